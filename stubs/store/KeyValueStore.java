// Stand-in for an SDK-internal key/value sink (origin unknown) that the fragment/string helpers write to.
package store;

public interface KeyValueStore {
    void put(String key, String value);
}
