/*
 * Builds a CallbackExecutor from five providers. Each get() asks every provider for its value at
 * that moment and returns a new instance, so this factory caches nothing. The argument order
 * matches the CallbackExecutor constructor.
 */
package scheduling;

import java.util.concurrent.Executor;

import backend.BackendRegistry;
import factory.Factory;
import guard.Guard;
import inject.Provider;
import jobs.WorkStorage;
import storage.StorageProvider;
import store.Store;

public final class CallbackExecutorFactory implements Factory {
  public final Provider<Executor> executorProvider;
  public final Provider<BackendRegistry> delegateProvider;
  /**
   * Filled from the StorageProvider argument, which must therefore be usable as a
   * Provider<WorkStorage>.
   */
  public final Provider<WorkStorage> storageProvider;
  public final Provider<Store> eventStoreProvider;
  public final Provider<Guard> guardProvider;

  public CallbackExecutorFactory(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> delegateProvider,
      StorageProvider storageProvider,
      Provider<Store> eventStoreProvider,
      Provider<Guard> guardProvider
  ) {
    this.executorProvider = executorProvider;
    this.delegateProvider = delegateProvider;
    this.storageProvider = storageProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public Object get() {
    // The providers are queried in declaration order, since Java evaluates arguments left to
    // right.
    return new CallbackExecutor(
        executorProvider.get(),
        delegateProvider.get(),
        storageProvider.get(),
        eventStoreProvider.get(),
        guardProvider.get()
    );
  }
}
