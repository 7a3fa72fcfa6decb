/*
 * Streams an RSS document through a pull parser. A FeedItem is created at each item start tag,
 * filled from the title, link and enclosure tags met inside it, and added to the list at the
 * item's end tag. Tags outside an item, such as the channel's own title, are skipped because no
 * item is open then.
 */
package feed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an RSS 2.0 feed: each item gives its title, link and the picture of its enclosure.
 */
public class RssParser {

    private final URL url;

    public RssParser(String url) throws IOException {
        // Built eagerly, so a malformed address fails here as MalformedURLException, an
        // IOException.
        this.url = new URL(url);
    }

    /**
     * Fetches the feed and returns its items in order. A feed that can't be fetched or read throws.
     */
    public List<FeedItem> parse() throws IOException, XmlPullParserException {
        List<FeedItem> items = new ArrayList<>();
        try (InputStream in = url.openStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take the charset from the XML declaration.
            parser.setInput(in, null);
            FeedItem item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (tag.equals("item")) {
                        item = new FeedItem();
                    } else if (item != null && tag.equals("title")) {
                        // nextText reads the element's text and moves to its end tag. An element
                        // nested inside the title makes it throw XmlPullParserException.
                        item.setTitle(parser.nextText().trim());
                    } else if (item != null && tag.equals("link")) {
                        item.setLink(parser.nextText().trim());
                    } else if (item != null && tag.equals("enclosure")) {
                        // Only the enclosure's url attribute is read; without that attribute the
                        // picture address stays null.
                        item.setImageUrl(parser.getAttributeValue(null, "url"));
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
                    // The stream is closed by try-with-resources even when parsing throws.
                    items.add(item);
                    item = null;
                }
            }
        }
        return items;
    }
}
