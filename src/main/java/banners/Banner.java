package banners;

/**
 * A row of the banners strip, as the banners' UI states list them; every row is an
 * app.banners.BannersItem.
 */
public abstract class Banner {
}
