/*
 * Exposes one shared PlaceholderConfig, built once at class load.
 */
package app.image;

import androidx.compose.ui.platform.PlaceholderConfig;

public final class ImageLoadingDefaults {

    public static final PlaceholderConfig placeholderConfig = new PlaceholderConfig();

}
