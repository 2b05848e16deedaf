package com.pelraro.remote.model.request

import account.Account
import app.profile.data.DatedRecord
import customer.Customer
import java.util.Date

/*
 * Named-argument form of a Java entity constructor, as this package's mappers call it (Kotlin calls
 * a Java constructor only positionally). The arguments go on in the constructor's order: the
 * record's second slot (its field `settings`) holds the e-mail and the third (`token`) the sex.
 */

internal fun DatedRecord(account: Account?, token: String?, settings: Customer.GenderEntity?, updatedAt: Date?) =
    DatedRecord(account, token, settings, updatedAt)

/** DateFormatter.formatDate (Java) with the argument names OrderRequest's mapper uses. */
internal fun app.dateformat.DateFormatter.formatDate(date: Date, format: String): String? = this.formatDate(date, format)
