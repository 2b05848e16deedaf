/*
 * Turns each app analytics event into an AppsFlyer in-app event and attaches product ids, prices
 * and quantities when the event carries them. track switches on the event subtype. Each non-empty
 * branch ends in sendEvent, which passes the name and parameter map to the single AppsFlyerLib
 * instance. Two parameter maps are fields that are reused across calls, so each branch overwrites
 * only the keys it needs. Any key a branch leaves alone keeps its value from an earlier call. For
 * a successful order, one PURCHASE event is logged per product, and then the order event itself.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import app.menu.Product
import events.AppEvent
import events.EventTracker

class AppsFlyerTracker(private val context: Context) : EventTracker {

    private val appsFlyer = AppsFlyerLib.getInstance()

    /**
     * Template map with all seven parameter keys preset to null. The dish, ordering and purchase
     * branches write into this same map instead of a copy, so the last written values stay in it
     * until the next overwrite.
     */
    private val eventParams = hashMapOf<String, Any?>(
        AFInAppEventParameterName.CONTENT to null,
        AFInAppEventParameterName.CONTENT_ID to null,
        AFInAppEventParameterName.REVENUE to null,
        AFInAppEventParameterName.PRICE to null,
        AFInAppEventParameterName.CURRENCY to null,
        AFInAppEventParameterName.CONTENT_TYPE to null,
        AFInAppEventParameterName.QUANTITY to null,
    )

    /**
     * Single-key map shared by the banner, stories, link-stories and product branches, which only
     * reassign CONTENT_ID. OpenScreenEvent clears it, so the map stays empty until one of those
     * branches sets CONTENT_ID again.
     */
    private val contentIdParams = hashMapOf<String, Any?>(
        AFInAppEventParameterName.CONTENT_ID to null
    )

    /**
     * Events fall into three groups. Id-carrying events reuse contentIdParams, commerce events
     * fill eventParams, and the rest send only their name. EmptyEvent, EmptyStartEvent and
     * CartUpdatedEvent send nothing.
     */
    override fun track(event: AppEvent) {
        when (event) {
            is AppEvent.BannerEvent -> {
                // Example: a banner with id 42 logs event.name with a map holding only CONTENT_ID
                // = 42.
                contentIdParams[AFInAppEventParameterName.CONTENT_ID] = event.banner.id

                sendEvent(event.name, contentIdParams)
            }
            is AppEvent.StoriesEvent -> {
                contentIdParams[AFInAppEventParameterName.CONTENT_ID] = event.story.id

                sendEvent(event.name, contentIdParams)
            }
            is AppEvent.LinkStoriesEvent -> {
                contentIdParams[AFInAppEventParameterName.CONTENT_ID] = event.story.id

                sendEvent(event.name, contentIdParams)
            }
            is AppEvent.ProductEvent -> {
                contentIdParams[AFInAppEventParameterName.CONTENT_ID] = event.product.id

                sendEvent(event.name, contentIdParams)
            }
            is AppEvent.OpenDishEvent -> {
                val dish = event.dish
                // The default base modifier supplies the price. When there is none, REVENUE and
                // PRICE are sent as null.
                val selectedModifier = dish.getDefaultBase()

                // apply mutates and returns eventParams itself, so firestoreEventParams is the
                // shared field and not a new map.
                val firestoreEventParams = eventParams.apply {
                    // The later put restores QUANTITY as null, so the map sent still holds all
                    // seven keys.
                    remove(AFInAppEventParameterName.QUANTITY)

                    put(AFInAppEventParameterName.CONTENT_ID, dish.id)
                    put(AFInAppEventParameterName.CONTENT, dish.name)
                    put(AFInAppEventParameterName.REVENUE, selectedModifier?.price?.amount as Double?)
                    put(AFInAppEventParameterName.PRICE, selectedModifier?.price?.amount)
                    // The currency code is fixed in all three commerce branches, whatever currency
                    // the price object carries.
                    put(AFInAppEventParameterName.CURRENCY, "RUB")
                    put(AFInAppEventParameterName.QUANTITY, null)
                    put(AFInAppEventParameterName.CONTENT_TYPE, dish.categoryId)
                }

                sendEvent(event.name, firestoreEventParams)
            }
            is AppEvent.StartOrderingEvent -> {
                // The !! throws NullPointerException if the event arrives without a validation
                // result.
                val validationResult = event.validationResult!!
                val firestoreEventParams = eventParams

                // Featured lessons come first, then regular lessons, with one logEvent per item
                // through the same map. Example: 2 featured and 3 regular lessons give 5 calls
                // under event.name.
                for (product in validationResult.featuredLessons + validationResult.lessons) {
                    firestoreEventParams[AFInAppEventParameterName.CONTENT_ID] = product.lessonId
                    // Setting CONTENT to null stops a dish name left by an earlier OpenDishEvent
                    // from going out with lesson events.
                    firestoreEventParams[AFInAppEventParameterName.CONTENT] = null
                    firestoreEventParams[AFInAppEventParameterName.REVENUE] = product.level.total.amount
                    firestoreEventParams[AFInAppEventParameterName.PRICE] = product.level.total.amount
                    firestoreEventParams[AFInAppEventParameterName.CURRENCY] = "RUB"
                    firestoreEventParams[AFInAppEventParameterName.QUANTITY] = product.position
                    firestoreEventParams[AFInAppEventParameterName.CONTENT_TYPE] = product.categoryId

                    sendEvent(event.name, firestoreEventParams)
                }
            }
            is AppEvent.SuccessOrderEvent -> {
                val firestoreEventParams = eventParams

                for (product in event.order.products as List<Product>) {
                    firestoreEventParams[AFInAppEventParameterName.CONTENT_ID] = product.id
                    firestoreEventParams[AFInAppEventParameterName.CONTENT] = null
                    firestoreEventParams[AFInAppEventParameterName.REVENUE] = product.price.total.amount
                    firestoreEventParams[AFInAppEventParameterName.PRICE] = product.price.total.amount
                    firestoreEventParams[AFInAppEventParameterName.CURRENCY] = "RUB"
                    firestoreEventParams[AFInAppEventParameterName.CONTENT_TYPE] = product.categoryId
                    firestoreEventParams[AFInAppEventParameterName.QUANTITY] = product.position

                    // Products go out under the standard PURCHASE type rather than event.name. The
                    // order event then follows with no parameters, so an order of 3 products makes
                    // 4 calls.
                    sendEvent(AFInAppEventType.PURCHASE, firestoreEventParams)
                }

                sendEvent(event.name, null)
            }
            is AppEvent.ScreenEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.MenuEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.AddAddonEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.AddressEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.CallEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.SearchEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.CatalogEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.LinkEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.OpenScreenEvent -> {
                // Clearing first drops any CONTENT_ID left by an earlier event, so only CONTENT is
                // sent. Removing CONTENT afterwards leaves the map empty.
                contentIdParams.clear()
                contentIdParams[AFInAppEventParameterName.CONTENT] = event.screenName

                sendEvent(event.name, contentIdParams)
                contentIdParams.remove(AFInAppEventParameterName.CONTENT)
            }
            is AppEvent.CheckoutEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.FavoriteEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.SupportEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.ShareEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.FeedbackEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.OrderEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.CityEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.PaymentEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.ProfileLoginEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.PageEvent -> {
                sendEvent(event.name, null)
            }
            is AppEvent.EmptyEvent -> {
                // no-op
            }
            is AppEvent.EmptyStartEvent -> {
                // no-op
            }
            is AppEvent.CartUpdatedEvent -> {
                // no-op
            }
            is AppEvent.TextEvent -> {
                sendEvent(event.name, null)
            }
        }
    }

    /**
     * The map is handed to the SDK as is. A null map logs the event name alone.
     */
    fun sendEvent(name: String?, params: HashMap<String, Any?>?) {
        if (params != null) {
            appsFlyer.logEvent(context, name, params)
        } else {
            appsFlyer.logEvent(context, name, null)
        }
    }
}
