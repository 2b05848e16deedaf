package app.common

/** A string of the app's own resources in the language the app runs in (see CommonUtils). */
fun getLocalizedString(id: Int): String = CommonUtils.getLocalizedString(id)

/** As getLocalizedString, formatted with the given arguments. */
fun localizedFormattedString(id: Int, vararg args: Any?): String =
    CommonUtils.getLocalizedFormattedString(id, *args)
