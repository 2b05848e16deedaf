package stories

import app.source.SourceRef

/**
 * One story page: its image and an optional button that leads to a link.
 */
class StoryEntity(
    val button: ButtonEntity?,
    val imageId: String,
) {

    class ButtonEntity(
        val colorScheme: ColorSchemeEntity,
        val link: SourceRef,
        val text: String,
    ) {

        /** Colours as the server sends them, unparsed. */
        class ColorSchemeEntity(
            val backgroundColor: String,
            val textColor: String,
        )
    }
}
