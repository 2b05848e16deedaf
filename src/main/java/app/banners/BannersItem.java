package app.banners;

/** A row of the banners strip: the current order, an order to review, or a marketing banner. */
public abstract class BannersItem extends banners.Banner {
}
