// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package wavestore;

import javax.inject.Provider;

/** Provides the store. */
public interface WaveStoreProvider extends Provider<WaveStore> {
}
