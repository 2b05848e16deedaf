/*
 * Launches the app against a stub backend, finds the catalog fragment and checks that its list
 * holds exactly one large dish row, whose label names video "video-eel-roll". It then polls the
 * media cache for the first 8192 bytes of that video's URL on the backend, idling the app between
 * checks. Finally it expects the unique work named by that URL to have run once and succeeded.
 */
package com.pelraro.feat.utils

import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogBigDishRVItem
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.exoplayer2.upstream.cache.Cache
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** The catalog's promotion video row queues the video's preload: the stub's video lands in the media cache. */
@RunWith(RobolectricTestRunner::class)
class VideoPreloadJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() {
        // Clears the base URL system property so that later tests start without it.
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    @Test
    fun aCatalogVideoRowLeadsToTheVideoCachedInTheMediaCache() {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch()
        // The fragment may sit at the top level or inside a fragment's child manager; the first
        // match of either kind is taken.
        val catalog = activity.supportFragmentManager.fragments.firstNotNullOf {
            if (it.tag == "CatalogFragment") it else it.childFragmentManager.findFragmentByTag("CatalogFragment")
        } as CatalogFragment
        val row = (catalog.binding.rvCatalogProducts.adapter as CatalogAdapter).currentList.filterIsInstance<CatalogBigDishRVItem>().single()
        assertEquals("video-eel-roll", row.dish.label!!.videoId)

        val url = backend.baseUrl() + "not-secure/api/v1/videos/video-eel-roll"
        val cache = AppLauncher.component().mediaCacheProvider.get() as Cache
        // Waits up to 100 one-step idles for the preload, idling only while fewer than 8192 bytes
        // are cached.
        repeat(100) { if (cache.getCachedBytes(url, 0, 8192) < 8192) AppLauncher.idle(1) }
        assertEquals(8192L, cache.getCachedBytes(url, 0, 8192))
        // The preload queued for the row's link is what wrote it.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), WorkManager.getInstance(activity).getWorkInfosForUniqueWork(url).get().map { it.state })
    }
}
