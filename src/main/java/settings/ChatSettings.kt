package settings

/** The support chat's settings: the tag the chat's attributes carry (none is configured). */
class ChatSettings(@JvmField val tag: String?)
