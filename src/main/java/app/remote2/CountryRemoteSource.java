package app.remote2;

import kotlin.coroutines.Continuation;
import order.model.OrderInfo;

public interface CountryRemoteSource {
    /**
     * Takes a continuation and returns Object, the shape of a Kotlin suspend function when called
     * from Java.
     */
    Object fetchCountry(String phone, Continuation<? super OrderInfo> continuation);
}
