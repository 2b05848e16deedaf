package app.model;

/**
 * One delivery price condition of a zone, as stored in JSON by ItemListConverter. The zone's
 * mappers fill name with the order-total minimum and value with the delivery price.
 */
public final class PriceCondition {
    public final double name;
    public final double value;

    public PriceCondition(double name, double value) {
        this.name = name;
        this.value = value;
    }
}
