package app.catalog.model;

/**
 * The category label an order line carries, as the backend sends it.
 */
public final class Flags {
    public final String value;

    public Flags(String value) {
        this.value = value;
    }
}
