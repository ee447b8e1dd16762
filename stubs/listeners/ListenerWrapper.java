// Stand-in for the listener type of an SDK class that R8 merged into datatransport's SchedulerConfigProvider; used as a type only.
package listeners;

public interface ListenerWrapper {
}
