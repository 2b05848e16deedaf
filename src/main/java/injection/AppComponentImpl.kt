package injection

import android.app.Application
import di.AppComponent

/**
 * The application component, created once by the Application (getComponent).
 */
class AppComponentImpl(val application: Application) : AppComponent
