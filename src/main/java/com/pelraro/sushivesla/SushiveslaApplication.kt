/*
 * Sets up the application object. The dependency component is built lazily, and initialization is
 * limited to the main process. initServices starts analytics, builds a Galvenor configuration from
 * the package info, then starts Galvenor and push handling. The configuration builder starts with
 * fallback values that the package lookup overwrites. If the lookup throws, the values set so far
 * stay and a log line is written. Galvenor.initialize runs before any coroutine is launched on
 * Galvenor.scope.
 */
package com.pelraro.sushivesla

import kotlinx.coroutines.launch
import kotlin.Unit

import cloud.galvenor.mobile_sdk.logger.GalvenorLogger

import base.ResourceLoaderKt

import cloud.galvenor.mobile_sdk.preferences.SharedPreferencesStore

import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager.PackageInfoFlags
import android.os.Build.VERSION.SDK_INT

import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.utils.f_2

import com.appsflyer.AppsFlyerLib
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig



import di.AppComponent
import injection.AppComponentImpl

import prefs.CacheEntry

import app.signing.SigningUtils

import cloud.galvenor.mobile_sdk.pushes.PushService

import push.CallTracker
import push.CartRVItem
import push.OrdersContinuation
import cloud.galvenor.mobile_sdk.Galvenor

class SushiveslaApplication : ResourceLoaderKt() {

    private var appComponent: AppComponentImpl? = null

    /**
     * The component is created on the first call with this application and reused after that, so
     * the !! below cannot fail because the field was just set.
     */
    override fun getComponent(): AppComponent {
        if (appComponent == null) appComponent = AppComponentImpl(this)
        return appComponent!!
    }

    // Initialization runs only in the main application process
    override fun initialize() {
        val packageName = packageName
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Finds this process's name by matching its pid. If no process matches, the name is null,
        // the comparison fails and initialization is skipped.
        val processName = manager.runningAppProcesses.find { it.pid == pid }?.processName
        if (packageName == processName) {
            super<ResourceLoaderKt>.initialize()
        }
    }

    override fun initServices() {
        YandexMetrica.activate(
            this, YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        )
        YandexMetrica.enableActivityAutoTracking(this)
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this).start(this)
        val context = applicationContext
        val configurationBuilder = GalvenorConfiguration.a_2().apply {
            b = "Unknown package name"
            c = "Unknown version"
            d = "?"
            e = true
            a = true
        }
        try {
            val packageManager = context.packageManager!!
            // API 33 and above take the flags as PackageInfoFlags, and older levels use the int
            // overload; both calls pass no flags.
            val packageInfo =
                if (SDK_INT >= 33) packageManager.getPackageInfo(context.packageName, PackageInfoFlags.of(0))
                else packageManager.getPackageInfo(context.packageName, 0)
            configurationBuilder.apply {
                b = (packageInfo.packageName).trim()
                // versionName may be null, so the same fallback text is kept in that case.
                c = packageInfo.versionName?.trim() ?: "Unknown version"
                d = (// Формирование строки версии приложения исходя из версии ОС (так как изменился способ получения версии)
                        if (SDK_INT >= 28) packageInfo.longVersionCode
                        else (if (SDK_INT >= 28) SigningUtils.longVersionCode(packageInfo) else packageInfo.versionCode).toLong()
                        ).toString().trim()
                e = true
            }
            // The shared store is filled only when it is still empty and the context is an
            // Application; mode 0 is private mode.
            if (SharedPreferencesStore.preferences == null) {
                val application = context.applicationContext as? Application
                if (application != null) {
                    SharedPreferencesStore.preferences = application.getSharedPreferences("preferences", 0)
                }
            }
            f_2.a.c(Unit, CacheEntry(configurationBuilder.b, 0))
        } catch (e: Exception) {
            // Reached on any exception, including the !! on a null package manager. For example,
            // if the package is not found, all fallback values stay.
            GalvenorLogger.log(configurationBuilder, "Getting app info failed. Identified as an unknown application")
        }

        // Built after the try so that a configuration exists whether or not the lookup succeeded.
        val configuration = GalvenorConfiguration(configurationBuilder)
        val tokenListener = PushService
        val pushServices = listOf(tokenListener)
        val appContext = applicationContext
        CallTracker.track("initPushServices", true)
        Galvenor.initialize(appContext)
        Galvenor.scope.launch(
            block = CartRVItem(null, appContext, pushServices)
        )
        GalvenorLogger.log(Galvenor.INSTANCE, "Initialization with application started")
        f_2.a.c(Unit, OrdersContinuation(this, configuration, pushServices))
    }

}
