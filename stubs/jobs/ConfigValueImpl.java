// Stand-in for datatransport's AutoValue_SchedulerConfig_ConfigValue (renamed): delta, max allowed delay, flags.
package jobs;

import java.util.Set;

/**
 * build's message does not name the missing property, unlike AutoValue's, which lists each one;
 * equality here is by identity.
 */
public final class ConfigValueImpl implements SchedulerConfig.ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerConfig.Flag> flags;

    ConfigValueImpl(long delta, long maxAllowedDelay, Set<SchedulerConfig.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public static final class Builder {
        public Long delta;
        public Long maxAllowedDelay;
        public Set<SchedulerConfig.Flag> flags;

        public SchedulerConfig.ConfigValue build() {
            if (delta == null || maxAllowedDelay == null || flags == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new ConfigValueImpl(delta, maxAllowedDelay, flags);
        }
    }
}
