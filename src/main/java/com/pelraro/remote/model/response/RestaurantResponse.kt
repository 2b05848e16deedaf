/*
 * Describes a restaurant as the remote API sends it, with nested rating, category, address and
 * location shapes, and converts it into a CartBundle. The mapper builds a CartSummaryModel from
 * the plain fields, turning the status, status info and workload strings into enums through the
 * private helpers. It pairs that summary with the categories, converted to menu options. Payment
 * and delivery type strings are each passed through the common mappers. The helpers treat
 * unexpected input differently: status and workload throw, while status info falls back to
 * UNKNOWN.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.state.LoadLevel
import app.state.PortState
import app.state.ServiceState
import com.pelraro.remote.model.common.DeliveryTypeApiType
import com.pelraro.remote.model.common.PaymentTypeApiType
import cart.model.CartBundle
import cart.CartSummaryModel
import cart.RatingEntity
import app.address.AddressEntity
import location.LocationEntity
import locale.LocaleInfo
import app.menu.model.Option

class RestaurantResponse(
    val id: String,
    val name: String,
    val cityId: String,
    val workload: String?,
    val status: String,
    val statusInfo: String?,
    val legalId: String,
    val orderReceivingDelay: Int,
    val catalogId: String,
    val availablePaymentTypes: List<String>,
    val categories: List<Category>,
    val imageIds: List<String>,
    val rating: Rating,
    val address: Address,
    val openAt: String,
    val closeAt: String,
    val availableDeliveryTypes: List<String>,
) {

    /**
     * Text values matched by the status helpers below; STATUSINFO_OPEN and WORKSTATUS_OPEN have
     * the same text but are checked against different fields.
     */
    companion object {
        const val WORKSTATUS_OPEN = "OPEN"
        const val WORKSTATUS_CLOSE = "CLOSE"
        const val WORKSTATUS_DEACTIVATED = "DEACTIVATED"
        const val STATUSINFO_ONLY_OFFLINE = "ONLY_OFFLINE"
        const val STATUSINFO_AWAITING_OPEN = "AWAITING_OPEN"
        const val STATUSINFO_OPEN = "OPEN"
        const val WORKLOADSTATUS_LOW = "LOW"
        const val WORKLOADSTATUS_NORMAL = "NORMAL"
        const val WORKLOADSTATUS_OVERLOAD = "OVERLOAD"
        const val DELIVERYTYPE_IN_PLACE = "IN_PLACE"
        const val DELIVERYTYPE_GO_TO_PLACE = "GO_TO_PLACE"

    }

    class Rating(
        val averageRating: Float,
    )

    class Category(
        val categoryId: String,
        val title: String,
        val parent: String?,
        val imageId: String?
    )

    class Address(
        val address: String,
        val details: String?,
        val street: String,
        val house: String,
        val location: Location
    )

    class Location(
        val latitude: Double,
        val longitude: Double
    )

    class EntityMapper : EntityMapper2<RestaurantResponse, CartBundle>() {
        override fun mapToEntity(from: RestaurantResponse): CartBundle {
            // Each mapper is created once per call and reused for every element of its list.
            val paymentTypeApiType = PaymentTypeApiType.EntityMapper()
            val deliveryTypeApiType = DeliveryTypeApiType.EntityMapper()
            // The summary takes its arguments by position, so their order must match the
            // CartSummaryModel constructor; openAt and closeAt go into LocaleInfo as raw strings.
            return CartBundle(
                CartSummaryModel(
                from.id,
                from.name,
                from.cityId,
                from.catalogId,
                from.orderReceivingDelay,
                stringToStatus(from.status),
                stringToStatusInfo(from.statusInfo),
                stringToWorkloadStatus(from.workload),
                addressToAddressEntity(from.address),
                RatingEntity(from.rating.averageRating),
                from.imageIds,
                from.availablePaymentTypes.map { paymentTypeApiType.mapToEntity(it) },
                LocaleInfo(from.openAt, from.closeAt),
                from.legalId,
                from.availableDeliveryTypes.map { deliveryTypeApiType.mapToEntity(it) }
            ),ArrayList(from.categories.map {
                    // Each category becomes an Option with its id, title, parent and image id; an
                    // empty category list gives an empty ArrayList.
                    Option(it.categoryId, it.title, it.parent, it.imageId)
                }))
        }

        /**
         * Only the full address text, street, house and coordinates are carried over; details is
         * not passed, and every other position is null or false.
         */
        private fun addressToAddressEntity(address: Address): AddressEntity {
            return AddressEntity(
                null,
                null,
                address.address,
                null,
                null,
                address.street,
                address.house,
                false,
                null,
                null,
                null,
                null,
                LocationEntity(address.location.latitude, address.location.longitude)
            )
        }

        /**
         * Any value other than OPEN, CLOSE or DEACTIVATED throws IllegalStateException, which
         * stops the whole restaurant from being mapped.
         */
        private fun stringToStatus(status: String): PortState {
            when(status) {
                WORKSTATUS_OPEN -> return PortState.OPEN
                WORKSTATUS_CLOSE -> return PortState.CLOSE
                WORKSTATUS_DEACTIVATED -> return PortState.DEACTIVATED
                else -> throw IllegalStateException("$status status is unknown WorkStatus")
            }
        }

        /**
         * Never throws: null or any unrecognised text, for example "CLOSED", gives
         * ServiceState.UNKNOWN.
         */
        private fun stringToStatusInfo(status: String?): ServiceState {
            when(status) {
                STATUSINFO_ONLY_OFFLINE -> return ServiceState.ONLY_OFFLINE
                STATUSINFO_AWAITING_OPEN -> return ServiceState.AWAITING_OPEN
                STATUSINFO_OPEN -> return ServiceState.OPEN
                else -> return ServiceState.UNKNOWN
            }
        }

        private fun stringToWorkloadStatus(status: String?): LoadLevel {
            when(status) {
                WORKLOADSTATUS_LOW -> return LoadLevel.LOW
                WORKLOADSTATUS_NORMAL -> return LoadLevel.NORMAL
                WORKLOADSTATUS_OVERLOAD -> return LoadLevel.OVERLOAD
                // A missing workload counts as NORMAL, while a value that is present but
                // unrecognised falls through the when and throws below.
                null -> return LoadLevel.NORMAL
            }
            throw IllegalStateException("$status status is unknown WorkloadStatus")
        }

    }
}
