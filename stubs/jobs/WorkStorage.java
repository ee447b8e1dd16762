// Stand-in for datatransport's scheduling.jobscheduling.WorkScheduler (renamed); used as a type only.
package jobs;

public interface WorkStorage {
}
