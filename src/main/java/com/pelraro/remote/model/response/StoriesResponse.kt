/*
 * Models a story group from the remote API, with its stories, optional buttons and button colours,
 * and maps the whole tree into StoriesEntity. Each nested class has its own mapper, and each
 * parent mapper calls its children's mappers. The conversion therefore runs from the group to each
 * story, then to its button, and then to the colour scheme and link.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.LinkResponse
import stories.StoriesEntity
import stories.StoryEntity

class StoriesResponse(
    val cover: String,
    val description: String,
    val id: String,
    val name: String,
    val stories: List<Story>
) {
    class EntityMapper : EntityMapper2<StoriesResponse, StoriesEntity>() {
        override fun mapToEntity(from: StoriesResponse): StoriesEntity {
            // One story mapper serves every element, and an empty stories list gives an empty
            // list; the cover field is not passed on to the entity.
            val storyEntityMapper = Story.EntityMapper()
            return StoriesEntity(
                from.id,
                from.name,
                from.description,
                from.stories.map { storyEntityMapper.mapToEntity(it) }
            )
        }

    }

    class Story(
        val button: Button?,
        val imageId: String
    ) {
        class EntityMapper : EntityMapper2<Story, StoryEntity>() {
            override fun mapToEntity(from: Story): StoryEntity {
                return StoryEntity(
                    from.button?.let { Button.EntityMapper().mapToEntity(it)},
                    from.imageId
                )
            }

        }

        class Button(
            val colorScheme: ColorScheme,
            val link: LinkResponse,
            val text: String
        ) {
            class EntityMapper : EntityMapper2<Button, StoryEntity.ButtonEntity>() {
                override fun mapToEntity(from: Button): StoryEntity.ButtonEntity {
                    // The link goes through the shared LinkResponse mapper, while the colours stay
                    // as the raw strings received.
                    return StoryEntity.ButtonEntity(
                        ColorScheme.EntityMapper().mapToEntity(from.colorScheme),
                        LinkResponse.EntityMapper().mapToEntity(from.link),
                        from.text
                    )
                }

            }

            class ColorScheme(
                val backgroundColor: String,
                val textColor: String
            ) {
                class EntityMapper : EntityMapper2<ColorScheme, StoryEntity.ButtonEntity.ColorSchemeEntity>() {
                    override fun mapToEntity(from: ColorScheme): StoryEntity.ButtonEntity.ColorSchemeEntity {
                        return StoryEntity.ButtonEntity.ColorSchemeEntity(from.backgroundColor, from.textColor)
                    }

                }
            }
        }
    }
}
