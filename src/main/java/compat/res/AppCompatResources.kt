package compat.res

import android.content.Context
import android.graphics.drawable.Drawable

/** AppCompatResources under the member name SelectableTextField calls (R8's `a` = getDrawable). */
object AppCompatResources {
    @JvmStatic
    fun a(context: Context, resId: Int): Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
}
