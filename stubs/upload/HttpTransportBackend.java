// Stand-in for datatransport-cct's CctTransportBackend (renamed package): its read timeout, encoder and request/response holders.
package upload;

import java.net.URL;

import jsonenc.JsonDataEncoder;

import logmodel.BatchRequest;

/**
 * The library's CctTransportBackend also decorates events and sends batches over HTTP; this stub
 * has no such methods.
 */
public class HttpTransportBackend {
    public final int readTimeout;
    public final JsonDataEncoder dataEncoder;

    public HttpTransportBackend(int readTimeout, JsonDataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final BatchRequest body;
        public final String apiKey;

        public HttpRequest(URL url, BatchRequest body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
