// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package wave;

import clock.ClockSource;
import policy.RetryPolicy;
import wavestore.WaveMapper;
import wavestore.WaveStore;

/** The SDK's repository over its clocks, retry policy, store and mapper. */
public final class WaveRepositoryImpl {
    public final ClockSource clock;
    public final ClockSource scheduler;
    public final RetryPolicy retryPolicy;
    public final WaveStore waveStore;
    public final WaveMapper waveMapper;

    public WaveRepositoryImpl(ClockSource clock, ClockSource scheduler, RetryPolicy retryPolicy, WaveStore waveStore, WaveMapper waveMapper) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
        this.waveStore = waveStore;
        this.waveMapper = waveMapper;
    }
}
