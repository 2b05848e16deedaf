package app.promocode.ui

import app.catalog.model.OfferInfo
import app.catalog.model.PaymentOption
import app.data2.OfferRepository
import app.di.ErrorMapper
import app.di.ServiceMode
import app.offers.OfferBanner
import com.pelraro.feat.ui.personaloffers.PersonalOfferPresenter
import offerusecase.GetPersonalOfferStateUseCase

/**
 * Loads a personal offer by id ([source]'s fetchOffer) for the card: the offer, or the failure its
 * error maps to.
 */
class GetPersonalOfferCoroutine(@JvmField val source: OfferRepository) {
    private val mapper = OfferInfo.OfferInfoMapper(PaymentOption.PaymentOptionMapper())

    suspend fun execute(offerId: String): PersonalOfferResult =
        try {
            PersonalOfferResult(mapper.mapFromEntity(source.fetchOffer(offerId)), null)
        } catch (e: Exception) {
            PersonalOfferResult(null, ErrorMapper.mapToFailure(e))
        }
}

/** A loaded offer or the failure that stopped it. */
class PersonalOfferResult(private val offer: OfferInfo?, private val failure: ServiceMode?) {
    fun fold(onOffer: (OfferInfo) -> Unit, onFailure: (ServiceMode) -> Unit) {
        if (offer != null) onOffer(offer) else onFailure(failure!!)
    }
}

/** The card's load use case under the name the loaders read. */
val PersonalOfferPresenter.getPersonalOfferByIdUseCase: GetPersonalOfferCoroutine
    get() = offersUseCase

/** The card's open use case under the name the loaders read. */
val PersonalOfferPresenter.openPersonalOfferByIdUseCase: GetPersonalOfferStateUseCase
    get() = offersStateUseCase

/** A personal offer with its conditions (fetchOffer). */
suspend fun OfferRepository.getPersonalOfferById(offerId: String): OfferBanner = fetchOffer(offerId)

/** Opens a personal offer, which issues its code (requestOffer). */
suspend fun OfferRepository.openPersonalOfferById(offerId: String): OfferBanner = requestOffer(offerId)
