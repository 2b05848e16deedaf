/*
 * Provides three unrelated objects by kind from one raw provider. Kind 0 gives a TokenStore over
 * PreferencesService, and kind 1 gives an EventServiceImpl over MobileApiService. Any other kind
 * gives an ExoPlayer SimpleCache stored in a "media" folder under the app cache directory. The
 * cache branch builds its own evictor and database provider on every call, so it is meant to be
 * resolved only once per process. A second SimpleCache on the same folder, while the first is
 * unreleased, throws IllegalStateException.
 */
package app.di.providers;

import android.content.Context;
import app.network.headers.MobileApiService;
import app.network.headers.TokenStore;
import app.preferences.PreferencesService;
import app.service2.EventServiceImpl;
import java.io.File;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
public final class MediaCacheProvider implements dagger.internal.Factory {
    public final int kind;
    public final OnBottomSheetHeightChangeListener module;
    public final javax.inject.Provider provider;

    public MediaCacheProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = onBottomSheetHeightChangeListener;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener = this.module;
                PreferencesService preferencesService = (PreferencesService) this.provider.get();
                onBottomSheetHeightChangeListener.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
                // Each call yields a new TokenStore. Sharing one store among consumers depends on
                // how this factory is scoped by its caller.
                return new TokenStore(preferencesService);
            case 1:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener2 = this.module;
                MobileApiService mobileApiService = (MobileApiService) this.provider.get();
                onBottomSheetHeightChangeListener2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                return new EventServiceImpl(mobileApiService);
            default:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener3 = this.module;
                Context context = (Context) this.provider.get();
                onBottomSheetHeightChangeListener3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // NoOpCacheEvictor removes nothing, so the cache keeps growing until entries are
                // deleted by other code.
                NoOpCacheEvictor cacheEvictor = new NoOpCacheEvictor();
                // The database provider is given the application context, so it holds a
                // process-lifetime context rather than whatever context the provider supplied.
                StandaloneDatabaseProvider databaseHelper = new StandaloneDatabaseProvider(context.getApplicationContext());
                // The folder is resolved against getCacheDir(), which the system may clear under
                // storage pressure, and SimpleCache creates the directory if it is missing.
                return new SimpleCache(new File(context.getCacheDir(), "media"), cacheEvictor, databaseHelper);
        }
    }
}
