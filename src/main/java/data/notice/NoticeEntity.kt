package data.notice

import java.util.Date

/**
 * A promotion as the API layer hands it on (PromotionResponse maps into it, in this order) and
 * app.catalog.model.Notice maps from it. Java reads the values as fields.
 */
class NoticeEntity(
    @JvmField val description: String,
    @JvmField val date: Date?,
    @JvmField val id: String,
    @JvmField val imageUrl: String?,
    @JvmField val name: String,
) : java.io.Serializable
