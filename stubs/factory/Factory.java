// Stand-in for datatransport's runtime.dagger.internal.Factory (renamed package): a Provider.
package factory;

import inject.Provider;

public interface Factory<T> extends Provider<T> {
}
