// Stand-in for datatransport's runtime.time.Clock (renamed package); used as a type only.
package clock;

public interface Clock {
}
