package app.legal

/** The legal-document repository under the name LegalDocumentApiImpl imports. */
typealias LegalDocumentRepository = legal.LegalDocumentRepository
