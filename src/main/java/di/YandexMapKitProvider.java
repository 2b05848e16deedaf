package di;

/**
 * The module that hands out the MapKit map factory. It holds nothing: YandexMapFactory takes
 * MapKit from MapKitFactory.getInstance() itself.
 */
public final class YandexMapKitProvider {
}
