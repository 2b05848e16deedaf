package legal

import app.link.NamedLink

/** The legal documents of a place, as named links. Implemented by app.remote.impl.LegalDocumentApiImpl. */
interface LegalDocumentRepository {
    suspend fun getLegalDocuments(type: String?): List<NamedLink>
}
