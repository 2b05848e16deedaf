package app.common

import android.graphics.Color
import android.view.Window

/** Window set-up of the host activity: it draws behind transparent system bars. */
object WindowHelper {
    @JvmStatic
    fun configure(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
    }
}
