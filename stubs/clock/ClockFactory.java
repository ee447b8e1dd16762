// Stand-in for datatransport's TimeModule_EventClockFactory (renamed): provides the event Clock.
package clock;

import inject.Provider;

public final class ClockFactory implements Provider<Clock> {
    public static final class Holder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }

    @Override
    public Clock get() {
        return new Clock() {
        };
    }
}
