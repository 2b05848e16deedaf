package base

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.pelraro.feat.utils.VideoPreloadWorkerFactory
import app.common.CommonUtils
import app.logging.CrashReporter
import di.AppComponent
import di.BackgroundModifier
import logging.LoggerHolder
import network.ConnectionState
import network.ConnectivityBroadcastReceiver
import network.ConnectivityNetworkCallback

/**
 * Base class of the Application: onCreate puts the component ([getComponent]) in the static holder
 * and the crash reporter in LoggerHolder, then runs [initialize], which sets up the services in
 * [initServices] after registering the connectivity receiver and callback. It configures WorkManager
 * with the app's worker factory. Subclasses give the object graph in [getComponent] and may narrow its type.
 */
abstract class ResourceLoaderKt : Application(), Configuration.Provider {

    abstract fun getComponent(): Any

    /** WorkManager starts on demand with this configuration (the manifest has no WorkManager initializer). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(VideoPreloadWorkerFactory()).build()

    override fun onCreate() {
        super.onCreate()
        // Localized strings (CommonUtils.getLocalizedString) are read through the application.
        CommonUtils.application = this
        BackgroundModifier.applicationComponent = getComponent() as AppComponent
        LoggerHolder.logger = CrashReporter(this)
        initialize()
    }

    open fun initialize() {
        registerConnectivity()
        initServices()
    }

    /** The network callback and the connectivity broadcast both post to [ConnectionState]. */
    private fun registerConnectivity() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(ConnectivityNetworkCallback(ConnectionState, connectivityManager))
        ContextCompat.registerReceiver(
            this, ConnectivityBroadcastReceiver(ConnectionState),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    open fun initServices() {
    }
}
