/*
 * Decodes the first audio track of a file into PCM sample magnitudes. read() picks the track and
 * starts a decoder for its MIME type. decode() pumps compressed samples in and PCM out until the
 * end-of-stream flag comes back, and the codec and the extractor are released on every path.
 */
package recording

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File
import java.io.IOException
import java.nio.ByteOrder

/**
 * The samples of a recording the recorder wrote as MPEG-4 with AAC audio (.m4a): its audio track is
 * decoded to 16-bit PCM, and each sample is given as its size (0..32768, the sign dropped).
 */
object M4aSamples {
    @JvmStatic
    @Throws(IOException::class)
    fun read(file: File): List<Float> {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            // The first track whose MIME type starts with audio/ is chosen; a track without a MIME
            // type reads as empty and is skipped.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith("audio/")
            } ?: throw IOException("no audio track in $file")
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                return decode(extractor, codec)
            } finally {
                codec.release()
            }
        } finally {
            extractor.release()
        }
    }

    /**
     * Each pass feeds at most one input buffer and drains at most one output buffer, waiting up to
     * 10 ms for each.
     */
    private fun decode(extractor: MediaExtractor, codec: MediaCodec): List<Float> {
        val samples = ArrayList<Float>()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        while (true) {
            if (!inputDone) {
                val input = codec.dequeueInputBuffer(TIMEOUT_US)
                if (input >= 0) {
                    val size = extractor.readSampleData(codec.getInputBuffer(input)!!, 0)
                    if (size < 0) {
                        codec.queueInputBuffer(input, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        // sampleTime is -1 when no sample is available, and it is clamped to 0.
                        codec.queueInputBuffer(input, 0, size, extractor.sampleTime.coerceAtLeast(0), 0)
                        extractor.advance()
                    }
                }
            }
            val output = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            if (output < 0) continue
            val pcm = codec.getOutputBuffer(output)!!.order(ByteOrder.LITTLE_ENDIAN)
            pcm.limit(info.offset + info.size).position(info.offset)
            // Each sample is two bytes, read as a signed little-endian short. abs is taken on the
            // int, so -32768 gives 32768. An odd trailing byte is dropped, and channels are
            // interleaved, so stereo adds two values per frame.
            while (pcm.remaining() >= 2) samples.add(Math.abs(pcm.short.toInt()).toFloat())
            codec.releaseOutputBuffer(output, false)
            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return samples
        }
    }

    private const val TIMEOUT_US = 10_000L
}
