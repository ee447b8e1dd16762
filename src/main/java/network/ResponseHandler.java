package network;

/** The listener types of an app.http.HttpRequest. */
public final class ResponseHandler {
    private ResponseHandler() {
    }

    /** The response body of a successful (2xx) request. */
    public interface Listener {
        void onResponse(String response);
    }

    /** The request failed: no connection, timeout, or a non-2xx answer. */
    public interface ErrorListener {
        void onError();
    }
}
