/*
 * Abstract subtype of MarketingBannerItem with no members, which ObviRiaBannerItem and
 * ObviRiaWithProgressBannerItem extend.
 */
package app.banners;

public abstract class GiftBannerItem extends MarketingBannerItem {
}
