package cart

/** A restaurant's average rating. */
class RatingEntity(@JvmField val value: Float)
