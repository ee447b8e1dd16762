// Stand-in for datatransport-cct's LogResponse (renamed package): the wait the server asks for before the next upload.
package logmodel;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class UploadReply {
    public final long waitMillis;

    public UploadReply(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    // Reads "nextRequestWaitMillis" (a number or a numeric string) from the JSON reply; a reply without it fails.
    public static UploadReply parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    if (json.peek() == JsonToken.STRING) {
                        return new UploadReply(Long.parseLong(json.nextString()));
                    }
                    return new UploadReply(json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
