package model

import android.content.Context
import app.catalog.model.Weight
import com.pelraro.feat.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/*
 * The map presenter's names for the app's catalog models (com.pelraro.feat.ui.map.MapPresenter is
 * typed on these; its view, app.ui.order.MapView2, and its load steps in app/ui/order take the
 * app.catalog.model classes).
 */
typealias AddressModel = app.catalog.model.Address
typealias CityModel = app.catalog.model.Store
typealias CountryModel = app.catalog.model.CurrencyAccount
typealias DeliveryZoneModel = app.catalog.model.DeliveryConfig
typealias LocationModel = app.catalog.model.GeoPoint
/** A restaurant with its menu, as the restaurants list shows it. */
typealias Shop = app.catalog.model.RestaurantDetails
typealias ShopModel = app.catalog.model.RestaurantDetails
/** A distance in metres: the app keeps it in the one-number model the restaurant rows read. */
typealias DistanceModel = Weight

/** A distance from Location.distanceTo (metres, a Float). */
fun DistanceModel(metres: Float): Weight = Weight(metres.toDouble())

/** The distance (metres) as the restaurant rows and card show it: in m, from 1000 rounded metres up in km with one decimal. */
fun Weight.format3(context: Context): String {
    val metres = Math.round(grams)
    val km = metres >= 1000
    val symbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    val value = DecimalFormat(if (km) "0.#" else "0", symbols).format(if (km) grams / 1000.0 else metres)
    return value + " " + context.getString(if (km) R.string.places_distance_km else R.string.places_distance_m)
}
