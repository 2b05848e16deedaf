package app.pinview

import android.view.View

/**
 * A view whose alpha the pin animation fades.
 */
class AlphaTarget(val view: View)
