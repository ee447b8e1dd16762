// Stand-in for datatransport's runtime.TransportRuntime (renamed package); only its class name is used.
package transport;

public final class TransportRuntime {
    private TransportRuntime() {
    }
}
