// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package mapping;

import javax.inject.Provider;
import wavestore.WaveMapper;

/** Provides the mapper. */
public interface WaveMapperProvider extends Provider<WaveMapper> {
}
