package locale

/**
 * The opening hours of a restaurant or delivery zone: when it opens and when it closes, as the
 * backend sends them (for example "10:00" and "23:00").
 */
class LocaleInfo(
    @JvmField val openAt: String,
    @JvmField val closeAt: String,
)
