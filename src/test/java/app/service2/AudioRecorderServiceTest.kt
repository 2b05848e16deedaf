/*
 * Starts AudioRecorderService, then registers two things with Robolectric's shadows before stop():
 * an AAC track of 4000 zero bytes at the recorder's file path, and a decoder that copies its input
 * to its output. stop() therefore decodes only silence, and its result must be an empty list.
 */
package app.service2

import android.media.MediaFormat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** A silent voice note (its AAC track decodes to zeros) gives no waveform bars rather than bars divided by zero. */
@RunWith(RobolectricTestRunner::class)
class AudioRecorderServiceTest {
    @Test
    fun aSilentRecordingGivesNoBars() {
        val context = RuntimeEnvironment.getApplication()
        val recorder = AudioRecorderService(context)
        recorder.start()
        val file = File(context.cacheDir, "orderReviewAudioMessage.m4a")
        // The track is keyed by the path of the file the recorder uses, as 44.1 kHz stereo AAC.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), ByteArray(4000))
        // CodecConfig(1024, 1024) sets the input and output buffer sizes, and the lambda copies
        // each input buffer unchanged, so every decoded sample is zero.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(1024, 1024) { input, output -> output.put(input) })

        assertEquals(emptyList<Int>(), recorder.stop())
    }
}
