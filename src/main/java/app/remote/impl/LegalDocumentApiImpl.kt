package app.remote.impl

import app.legal.LegalDocumentRepository
import app.link.NamedLink as LegalDocument
import app.network.headers.MobileApiService
import com.pelraro.remote.model.response.LegalDocumentResponse

class LegalDocumentApiImpl(
    private val api: MobileApiService,
) : LegalDocumentRepository {

    override suspend fun getLegalDocuments(
        type: String?,
    ): List<LegalDocument> {
        // The type is the place id, a path segment, so it can't be null. Items map one-to-one,
        // keeping response order.
        val response = api.getLegalDocuments(
            placeId = type!!,
        )
        val data = response.result

        return data.map { item ->
            val mapper = LegalDocumentResponse.EntityMapper()
            return@map mapper.mapToEntity(item)
        }
    }
}
