/*
 * Maps an order feedback response into an OptionGroupEntity. The rating and description go to the
 * group, and each available reason becomes an option with its id and name. One reason mapper is
 * created with each group mapper and reused for every item.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.data.OptionGroupEntity

/**
 *  REST API, ответ: причины для отзыва на заказ.
 **/
class OrderFeedbackReasonResponse(
    val rating: Int,
    val description: String,
    val availableFeedbackReasons: List<AvailableOrderFeedbackReasonResponse>
) {
    class EntityMapper : EntityMapper2<OrderFeedbackReasonResponse, OptionGroupEntity>() {
        private val mapper = AvailableOrderFeedbackReasonResponse.EntityMapper()

        override fun mapToEntity(from: OrderFeedbackReasonResponse): OptionGroupEntity {
            return OptionGroupEntity(
                from.rating,
                from.description,
                from.availableFeedbackReasons.map {
                    mapper.mapToEntity(it)
                }
            )
        }
    }

    class AvailableOrderFeedbackReasonResponse(
        val id: String,
        val name: String
    ) {
        class EntityMapper :
            EntityMapper2<AvailableOrderFeedbackReasonResponse, OptionGroupEntity.OptionEntity>() {
            override fun mapToEntity(from: AvailableOrderFeedbackReasonResponse): OptionGroupEntity.OptionEntity {
                return OptionGroupEntity.OptionEntity(from.id, from.name)
            }
        }
    }
}
