package uilayout

import androidx.compose.ui.layout.ContentScale

/** Bridge for ContentScale.Crop under a made-up name. */
object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
