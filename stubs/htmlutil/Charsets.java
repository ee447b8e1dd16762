// Stand-in for the charset helpers that jsoup keeps non-public (org.jsoup.helper.DataUtil's charset
// pattern, BOM detection and charset validation), under the name HtmlStreamParser uses.
package htmlutil;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class Charsets {
    public static final Pattern CHARSET_PATTERN =
            Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)");
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final String DEFAULT_CHARSET = "UTF-8";

    private Charsets() {
    }

    /** A charset found from a byte-order mark; hasBom tells that the decoded text starts with it. */
    public static final class BomInfo {
        public final String charsetName;
        public final boolean hasBom;

        BomInfo(String charsetName, boolean hasBom) {
            this.charsetName = charsetName;
            this.hasBom = hasBom;
        }
    }

    /** Reads the first bytes for a byte-order mark, rewinding the buffer; null when there is none. */
    public static BomInfo detectBom(ByteBuffer buffer) {
        byte[] bom = new byte[4];
        int n = Math.min(4, buffer.remaining());
        buffer.mark();
        buffer.get(bom, 0, n);
        buffer.reset();
        if (n == 4 && ((bom[0] == 0 && bom[1] == 0 && bom[2] == (byte) 0xFE && bom[3] == (byte) 0xFF)
                || (bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE && bom[2] == 0 && bom[3] == 0))) {
            return new BomInfo("UTF-32", false);
        }
        if (n >= 2 && ((bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF)
                || (bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE))) {
            return new BomInfo("UTF-16", false);
        }
        if (n >= 3 && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
            return new BomInfo("UTF-8", true);
        }
        return null;
    }

    /** Trims and unquotes a charset name; null when it is empty or not supported here. */
    public static String normalize(String name) {
        if (name == null) {
            return null;
        }
        String cs = name.trim().replaceAll("[\"']", "");
        try {
            if (!cs.isEmpty() && Charset.isSupported(cs)) {
                return cs;
            }
        } catch (IllegalCharsetNameException e) {
            return null;
        }
        return null;
    }
}
