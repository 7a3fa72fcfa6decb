/*
 * Unpacks Android library archives and prepares the resources and test settings that the Maven
 * build needs, run as `java tools/Prepare.java PROJECT_DIR`. main first runs extract on every main
 * AAR: classes go to target/classes, res is copied, and the library's res folder and package go
 * into two lists. aapt then reads those lists, after an id file has been built from all res XML.
 * Last come Robolectric's properties file and, if not already made, the stub backend's keystore.
 * The order matters: the id scan and aapt use only what extract has added.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources (see pom.xml): puts the classes of the AARs that
 * maven-dependency-plugin copied into target/aar on the class path, makes R and the resource
 * package with Debian's aapt, writes Robolectric's test_config.properties and the stub backend's
 * self-signed certificate. Usage: java tools/Prepare.java PROJECT_DIR
 */
public class Prepare {
    /**
     * Given to aapt as -I, so references to the platform's android: resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * Matches an API qualifier such as -v31 in a resource folder name; tooNew reads its digits.
     */
    static final Pattern HIGH_API = Pattern.compile("-v(\\d+)");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path resCopies = target.resolve("aar-res");
        // Copies start from an empty folder, so files left by an earlier run can't reach aapt.
        deleteTree(resCopies);
        List<Path> libraryRes = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        TreeSet<String> mainAars = new TreeSet<>();
        // list gives an empty array for a missing folder, so no AARs means no library res and an
        // empty --extra-packages value.
        for (File aar : list(target.resolve("aar/main"))) {
            mainAars.add(aar.getName());
            extract(aar, target.resolve("classes"), resCopies.resolve(aar.getName()), libraryRes, packages);
        }
        // An AAR that is also a main dependency is skipped, since its classes are already in
        // target/classes. Test AARs pass null for res, so hasRes stays false and the null lists
        // are never touched.
        for (File aar : list(target.resolve("aar/test"))) {
            if (!mainAars.contains(aar.getName())) {
                extract(aar, target.resolve("test-classes"), null, null, null);
            }
        }
        // material first, core last: where two libraries define a resource, the first -S wins
        libraryRes.sort((a, b) -> rank(a) - rank(b));

        // aapt v1 wants every @+id declared before a layout uses it as @id
        TreeSet<String> ids = new TreeSet<>();
        // The app's own res is scanned too, but the generated ids folder is not, since it is
        // written only afterwards.
        List<Path> allRes = new ArrayList<>(libraryRes);
        allRes.add(base.resolve("src/main/res"));
        for (Path res : allRes) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = NEW_ID.matcher(Files.readString(file));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder idValues = new StringBuilder("<resources>\n");
        // The TreeSet keeps each id once and sorted; @+id/title in two layouts gives one item.
        for (String id : ids) idValues.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Kept under aar-res so the next run's deleteTree removes it.
        Path idsRes = resCopies.resolve("ids");
        Files.createDirectories(idsRes.resolve("values"));
        Files.writeString(idsRes.resolve("values/ids.xml"), idValues.append("</resources>\n"));

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The app's res is the first -S, so it wins over every library; --auto-add-overlay lets
        // later folders add resources the first lacks.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : libraryRes) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        // --extra-packages, colon-joined, makes aapt write an R class for each library package as
        // well as the app's.
        aapt.addAll(List.of("-S", idsRes.toString(), "-A", base.resolve("src/main/assets").toString(),
                "-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        run(aapt);

        // Written under test-classes so it lands on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_merged_assets=" + base.resolve("src/main/assets")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=app.com.example.szymi\n");

        // Runs last and returns at once when stub.p12 already exists.
        certificate(target);
    }

    /**
     * A res path is aar-res/<aar file>/res, so the parent is the AAR's file name: names starting
     * "material" rank 0, "core.aar" 2, all others 1. List.sort is stable, so equal ranks keep
     * their listed order.
     */
    static int rank(Path res) {
        String name = res.getParent().getFileName().toString();
        return name.startsWith("material") ? 0 : name.startsWith("core.aar") ? 2 : 1;
    }

    /** Classes and jars go to classes; res is copied with the rewrites that aapt v1 needs. */
    static void extract(File aar, Path classes, Path resCopy, List<Path> libraryRes, List<String> packages)
            throws IOException {
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                // Both classes.jar and any jar under libs/ are unpacked into the same folder.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(zip.getInputStream(entry), classes);
                } else if (resCopy != null && name.startsWith("res/") && !tooNew(name)) {
                    hasRes = true;
                    Path out = resCopy.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(entry).readAllBytes();
                    // Only values XML is rewritten; layouts and drawables are copied byte for
                    // byte.
                    if (name.endsWith(".xml") && name.startsWith("res/values")) {
                        bytes = rewrite(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, bytes);
                }
            }
            // A library with no copied res adds nothing to either list, so it gets no -S and no
            // extra R package.
            if (hasRes) {
                Matcher m = PACKAGE.matcher(new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml"))
                        .readAllBytes(), StandardCharsets.UTF_8));
                m.find();
                packages.add(m.group(1));
                // Entry names keep their res/ prefix, so the copied tree sits under resCopy/res.
                libraryRes.add(resCopy.resolve("res"));
            }
        }
    }

    static boolean tooNew(String name) {
        // The second path part is the folder: res/values-v31/values.xml gives values-v31, 31 ≥ 30,
        // so it is dropped; values-v21 or plain drawable is kept.
        Matcher m = HIGH_API.matcher(name.split("/")[1]);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String rewrite(String xml) {
        // Three rewrites, in turn: the format is dropped from android: attr declarations; a
        // percent dimen becomes a fraction item, e.g. <dimen name="x">50%</dimen> turns into <item
        // type="dimen" format="fraction" name="x">50%</item>; and <id name= turns into an id item.
        return xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                .replaceAll("<id name=", "<item type=\"id\" name=");
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            // META-INF entries are not copied; any other entry overwrites a same-named file from
            // an earlier jar.
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(entry.getName());
            Files.createDirectories(out.getParent());
            // readAllBytes on a ZipInputStream reads only up to the end of the current entry.
            Files.write(out, jar.readAllBytes());
        }
    }

    /** The stub backend's key (stub.p12) and the truststore that runs and tests use (stub-trust.p12). */
    static void certificate(Path target) throws Exception {
        Path key = target.resolve("stub.p12");
        // Only the key file is checked, so a present stub.p12 also skips the truststore.
        if (Files.exists(key)) return;
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        // The SAN lists all four names, so one certificate passes hostname checks for each host
        // the stub backend serves.
        run(List.of(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=app.example", "-ext",
                "SAN=dns:app.example,dns:backend.example,dns:alerts.example,dns:storm-app.example",
                "-storetype", "PKCS12", "-keystore", key.toString(), "-storepass", "stubpass"));
        // The public certificate is exported, then imported alone into stub-trust.p12 with the
        // same password.
        run(List.of(keytool, "-exportcert", "-alias", "stub", "-keystore", key.toString(),
                "-storepass", "stubpass", "-file", target.resolve("stub.cer").toString()));
        run(List.of(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file",
                target.resolve("stub.cer").toString(), "-storetype", "PKCS12",
                "-keystore", target.resolve("stub-trust.p12").toString(), "-storepass", "stubpass"));
    }

    static void run(List<String> command) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so a full output pipe
        // can't block the process.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        process.getInputStream().transferTo(output);
        if (process.waitFor() != 0) {
            System.err.println(output);
            // The message names only the first two words, such as "aapt package"; the full output
            // is printed just above it.
            throw new IllegalStateException("failed: " + command.get(0) + " " + command.get(1));
        }
    }

    static File[] list(Path dir) {
        File[] files = dir.toFile().listFiles();
        // listFiles gives null for a path that is missing or not a folder.
        return files == null ? new File[0] : files;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order puts each path ahead of its parent, which is a prefix of it, so files
            // are deleted before their folders.
            for (Path p : (Iterable<Path>) paths.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(p);
        }
    }
}
