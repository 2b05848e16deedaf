/*
 * A WorkManager worker that reads a "video_url" string from its input data and writes that
 * resource into the injected cache. doWork builds a CacheDataSource from the cache and an HTTP
 * upstream, with 8000 ms connect and read timeouts and cross-protocol redirects allowed. It reads
 * cached bytes through a file source and writes new bytes through a cache sink, then hands off to
 * preCacheVideo. preCacheVideo launches the write on a coroutine and does not await it, so doWork
 * returns success once the launch is made, without waiting for the download.
 */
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
import com.google.android.exoplayer2.upstream.HttpDataSource.RequestProperties as ServiceFactory
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.upstream.cache.Cache as r_2
class VideoPreloadWorker(
    context: Context, private val cache: r_2, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private lateinit var mCacheDataSource: CacheDataSource

    override fun doWork(): ListenableWorker.Result {
        return try {
            // A missing key throws here, and the catch turns that into Result.failure().
            val videoUrl = inputData.getString("video_url")!!
            mCacheDataSource = CacheDataSource(
                cache,
                DefaultHttpDataSource(null, 8000, 8000, true, ServiceFactory()),
                FileDataSource(),
                CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE),
                0, null
            )

            preCacheVideo(videoUrl)

            ListenableWorker.Result.success()
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
    }

    private fun preCacheVideo(uri: String) {
        val dataSpec = DataSpec(Uri.parse(uri))

        // Progress reports are dropped.
        val progressListener = CacheWriter.ProgressListener { _, _, _ -> }
        // GlobalScope ties the write to no lifecycle, so it keeps running after doWork returns.
        // Its errors are printed and never reach the worker's Result.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                CacheWriter(mCacheDataSource, dataSpec, null, progressListener).cache()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Mended: preCacheVideo(uri) was called again here, downloading the same video after
            // each download without end.
        }
    }
}
