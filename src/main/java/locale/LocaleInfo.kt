package locale

/**
 * The opening hours of a restaurant or delivery zone: when it opens and when it closes, as the
 * backend sends them (for example "10:00" and "23:00").
 */
class LocaleInfo(
    @JvmField val openAt: String,
    @JvmField val closeAt: String,
) {
    /**
     * Open from openAt inclusive to closeAt exclusive, in the local time of day; a closing time
     * not after the opening time means the hours run past midnight, and equal times mean always
     * open (the rule app.catalog.model.WorkingHours.isOpenNow applies to the same hours).
     */
    fun isOpenNow(): Boolean {
        fun minutes(hhmm: String) = hhmm.substringBefore(':').trim().toInt() * 60 +
            hhmm.substringAfter(':', "0").take(2).toInt()
        val now = java.util.Calendar.getInstance()
        val current = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE)
        val start = minutes(openAt)
        val end = minutes(closeAt)
        return if (start < end) current in start until end else current >= start || current < end
    }
}
