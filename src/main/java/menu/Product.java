package menu;

/**
 * A line of the cart: a dish or a build-your-own product, with its price before and after the
 * discount and how many of it are ordered (the cart changes the quantity in place).
 */
public abstract class Product {

    public final double originalPrice;

    public final double price;

    public int quantity;

    /**
     * The line's own id, given by the cart when the line is first added; the validation and the
     * order request send it with the line.
     */
    public String orderItemId;

    public Product(double originalPrice, double price, int quantity) {
        this.originalPrice = originalPrice;
        this.price = price;
        this.quantity = quantity;
    }

    /** The id of the catalog product this line is for. */
    public abstract String getId();

    /** True when the other line is the same product with the same choices, whatever its quantity. */
    public abstract boolean isSameAs(Product product);
}
