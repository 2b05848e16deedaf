package common

import app.common.FlagEmoji

/** The flag emoji of a two-letter country ISO code (see [FlagEmoji.toFlagEmoji]). */
fun String.toFlagEmoji(): String = FlagEmoji.toFlagEmoji(this)
