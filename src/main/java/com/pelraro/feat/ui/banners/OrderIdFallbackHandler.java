package com.pelraro.feat.ui.banners;

import functions.Function1;

import util.collections.Intrinsics;
import util.collections.Lambda;

import lang.Unit;

import app.auth.AuthMainFragment;

import navigation.ActivityHost;

/**
 * Same steps as OrderIdPaymentHandler: stores the order id, then opens payment or the sign-in
 * screen.
 */
public final class OrderIdFallbackHandler extends Lambda implements Function1 {
    public final BannersFragment fragment;

    public OrderIdFallbackHandler(BannersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String orderId = (String) obj;
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Set before the login check, so a logged-out user also leaves the id on the view model.
        fragment.getViewModel().title = orderId;
        if (fragment.getViewModel().getCustomerLoggedInUseCase.client.isLoggedIn()) {
            fragment.openPayment();
        } else {
            AuthMainFragment authMainFragment = new AuthMainFragment();
            ActivityHost host = fragment.activityHost;
            // A null activity host drops the sign-in step silently.
            if (host != null) {
                host.showFragment(authMainFragment, true);
            }
        }
        return Unit.INSTANCE;
    }
}
