/*
 * Handles an order id from a banner by saving it as the view model's title, then opening payment
 * for a logged-in customer or AuthMainFragment for anyone else.
 */
package com.pelraro.feat.ui.banners;

import app.auth.AuthMainFragment;

import app.host.ActivityHost;

public final class OrderIdPaymentHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BannersFragment fragment;

    public OrderIdPaymentHandler(BannersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String orderId = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        // The title is set first, so it is in place on both branches. When activityHost is null, a
        // logged-out customer sees no screen.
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
