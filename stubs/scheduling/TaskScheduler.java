// Stand-in for the Smaato SDK's Handler-based scheduler that owns a pending Runnable; only the members the carried Smaato code calls.
package scheduling;

public class TaskScheduler {
    public Runnable pendingTask;
}
