/*
 * Converts customer gender between API strings and Customer.GenderEntity in both directions.
 * Encoding covers every value, and decoding returns null for text it does not know.
 */
package com.pelraro.remote.model.common

import customer.Customer
import app.mapping.EntityMapper2

interface SexTypeResponse {

    class EntityMapper : EntityMapper2<String, Customer.GenderEntity>() {

        /**
         * This when has no else branch, so it must cover every GenderEntity value. If a new value
         * is added, this code stops compiling until a matching branch is added.
         */
        override fun mapFromEntity(from: Customer.GenderEntity): String = with(from) {
            when (this) {
                Customer.GenderEntity.MALE -> SEX_MALE
                Customer.GenderEntity.FEMALE -> SEX_FEMALE
                Customer.GenderEntity.NOT_SET -> SEX_NOT_SET
            }
        }

        /**
         * Unrecognised strings return null instead of throwing, so the result is nullable.
         */
        override fun mapToEntity(from: String): Customer.GenderEntity? =
            when (from) {
                SEX_MALE -> Customer.GenderEntity.MALE
                SEX_FEMALE -> Customer.GenderEntity.FEMALE
                SEX_NOT_SET -> Customer.GenderEntity.NOT_SET
                else -> null
            }
    }

    companion object {
        const val SEX_MALE = "MALE"
        const val SEX_FEMALE = "FEMALE"
        const val SEX_NOT_SET = "NOT_SET"
    }
}
