package stubbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend (app.example, backend.example, alerts.example,
 * storm-app.example), which can't be had here. It listens on 127.0.0.1, where runs and tests
 * resolve those names (stubs/hosts): HTTPS on 443 with the self-signed key that the build makes
 * (system property stub.keystore), plain HTTP on 80, and port 53, where the connectivity probe is
 * pointed. Each save_notif.php and save_back.php request is recorded with its query and answered
 * 200; every other path is served from the folder it is given, 404 where there is no file.
 */
public class StubBackend {

    /** The recorded requests, each as path?query. */
    public final List<String> saved = new CopyOnWriteArrayList<>();
    private final Path folder;
    private final HttpServer[] servers;

    public StubBackend(Path folder) throws Exception {
        this.folder = folder.toAbsolutePath().normalize();
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        servers = new HttpServer[]{https,
                HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0),
                HttpServer.create(new InetSocketAddress("127.0.0.1", 53), 0)};
        for (HttpServer server : servers) {
            server.createContext("/", this::handle);
            server.start();
        }
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        int code = 200;
        byte[] body;
        if (path.endsWith("/save_notif.php") || path.endsWith("/save_back.php")) {
            saved.add(path + "?" + query);
            System.out.println("stub backend: " + path + "?" + query);
            body = "OK".getBytes(StandardCharsets.UTF_8);
        } else {
            Path file = folder.resolve(path.substring(1)).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                code = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
