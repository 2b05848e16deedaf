package app.geometry;

/**
 * Immutable pair of doubles; accepts any value, including NaN and negatives.
 */
public final class Offset {
    public final double horizontal;
    public final double vertical;

    public Offset(double horizontal, double vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
