// Stand-in for datatransport's runtime.TransportContext (renamed package); used as a type only.
package transport;

public class TransportContext {
}
