package base

import android.app.Application

/**
 * Base class of the Application: onCreate runs [initialize], which sets up the services in
 * [initServices]. Subclasses give the object graph in [getComponent] and may narrow its type.
 */
abstract class ResourceLoaderKt : Application() {

    abstract fun getComponent(): Any

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    open fun initialize() {
        initServices()
    }

    open fun initServices() {
    }
}
