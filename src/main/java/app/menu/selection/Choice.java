package app.menu.selection;

/**
 * What the customer chose in one modifier group of a product: the group, and the price the choice
 * adds.
 */
public interface Choice {
    Keyed getModifier();

    double getPrice();

    /**
     * True when both choices hold the same modifiers in the same quantities.
     */
    boolean isSameAs(Choice other);

    /**
     * A catalog group known by its id.
     */
    interface Keyed {
        String getId();
    }
}
