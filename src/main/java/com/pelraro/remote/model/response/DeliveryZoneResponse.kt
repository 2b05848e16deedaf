/*
 * Turns a delivery zone response into a DeliveryZone. Each price condition becomes an item entity,
 * and the workload and status strings become enums by exact match against the companion constants.
 * Every payment type string is mapped one by one, and the open and close strings go into
 * LocaleInfo unparsed. An unknown status or workload throws InvalidParameterException, so the
 * whole zone fails to map.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.state.LoadLevel
import app.state.PortState
import com.pelraro.remote.model.common.PaymentTypeApiType
import delivery.DeliveryZone
import locale.LocaleInfo
import java.security.InvalidParameterException

class DeliveryZoneResponse(
    val id: String,
    val availablePaymentTypes: List<String>,
    val catalogId: String,
    val conditions: Conditions,
    val orderReceivingDelay: Int,
    val status: String,
    val workload: String,
    val cityId: String,
    val openAt: String,
    val closeAt: String
) {
    class Conditions(
        val deliveryPriceConditions: List<DeliveryPriceCondition>
    ) {
        class DeliveryPriceCondition(
            val deliveryPrice: Double,
            val orderTotalMinimum: Double
        )
    }

    class EntityMapper : EntityMapper2<DeliveryZoneResponse, DeliveryZone>() {
        override fun mapToEntity(from: DeliveryZoneResponse): DeliveryZone {
            // A new PaymentTypeApiType mapper is built on every call. The list order of conditions
            // and payment types is kept.
            return DeliveryZone(
                id = from.id,
                itemList = DeliveryZone.ItemListEntity(items = from.conditions.deliveryPriceConditions.map {
                    // The fields are passed in a different order than they are declared: a
                    // condition {deliveryPrice=99.0, orderTotalMinimum=500.0} becomes
                    // ItemEntity(500.0, 99.0).
                    DeliveryZone.ItemListEntity.ItemEntity(
                        it.orderTotalMinimum,
                        it.deliveryPrice
                    )
                }),
                loadLevel = from.workload.parseLoadLevel(),
                portState = from.status.parsePortState(),
                cityId = from.cityId,
                minutesOfDelay = from.orderReceivingDelay,
                catalogId = from.catalogId,
                availablePaymentTypes = from.availablePaymentTypes
                    .map(PaymentTypeApiType.EntityMapper()::mapToEntity),
                localeInfo = LocaleInfo(
                    openAt = from.openAt,
                    closeAt = from.closeAt
                )
            )
        }

        /**
         * The match is exact and case-sensitive, so "open" or an empty string throws.
         */
        private inline fun String.parsePortState(): PortState = when (this) {
            WORKSTATUS_OPEN -> PortState.OPEN
            WORKSTATUS_CLOSE -> PortState.CLOSE
            WORKSTATUS_DEACTIVATED -> PortState.DEACTIVATED
            else -> throw InvalidParameterException()
        }

        /**
         * The match works the same way as parsePortState: any value other than the three constants
         * throws.
         */
        private inline fun String.parseLoadLevel(): LoadLevel = when (this) {
            WORKLOADSTATUS_NORMAL -> LoadLevel.NORMAL
            WORKLOADSTATUS_LOW -> LoadLevel.LOW
            WORKLOADSTATUS_OVERLOAD -> LoadLevel.OVERLOAD
            else -> throw InvalidParameterException()
        }
    }

    /**
     * These constants are the only wire strings the two parsers accept.
     */
    companion object {
        const val WORKSTATUS_OPEN = "OPEN"
        const val WORKSTATUS_CLOSE = "CLOSE"
        const val WORKSTATUS_DEACTIVATED = "DEACTIVATED"

        const val WORKLOADSTATUS_LOW = "LOW"
        const val WORKLOADSTATUS_NORMAL = "NORMAL"
        const val WORKLOADSTATUS_OVERLOAD = "OVERLOAD"
    }
}
