/*
 * Calls BannersFragment.showObviRiaDialog on the bound receiver fragment with the clicked
 * BannerAction, after rejecting a null action, and returns Unit. Its body matches
 * BannerDetailsReference line for line.
 */
package com.pelraro.feat.ui.banners;

import app.catalog.model.BannerAction;

public final class BannerDetailsRefreshReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BannerDetailsRefreshReference(int arity, Object receiver, Class owner, String name, String signature, int b) {
        super(arity, receiver, owner, name, signature, b);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BannerAction p0 = (BannerAction) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BannersFragment.showObviRiaDialog((BannersFragment) this.receiver, p0);
        return kotlin.Unit.INSTANCE;
    }
}
