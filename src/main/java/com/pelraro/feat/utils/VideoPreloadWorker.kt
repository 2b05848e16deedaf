package com.pelraro.feat.utils

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import androidx.work.ListenableWorker
import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.coroutines.ServiceFactory
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pa.r_2
class VideoPreloadWorker(
    context: Context, private val cache: r_2, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Assigned in doWork before preCacheVideo runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCacheDataSource: CacheDataSource

    /**
     * Success is reported once the download is launched, not when it finishes. Failure reflects
     * only exceptions thrown while building the data source or launching.
     */
    override fun doWork(): ListenableWorker.a_2 {
        return try {
            val videoUrl = inputData.b("video_url")
            mCacheDataSource = CacheDataSource(
                cache,
                DefaultHttpDataSource(null, 8000, 8000, true, ServiceFactory()),
                FileDataSource(false),
                CacheDataSink(cache),
                0
            )

            preCacheVideo(videoUrl)

            ListenableWorker.a_2.c_2()
        } catch (e: Exception) {
            ListenableWorker.a_2.a_3()
        }
    }

    private fun preCacheVideo(uri: String) {
        val dataSpec = DataSpec(Uri.parse(uri), 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0, null)

        val progressListener = CacheWriter.a_2 { _, _, _ -> }
        GlobalScope.launch(Dispatchers.IO) {
            // Download errors are printed here instead of escaping the GlobalScope coroutine,
            // where an uncaught one would reach the thread's uncaught-exception handler.
            try {
                CacheWriter(mCacheDataSource, dataSpec, progressListener).a()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            preCacheVideo(uri)
        }
    }
}
