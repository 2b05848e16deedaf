/*
 * Tracks whether the inset type checked below is visible on a view and reports each change to the
 * callback. The first state comes from the root window insets, and the insets listener then
 * compares each pass with that stored flag.
 */
package com.pelraro.feat.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.view.View
class KeyboardEventListener(view: View,
                            private val callback: KeyboardVisibilityCallback
) : DefaultLifecycleObserver {

    interface KeyboardVisibilityCallback {
        fun onVisibilityChanged(visible: Boolean)
    }

    var keyboardVisible: Boolean = false

    init {
        // 8 is the IME inset type
        keyboardVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(8) == true

        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View, insets: WindowInsetsCompat ->
            val visible = insets.isVisible(8)

            // Passes that do not change the state are ignored, and a state already present at
            // construction is never reported.
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                callback.onVisibilityChanged(visible)
            }
            // Returns the insets unchanged, so they are not consumed here.
            insets
        }

        ViewCompat.requestApplyInsets(view)
    }
}
