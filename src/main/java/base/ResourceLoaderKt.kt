package base

import android.app.Application
import app.common.CommonUtils
import app.logging.CrashReporter
import di.AppComponent
import di.BackgroundModifier
import logging.LoggerHolder

/**
 * Base class of the Application: onCreate puts the component ([getComponent]) in the static holder
 * and the crash reporter in LoggerHolder, then runs [initialize], which sets up the services in
 * [initServices]. Subclasses give the object graph in [getComponent] and may narrow its type.
 */
abstract class ResourceLoaderKt : Application() {

    abstract fun getComponent(): Any

    override fun onCreate() {
        super.onCreate()
        // Localized strings (CommonUtils.getLocalizedString) are read through the application.
        CommonUtils.application = this
        BackgroundModifier.applicationComponent = getComponent() as AppComponent
        LoggerHolder.logger = CrashReporter(this)
        initialize()
    }

    open fun initialize() {
        initServices()
    }

    open fun initServices() {
    }
}
