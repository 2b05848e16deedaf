// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package clock;

import javax.inject.Provider;

/** Hands out the SDK's default Scheduler clock. */
public final class SchedulerHolder implements Provider<ClockSource> {
    private static final ClockSource SOURCE = new ClockSource() {
    };

    @Override
    public ClockSource get() {
        return SOURCE;
    }

    public static final class Companion {
        public static final SchedulerHolder INSTANCE = new SchedulerHolder();

        private Companion() {
        }
    }
}
