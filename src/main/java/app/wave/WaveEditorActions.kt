package app.wave

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.RecomposeScopeKt
import app.orderreview.DeleteMessageRef
import app.orderreview.PlayMessageRef
import app.orderreview.RequestRecordAudioPermission
import app.orderreview.ReviewTextChangedRef
import app.orderreview.StartRecordingRef
import app.orderreview.StopMessageRef
import app.orderreview.StopRecordingRef
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The voice-note editor's callbacks and effects, under the names WaveComposablesKt builds them by
 * (R8 had merged them into lambda groups), written from how the editor uses them.
 */

/** A suspend body handed on as the Function2 the compiled code keeps (receiver, continuation). */
abstract class SuspendBody<R> : Function2<R, Continuation<Unit>, Any?> {
    abstract suspend fun run(receiver: R)

    override fun invoke(receiver: R, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run(receiver) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(completion)
    }
}

/**
 * The recording effect, keyed on the recording flag: when it turns on, recording starts; when it
 * turns off after a recording, the recording stops, its bars become the waveform and the editor
 * shows the recorded message.
 */
class ReviewMessageFieldEffect(
    private val onRequestAudioPermission: RequestRecordAudioPermission,
    private val onStartRecording: StartRecordingRef,
    private val onStopRecording: StopRecordingRef,
    private val recordingState: MutableState<Boolean>,
    private val stoppedState: MutableState<Boolean>,
    private val sampleState: MutableState<List<Int>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBody<CoroutineScope>() {
    private var started = false

    override suspend fun run(receiver: CoroutineScope) {
        if (recordingState.value) {
            onStartRecording.invoke()
            started = true
        } else if (started) {
            started = false
            @Suppress("UNCHECKED_CAST")
            sampleState.value = onStopRecording.invoke() as List<Int>
            stoppedState.value = true
        }
    }
}

/** The record button: held while the microphone is allowed, it records; released, it stops. */
class RecordButtonPointerInput(
    private val onRequestAudioPermission: RequestRecordAudioPermission,
    private val recordingState: MutableState<Boolean>,
    private val stoppedState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBody<PointerInputScope>() {
    override suspend fun run(receiver: PointerInputScope) {
        // Pressed and released update the recording flag; the "was pressed" flag is the one the
        // recording effect sets again once the bars are in, so a press leaves it as it finds it.
        val wasPressed = object : MutableState<Boolean> {
            override var value: Boolean
                get() = stoppedState.value
                set(_) {}
            override fun component1() = value
            override fun component2(): (Boolean) -> Unit = {}
        }
        receiver.ReviewMessageFieldEffect({ onRequestAudioPermission.invoke() == true }, recordingState, wasPressed)
    }
}

/** The countdown of a recording: at the end of the 59 seconds it runs [onEnd] (recording stops). */
class CountdownEffect(
    private val onEnd: () -> Any?,
    private val countdown: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        TimerCountdown(countdown) { onEnd() }
    }
}

/** The end of a recording's time: the recording flag goes down (the recording effect then stops it). */
class OnBottomSheetHeightChangeListener(
    private val recordingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") stoppedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        recordingState.value = false
    }
}

/** The waveform takes no touches (no seeking in the message). */
class WaveTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}

/** The restart of the count label. */
class CountLabelRecompose(private val seconds: Int, private val onEnd: () -> Any?, private val changed: Int) :
    (J.k_2, Int) -> Any? {
    override fun invoke(composer: J.k_2, changedArg: Int): Any? {
        WaveComposablesKt.showCountLabel(seconds, onEnd, J.k_2.wrap(composer), RecomposeScopeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The restart of the recording/playback section. */
class SectionRecompose(
    private val modifier: ui.Modifier,
    private val isRecording: Boolean,
    private val onPlayMessage: PlayMessageRef,
    private val onStopMessage: () -> Any?,
    private val onPlayBtnClick: () -> Any?,
    private val onDeleteMessage: DeleteMessageRef,
    private val waveSample: List<Int>,
    private val changed: Int,
) : (J.k_2, Int) -> Any? {
    override fun invoke(composer: J.k_2, changedArg: Int): Any? {
        WaveComposablesKt.showSection(modifier, isRecording, onPlayMessage, onStopMessage, onPlayBtnClick, onDeleteMessage, waveSample,
            J.k_2.wrap(composer), RecomposeScopeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The restart of the editor panel. */
class ReviewEditorPanelCallback(
    private val modifier: ui.Modifier,
    private val onTextChanged: ReviewTextChangedRef,
    private val onRequestAudioPermission: RequestRecordAudioPermission,
    private val onStartRecording: StartRecordingRef,
    private val onStopRecording: StopRecordingRef,
    private val onPlayMessage: PlayMessageRef,
    private val onStopMessage: StopMessageRef,
    private val onDeleteMessage: DeleteMessageRef,
    private val changed: Int,
) : (J.k_2, Int) -> Any? {
    override fun invoke(composer: J.k_2, changedArg: Int): Any? {
        WaveComposablesKt.showEditorPanel(modifier, onTextChanged, onRequestAudioPermission, onStartRecording, onStopRecording,
            onPlayMessage, onStopMessage, onDeleteMessage, J.k_2.wrap(composer), RecomposeScopeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
