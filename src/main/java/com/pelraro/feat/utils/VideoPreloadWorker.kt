package com.pelraro.feat.utils

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.k_2
import app.coroutines.ServiceFactory
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oa.m_2
import oa.v_2
import pa.r_2
import pa.c_2
import pa.b_2
import pa.i_2

class VideoPreloadWorker(
    context: Context, private val cache: r_2, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Assigned in doWork before preCacheVideo runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCacheDataSource: c_2

    /**
     * Success is reported once the download is launched, not when it finishes. Failure reflects
     * only exceptions thrown while building the data source or launching.
     */
    override fun doWork(): k_2.a_2 {
        return try {
            val videoUrl = inputData.b("video_url")
            mCacheDataSource = c_2(
                cache,
                oa.r_2(null, 8000, 8000, true, ServiceFactory()),
                v_2(false),
                b_2(cache),
                0
            )

            preCacheVideo(videoUrl)

            k_2.a_2.c_2()
        } catch (e: Exception) {
            k_2.a_2.a_3()
        }
    }

    private fun preCacheVideo(uri: String) {
        val dataSpec = m_2(Uri.parse(uri), 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0, null)

        val progressListener = i_2.a_2 { _, _, _ -> }
        GlobalScope.launch(Dispatchers.IO) {
            // Download errors are printed here instead of escaping the GlobalScope coroutine,
            // where an uncaught one would reach the thread's uncaught-exception handler.
            try {
                i_2(mCacheDataSource, dataSpec, progressListener).a()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            preCacheVideo(uri)
        }
    }
}
