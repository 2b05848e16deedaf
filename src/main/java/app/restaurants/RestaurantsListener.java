package app.restaurants;

/** Told when the restaurants screen's button is pressed. */
public interface RestaurantsListener {
    void onButtonClicked();
}
