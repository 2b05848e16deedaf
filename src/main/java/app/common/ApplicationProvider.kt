package app.common

import android.app.Application

/** The running Application, as the Application base stores it at start (CommonUtils.application). */
object ApplicationProvider {
    @JvmStatic
    val application: Application
        get() = CommonUtils.application
}
