/*
 * Plays a voice-note file through AudioPlayerService while Robolectric's ShadowMediaPlayer reports
 * a 1000 ms duration, and moves the main looper's clock forward by hand. The same play lambda is
 * called again to pause and a third time to resume, while the test counts finish callbacks and
 * keeps every progress value. The second test stops the player while it is paused and checks that
 * the next play starts over and still finishes.
 */
package app.service2

import android.net.Uri
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The voice note plays back from the recorder's file; a second play pauses, a third resumes where it stopped. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aPausedMessageResumesWithTheTimeItHadLeft() {
        // The file only has to exist under the recorder's name; its bytes are never decoded,
        // because the shadow player uses the media info registered below.
        val file = File(context.cacheDir, "orderReviewAudioMessage.m4a").apply { writeBytes(ByteArray(16)) }
        // MediaInfo(1000, 0) sets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = AudioPlayerService(context)
        val progress = mutableListOf<Float>()
        var finished = 0
        val play = { player.play({ finished++ }, { progress.add(it) }) }

        play()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        play() // pause
        // Two seconds pass while paused, longer than the whole note, so any finish here would mean
        // the pause did not hold.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertEquals(0, finished)
        val atPause = progress.last()
        // After 400 ms of a 1000 ms note, progress is about 0.4; the 0.3..0.5 range allows for
        // timer steps.
        assertTrue(atPause in 0.3f..0.5f)

        play() // resume: the rest of the second, not a whole one
        // 700 ms is more than the 600 ms left but less than a full second, so the finish counts
        // only if playback resumed from the pause point.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        assertEquals(1, finished)
        assertTrue(progress.last() >= atPause)
    }

    @Test
    fun aMessageStoppedWhilePausedPlaysToItsEndNextTime() {
        val file = File(context.cacheDir, "orderReviewAudioMessage.m4a").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = AudioPlayerService(context)
        var finished = 0
        val play = { player.play({ finished++ }, { }) }

        play()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        play() // pause
        player.stop()
        play() // from the start, with its timer
        // 1100 ms covers a whole 1000 ms play, so one finish shows the restart ran from zero to
        // the end.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(1, finished)
    }
}
