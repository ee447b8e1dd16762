// Stand-in for datatransport's runtime.EventInternal (renamed); used as a type only.
package transport;

public interface TransportState {
}
