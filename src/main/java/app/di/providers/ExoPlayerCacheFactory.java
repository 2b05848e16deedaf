/*
 * Builds a ProgressiveMediaSource.Factory whose reads go through a CacheDataSource over the
 * provided Cache, with an HTTP data source as the upstream for data the cache lacks. Each get()
 * builds new factory objects around the cache that the provider returns.
 */
package app.di.providers;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import dagger.internal.Factory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerCacheFactory implements Factory {
    public final OnBottomSheetHeightChangeListener module;

    public final Provider<Cache> cacheProvider;

    public ExoPlayerCacheFactory(OnBottomSheetHeightChangeListener module, dagger.internal.Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        Cache cache = cacheProvider.get();

        // Throws NullPointerException if module is null; module adds nothing else.
        module.getClass();
        Intrinsics.checkNotNullParameter(cache, "cache");
        // Source factory built on the cache and a named upstream factory
        CacheDataSource.Factory cacheSourceFactory = new CacheDataSource.Factory();
        cacheSourceFactory.setCache(cache);
        DefaultHttpDataSource.Factory dataSourceConfig = new DefaultHttpDataSource.Factory();
        // Requests sent upstream carry this user agent string.
        dataSourceConfig.setUserAgent("FeatExoPlayer");
        // Lets redirects switch between http and https; DefaultHttpDataSource refuses such
        // redirects otherwise.
        dataSourceConfig.setAllowCrossProtocolRedirects(true);
        cacheSourceFactory.setUpstreamDataSourceFactory(dataSourceConfig);
        // These flag bits set the cache behaviour of every data source this factory creates.
        cacheSourceFactory.setFlags(2);
        return new ProgressiveMediaSource.Factory(cacheSourceFactory);
    }
}
