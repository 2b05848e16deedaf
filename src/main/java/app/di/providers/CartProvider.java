/*
 * Chooses between two use cases by the constructor's kind, each built from a value pulled from the
 * single raw provider on every get(). Kind 0 expects a CartService and returns ClearCartUseCase,
 * and any other kind expects an AudioRecorder and returns StopRecordingUseCase. A provider whose
 * type does not match the kind fails at the cast.
 */
package app.di.providers;

import app.audio.recorder.AudioRecorder;
import app.audio.recorder.usecase.StopRecordingUseCase;
import cart.ClearCartUseCase;
import app.common.RecomposeScopeKt;
import cart.CartService;
public final class CartProvider implements dagger.internal.Factory {
    public final int kind;
    public final RecomposeScopeKt module;
    public final javax.inject.Provider provider;

    public CartProvider(RecomposeScopeKt recomposeScopeKt, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = recomposeScopeKt;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, negative values included, selects StopRecordingUseCase.
        switch (this.kind) {
            case 0:
                RecomposeScopeKt recomposeScopeKt = this.module;
                CartService cartService = (CartService) this.provider.get();
                recomposeScopeKt.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            default:
                RecomposeScopeKt recomposeScopeKt2 = this.module;
                AudioRecorder audioRecorder = (AudioRecorder) this.provider.get();
                recomposeScopeKt2.getClass();
                // The message text names "audioRecorderService" if the provider hands back null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioRecorder, "audioRecorderService");
                return new StopRecordingUseCase(audioRecorder);
        }
    }
}
