package com.pelraro.feat.ui.banners;

import app.catalog.model.BannerAction;

import functions.Function1;

import internal.FunctionReferenceImpl;
import util.collections.Intrinsics;

import lang.Unit;

/**
 * Forwards a banner action to BannersFragment.showObviRiaDialog with the bound fragment; a
 * null action is rejected first.
 */
public final class BannerDetailsReference extends FunctionReferenceImpl implements Function1 {
    public BannerDetailsReference(int arity, Object receiver, Class owner, String name, String signature, int b) {
        super(arity, receiver, owner, name, signature, b);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        BannerAction p0 = (BannerAction) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        BannersFragment.showObviRiaDialog((BannersFragment) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
