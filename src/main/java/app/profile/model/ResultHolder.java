/*
 * Immutable wrapper that exposes one offer repository through a public final field.
 */
package app.profile.model;

import app.data2.OfferRepository;

public final class ResultHolder {

    public final OfferRepository repository;

    public ResultHolder(OfferRepository offerRepository) {
        this.repository = offerRepository;
    }
}
