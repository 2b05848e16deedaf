package maps;

/**
 * Makes the map a screen draws on (feature.yandexmap.YandexMapFactory makes the MapKit one).
 */
public interface MapControllerFactory {
    FeatureMap create();
}
