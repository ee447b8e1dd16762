// Stand-in for javax.inject.Provider, as datatransport's Dagger code uses it (renamed package).
package inject;

public interface Provider<T> {
    T get();
}
