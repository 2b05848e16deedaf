package app.di.providers;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() wraps whatever cache the provider returns in a new source factory.
 */
public final class ExoPlayerCacheFactory implements Factory {
    public final OnBottomSheetHeightChangeListener module;

    public final Provider<pa.r_2> cacheProvider;

    public ExoPlayerCacheFactory(OnBottomSheetHeightChangeListener module, dagger.internal.Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        pa.r_2 cache = cacheProvider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(cache, "cache");
        // Source factory built on the cache and a named upstream factory
        CacheDataSource.a_2 cacheSourceFactory = new CacheDataSource.a_2();
        cacheSourceFactory.a = cache;
        DefaultHttpDataSource.a_2 dataSourceConfig = new DefaultHttpDataSource.a_2();
        dataSourceConfig.b = "FeatExoPlayer";
        dataSourceConfig.e = true;
        // The field holds a reference to this config, not a copy, so any later change to
        // dataSourceConfig is seen by the cache factory.
        cacheSourceFactory.c = dataSourceConfig;
        cacheSourceFactory.d = 2;
        return new aa.w_2.b_2(cacheSourceFactory);
    }
}
