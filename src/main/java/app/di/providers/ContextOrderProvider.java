/*
 * Builds one of three objects from a single raw provider according to the constructor's kind. Kind
 * 0 creates an AudioRecorderService from a Context, and kind 1 creates a HomeHolder from an
 * OrderRepository. Any other kind creates a SaveAudioUseCase from a BytesToStringConverter. Each
 * call re-reads the provider and returns a new object, and a provider of the wrong type for the
 * kind raises ClassCastException at the cast.
 */
package app.di.providers;

import android.content.Context;
import app.audio.SaveAudioUseCase;
import app.codec.BytesToStringConverter;
import app.common.RecomposeScopeKt;
import app.repository.OrderRepository;
import app.service2.AudioRecorderService;
import app.state.holders.HomeHolder;
public final class ContextOrderProvider implements dagger.internal.Factory {
    public final int kind;
    public final RecomposeScopeKt module;
    public final javax.inject.Provider provider;

    public ContextOrderProvider(RecomposeScopeKt recomposeScopeKt, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = recomposeScopeKt;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                RecomposeScopeKt recomposeScopeKt = this.module;
                Context context = (Context) this.provider.get();
                recomposeScopeKt.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                return new AudioRecorderService(context);
            case 1:
                RecomposeScopeKt recomposeScopeKt2 = this.module;
                OrderRepository orderRepository = (OrderRepository) this.provider.get();
                recomposeScopeKt2.getClass();
                // A null repository is reported under the name "orderApi".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderRepository, "orderApi");
                return new HomeHolder(orderRepository);
            default:
                RecomposeScopeKt recomposeScopeKt3 = this.module;
                BytesToStringConverter bytesToStringConverter = (BytesToStringConverter) this.provider.get();
                recomposeScopeKt3.getClass();
                // The failure message names "audioApi", while the value itself is typed as
                // BytesToStringConverter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytesToStringConverter, "audioApi");
                return new SaveAudioUseCase(bytesToStringConverter);
        }
    }
}
