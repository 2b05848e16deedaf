package app.data

/**
 * Feedback reasons offered for one rating: the group's rating, its description and the reasons
 * (options) the customer can pick. Mapped from OrderFeedbackReasonResponse and into
 * app.catalog.model.OptionGroup, which read these as fields.
 */
class OptionGroupEntity(
    @JvmField val groupId: Int,
    @JvmField val description: String,
    @JvmField val options: List<OptionEntity>,
) : java.io.Serializable {

    class OptionEntity(
        @JvmField val id: String,
        @JvmField val name: String,
    ) : java.io.Serializable
}
