package app.wave

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Marks the field as pressed while held, then flags that a press happened
internal suspend fun PointerInputScope.ReviewMessageFieldEffect(
    isEnabled: () -> Boolean,
    isPressed: MutableState<Boolean>,
    wasPressed: MutableState<Boolean>,
) {
    detectTapGestures(
        onPress = {
            if (isEnabled()) {
                isPressed.value = true
                // This returns on release and on a cancelled gesture alike, so both flags are
                // updated either way.
                tryAwaitRelease()
                isPressed.value = false
                wasPressed.value = true
            }
        }
    )
}
