package z

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Bridge for foundation's interaction source class, which is not public: a MutableInteractionSource(). */
class MutableInteractionSourceImpl : MutableInteractionSource by MutableInteractionSource()
