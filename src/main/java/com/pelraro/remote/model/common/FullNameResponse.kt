/*
 * Holds a nullable first, middle and last name and copies them field by field to and from an
 * Account.
 */
package com.pelraro.remote.model.common

import account.Account

public class FullNameResponse(
    private val firstName: String?,
    private val middleName: String?,
    private val lastName: String?,
) {
    public fun getFirstName(): String? = firstName
    public fun getMiddleName(): String? = middleName
    public fun getLastName(): String? = lastName

    public class EntityMapper : app.mapping.EntityMapper2<FullNameResponse, Account>() {
        override fun mapToEntity(from: FullNameResponse): Account {
            // The names are passed by position in first, middle, last order, so they depend on the
            // Account constructor using that parameter order.
            return Account(from.getFirstName(), from.getMiddleName(), from.getLastName())
        }

        override fun mapFromEntity(from: Account): FullNameResponse {
            // Null names pass through unchanged in both directions.
            return FullNameResponse(from.firstName, from.middleName, from.lastName)
        }
    }
}
