/*
 * Reduces a bonus account response to a BonusAccountEntity that keeps only the id and the balance.
 */
package com.pelraro.remote.model.response

import app.bonus.BonusAccountEntity
import app.mapping.EntityMapper2

class BonusAccountResponse(
    val balance: Int,
    val description: String?,
    val id: String,
    val name: String?
) {

    class EntityMapper : EntityMapper2<BonusAccountResponse, BonusAccountEntity>() {

        override fun mapToEntity(from: BonusAccountResponse): BonusAccountEntity {
            from.name
            // description and name are not carried into the entity.
            return BonusAccountEntity(
                id = from.id,
                balance = from.balance
            )
        }

    }
}
