// Stand-in for datatransport's synchronization.SynchronizationGuard (renamed); used as a type only.
package guard;

public interface Guard {
}
