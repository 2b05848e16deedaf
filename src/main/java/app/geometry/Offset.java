/*
 * Immutable latitude and longitude pair of doubles, set once by the constructor.
 */
package app.geometry;

public final class Offset {
    public final double latitude;
    public final double longitude;

    public Offset(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
