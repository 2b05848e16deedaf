package layout

/** The fraction of the incoming maximum a fill modifier takes (its inspector value), under a made-up name. */
class FractionSize(@JvmField val fraction: Float)
