package dimens

import android.content.res.Resources
import android.util.TypedValue

/** Density-independent pixels to whole pixels at the system density. */
fun Float.toPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
