package app.catalog.model

import androidx.annotation.DrawableRes

/**
 * An error the screens show: a title, a message and an icon (0 = the screen's default). A dialog
 * may show a larger picture in imageRes instead of the icon.
 */
class ErrorMessage @JvmOverloads constructor(
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField @DrawableRes val iconRes: Int = 0,
) {
    @JvmField
    @DrawableRes
    var imageRes: Int = 0
}
