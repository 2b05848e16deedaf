/*
 * Yields a NomenclatureApiImpl over the provided MobileApiService when caseIndex is 0, and an
 * AudioPlayer over the provided AudioPlayerService for every other index. One provider feeds both
 * branches, so its value's type has to match the index chosen at construction.
 */
package app.di.providers;

import app.common.RecomposeScopeKt;
import app.network.headers.MobileApiService;
import app.remote.impl.NomenclatureApiImpl;
import app.service2.AudioPlayerService;
import audio.player.AudioPlayer;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureAudioFactory implements Factory {
    public final RecomposeScopeKt module;

    public final Provider provider;

    public final int caseIndex;

    public FeatureAudioFactory(RecomposeScopeKt module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                MobileApiService featApi = (MobileApiService) provider.get();

                // getClass() is called only so that a null module throws NullPointerException.
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new NomenclatureApiImpl(featApi);
            }
            // This is a default rather than case 1, so any non-zero index, negative or large,
            // yields an AudioPlayer.
            default: {
                AudioPlayerService audioPlayerService = (AudioPlayerService) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(audioPlayerService, "audioPlayerService");
                return new AudioPlayer(audioPlayerService);
            }
        }
    }
}
