package services

import app.source.SourceRef
import stories.StoryEntity

/**
 * The catalog model's name for [StoryEntity]: label is its button, details its image id.
 * Java reads the fields directly, so each is copied from the wrapped entity.
 */
class ServiceItemEntity(@JvmField val source: StoryEntity) {
    constructor(label: ItemLabelEntity?, details: String) : this(StoryEntity(label?.source, details))

    @JvmField val label: ItemLabelEntity? = source.button?.let(::ItemLabelEntity)
    @JvmField val details: String = source.imageId

    /** [StoryEntity.ButtonEntity]: colors is its colour scheme, icon its link. */
    class ItemLabelEntity(@JvmField val source: StoryEntity.ButtonEntity) {
        constructor(colors: LabelColorsEntity, icon: SourceRef, text: String) :
            this(StoryEntity.ButtonEntity(colors.source, icon, text))

        @JvmField val colors: LabelColorsEntity = LabelColorsEntity(source.colorScheme)
        @JvmField val icon: SourceRef = source.link
        @JvmField val text: String = source.text

        /** [StoryEntity.ButtonEntity.ColorSchemeEntity]. */
        class LabelColorsEntity(@JvmField val source: StoryEntity.ButtonEntity.ColorSchemeEntity) {
            constructor(backgroundColor: String, textColor: String) :
                this(StoryEntity.ButtonEntity.ColorSchemeEntity(backgroundColor, textColor))

            @JvmField val backgroundColor: String = source.backgroundColor
            @JvmField val textColor: String = source.textColor
        }
    }
}
