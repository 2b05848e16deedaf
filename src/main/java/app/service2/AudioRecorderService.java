/*
 * Records microphone audio into a cache file and, on stop, turns the recording into a short list
 * of bar heights for a waveform. start() configures and starts a MediaRecorder and keeps it only
 * if every step succeeds. stop() stops and releases it, decodes the file's samples through
 * M4aSamples, averages them in chunks and scales the averages to 0..16 against the largest one.
 * update() deletes the file, and AudioPlayerService reads the same file for playback.
 */
package app.service2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import app.service.Controllable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.jetbrains.annotations.NotNull;
import recording.M4aSamples;
import recording.RecorderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AudioRecorderService implements Controllable {

    public MediaRecorder mediaRecorder;
    public final Context context;
    public final File recordingFile;
    /**
     * Holds the last result of stop(), or null before the first stop.
     */
    public List<Integer> amplitudes;

    public AudioRecorderService(@NotNull Context context) {
        this.context = context;
        this.recordingFile = new File(this.context.getCacheDir(), "orderReviewAudioMessage.m4a");
    }

    @Override
    public final void update() {
        // Deletes the shared recording file, after which playback setup in AudioPlayerService
        // fails until a new recording is made.
        this.recordingFile.delete();
    }

    /**
     * Start audio recording
     */
    @SuppressLint("NewApi")
    @Override
    public final void start() {
        try {
            // From SDK 31 the recorder comes from RecorderFactory with the context; older versions
            // use the no-argument constructor.
            MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= 31 ? RecorderFactory.create(this.context) : new MediaRecorder();
            FileOutputStream outputStream = null;
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // AAC in an MPEG-4 container at 192 kbps, two channels, 44.1 kHz.
                mediaRecorder.setAudioEncodingBitRate(192000);
                mediaRecorder.setAudioChannels(2);
                mediaRecorder.setAudioSamplingRate(44100);
                outputStream = new FileOutputStream(this.recordingFile);
                // The recorder gets the stream's file descriptor, and the stream itself is closed
                // in the finally block once start() has run or failed.
                mediaRecorder.setOutputFile(outputStream.getFD());
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Throwable e) {
                // A recorder that failed to configure is released before the error propagates, and
                // the field below is assigned only after a successful start.
                mediaRecorder.release();
                throw e;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            this.mediaRecorder = mediaRecorder;
        } catch (Throwable e) {
            // rethrow throws the original throwable unchanged, checked or not, and its
            // RuntimeException return type lets this line end in throw.
            throw rethrow(e);
        }
    }

    @Override
    public final List<Integer> stop() {
        try {
            MediaRecorder recorder = this.mediaRecorder;
            if (recorder != null) {
                // stop() can throw, for example when no audio was captured. The error is only
                // logged so that release still runs.
                recorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaRecorder recorder = this.mediaRecorder;
        if (recorder != null) {
            recorder.release();
        }
        this.mediaRecorder = null;

        // Mended: the samples were read as a WAV file's (two-byte samples after a 44-byte header),
        // but the recording is MPEG-4/AAC (set in start()): its audio track is decoded.
        List<Float> audioBuffer = new ArrayList<>();
        try {
            // A read failure leaves the buffer empty, which leads to an empty result.
            audioBuffer.addAll(M4aSamples.read(this.recordingFile));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Average the samples in chunks of size / 70
        int maximum = 70;
        List<Float> wave = new ArrayList<>();
        List<Float> audio = CollectionsKt.toMutableList(audioBuffer);
        // With fewer than 70 samples, wave stays empty and an empty list is returned below.
        if (maximum <= audioBuffer.size()) {
            // The chunk size is truncated, so the count can exceed 70. For example, 149 samples
            // give a chunk size of 2, which makes 74 full chunks and one of a single sample, for
            // 75 averages.
            int chunkSize = audioBuffer.size() / maximum;

            while (!audio.isEmpty()) {
                int i = Math.min(chunkSize, audio.size());
                List<Float> chunk = audio.subList(0, i);
                float sum = 0.0f;

                for (Float chunkItem : chunk) {
                    sum += chunkItem;
                }

                wave.add(sum / chunk.size());
                // Drops the chunk just averaged and copies the rest. The last chunk may be
                // shorter, and it is averaged over its own size.
                audio = CollectionsKt.toMutableList(CollectionsKt.drop(audio, chunkSize));
            }
        }
        Iterator<Float> iterator = wave.iterator();
        if (!iterator.hasNext()) {
            amplitudes = (List) EmptyList.INSTANCE;
            return amplitudes;
        }
        float max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        // Scale the averages to 0..16 of the largest one
        List<Integer> finalAmplitudes;
        // The check truncates the largest average, so any maximum below 1 also yields an empty
        // list.
        if ((int) max == 0) {
            finalAmplitudes = (List) EmptyList.INSTANCE;
        } else {
            finalAmplitudes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wave, 10));
            for (float value : wave) {
                // Each bar is truncated toward zero. For example, with a maximum of 40.0 an
                // average of 25.0 gives (int)(25 / 40 * 16) = 10, and the maximum itself gives 16.
                finalAmplitudes.add((int) (value / max * 16));
            }
        }

        amplitudes = finalAmplitudes;
        return finalAmplitudes;
    }

    // Throws the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
