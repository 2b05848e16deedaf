package com.pelraro.feat.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.upstream.cache.Cache
import di.BackgroundModifier
import injection.AppComponentImpl

/**
 * The WorkerFactory of the app's WorkManager configuration (base.ResourceLoaderKt): VideoPreloadWorker
 * takes the app's media cache in its constructor; every other worker gets WorkManager's default (null).
 */
class VideoPreloadWorkerFactory : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        if (workerClassName != VideoPreloadWorker::class.java.name) return null
        val cache = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent.mediaCacheProvider.get() as Cache
        return VideoPreloadWorker(appContext, cache, workerParameters)
    }
}
