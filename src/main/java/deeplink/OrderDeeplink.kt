package deeplink

/**
 * A link back into the app to one order (the payment pages return through it). The deeplink
 * integration builds its URL and parses it from an intent.
 */
class OrderDeeplink(val orderId: String) {
    class Builder
}
