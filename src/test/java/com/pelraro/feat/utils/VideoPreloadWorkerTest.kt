/*
 * Checks that a VideoPreloadWorker queued through the platform WorkManager downloads a video from
 * a local MockWebServer into the media cache that the app component provides. The test first
 * enqueues the request. It then polls the cache's cached byte count while running the main looper.
 * Last, it checks that the whole body was cached and was fetched with a single request.
 */
package com.pelraro.feat.utils

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.exoplayer2.upstream.cache.Cache
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppLauncher

/**
 * A queued VideoPreloadWorker is built by the app's WorkManager configuration with the app's media
 * cache and writes the video into it (nothing in the program queues one yet: the test does).
 */
@RunWith(RobolectricTestRunner::class)
class VideoPreloadWorkerTest {
    @Test
    fun aQueuedPreloadWritesTheVideoIntoTheMediaCache() {
        // The body is 4096 bytes holding 0, 1, …, 255 and wrapping round. It is non-empty and has
        // a known length for the cache checks.
        val video = ByteArray(4096) { it.toByte() }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(video))); start() }
        try {
            val url = server.url("/not-secure/api/v1/videos/video-eel-roll").toString()
            val request = OneTimeWorkRequestBuilder<VideoPreloadWorker>().setInputData(workDataOf("video_url" to url)).build()
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(request)

            val cache = AppLauncher.component().mediaCacheProvider.get() as Cache
            // Polls at most 100 times, about 5 s of sleeping. Once all 4096 bytes are cached, each
            // further pass does nothing. The loop never fails by itself; the asserts below decide.
            repeat(100) {
                if (cache.getCachedBytes(url, 0, video.size.toLong()) < video.size) {
                    ShadowLooper.idleMainLooper()
                    Thread.sleep(50)
                }
            }
            assertEquals(video.size.toLong(), cache.getCachedBytes(url, 0, video.size.toLong()))
            assertEquals(1, server.requestCount)
        } finally {
            server.shutdown()
        }
    }
}
