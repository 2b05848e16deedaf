/*
 * Runs the review of a finished pickup order end to end. reviewed() picks the top reaction, the
 * first reason tag and a comment through the view model. record() holds the voice bar's record
 * button, with microphone permission, while writing the voice file. SubmitReviewAction sends
 * everything to the backend. The lazy microphone property registers an audio track and a copying
 * decoder with Robolectric's media shadows, so voiceFile decodes to a known PCM buffer. Tests
 * check what the backend received, whether the file was deleted or kept, colours read in NATIVE
 * graphics mode, and the dialog shown when microphone access is denied.
 */
package app.orders

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.annotation.GraphicsMode
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.pm.PackageManager
import android.media.MediaFormat
import app.orderreview.OrderDetailsViewModel
import app.orderreview.OrderReviewFragment
import app.orderreview.ReviewTextChangedRef
import app.orderreview.SubmitReviewAction
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import testing.AppLauncher
import testing.JobEnd
import testing.ComposeNodes

/**
 * From the program's start: the review of a finished order, through the handlers the review screen
 * hands its sheet (reaction, tag, comment, submit) and the voice-note bar's own touches (record button held, delete icon).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewSubmitJobsTest {
    /**
     * Finished in tearDown through JobEnd.
     */
    private val backend = AppLauncher.backend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests write the recording here and check that it is present or absent after delete, submit
     * and a failed send.
     */
    private val voiceFile = File(app.cacheDir, "orderReviewAudioMessage.m4a")

    @After
    fun tearDown() = JobEnd.finish(backend)

    /** A finished order's review with the top reaction chosen, its first reason tag on and a comment typed. */
    private fun reviewed(): OrderReviewFragment {
        // Three steps take the order from processing to done.
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 3) // cooking, ready, done
        val review = OrderSteps.openFirstOrder()
        val model = review.orderDetailsViewModel
        model.optionSelected(model.state.value.reactions.last())
        // Only this first tag stays selected, so it alone should reach feedbackReasonIds.
        model.tagSelected(model.state.value.tags[0])
        // Calls the model's onReviewTextChanged with the text, as the sheet's text-change callback
        // would.
        ReviewTextChangedRef(1, model, OrderDetailsViewModel::class.java, "onReviewTextChanged", "", 0).invoke("Warm and quick")
        AppLauncher.idle()
        return review
    }

    /** The microphone's recording as the media stand-ins decode it: 7000 16-bit samples growing from 0. */
    private val microphone by lazy {
        // 14000 bytes hold 7000 shorts of 2 bytes each.
        val pcm = ByteBuffer.allocate(14000).order(ByteOrder.LITTLE_ENDIAN)
        // Sample i is 4i with an alternating sign: 0, -4, 8, -12 and so on. The largest magnitude,
        // 4 × 6999 = 27996, stays under Short's 32767, so toShort never wraps.
        repeat(7000) { i -> pcm.putShort(((if (i % 2 == 0) 1 else -1) * i * 4).toShort()) }
        // Registered under voiceFile's path, so a MediaExtractor opened on that file reports this
        // 44100 Hz, 2-channel format and returns these bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(voiceFile.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), pcm.array())
        // The decoder copies each input buffer to its output unchanged, with 4096-byte buffers, so
        // the decoded PCM equals the bytes written.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // The array is what record() writes into the file. Being lazy, the registration runs only
        // on first use in a test.
        pcm.array()
    }

    /** Records a voice note through the bar: the microphone (allowed) writes the file while the record button is held. */
    private fun record(review: OrderReviewFragment) {
        // Granted before the press. Without it the press requests the permission instead, as the
        // denied-microphone test shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The file is written between the down and up events, while the button counts as held.
        pressRecordButton(review) { voiceFile.writeBytes(microphone) }
    }

    /** The recorded message's play and delete icons: the only pair of clickables under one parent. */
    private fun messageIcons(review: OrderReviewFragment) = ComposeNodes.nodes(review)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.groupBy { it.parent?.id }.values.single { it.size == 2 }

    @Test
    fun tagsToggleUnderTheirLabelAndSubmitSendsTagsCommentAndVoiceThenDeletesTheFileAndCloses() {
        val review = reviewed()
        val model = review.orderDetailsViewModel
        val tags = model.state.value.tags
        // Selecting tags[1] twice turns it on and back off. Only tags[0] from reviewed() stays on,
        // and the three-item list also fixes the tag count at three.
        model.tagSelected(tags[1])
        model.tagSelected(tags[1]) // toggled off again
        assertEquals(listOf(true, false, false), tags.map { it.isSelected })
        assertEquals("What did you like?", model.state.value.tagsLabel) // the label stays once set

        record(review)
        // The last of the pair is the delete icon. The file must be gone afterwards.
        messageIcons(review).last().config[SemanticsActions.OnClick].action!!.invoke() // delete
        AppLauncher.idle()
        assertFalse(voiceFile.exists())
        // A second recording leaves a file in place for the submit below.
        record(review) // the record button is back
        assertEquals(2, messageIcons(review).size)
        // Plays the new recording with empty callbacks, then stops it.
        review.reviewFieldViewModelLazy.value.playMessage({}, {})
        review.reviewFieldViewModelLazy.value.stopMessage()

        // Invoked directly as the sheet's submit handler.
        SubmitReviewAction(review).invoke()
        AppLauncher.idle()
        // The backend must have received exactly one feedback.
        val sent = backend.feedbacks().single()
        assertEquals(5, sent.get("rating").asInt)
        // tags[0] must be the only reason sent, because tags[1] was toggled off.
        assertEquals(tags[0].id, sent.getAsJsonArray("feedbackReasonIds").single().asString)
        assertEquals("Warm and quick", sent.get("comment").asString)
        // If voiceFileId is absent, get returns null and asString throws, so the test fails.
        assertNotNull(sent.get("voiceFileId").asString)
        assertFalse(voiceFile.exists())
        assertFalse(review.isAdded) // the screen went back
    }

    @Test
    fun aFailedFeedbackCallKeepsTheScreenAndTheVoiceNote() {
        val review = reviewed()
        record(review)
        // With the backend down, the feedback call fails. The screen must stay and the file must
        // remain.
        backend.shutdown()
        SubmitReviewAction(review).invoke()
        AppLauncher.idle()
        assertTrue(review.isAdded)
        assertTrue(voiceFile.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to read the sheet's colours
    fun theCommentFieldIsLightAndItsTypedTextDarkTheChosenTagReadableAndEachReactionItsOwnColour() {
        val review = reviewed()
        ComposeNodes.nodes(review)
        AppLauncher.idle() // the sheet slides up
        // The comment field is the only node with a SetText action. single() fails if there are
        // none or several.
        fun field() = ComposeNodes.nodes(review).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Sets the text through the semantics action rather than through key events.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Crisp rolls"))
        AppLauncher.idle()
        val view = review.requireView()
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Clips the box to the view's right and bottom edges before reading pixels.
        fun pixels(box: Rect) = (box.left.toInt() until minOf(box.right.toInt(), view.width)).flatMap { x ->
            (box.top.toInt() until minOf(box.bottom.toInt(), view.height)).map { y -> drawn.getPixel(x, y) }
        }
        // Averages the three channels, giving 0 to 255.
        fun light(c: Int) = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3
        // Takes the most frequent colour in the box as its background.
        fun background(pixels: List<Int>) = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        val pixels = pixels(field().boundsInRoot)
        assertTrue(light(background(pixels)) > 200) // the field's background
        assertTrue(pixels.any { light(it) < 100 }) // the typed text

        val nodes = ComposeNodes.nodes(review)
        val tag = pixels(nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == review.orderDetailsViewModel.state.value.tags[0].text }.boundsInRoot)
        assertTrue(light(background(tag)) < 120 && tag.any { light(it) > 200 }) // the chosen tag: light text on a dark fill
        // Reactions are clickable nodes without text. Grouped by top edge, the one row of exactly
        // five is the reaction row.
        val reactions = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && ComposeNodes.texts(it).isEmpty() }
            .groupBy { it.boundsInRoot.top }.values.single { it.size == 5 }
        // The centre pixels of the five reactions must all be different colours.
        assertEquals(5, reactions.map { it.boundsInRoot.center.let { c -> drawn.getPixel(c.x.toInt(), c.y.toInt()) } }.toSet().size)
    }

    /** Presses and releases the voice-note bar's record button (the node of the bar's pointerInput) as a finger would. */
    private fun pressRecordButton(review: OrderReviewFragment, held: () -> Unit = {}) {
        // A first traversal and an idle let the sheet settle before the button is searched for.
        ComposeNodes.nodes(review)
        AppLauncher.idle() // the sheet slides up
        // Walks the SemanticsInfo layout tree from the root, each node before its children.
        fun all(node: SemanticsInfo): List<SemanticsInfo> = listOf(node) + node.childrenInfo.flatMap { all(it) }
        // Finds the one layout node whose SuspendPointerInputElement handler class name starts
        // with "pointer.". single() fails on zero or several matches.
        val button = all(ComposeNodes.nodes(review).first().layoutInfo as SemanticsInfo).single { node ->
            node.getModifierInfo().any { (it.modifier as? SuspendPointerInputElement)?.pointerInputEventHandler?.javaClass?.name?.startsWith("pointer.") == true }
        }
        // The button's centre in root coordinates.
        val (x, y) = button.coordinates.positionInRoot().let { it.x + button.width / 2 to it.y + button.height / 2 }
        // Touches go to the ComposeView's first child, the same root whose coordinates were
        // measured.
        val view = (review.requireView() as ViewGroup).getChildAt(0)
        val time = SystemClock.uptimeMillis()
        // Both events share downTime. The up comes 500 ms later at the same point, a held press
        // rather than a movement.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        AppLauncher.idle()
        // Runs after the down event has been processed and before the release.
        held()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, x, y, 0))
        AppLauncher.idle()
    }

    @Test
    fun pressingRecordWithTheMicrophoneDeniedShowsTheDialogWhoseButtonOpensTheAppsSettings() {
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 3)
        val review = OrderSteps.openFirstOrder()
        review.orderDetailsViewModel.optionSelected(review.orderDetailsViewModel.state.value.reactions.last())
        AppLauncher.idle()
        // No permission is granted here, so the press must request RECORD_AUDIO.
        pressRecordButton(review)
        val request = shadowOf(review.requireActivity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Delivers the denial by calling onRequestPermissionsResult directly, with the shadow's
        // request code.
        review.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        AppLauncher.idle()

        val dialog = ShadowDialog.getLatestDialog()
        // The texts are read from the dialog's own window, in traversal order, and must match
        // these four exactly.
        val nodes = ComposeNodes.nodes(dialog.window!!.decorView)
        assertEquals(listOf("Microphone access", "Allow microphone access in the settings to record a voice note.", "Open settings", "Not now"),
            nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } })
        // Clicks the clickable node that contains "Open settings", through its OnClick action.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Open settings" in ComposeNodes.texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
        // The next started intent must open this app's details page in the system settings, and
        // the dialog must be dismissed.
        val settings = shadowOf(review.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", review.requireContext().packageName, null), settings.data)
        assertFalse(dialog.isShowing)
    }

    /**
     * This phone differs from the ones the other test classes sign in with.
     */
    private companion object { const val PHONE = "79990001166" }
}
