/*
 * Resolves one of four objects from a single upstream javax.inject.Provider, chosen by the integer
 * kind fixed at construction. Kind 0 wraps a SessionState in AudioApiImpl, kind 1 wraps a
 * MobileApiService in OrderFeedbackApiImpl, and kind 2 wraps an AudioPlayer in AudioPlayerHolder.
 * Any other kind wraps a CountryCallbackApi in ValueHolder. The kind and the provider must match,
 * because the raw provider result is cast to the type the chosen branch expects, and a mismatch
 * throws ClassCastException. Each get() call pulls a value from the provider and returns a new
 * wrapper.
 */
package app.di.providers;

import audio.AudioPlayer;
import app.audio.player.holder.AudioPlayerHolder;
import app.common.RecomposeScopeKt;
import app.holder2.ValueHolder;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AudioApiImpl;
import app.remote.impl.OrderFeedbackApiImpl;
import app.remote2.CountryCallbackApi;
public final class ApiAudioProvider implements dagger.internal.Factory {
    public final int kind;
    public final RecomposeScopeKt module;
    public final javax.inject.Provider provider;

    public ApiAudioProvider(RecomposeScopeKt recomposeScopeKt, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = recomposeScopeKt;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kinds other than 0, 1 and 2, including negative values, fall to the default branch, so
        // an unlisted kind yields a ValueHolder rather than an error.
        switch (this.kind) {
            case 0:
                RecomposeScopeKt recomposeScopeKt = this.module;
                SessionState sessionState = (SessionState) this.provider.get();
                // Calling getClass() on the module throws NullPointerException when the module is
                // null. Otherwise the module plays no part in building the result.
                recomposeScopeKt.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionState, "apiService");
                return new AudioApiImpl(sessionState);
            case 1:
                RecomposeScopeKt recomposeScopeKt2 = this.module;
                MobileApiService mobileApiService = (MobileApiService) this.provider.get();
                recomposeScopeKt2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                return new OrderFeedbackApiImpl(mobileApiService);
            case 2:
                RecomposeScopeKt recomposeScopeKt3 = this.module;
                AudioPlayer audioPlayerApi = (AudioPlayer) this.provider.get();
                recomposeScopeKt3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioPlayerApi, "audioPlayerService");
                return new AudioPlayerHolder(audioPlayerApi);
            default:
                RecomposeScopeKt recomposeScopeKt4 = this.module;
                CountryCallbackApi countryCallbackApi = (CountryCallbackApi) this.provider.get();
                recomposeScopeKt4.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCallbackApi, "courierInfoUpdateService");
                return new ValueHolder(countryCallbackApi);
        }
    }
}
