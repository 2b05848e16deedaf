/*
 * Maps the constructor's kind to one of three objects, each wrapping the value its single raw
 * provider supplies. Kind 0 builds an AudioPlayerService around a Context, and kind 1 builds
 * GetOrderFeedbackReasonsUseCase around a SuspendingLoader. Any other kind builds a ContentHolder
 * around a CountryCallbackApi. The module is checked only for null via getClass(), and every get()
 * constructs a fresh result.
 */
package app.di.providers;

import android.content.Context;
import app.common.RecomposeScopeKt;
import app.data.SuspendingLoader;
import app.feedback.usecase.GetOrderFeedbackReasonsUseCase;
import app.holder2.ContentHolder;
import app.remote2.CountryCallbackApi;
import app.service2.AudioPlayerService;
public final class ContextFeedbackProvider implements dagger.internal.Factory {
    public final int kind;
    public final RecomposeScopeKt module;
    public final javax.inject.Provider provider;

    public ContextFeedbackProvider(RecomposeScopeKt recomposeScopeKt, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = recomposeScopeKt;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                RecomposeScopeKt recomposeScopeKt = this.module;
                // The Context is passed to AudioPlayerService unchanged. Whether that is an
                // application or an activity context depends on the bound provider.
                Context context = (Context) this.provider.get();
                recomposeScopeKt.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                return new AudioPlayerService(context);
            case 1:
                RecomposeScopeKt recomposeScopeKt2 = this.module;
                SuspendingLoader suspendingLoader = (SuspendingLoader) this.provider.get();
                recomposeScopeKt2.getClass();
                // If the loader is null, the thrown message names "feedbackApi" rather than the
                // SuspendingLoader type.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspendingLoader, "feedbackApi");
                return new GetOrderFeedbackReasonsUseCase(suspendingLoader);
            // Kind 2 and every other unlisted kind end up here.
            default:
                RecomposeScopeKt recomposeScopeKt3 = this.module;
                CountryCallbackApi countryCallbackApi = (CountryCallbackApi) this.provider.get();
                recomposeScopeKt3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCallbackApi, "courierInfoUpdateService");
                return new ContentHolder(countryCallbackApi);
        }
    }
}
