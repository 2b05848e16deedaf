package app.wave

import android.app.Application
import app.service2.AudioPlayerService
import app.service2.AudioRecorderService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class WaveControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val file = File(context.cacheDir, "orderReviewAudioMessage.m4a")

    @Test
    fun recordedMessageGivesWaveBarsScaledToSixteenAndIsDeleted() {
        val controller = WaveController(AudioRecorderService(context), AudioPlayerService(context))

        controller.startRecording()
        // What the microphone wrote: a 44-byte header, then 7000 two-byte samples rising from 0.
        file.writeBytes(ByteArray(44) + ByteArray(14000) { i -> if (i % 2 == 1) (i / 280).toByte() else 0 })
        val bars = controller.stopRecording()

        assertTrue(bars.size >= 70)
        assertEquals(16, bars.max())
        assertTrue(bars.all { it in 0..16 })
        assertTrue(bars.first() < bars.last())

        controller.deleteMessage()
        assertFalse(file.exists())
    }
}
