/*
 * Runs WaveController from recording to analysis under Robolectric. After startRecording, the test
 * gives the shadow MediaExtractor a track for the recording file and a shadow decoder that copies
 * its input. This way stopRecording decodes known PCM into wave bars. The test checks the bars'
 * count, their 0..16 scale and their rise, and then that deleteMessage removes the file.
 */
package app.wave

import android.app.Application
import app.service2.AudioPlayerService
import app.service2.AudioRecorderService
import android.media.MediaFormat
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class WaveControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The extractor track below is registered under this path, so the test relies on the recording
     * being written here.
     */
    private val file = File(context.cacheDir, "orderReviewAudioMessage.m4a")

    @Test
    fun recordedMessageGivesWaveBarsScaledToSixteenAndIsDeleted() {
        val controller = WaveController(AudioRecorderService(context), AudioPlayerService(context))

        controller.startRecording()
        // What the microphone wrote: an .m4a whose AAC track decodes (here: the decoder stand-in copies
        // it) to 7000 16-bit samples, alternately positive and negative, growing from 0.
        val pcm = ByteBuffer.allocate(14000).order(ByteOrder.LITTLE_ENDIAN)
        // Sample i is ±4i: 0, -4, 8, -12 and so on, up to -27996 at i = 6999, which still fits in
        // a Short. Loudness grows steadily, so the last bar should be higher than the first.
        repeat(7000) { i -> pcm.putShort(((if (i % 2 == 0) 1 else -1) * i * 4).toShort()) }
        // 7000 samples × 2 bytes fill the 14000-byte array exactly. The format is declared as
        // 44100 Hz with 2 channels.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), pcm.array())
        // The decoder copies each input buffer into its output unchanged, so the decoded audio is
        // exactly the pcm bytes above.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        val bars = controller.stopRecording()

        assertTrue(bars.size >= 70)
        // The loudest bar is scaled to exactly 16, and no bar falls outside 0..16.
        assertEquals(16, bars.max())
        assertTrue(bars.all { it in 0..16 })
        assertTrue(bars.first() < bars.last())

        controller.deleteMessage()
        assertFalse(file.exists())
    }
}
