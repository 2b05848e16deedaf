package services

import stories.StoriesEntity

/**
 * The catalog model's name for [StoriesEntity] (the same fields: its items are the stories).
 * Java reads the fields directly, so each is copied from the wrapped entity.
 */
class ServiceCategoryEntity(@JvmField val source: StoriesEntity) {
    @JvmField val id: String = source.id
    @JvmField val name: String = source.name
    @JvmField val description: String = source.description
    @JvmField val items: List<ServiceItemEntity> = source.stories.map(::ServiceItemEntity)
}
