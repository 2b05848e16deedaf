package offerusecase

import app.data2.OfferRepository

/** Opens a personal offer (the backend issues its code); the card reads it through [source]. */
class GetPersonalOfferStateUseCase(@JvmField val source: OfferRepository)
