package app.paymentcards

import app.requests.DeletePaymentCardRequest
import app.state.holders.CartHolder

/** Deletes a saved card (the delete use case is CartHolder): the repository's call that takes a DeletePaymentCardRequest. */
internal suspend fun CartHolder.deletePaymentCard(request: DeletePaymentCardRequest) = source.submitFeedback(request)
