package delivery;

/**
 * The customer place that the catalog is shown for: delivery to an address or pickup at a
 * restaurant.
 */
public abstract class CatalogResult {
    public final String id;
    public final String placeId;
    public final boolean selected;

    public CatalogResult(String id, String placeId, boolean selected) {
        this.id = id;
        this.placeId = placeId;
        this.selected = selected;
    }

    public abstract String getName();

    public abstract DeliveryType getType();

    public abstract boolean isDeliverable();
}
