// Stand-in for datatransport's TransportScheduleCallback (renamed); used as a type only.
package transport;

public interface TransportCallback {
}
