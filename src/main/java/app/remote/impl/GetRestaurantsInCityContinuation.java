/*
 * Holds the resume state of RestaurantApiImpl.getRestaurantsInCity. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getRestaurantsInCity again with null and
 * this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see RestaurantApiImpl#getRestaurantsInCity
 */
@DebugMetadata(c = "com.pelraro.remote.impl.RestaurantApiImpl", f = "RestaurantApiImpl.kt", l = 13, m = "getRestaurantsInCity")
public final class GetRestaurantsInCityContinuation extends ContinuationImpl {
    public final RestaurantApiImpl api;
    public int label;
    public Object result;

    public GetRestaurantsInCityContinuation(RestaurantApiImpl restaurantApiImpl, Continuation<? super GetRestaurantsInCityContinuation> $completion) {
        super((Continuation) $completion);
        this.api = restaurantApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.api.getRestaurantsInCity(null, (Continuation) this);
    }
}
