// Stand-in for jsoup's internal bounded input stream (org.jsoup.internal.ConstrainableInputStream),
// under the name HtmlStreamParser uses: a buffered stream that supports mark and reset.
package htmlio;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class ReadAheadInputStream extends BufferedInputStream {
    /** maxSize 0 means no limit, as the parser asks for. */
    public ReadAheadInputStream(InputStream in, int maxSize) {
        super(in, 32768);
    }
}
