package o0

import androidx.compose.ui.layout.ContentScale

/** Bridge for FixedScale under its obfuscated name: a real content scale. */
class h_2(@JvmField val real: ContentScale) : ContentScale by real
