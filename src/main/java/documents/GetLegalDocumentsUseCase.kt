package documents

import app.customerplace.CustomerPlaceService
import app.link.NamedLink
import legal.LegalDocumentRepository

/**
 * The legal documents (name and link) for the customer's saved place: the backend answers by the
 * place's city or country.
 */
class GetLegalDocumentsUseCase(
    private val repository: LegalDocumentRepository,
    private val customerPlaceService: CustomerPlaceService,
) {
    suspend fun execute(): List<NamedLink> =
        repository.getLegalDocuments(customerPlaceService.getSavedCustomerPlace().placeId)
}
