package app.sberpay

/**
 * The forms of link that open the SberPay app for an invoice: its own scheme, the bank's universal
 * links (site and root) and an Android app link.
 */
enum class SberPayLinkType {
    DEEPLINK,
    UNIVERSAL_LINK,
    UNIVERSAL_ROOT_LINK,
    ANDROID_APP_LINK,
}
