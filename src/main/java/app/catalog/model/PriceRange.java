/*
 * Holds a minimum and maximum Price with a count; only count can change after construction.
 */
package app.catalog.model;

public class PriceRange {

    public final Price minimum;

    public final Price maximum;

    public int count;

    public PriceRange(Price min, Price max, int count) {
        this.minimum = min;
        this.maximum = max;
        this.count = count;
    }
}
