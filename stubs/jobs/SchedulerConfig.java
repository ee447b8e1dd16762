// Stand-in for datatransport's scheduling.jobscheduling.SchedulerConfig (renamed package).
package jobs;

public abstract class SchedulerConfig {
    public interface ConfigValue {
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE
    }
}
