package app.model

/**
 * The price conditions of a delivery zone, stored as one JSON column
 * (delivery_zoneconditions_deliveryPriceConditions) through ItemListConverter.
 */
class DeliveryPriceConditions(val deliveryPriceConditions: List<PriceCondition>)
