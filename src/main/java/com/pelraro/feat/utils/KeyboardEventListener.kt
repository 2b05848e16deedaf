package com.pelraro.feat.utils

import android.view.View
import androidx.lifecycle.l_2
import l1.F_2
import l1.V_2

class KeyboardEventListener(view: View,
                            private val callback: KeyboardVisibilityCallback
) : l_2 {

    interface KeyboardVisibilityCallback {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Seeded from the view's current insets in init so that the listener below reports only real
     * changes after attaching.
     */
    var keyboardVisible: Boolean = false

    init {
        // 8 is the IME inset type
        keyboardVisible = F_2.j_2.a(view)?.a?.o(8) == true

        F_2.i_2.u(view) { _: View, insets: V_2 ->
            val visible = insets.a.o(8)

            // Fires the callback only when visibility flips, so repeated inset passes with the
            // same state stay silent.
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                callback.onVisibilityChanged(visible)
            }
            insets
        }

        F_2.h_2.c(view)
    }
}
