// Stand-in for datatransport's AutoValue_SchedulerConfig (renamed): the clock and one ConfigValue per Priority.
package jobs;

import clock.Clock;

import java.util.Map;

import priority.Priority;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, SchedulerConfig.ConfigValue> values;

    public SchedulerConfigImpl(Clock clock, Map<Priority, SchedulerConfig.ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }
}
