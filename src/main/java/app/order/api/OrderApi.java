package app.order.api;

import app.model4.IntPair;

import app.menu.filter.ModifierFilter;
import app.menu.filter.ProductWrapper;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.List;

/**
 * Each call takes a Continuation last and returns Object or Serializable, the shape Kotlin suspend
 * functions have when seen from Java.
 */
public interface OrderApi {

    Object search(String text, String isocode, IntPair defaultRegion, Continuation<? super List<ProductWrapper>> continuation);

    Object getDetails(String id, Continuation<? super ModifierFilter> continuation);

    Serializable requestConfirmation(String phone, Continuation continuation);

    Object getStatus(String id, Continuation<? super ModifierFilter> continuation);

}
