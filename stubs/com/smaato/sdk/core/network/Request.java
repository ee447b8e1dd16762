// Stand-in for the Smaato SDK's com.smaato.sdk.core.network.Request: Request's Body interface and its static write helper; only the members the carried Smaato code calls.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;

public class Request {
    public interface Body {
        void writeTo(OutputStream stream);
    }

    // Writes the bytes to the stream; failures are not reported.
    public static void a(OutputStream stream, byte[] bytes) {
        try {
            stream.write(bytes);
        } catch (IOException ignored) {
        }
    }
}
