package com.pelraro.feat.ui.banners;

import flow.MutableStateFlow;

import functions.Function0;

import util.collections.Lambda;

import lang.Unit;

/**
 * No-argument action that clears noNetworkDialogVisible, undoing what the offline branch of the
 * click handlers sets.
 */
public final class LoadingWaitAction extends Lambda implements Function0 {
    public final BannersFragment fragment;

    public LoadingWaitAction(BannersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        MutableStateFlow flow = fragment.noNetworkDialogVisible;
        Object value;
        // Reset the flag to false with a compare-and-set retry loop
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
