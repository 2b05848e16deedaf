package app.profile.api;

import app.menu.model.ComplexProduct;
import app.menu.model.SimpleProduct;

import kotlin.coroutines.Continuation;

import order.Receipt;

import java.io.Serializable;

/**
 * Suspending profile calls. updateProfile returns Serializable rather than Object, and its
 * continuation is raw.
 */
public interface ProfileApi {

    Object fetchProfile(String token, String id, Continuation<? super ComplexProduct> continuation);

    Object fetchPreferences(String country, String id, Continuation<? super SimpleProduct> continuation);

    Serializable updateProfile(String country, Receipt isoCode, Continuation continuation);

}
