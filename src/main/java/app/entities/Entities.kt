package app.entities

/** The stories entity under the name StoriesApiImpl imports. */
typealias StoryEntity = stories.StoriesEntity

/** A point on the map, under the name AddressApiImpl imports. */
typealias LocationEntity = location.LocationEntity

/** A promotion, under the name PromotionApiImpl imports (data.notice.NoticeEntity). */
typealias CustomerEntity = data.notice.NoticeEntity
