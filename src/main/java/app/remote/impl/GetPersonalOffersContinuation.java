/*
 * Holds the resume state of PersonalOffersApiImpl.getPersonalOffers, with an extra
 * PersonalOffersApiImpl slot across a suspension. invokeSuspend saves the incoming result, sets
 * the sign bit of label and calls getPersonalOffers again with only this object.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see PersonalOffersApiImpl#getPersonalOffers
 */
@DebugMetadata(c = "com.pelraro.remote.impl.PersonalOffersApiImpl", f = "PersonalOffersApiImpl.kt", l = 25, m = "getPersonalOffers")
public final class GetPersonalOffersContinuation extends ContinuationImpl {
    public final PersonalOffersApiImpl api;
    public int label;
    public Object result;
    public PersonalOffersApiImpl personalOffersApi;
    
    public GetPersonalOffersContinuation(PersonalOffersApiImpl personalOffersApiImpl, Continuation<? super GetPersonalOffersContinuation> $completion) {
        super((Continuation) $completion);
        this.api = personalOffersApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; for example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.api.getPersonalOffers(this);
    }
}
