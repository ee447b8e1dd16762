// Stand-in for datatransport's persistence.EventStore interface (renamed); used as a type only.
package store;

public interface Store {
}
