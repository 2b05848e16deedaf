package com.pelraro.feat.ui.banners;

import functions.Function1;

import util.collections.Intrinsics;
import util.collections.Lambda;

import lang.Unit;

import app.auth.AuthMainFragment;

import navigation.ActivityHost;

/**
 * Click handler for an order banner: stores the order id on the view model, then opens payment or,
 * when logged out, the sign-in screen.
 */
public final class OrderIdPaymentHandler extends Lambda implements Function1 {
    public final BannersFragment fragment;

    public OrderIdPaymentHandler(BannersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String orderId = (String) obj;
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // The id is stored before the login check, so it is set in both branches.
        fragment.getViewModel().title = orderId;
        if (fragment.getViewModel().getCustomerLoggedInUseCase.client.isLoggedIn()) {
            fragment.openPayment();
        } else {
            AuthMainFragment authMainFragment = new AuthMainFragment();
            ActivityHost host = fragment.activityHost;
            // Without an activity host the sign-in screen is not shown and the tap has no visible
            // effect.
            if (host != null) {
                host.showFragment(authMainFragment, true);
            }
        }
        return Unit.INSTANCE;
    }
}
