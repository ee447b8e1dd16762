// Stand-in for datatransport's AutoValue_SchedulerConfig_ConfigValue (renamed): delta, max allowed delay, flags.
package jobs;

import java.util.Set;

public final class ConfigValueImpl implements SchedulerConfig.ConfigValue {
    public final long maxDelay;
    public final long minDelayBackoff;
    public final Set<SchedulerConfig.Flag> flags;

    ConfigValueImpl(long maxDelay, long minDelayBackoff, Set<SchedulerConfig.Flag> flags) {
        this.maxDelay = maxDelay;
        this.minDelayBackoff = minDelayBackoff;
        this.flags = flags;
    }

    public static final class Builder {
        public Long maxDelay;
        public Long minDelayBackoff;
        public Set<SchedulerConfig.Flag> flags;

        public SchedulerConfig.ConfigValue build() {
            if (maxDelay == null || minDelayBackoff == null || flags == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new ConfigValueImpl(maxDelay, minDelayBackoff, flags);
        }
    }
}
