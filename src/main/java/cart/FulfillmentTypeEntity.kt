package cart

/** How a restaurant hands an order over: eaten in the restaurant, or picked up and taken away. */
enum class FulfillmentTypeEntity {
    IN_PLACE,
    GO_TO_PLACE,
}
