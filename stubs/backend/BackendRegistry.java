// Stand-in for datatransport's runtime.backends.BackendRegistry (renamed package); used as a type only.
package backend;

public interface BackendRegistry {
}
