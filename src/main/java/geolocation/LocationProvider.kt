package geolocation

import app.catalog.model.GeoPoint

/** Finds where the user is now (feature.yandexmap.YandexLocationManager does, through MapKit). */
interface LocationProvider {
    suspend fun getCurrentLocation(): GeoPoint
}
