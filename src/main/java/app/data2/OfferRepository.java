package app.data2;

import app.offers.OfferBanner;

import java.io.Serializable;

/**
 * Results reach callers through the continuation; the Object return is untyped and needs a cast.
 */
public interface OfferRepository {
    Object fetchOffer(String str, kotlin.coroutines.Continuation<? super OfferBanner> continuation);

    Object requestOffer(String str, kotlin.coroutines.Continuation<? super OfferBanner> continuation);

    Serializable toSerializable(kotlin.coroutines.Continuation continuation);
}
