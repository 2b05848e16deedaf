package dimens

/** A dimension already in pixels (as TypedArray.getDimension reads it), as whole pixels. */
fun Float.toPx(): Int = toInt()
