/*
 * Holds the resume state of BannerApiImpl.getBannerListByCatalogId. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getBannerListByCatalogId again with null
 * and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see BannerApiImpl#getBannerListByCatalogId
 */
@DebugMetadata(c = "com.pelraro.remote.impl.BannerApiImpl", f = "BannerApiImpl.kt", l = {12}, m = "getBannerListByCatalogId")
public final class GetBannerListByCatalogIdContinuation extends ContinuationImpl {
    public final BannerApiImpl api;
    public int label;
    public Object result;

    public GetBannerListByCatalogIdContinuation(BannerApiImpl bannerApiImpl, Continuation<? super GetBannerListByCatalogIdContinuation> $completion) {
        super((Continuation) $completion);
        this.api = bannerApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.api.getBannerListByCatalogId(null, (Continuation) this);
    }
}
