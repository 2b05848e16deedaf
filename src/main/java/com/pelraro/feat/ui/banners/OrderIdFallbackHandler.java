/*
 * Handles an order id from a banner. The id is stored as the view model's title; then a logged-in
 * customer goes to payment and anyone else is shown AuthMainFragment.
 */
package com.pelraro.feat.ui.banners;

import app.auth.AuthMainFragment;

import app.host.ActivityHost;

public final class OrderIdFallbackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BannersFragment fragment;

    public OrderIdFallbackHandler(BannersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String orderId = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        // The title is written before the login check, so it stays set even when login is shown
        // instead. If activityHost is null, nothing opens at all.
        fragment.getViewModel().title = orderId;
        if (fragment.getViewModel().getCustomerLoggedInUseCase.client.isLoggedIn()) {
            fragment.openPayment();
        } else {
            AuthMainFragment authMainFragment = new AuthMainFragment();
            ActivityHost host = fragment.activityHost;
            if (host != null) {
                host.showFragment(authMainFragment, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
