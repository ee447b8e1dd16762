/*
 * Feeds raw bytes to HtmlStreamParser.parse() and checks the jsoup Document it returns. One test
 * reads the text and the image src of a page written like the app's offline asset pages. The other
 * checks charset detection from a byte order mark (UTF-8 and UTF-16BE), or from a meta charset
 * declaration when there is none.
 */
package html.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class HtmlStreamParserTest {
    /**
     * The img src is an asset-file URI; the test only checks that it comes back unchanged.
     */
    private static final String PAGE = "<html><head><title>Bakar Ikan</title></head><body>"
            + "<h1>Bakar Ikan</h1><p>Langkah pertama: nyalakan api.</p>"
            + "<img src=\"file:///android_asset/offline_content/Masak/ikan.png\"></body></html>";

    @Test
    public void offlinePageGivesItsTextAndImage() throws Exception {
        Document doc = HtmlStreamParser.parse(new ByteArrayInputStream(PAGE.getBytes(StandardCharsets.UTF_8)));
        assertTrue(doc.text().contains("Langkah pertama: nyalakan api."));
        assertEquals("file:///android_asset/offline_content/Masak/ikan.png", doc.select("img").first().attr("src"));
    }

    @Test
    public void theCharsetComesFromTheByteOrderMarkOrElseFromTheMarkup() throws Exception {
        ByteArrayOutputStream utf8 = new ByteArrayOutputStream();
        // These three bytes are the UTF-8 byte order mark; the parser must decode by it and not
        // keep it as a U+FEFF character in the output.
        utf8.write(new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF});
        utf8.write("<p>Caf\u00e9 \u00fcber</p>".getBytes(StandardCharsets.UTF_8));
        Document doc = HtmlStreamParser.parse(new ByteArrayInputStream(utf8.toByteArray()));
        assertEquals("Caf\u00e9 \u00fcber", doc.text());
        assertFalse(doc.outerHtml().contains("\uFEFF"));

        // There is no mark here and é is the single byte 0xE9, which decodes correctly only if the
        // meta charset is followed.
        byte[] latin1 = "<html><head><meta charset=\"ISO-8859-1\"></head><body><p>Caf\u00e9</p></body></html>"
                .getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("Caf\u00e9", HtmlStreamParser.parse(new ByteArrayInputStream(latin1)).text());

        // Encoding U+FEFF in UTF-16BE puts the mark bytes FE FF first, and every following
        // character takes two bytes.
        byte[] utf16 = "\uFEFF<p>Sch\u00f6n</p>".getBytes(StandardCharsets.UTF_16BE);
        assertEquals("Sch\u00f6n", HtmlStreamParser.parse(new ByteArrayInputStream(utf16)).text());
    }
}
