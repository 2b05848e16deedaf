package com.pelraro.feat.ui.banners;

import app.catalog.model.BannerAction;

/**
 * Forwards a banner action to BannersFragment.showObviRiaDialog with the bound fragment; a
 * null action is rejected first.
 */
public final class BannerDetailsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BannerDetailsReference(int arity, Object receiver, Class owner, String name, String signature, int b) {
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
