// Stand-in for datatransport's SchedulingModule_WorkSchedulerFactory (renamed): provides the WorkScheduler.
package storage;

import inject.Provider;
import jobs.WorkStorage;

public interface StorageProvider extends Provider<WorkStorage> {
}
