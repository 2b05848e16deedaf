/*
 * Turns MapKit's callback-based single location update into a suspending call that returns a
 * GeoPoint. getCurrentLocation first checks that the Android network or GPS provider is on. It
 * then stores a continuation in locationContinuation and requests one update with this object as
 * the listener. onLocationUpdated or onLocationStatusUpdated later resume that stored continuation
 * and clear it. The field is shared state between the call and the callbacks, so a second
 * overlapping call replaces the continuation the first one stored.
 */
package feature.yandexmap

import android.content.Context
import app.network.ApiErrorException
import app.catalog.model.GeoPoint
import app.di.providers.FragmentViewBinding
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus
import failures.LocationTimeoutException
import geolocation.LocationProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine

class YandexLocationManager(
    private val context: Context,
    yandexMapKitProvider: FragmentViewBinding,
) : LocationProvider, LocationListener {
    private val locationManager = MapKitFactory.getInstance().createLocationManager()
    private var locationContinuation: Continuation<Location>? = null
    override suspend fun getCurrentLocation(): GeoPoint {
        val locationManagerAndroid =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Throws when neither the network nor the GPS provider is enabled; either one alone lets
        // the request go ahead.
        if (!locationManagerAndroid.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) && !locationManagerAndroid.isProviderEnabled(
                android.location.LocationManager.GPS_PROVIDER,
            ))
            throw ApiErrorException()
        // A location that does not arrive in time is reported as its own failure
        val location = try {
            // The wait is capped at 7000 ms; expiry surfaces as LocationTimeoutException rather
            // than a cancellation.
            // Cancellable: with suspendCoroutine the timeout could not end the wait, and the
            // caller waited for ever.
            withTimeout(7000) {
                suspendCancellableCoroutine<Location> { continuation ->
                    locationContinuation = continuation
                    continuation.invokeOnCancellation {
                        // On timeout or caller cancellation the listener is detached and the field
                        // cleared, so a late callback finds nothing to resume.
                        locationManager.unsubscribe(this@YandexLocationManager)
                        locationContinuation = null
                    }
                    locationManager.requestSingleUpdate(this@YandexLocationManager)
                }
            }
        } catch (e: TimeoutCancellationException) {
            throw LocationTimeoutException()
        }
        return GeoPoint(
            latitude = location.position.latitude,
            longitude = location.position.longitude
        )
    }

    override fun onLocationStatusUpdated(status: LocationStatus) {
        locationContinuation?.let {
            // Other statuses leave the wait running until a location or the timeout arrives.
            if (status == LocationStatus.NOT_AVAILABLE) {
                // NOT_AVAILABLE resumes the wait with a failure, so no location is returned.
                it.resumeWithException(ApiErrorException())
                locationContinuation = null
            }
        }
    }

    override fun onLocationUpdated(location: Location) {
        locationContinuation?.let {
            it.resume(location)
            // Clearing the field makes later callbacks from the same subscription do nothing
            // instead of resuming the continuation twice.
            locationContinuation = null
        }
    }

}
