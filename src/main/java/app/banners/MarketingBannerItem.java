/*
 * Abstract subtype of BannersItem with no members, extended by the promotion, personal-offer and
 * gift banner items.
 */
package app.banners;

public abstract class MarketingBannerItem extends BannersItem {
}
