/*
 * Builds the scheduler's configuration. get() reads a clock and gives each of three priorities a
 * base delay, a maximum delay and the device conditions they require, then wraps them in a
 * SchedulerConfigImpl. The single Object field serves two uses, chosen by the constructor: a
 * listener set for unregister() or a clock provider for get().
 */
package scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import clock.Clock;
import clock.ClockFactory;
import factory.Factory;
import inject.Provider;
import jobs.ConfigValueImpl;
import jobs.SchedulerConfig;
import jobs.SchedulerConfigImpl;
import listeners.ListenerWrapper;
import priority.Priority;

/**
 * Provides the scheduler configuration for every priority.
 */
public final class SchedulerConfigProvider implements Factory {
    // Holds either the registered listeners or the clock provider, depending on the constructor used.
    public final Object listeners;

    public SchedulerConfigProvider() {
        listeners = new LinkedHashSet<>();
    }

    /**
     * The int argument only selects this form. get() needs this form because it casts the field to
     * Provider<Clock>.
     */
    public SchedulerConfigProvider(int ignored) {
        ClockFactory clockProvider = ClockFactory.Holder.INSTANCE;
        this.listeners = clockProvider;
    }

    /**
     * Expects the no-argument form, where the field is a Set; in the other form the cast throws
     * ClassCastException.
     */
    public final synchronized void unregister(ListenerWrapper wrapper) {
        ((Set<ListenerWrapper>) listeners).remove(wrapper);
    }

    @Override
    public final Object get() {
        Clock clock = ((Provider<Clock>) listeners).get();
        HashMap<Priority, SchedulerConfig.ConfigValue> configValues = new HashMap<>();

        ConfigValueImpl.Builder defaultConfig = new ConfigValueImpl.Builder();
        Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        // DEFAULT gets a 30 000 ms base delay and at most 86 400 000 ms, which is one day.
        defaultConfig.delta = 30 * 1000L;
        defaultConfig.maxAllowedDelay = 24 * 60 * 60 * 1000L;
        configValues.put(Priority.DEFAULT, defaultConfig.build());

        ConfigValueImpl.Builder highestConfig = new ConfigValueImpl.Builder();
        Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        // HIGHEST waits only 1 000 ms.
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 24 * 60 * 60 * 1000L;
        configValues.put(Priority.HIGHEST, highestConfig.build());

        ConfigValueImpl.Builder veryLowConfig = new ConfigValueImpl.Builder();
        Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        // VERY_LOW waits a full day. Once its flags are replaced below, it also requires an
        // unmetered network and an idle device.
        veryLowConfig.delta = 24 * 60 * 60 * 1000L;
        veryLowConfig.maxAllowedDelay = 24 * 60 * 60 * 1000L;
        Set<SchedulerConfig.Flag> idleFlags = Collections.unmodifiableSet(
                new HashSet<>(
                        Arrays.asList(
                                SchedulerConfig.Flag.NETWORK_UNMETERED,
                                SchedulerConfig.Flag.DEVICE_IDLE)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = idleFlags;
        configValues.put(Priority.VERY_LOW, veryLowConfig.build());

        // The clock is checked only after the map is built, so a null clock still fails before
        // anything is returned.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Each Priority constant must have an entry, so any constant beyond the three put above
        // makes get() throw.
        if (configValues.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerConfigImpl(clock, configValues);
    }
}
