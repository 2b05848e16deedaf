/*
 * No-argument callback that clears the fragment's loading flag, undoing the true the click
 * handlers set when no network is available. It retries compareAndSet on the flow until the write
 * of false succeeds.
 */
package com.pelraro.feat.ui.banners;

public final class LoadingWaitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BannersFragment fragment;

    public LoadingWaitAction(BannersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlinx.coroutines.flow.MutableStateFlow flow = fragment.getLoadingState();
        Object value;
        // Reset the flag to false with a compare-and-set retry loop
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Boolean.FALSE));
        return kotlin.Unit.INSTANCE;
    }
}
