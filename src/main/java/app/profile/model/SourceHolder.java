/*
 * Immutable holder for a single offer repository, set once when constructed.
 */
package app.profile.model;

import app.data2.OfferRepository;

public final class SourceHolder {

    public final OfferRepository repository;

    public SourceHolder(OfferRepository offerRepository) {
        this.repository = offerRepository;
    }
}
