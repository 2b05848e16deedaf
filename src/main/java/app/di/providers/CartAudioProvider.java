/*
 * Builds one of three cart or audio use cases from a single raw provider, selected by the kind
 * passed to the constructor. Kind 0 turns a CartService into GetCurrentCartUseCase. Kind 1 and
 * every other value both take an AudioRecorder and build DeleteAudioMessageUseCase or
 * AudioRecordingCleanupUseCase. Each get() call fetches from the provider anew and constructs a
 * fresh use case. A provider of the wrong type for the kind fails at the cast with
 * ClassCastException.
 */
package app.di.providers;

import app.audio.recorder.AudioRecorder;
import app.audio.recorder.usecase.AudioRecordingCleanupUseCase;
import app.audio.recorder.usecase.DeleteAudioMessageUseCase;
import cart.GetCurrentCartUseCase;
import app.common.RecomposeScopeKt;
import cart.CartService;
public final class CartAudioProvider implements dagger.internal.Factory {
    public final int kind;
    public final RecomposeScopeKt module;
    public final javax.inject.Provider provider;

    public CartAudioProvider(RecomposeScopeKt recomposeScopeKt, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = recomposeScopeKt;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are matched explicitly, so kind 2 or any other value resolves to
        // AudioRecordingCleanupUseCase.
        switch (this.kind) {
            case 0:
                RecomposeScopeKt recomposeScopeKt = this.module;
                CartService cartService = (CartService) this.provider.get();
                recomposeScopeKt.getClass();
                // checkNotNullParameter throws with "cartService" in the message if the provider
                // returned null, before the use case is constructed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new GetCurrentCartUseCase(cartService);
            case 1:
                RecomposeScopeKt recomposeScopeKt2 = this.module;
                AudioRecorder audioRecorder = (AudioRecorder) this.provider.get();
                recomposeScopeKt2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioRecorder, "audioRecorderService");
                return new DeleteAudioMessageUseCase(audioRecorder);
            default:
                RecomposeScopeKt recomposeScopeKt3 = this.module;
                AudioRecorder audioRecorder2 = (AudioRecorder) this.provider.get();
                recomposeScopeKt3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioRecorder2, "audioRecorderService");
                return new AudioRecordingCleanupUseCase(audioRecorder2);
        }
    }
}
