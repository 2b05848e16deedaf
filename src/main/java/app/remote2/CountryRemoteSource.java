package app.remote2;

import Ud.d_2;
import order.model.OrderInfo;

public interface CountryRemoteSource {
    /**
     * Takes a continuation and returns Object, the shape of a Kotlin suspend function when called
     * from Java.
     */
    Object fetchCountry(String phone, d_2<? super OrderInfo> continuation);
}
