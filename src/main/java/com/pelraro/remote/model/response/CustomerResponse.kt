/*
 * Turns a customer response into a Customer entity. The phone is required and copied as is.
 * Nullable fields are copied, or mapped or parsed, only when present. Both birthday strings are
 * read with the "yyyy-MM-dd" pattern in UTC. The cityId and socialAccounts fields are not used in
 * the mapping.
 */
package com.pelraro.remote.model.response

import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.FullNameResponse
import com.pelraro.remote.model.common.SexTypeResponse
import customer.Customer
import java.util.Locale
import java.util.TimeZone

class CustomerResponse(
    val fullName: FullNameResponse?,
    val avatarId: String?,
    val phone: String,
    val email: String?,
    val sex: String?,
    val birthday: String?,
    val birthdayModerate: String?,
    val cityId: String?,
    val socialAccounts: List<SocialAccount>,
    val header: String?
) {
    class SocialAccount(
        val id: String,
        val type: String
    )

    class EntityMapper : EntityMapper2<CustomerResponse, Customer>() {

        override fun mapToEntity(from: CustomerResponse): Customer {
            val fullNameMapper = FullNameResponse.EntityMapper()
            val sexTypeMapper = SexTypeResponse.EntityMapper()
            // The default locale is read on each call, so a locale change between calls applies to
            // the next mapping.
            val locale = Locale.getDefault()
            // UTC keeps a date such as "1990-05-17" from shifting to a neighbouring day in the
            // device time zone.
            val timeZone = TimeZone.getTimeZone("UTC")
            val dateFormatter = DateFormatter(locale, timeZone)

            // The sex string goes through SexTypeResponse's mapper and ends up in gender; birthday
            // and birthdayModerate are parsed the same way but each separately.
            return Customer(
                fullName = from.fullName?.let(fullNameMapper::mapToEntity),
                avatarId = from.avatarId,
                phone = from.phone,
                email = from.email,
                gender = from.sex?.let(sexTypeMapper::mapToEntity),
                birthday = from.birthday?.let { dateFormatter.parseDate(it, "yyyy-MM-dd") },
                birthdayModerate = from.birthdayModerate?.let { dateFormatter.parseDate(it, "yyyy-MM-dd") },
                header = from.header
            )
        }

    }
}
