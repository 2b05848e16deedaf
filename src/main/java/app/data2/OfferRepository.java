package app.data2;

import coroutines.context.Continuation;

import app.offers.OfferBanner;

import java.io.Serializable;

/**
 * Results reach callers through the continuation; the Object return is untyped and needs a cast.
 */
public interface OfferRepository {
    Object fetchOffer(String str, Continuation<? super OfferBanner> continuation);

    Object requestOffer(String str, Continuation<? super OfferBanner> continuation);

    Serializable toSerializable(Continuation continuation);
}
