/*
 * Composes an editor panel that switches between a 300-character text field and a
 * recording/playback row. showEditorPanel keeps four MutableState values: text, recording flag,
 * stopped flag and waveform samples. It hands them to a recording effect, a record-button pointer
 * handler and the callbacks it builds, then calls showTextField or showSection. showSection calls
 * showCountLabel while recording and showWaveProgress afterwards. A record button holding
 * showLoadingRow sits over the panel while the text is empty and nothing is stopped. Every method
 * except showWaveProgress reads changed as three-bit slots per parameter. Each method ends by
 * storing an object built from its arguments in the d field of any scope Z() returns.
 */
package app.wave;

import kotlin.jvm.functions.Function1;
import actions.PlaybackAction;

import android.content.res.Resources;

import ui.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;
import androidx.compose.ui.platform.q0_2;

import app.common.CommonUtils;
import app.common.RecomposeScopeKt;

import app.dispatch.ComposeUtilsKt;
import app.dispatch.TextFieldColors;
import app.dispatch.TextFieldDefaults;
import app.dispatch.TextFieldKt;
import app.dispatch.TextKt;

import app.order.ClickableComposedKt;

import app.orderreview.DeleteMessageRef;
import app.orderreview.PlayMessageRef;
import app.orderreview.RequestRecordAudioPermission;
import app.orderreview.ReviewTextChangedRef;
import app.orderreview.StartRecordingRef;
import app.orderreview.StopMessageRef;
import app.orderreview.StopRecordingRef;

import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import callbacks.PairedCallback;

import composition.MaterializerHelper;

import draw.ClipKt;

import foundation.BackgroundKt;

import graphics.Color;
import graphics.RoundedShapes;
import graphics.RoundedShapes;

import input.TextInputCallback;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import composable.ComposeNodeFactory;

import layout.Arrangement;
import A.h_2;
import layout.BoxMeasureKt;
import layout.BoxScopeInstance;
import layout.CollectionUtils;
import layout.FillModifiers;
import layout.LayoutSizeKt;
import layout.NodeUpdaters;
import layout.RowKt;
import layout.SpacingAlignment;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNode;
import node.ComposeUiNode.Companion.SetDensityKey;
import node.ComposeUiNode.Companion.SetLayoutDirectionKey;
import node.ComposeUiNode.Companion.SetMeasurePolicyKey;
import node.ComposeUiNode.Companion.SetCompositeKeyHashKey;

import pointer.SuspendingPointerInputFilterKt;

import res.AppResources;

import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtilsKt;
import runtime.CompositionLocalKey;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;
import runtime.StructuralEqualityPolicy;

import shape.RoundedCornerShapeKt;
import shape.RoundedCornerShapeKt;

import spacing.Spacers;

import stringres.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import ui.Alignment;
import ui.Alignment;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import viewinterop.AndroidView_androidKt;

import waveform.WaveformView;

import waveform.WaveGravity;

/**
 * Has no fields; all state lives in MutableState objects created inside the methods and passed
 * between them as arguments or lambda captures.
 */
public final class WaveComposablesKt {
    /**
     * Shows a WaveformView for the given playback progress and samples. There is no changed-flag
     * check and no skip branch, so every run builds a fresh updater that captures progress and
     * sample by value.
     */
    public static final void showWaveProgress(float progress, List<Integer> sample, Composer composer, int changed) {
        var composerImpl = composer.q(-926869432);
        // The symmetric padding of Dimens.EightDp and Dimens.TwelveDp is chained first, and
        // fillAvailable wraps it.
        Modifier waveModifier = LayoutSizeKt.fillAvailable(CollectionUtils.paddingSymmetric(Modifier.Companion.a, Dimens.EightDp, Dimens.TwelveDp));
        // Applies the progress, the look and the samples to the waveform view.
        final class WaveViewUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
            public WaveViewUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                WaveformView view = (WaveformView) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // The fraction is scaled by 100, so a progress of 0.37 reaches setProgress as
                // 37.0. Nothing here clamps it, so a value above 1 gives more than 100.
                view.setProgress(progress * 100);
                // The sizes are dp values turned into pixels with the system display density
                // rather than the view's context. At density 2.75, the bar width, minimum height
                // and corner radius are 2.75 px, and the gap is 3 × 2.75 = 8.25 px.
                view.setWaveWidth(Resources.getSystem().getDisplayMetrics().density * 1.0F);
                view.setWaveGap(3.0F * Resources.getSystem().getDisplayMetrics().density);
                view.setWaveMinHeight(Resources.getSystem().getDisplayMetrics().density * 1.0F);
                view.setWaveCornerRadius(1.0F * Resources.getSystem().getDisplayMetrics().density);
                view.setWaveGravity(WaveGravity.CENTER);
                // Both colors go through CommonUtils.colorWithAlpha, with 0.4 for the background
                // color and 0.8 for the progress color.
                view.setWaveBackgroundColor(CommonUtils.colorWithAlpha(2131099685, 0.4));
                view.setWaveProgressColor(CommonUtils.colorWithAlpha(2131099681, 0.8));
                // The Integer list is copied into an int array for the view, so an empty list
                // yields an empty array.
                view.setSample(kotlin.collections.CollectionsKt.toIntArray((Collection) sample));
                // A new WaveTouchListener is attached each time the updater runs, replacing
                // whatever listener the view had.
                view.setOnTouchListener(new WaveTouchListener());
                return kotlin.Unit.INSTANCE;
            }
        }
        WaveViewUpdater updater = new WaveViewUpdater();
        // WaveViewFactory.instance builds the view from a Context. The padded modifier and the
        // updater go with it, and 54 is passed as the flag argument.
        AndroidView_androidKt.a(WaveViewFactory.instance, waveModifier, updater, composerImpl, 54);
        // When Z() returns a scope, its d field gets a lambda that calls showWaveProgress again
        // with the same progress and sample. That lambda passes changed | 1 through
        // updateChangedFlags, so a changed of 0 becomes updateChangedFlags(1).
        var scope = composerImpl.Z();
        if (scope != null) {
            final class WaveProgressRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public WaveProgressRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                    WaveComposablesKt.showWaveProgress(progress, sample, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new WaveProgressRecompose();
        }
    }

    /**
     * Draws the record button's content: a halo box whose size depends on visible, then a
     * full-size box holding an icon. The icon has a filled circular background only when visible
     * is true.
     */
    public static final void showLoadingRow(boolean visible, Composer composer, int changed) {
        var composerImpl = composer.q(1902667010);
        // Only visible is tracked, in bits 1-3 (mask 0xe). If the caller left that slot at zero,
        // it is filled with 4 or 2 from c(visible). The body is skipped only when the result
        // masked with 0xb equals 2 and t() is true. For example, changed 0 with c false gives 2, a
        // skip candidate. With c true it gives 4, and 4 & 0xb = 0, so the body runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.c(visible) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // The halo box is emitted in both cases; when hidden it simply gets Dimens.ZeroDp
            // instead of Dimens.EightyDp.
            float size = visible ? Dimens.EightyDp : Dimens.ZeroDp;
            Modifier.Companion companion = Modifier.Companion.a;
            var circle = RoundedCornerShapeKt.a;
            Modifier circleClip = ClipKt.i(companion, circle);
            // The halo and the visible icon's background read the same color resource; the halo's
            // value is also passed through Color.b with 0.2F.
            long backgroundColor = Color.b(AppResources.colorResource(2131099708, composerImpl), 0.2F);
            var rectangle = RoundedShapes.rectangle;
            BoxMeasureKt.box(LayoutSizeKt.size(BackgroundKt.h(circleClip, backgroundColor, rectangle), size), composerImpl, 0);
            Modifier boxModifier = LayoutSizeKt.fillMaxSize(companion);
            // Opens the box layout node. The applier must be a ComposeNodeMarker, or
            // invalidApplier is called. Then m is called with ComposeUiNode's Constructor or z()
            // is called, depending on composerImpl.O. Next the measure policy, density, layout
            // direction and view configuration are set in that order, before the modifier
            // materializer runs. The same sequence recurs for every layout node in this file.
            composerImpl.e(733328855);
            MeasurePolicy measurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(Alignment.Companion.a, false, composerImpl);
            composerImpl.e(-1323940314);
            Density density = (Density) composerImpl.K(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.K(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Constructor.getClass();
            var constructor = ComposeUiNode.Companion.Constructor;
            ComposeNodeFactory materializer = LayoutKt.a(boxModifier);
            if (!(composerImpl.a instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetDensity, density);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            MaterializerHelper.invokeMaterializer(0, materializer, NodeUpdaters.updateViewConfiguration(composerImpl, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composerImpl), composerImpl, 2058660585);
            var center = Alignment.Companion.c;
            // Both branches attach the same child data to the icon modifier, with b set to the
            // captured alignment and c false. The visible branch draws drawIconBasic on the
            // clipped, filled circle with Dimens.EightDp padding. The hidden branch draws
            // drawIconTinted with the padding alone.
            if (visible) {
                composerImpl.J(-384093028);
                Modifier iconModifier = CollectionUtils.padding(BackgroundKt.h(ClipKt.i(companion, circle), AppResources.colorResource(2131099708, composerImpl), rectangle), Dimens.EightDp);
                l0_2$a inspectorInfo = l0_2.a_5;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
                var childData = new A.h_2(inspectorInfo);
                childData.b = center;
                childData.c = false;
                IconButtons.drawIconBasic(iconModifier.J(childData), null, 0L, composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.J(-384092738);
                Modifier iconModifier = CollectionUtils.padding(companion, Dimens.EightDp);
                l0_2$a inspectorInfo = l0_2.a_5;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
                var childData = new A.h_2(inspectorInfo);
                childData.b = center;
                childData.c = false;
                IconButtons.drawIconTinted(iconModifier.J(childData), null, 0L, composerImpl, 0);
                composerImpl.V(false);
            }
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
        }
        var scope = composerImpl.Z();
        if (scope != null) {
            final class LoadingRowRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public LoadingRowRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                    WaveComposablesKt.showLoadingRow(visible, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new LoadingRowRecompose();
        }
    }

    /**
     * Composes the whole panel. Each of the eight parameters owns a three-bit slot in changed and
     * dirty, starting at bit 1: modifier 0xe, onTextChanged 0x70, onRequestAudioPermission 0x380,
     * and so on up to onDeleteMessage 0x1c00000. A slot the caller left at zero is filled with its
     * higher value (4, 32, 256 …) when H or l returns true. Otherwise it gets the lower one (2,
     * 16, 128 …).
     */
    public static final void showEditorPanel(Modifier modifier, ReviewTextChangedRef onTextChanged, RequestRecordAudioPermission onRequestAudioPermission, StartRecordingRef onStartRecording, StopRecordingRef onStopRecording, PlayMessageRef onPlayMessage, StopMessageRef onStopMessage, DeleteMessageRef onDeleteMessage,
            Composer composer, int changed) {
        var composerImpl = composer.q(1930714295);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onTextChanged) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onRequestAudioPermission) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.l(onStartRecording) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.l(onStopRecording) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.l(onPlayMessage) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.l(onStopMessage) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.l(onDeleteMessage) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the sum 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304,
        // which is the lower value in every one of the eight slots. The body is skipped only when
        // dirty masked with 0x16db6db matches that exactly and t() is true. Any slot holding its
        // higher value makes its masked part 0, so the body runs.
        if ((dirty & 0x16db6db) == 4793490 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // Four values are kept with one pattern: the stored value is read, and a new
            // structurally compared MutableState is handed to C only if that value is
            // Composer.Companion.a (held in empty). They start as "", false, false and an empty
            // list. They are shared with the effect, the pointer handler and the callbacks built
            // below.
            composerImpl.J(1725581713);
            Object textValue = composerImpl.f();
            Object empty = Composer.Companion.a;
            StructuralEqualityPolicy policy = StructuralEqualityPolicy.b;
            if (textValue == empty) {
                textValue = ComposeUpdater.mutableStateOf("", policy);
                composerImpl.C(textValue);
            }
            MutableState textState = (MutableState) textValue;
            composerImpl.V(false);
            composerImpl.J(1725581778);
            Object recordingValue = composerImpl.f();
            if (recordingValue == empty) {
                recordingValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.C(recordingValue);
            }
            MutableState isRecordingState = (MutableState) recordingValue;
            composerImpl.V(false);
            composerImpl.J(1725581835);
            Object stoppedValue = composerImpl.f();
            if (stoppedValue == empty) {
                stoppedValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.C(stoppedValue);
            }
            MutableState isRecordingStoppedState = (MutableState) stoppedValue;
            composerImpl.V(false);
            composerImpl.J(1725581898);
            Object sampleValue = composerImpl.f();
            if (sampleValue == empty) {
                sampleValue = ComposeUpdater.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, policy);
                composerImpl.C(sampleValue);
            }
            MutableState waveSampleState = (MutableState) sampleValue;
            composerImpl.V(false);
            // The recording flag read here becomes the effect's key; getClass throws if the value
            // is null.
            Boolean isRecording = (Boolean) isRecordingState.getValue();
            isRecording.getClass();
            composerImpl.J(1725581974);
            // The effect lambda is rebuilt when any of the permission, start or stop callbacks
            // holds its higher slot value (256, 2048 or 16384), or when nothing is stored yet. For
            // example, if only onStartRecording's slot reads 2048, effectInvalid is 1. The three
            // states take no part in this test.
            int permissionDirty = dirty & 0x380;
            int effectInvalid = (permissionDirty == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object effectValue = composerImpl.f();
            MutableState recordingState;
            if (effectInvalid == 0 && effectValue != empty) {
                recordingState = isRecordingState;
            } else {
                // ReviewMessageFieldEffect captures the three recording callbacks plus the
                // recording, stopped and sample states; recordingState aliases isRecordingState on
                // both paths.
                composerImpl.C(effectValue = new ReviewMessageFieldEffect(onRequestAudioPermission, onStartRecording, onStopRecording, recordingState = isRecordingState, isRecordingStoppedState, waveSampleState, null));
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composerImpl.V(false);
            EffectsKt.b(composerImpl, effect, isRecording);
            // The panel fills the width and has a fixed height of Dimens.EightyDp; the same height
            // later sizes the square record button.
            Modifier widthModifier = LayoutSizeKt.fillMaxWidth(modifier);
            float panelHeight = Dimens.EightyDp;
            Modifier panelModifier = LayoutSizeKt.height(widthModifier, panelHeight);
            composerImpl.e(733328855);
            var topStart = Alignment.Companion.a;
            MeasurePolicy measurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.e(-1323940314);
            CompositionLocalKey localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) composerImpl.K(localDensity);
            CompositionLocalKey localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
            CompositionLocalKey localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
            ComposeUiNode.Constructor.getClass();
            var constructor = ComposeUiNode.Companion.Constructor;
            ComposeNodeFactory materializer = LayoutKt.a(panelModifier);
            Object applier = composerImpl.a;
            if (!(applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            SetMeasurePolicyKey setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            SetDensityKey setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUpdater.set(composerImpl, setDensity, density);
            SetLayoutDirectionKey setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUpdater.set(composerImpl, setLayoutDirection, layoutDirection);
            var setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            MaterializerHelper.invokeMaterializer(0, materializer, NodeUpdaters.updateViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The content depends on two flags. Recording false and stopped false give the text
            // field. Recording true gives the section in its counting form. Recording false and
            // stopped true give the section in its playback form, because showSection switches on
            // the recording value.
            boolean recording = (Boolean) recordingState.getValue();
            var center = Alignment.Companion.c;
            Modifier.Companion companion = Modifier.Companion.a;
            MutableState textStateRef;
            MutableState recordingStateRef;
            if (!recording && !(Boolean) isRecordingStoppedState.getValue()) {
                composerImpl.J(-157194320);
                Modifier textFieldModifier = boxScope.a(companion, center);
                composerImpl.J(-157194209);
                // The text callback is rebuilt only when onTextChanged's slot holds 32 or nothing
                // is stored. It wraps onTextChanged with the panel's textState, the only place
                // that state is passed on.
                int textChangedInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object textChangedValue = composerImpl.f();
                if (textChangedInvalid == 0 && textChangedValue != empty) {
                    textStateRef = textState;
                } else {
                    textChangedValue = new TextInputCallback(onTextChanged, textStateRef = textState);
                    composerImpl.C(textChangedValue);
                }
                Function1 onValueChange = (Function1) textChangedValue;
                composerImpl.V(false);
                // showTextField gets 0 as changed, so it computes its own slots, and it keeps a
                // text state separate from the panel's textState.
                showTextField(textFieldModifier, onValueChange, composerImpl, 0);
                composerImpl.V(false);
                recordingStateRef = recordingState;
            } else {
                // textStateRef must be set on this path too, because the record-button check below
                // reads it.
                textStateRef = textState;
                composerImpl.J(-157194044);
                Modifier sectionModifier = boxScope.a(companion, center);
                boolean sectionRecording = (Boolean) recordingState.getValue();
                composerImpl.J(-157193826);
                // The stop callback pairs onStopMessage with the stopped state. It is rebuilt when
                // onStopMessage's slot holds 1048576 (4 << 18) or nothing is stored.
                int stopInvalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object stopValue = composerImpl.f();
                if (stopInvalid != 0 || stopValue == empty) {
                    stopValue = new PairedCallback(onStopMessage, 4, isRecordingStoppedState);
                    composerImpl.C(stopValue);
                }
                kotlin.jvm.functions.Function0 onStop = (kotlin.jvm.functions.Function0) stopValue;
                composerImpl.V(false);
                composerImpl.J(-157193683);
                // The play-button callback has no key test: it is rebuilt only when nothing is
                // stored, and it captures the recording and stopped states plus the argument 0.
                Object playBtnValue = composerImpl.f();
                if (playBtnValue == empty) {
                    playBtnValue = new OnBottomSheetHeightChangeListener(recordingStateRef = recordingState, 0, isRecordingStoppedState);
                    composerImpl.C(playBtnValue);
                } else {
                    recordingStateRef = recordingState;
                }
                kotlin.jvm.functions.Function0 onPlayBtnClick = (kotlin.jvm.functions.Function0) playBtnValue;
                composerImpl.V(false);
                // The flags for showSection move slots around. dirty >> 9 & 0x380 carries
                // onPlayMessage's slot (bits 16-18) into showSection's third slot, so 131072
                // becomes 256. dirty >> 6 & 0x70000 carries onDeleteMessage's slot into the sixth,
                // so 8388608 becomes 131072. 0x206000 puts the fixed values 0x6000 and 0x200000
                // into the onPlayBtnClick and waveSample slots.
                showSection(sectionModifier, sectionRecording, onPlayMessage, onStop, onPlayBtnClick, onDeleteMessage, (List) waveSampleState.getValue(), composerImpl,
                        dirty >> 9 & 0x380 | 0x206000 | dirty >> 6 & 0x70000);
                composerImpl.V(false);
            }
            composerImpl.J(1725583369);
            String text = (String) textStateRef.getValue();
            // The record button is drawn when the text is null or empty and no recording is
            // stopped. Recording alone does not hide it, so it stays over the counting section.
            if ((text == null || text.length() == 0) && !(Boolean) isRecordingStoppedState.getValue()) {
                Modifier buttonModifier = boxScope.a(LayoutSizeKt.size(CollectionUtils.paddingEdgesDefault(companion, 0.0F, 0.0F, Dimens.SixDp, 0.0F, 11), panelHeight), Alignment.Companion.d);
                kotlin.Unit key = kotlin.Unit.INSTANCE;
                composerImpl.J(-157193138);
                // Pointer handling is keyed on the constant kotlin.Unit.INSTANCE. The handler block is rebuilt
                // only when the permission callback's slot holds 256 or nothing is stored.
                int pointerInvalid = permissionDirty == 256 ? 1 : 0;
                Object pointerValue = composerImpl.f();
                if (pointerInvalid != 0 || pointerValue == empty) {
                    // RecordButtonPointerInput receives the same permission callback and the same
                    // recording and stopped state objects as the effect above.
                    pointerValue = new RecordButtonPointerInput(onRequestAudioPermission, recordingStateRef, isRecordingStoppedState, null);
                    composerImpl.C(pointerValue);
                }
                kotlin.jvm.functions.Function2 pointerBlock = (kotlin.jvm.functions.Function2) pointerValue;
                composerImpl.V(false);
                Modifier recordButtonModifier = SuspendingPointerInputFilterKt.a(buttonModifier, key, pointerBlock);
                composerImpl.e(733328855);
                MeasurePolicy buttonMeasurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
                composerImpl.e(-1323940314);
                Density buttonDensity = (Density) composerImpl.K(localDensity);
                LayoutDirection buttonLayoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
                ViewConfiguration buttonViewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
                ComposeNodeFactory buttonMaterializer = LayoutKt.a(recordButtonModifier);
                if (!(applier instanceof ComposeNodeMarker)) {
                    ComposerUtilsKt.invalidApplier();
                    throw null;
                }
                composerImpl.s();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.z();
                }
                composerImpl.x = false;
                ComposeUpdater.set(composerImpl, setMeasurePolicy, buttonMeasurePolicy);
                ComposeUpdater.set(composerImpl, setDensity, buttonDensity);
                ComposeUpdater.set(composerImpl, setLayoutDirection, buttonLayoutDirection);
                MaterializerHelper.invokeMaterializer(0, buttonMaterializer, NodeUpdaters.updateViewConfiguration(composerImpl, buttonViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
                // The halo inside follows the recording state: it is Dimens.EightyDp while
                // recording and Dimens.ZeroDp otherwise.
                showLoadingRow((Boolean) recordingStateRef.getValue(), composerImpl, 0);
                composerImpl.V(false);
                composerImpl.V(true);
                composerImpl.V(false);
                composerImpl.V(false);
            }
            ComposeUtilsKt.endGroups(composerImpl, false, false, true, false);
            composerImpl.V(false);
        }
        var scope = composerImpl.Z();
        if (scope != null) {
            // The object stored here is ReviewEditorPanelCallback, built from all eight arguments
            // and the original changed value.
            scope.d = new ReviewEditorPanelCallback(modifier, onTextChanged, onRequestAudioPermission, onStartRecording, onStopRecording, onPlayMessage, onStopMessage, onDeleteMessage, changed);
        }
    }

    /**
     * Draws a single text field with two tracked slots: modifier 0xe and onTextChanged 0x70. With
     * changed 0, as the panel passes, the slots become 2 or 4 and 16 or 32. The skip test needs
     * dirtyAll & 0x5b to equal 18, which is 2 + 16, and t() to be true.
     */
    public static final void showTextField(Modifier modifier, Function1<? super String, kotlin.Unit> onTextChanged, Composer composer, int changed) {
        int dirty = changed;
        var composerImpl = composer.q(1571157718);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(modifier) ? 4 : 2) | changed;
        }
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composerImpl.l(onTextChanged) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // The field displays its own text state, starting at "", and the change handler below
            // is the only code that writes it.
            composerImpl.J(-1166960313);
            Object stateValue = composerImpl.f();
            Object empty = Composer.Companion.a;
            if (stateValue == empty) {
                stateValue = ComposeUpdater.mutableStateOf("", StructuralEqualityPolicy.b);
                composerImpl.C(stateValue);
            }
            MutableState textState = (MutableState) stateValue;
            composerImpl.V(false);
            String text = (String) textState.getValue();
            // The field fills the width, is Dimens.FiftyTwoDpAlias high and has symmetric padding
            // of Dimens.SixteenDp. Its corners use Dimens.TwelveDpAlias.
            Modifier fieldModifier = CollectionUtils.paddingSymmetricDefault(LayoutSizeKt.height(LayoutSizeKt.fillMaxWidth(modifier), Dimens.FiftyTwoDpAlias), Dimens.SixteenDp, 0.0F, 2);
            TextStyle labelStyle = TextStyles.LabelStyle;
            var shape = RoundedCornerShapeKt.a(Dimens.TwelveDpAlias);
            TextFieldDefaults defaults = TextFieldDefaults.a;
            // Text and cursor read the same color resource; four resource colors in all go to
            // TextFieldDefaults.c.
            long textColor = AppResources.colorResource(2131099793, composerImpl);
            long cursorColor = AppResources.colorResource(2131099793, composerImpl);
            long indicatorColor = AppResources.colorResource(2131100449, composerImpl);
            long containerColor = AppResources.colorResource(2131100505, composerImpl);
            MutableState state = textState;
            TextFieldColors colors = TextFieldDefaults.c(containerColor, indicatorColor, textColor, cursorColor, composerImpl, 2097046);
            composerImpl.J(-1166960211);
            // The change handler captures onTextChanged and the text state. It is rebuilt when
            // onTextChanged's slot holds 32 or nothing is stored.
            int changeInvalid = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object changeValue = composerImpl.f();
            if (changeInvalid != 0 || changeValue == empty) {
                // Accepts at most 300 characters and reports each accepted text.
                final class TextChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                    public TextChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String newText = (String) value;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "it");
                        // An over-long edit is dropped whole rather than cut. Typing a 301st
                        // character, or pasting text that would make 350, leaves the old text, and
                        // onTextChanged is not called. A result of exactly 300 characters is
                        // accepted.
                        if (newText.length() <= 300) {
                            MutableState<String> holder = state;
                            holder.setValue(newText);
                            // The reported value is read back from the state after it is set, so
                            // the callback gets the stored string.
                            String current = holder.getValue();
                            onTextChanged.invoke(current);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }
                changeValue = new TextChangeHandler();
                composerImpl.C(changeValue);
            }
            Function1 onValueChange = (Function1) changeValue;
            composerImpl.V(false);
            // The field gets the local text, the length-limited handler, the placeholder from
            // WaveComposableSingletons, TextStyles.LabelStyle, the rounded shape and the colors.
            TextFieldKt.a(text, onValueChange, fieldModifier, false, false, labelStyle, null, WaveComposableSingletons.textFieldPlaceholder, null, null, false, null, null, null, false, 0, 0,
                    null, shape, colors, composerImpl, 12779520, 0);
        }
        var scope = composerImpl.Z();
        if (scope != null) {
            final class TextFieldRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public TextFieldRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                    WaveComposablesKt.showTextField(modifier, onTextChanged, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new TextFieldRecompose();
        }
    }

    /**
     * Draws the countdown row: a blinking dot and a formatted count. dirty starts as changed | 6,
     * which fixes the first slot without a check; only onPlayBtnClick's slot (0x70) may be filled
     * from l, as 32 or 16. Traced from showSection, changed is 0x30, so dirty is 0x36, and 0x36 &
     * 0x5b = 18 meets the skip test if t() is true.
     */
    public static final void showCountLabel(int seconds, kotlin.jvm.functions.Function0 onPlayBtnClick, Composer composer, int changed) {
        var composerImpl = composer.q(-1777336246);
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onPlayBtnClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            composerImpl.J(1695798413);
            Object countValue = composerImpl.f();
            Object empty = Composer.Companion.a;
            if (countValue == empty) {
                // The count starts at 59 in a state shared with CountdownEffect; the dot and the
                // label both read it.
                countValue = ComposeUpdater.mutableStateOf(59, StructuralEqualityPolicy.b);
                composerImpl.C(countValue);
            }
            MutableState countdown = (MutableState) countValue;
            composerImpl.V(false);
            kotlin.Unit key = kotlin.Unit.INSTANCE;
            composerImpl.J(1695798486);
            // The effect is keyed on the constant kotlin.Unit.INSTANCE. Its lambda is rebuilt only when
            // onPlayBtnClick's slot holds 32 or nothing is stored.
            int effectInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object effectValue = composerImpl.f();
            if (effectInvalid != 0 || effectValue == empty) {
                // CountdownEffect gets onPlayBtnClick and the countdown state. With showSection's
                // slot of 0x30 rather than 32, a stored lambda is kept.
                effectValue = new CountdownEffect(onPlayBtnClick, countdown, null);
                composerImpl.C(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composerImpl.V(false);
            EffectsKt.b(composerImpl, effect, key);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier clipped = ClipKt.i(companion, RoundedCornerShapeKt.a(Dimens.CountdownCornerRadius));
            long rowColor = AppResources.colorResource(2131099681, composerImpl);
            var rectangle = RoundedShapes.rectangle;
            Modifier background = BackgroundKt.h(clipped, rowColor, rectangle);
            float spacing = Dimens.CountdownSpacing;
            // The row is clipped to Dimens.CountdownCornerRadius and filled with a resource color.
            // Its children are spaced by Dimens.CountdownSpacing, and the same value is also used
            // as padding.
            Modifier rowModifier = CollectionUtils.paddingEdgesDefault(CollectionUtils.paddingSymmetricDefault(background, 0.0F, spacing, 1), Dimens.EightDp, 0.0F, Dimens.TwelveDp, 0.0F, 10);
            var centerVertically = Alignment.Companion.h;
            Arrangement.Horizontal start = Arrangement.a;
            Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, true, SpacingAlignment.alignment);
            composerImpl.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(arrangement, centerVertically, composerImpl);
            composerImpl.e(-1323940314);
            Density density = (Density) composerImpl.K(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.K(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Constructor.getClass();
            var constructor = ComposeUiNode.Companion.Constructor;
            ComposeNodeFactory materializer = LayoutKt.a(rowModifier);
            if (!(composerImpl.a instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetDensity, density);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            MaterializerHelper.invokeMaterializer(0, materializer, NodeUpdaters.updateViewConfiguration(composerImpl, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composerImpl), composerImpl, 2058660585);
            Modifier dotModifier = ClipKt.i(LayoutSizeKt.size(CollectionUtils.padding(companion, Dimens.SixDp), Dimens.RecordingDotSize), RoundedCornerShapeKt.a);
            composerImpl.J(1794726089);
            // The dot blinks: colored on odd seconds, transparent on even ones.
            long dotColor = ((Number) countdown.getValue()).intValue() % 2 != 0 ? AppResources.colorResource(2131099678, composerImpl) : Color.f;
            composerImpl.V(false);
            BoxMeasureKt.box(BackgroundKt.h(dotModifier, dotColor, rectangle), composerImpl, 0);
            // The count is the only format argument passed to getString; 59 is passed as the
            // single element of formatArgs.
            Object[] formatArgs = {((Number) countdown.getValue()).intValue()};
            String label = q0_2.R(composerImpl).getString(2131952088, Arrays.copyOf(formatArgs, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id, *formatArgs)");
            TextStyle hintStyle = TextStyles.HintStyle;
            long textColor = Color.c;
            // The label has a fixed width of Dimens.ThirtyTwoDpSecond regardless of how many
            // digits the count has.
            TextKt.b(label, LayoutSizeKt.width(companion, Dimens.ThirtyTwoDpSecond), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composerImpl, 432, 1572864, 65528);
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
            seconds = 59;
        }
        var scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new CountLabelRecompose(seconds, onPlayBtnClick, changed);
        }
    }

    /**
     * Draws the recording or playback row inside a rounded background. It computes no dirty value
     * and has no skip branch, so its body always runs. It reads changed only to pass slots on and
     * to decide when callbacks are rebuilt.
     */
    public static final void showSection(Modifier modifier, boolean isRecording, PlayMessageRef onPlayMessage, kotlin.jvm.functions.Function0 onStopMessage, kotlin.jvm.functions.Function0 onPlayBtnClick, DeleteMessageRef onDeleteMessage, List waveSample, Composer composer,
            int changed) {
        var composerImpl = composer.q(-963512736);
        // noChanges (0) is the flag value passed to every materializer invoked in this method.
        Integer noChanges = 0;
        // The row fills the width with Dimens.SixteenDp outer padding and is at least
        // Dimens.FiftyTwoDpAlias high. It is clipped to Dimens.OneHundredDp corners and filled
        // with a resource color, then padded inside by Dimens.TwelveDp.
        Modifier sectionModifier = CollectionUtils.paddingSymmetricDefault(BackgroundKt.h(ClipKt.i(LayoutSizeKt.heightAtLeast(CollectionUtils.paddingSymmetricDefault(LayoutSizeKt.fillMaxWidth(modifier), Dimens.SixteenDp, 0.0F, 2), Dimens.FiftyTwoDpAlias), RoundedCornerShapeKt.a(Dimens.OneHundredDp)),
                AppResources.colorResource(2131099712, composerImpl), RoundedShapes.rectangle), Dimens.TwelveDp, 0.0F, 2);
        var centerVertically = Alignment.Companion.h;
        composerImpl.e(693286680);
        Arrangement.Horizontal start = Arrangement.a;
        MeasurePolicy measurePolicy = RowKt.a(start, centerVertically, composerImpl);
        composerImpl.e(-1323940314);
        CompositionLocalKey localDensity = CompositionLocalsKt.LocalDensity;
        Density density = (Density) composerImpl.K(localDensity);
        CompositionLocalKey localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
        CompositionLocalKey localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
        ComposeUiNode.Constructor.getClass();
        var constructor = ComposeUiNode.Companion.Constructor;
        ComposeNodeFactory materializer = LayoutKt.a(sectionModifier);
        Object applier = composerImpl.a;
        if (!(applier instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.z();
        }
        composerImpl.x = false;
        SetMeasurePolicyKey setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
        SetDensityKey setDensity = ComposeUiNode.Companion.SetDensity;
        ComposeUpdater.set(composerImpl, setDensity, density);
        SetLayoutDirectionKey setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        ComposeUpdater.set(composerImpl, setLayoutDirection, layoutDirection);
        var setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
        materializer.invoke(NodeUpdaters.updateViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, noChanges);
        composerImpl.e(2058660585);
        Modifier.Companion companion = Modifier.Companion.a;
        // When isRecording is true, the row shows the countdown label, a spacer taking the
        // remaining width and a label row. Otherwise it shows a play button, the waveform and a
        // delete icon.
        if (isRecording) {
            composerImpl.J(1938067501);
            // changed >> 9 & 0x70 moves onPlayBtnClick's slot (0xe000) into showCountLabel's
            // second slot, so 0x6000 from the panel becomes 0x30.
            showCountLabel(0, onPlayBtnClick, composerImpl, changed >> 9 & 0x70);
            Spacers.spacer(composerImpl, FillModifiers.fillRemaining(companion));
            Modifier labelRowModifier = CollectionUtils.paddingEdgesDefault(companion, 0.0F, 0.0F, Dimens.SixtyDp, 0.0F, 11);
            composerImpl.e(693286680);
            MeasurePolicy labelMeasurePolicy = RowKt.a(start, centerVertically, composerImpl);
            composerImpl.e(-1323940314);
            Density labelDensity = (Density) composerImpl.K(localDensity);
            LayoutDirection labelLayoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
            ViewConfiguration labelViewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
            ComposeNodeFactory labelMaterializer = LayoutKt.a(labelRowModifier);
            if (!(applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, labelMeasurePolicy);
            ComposeUpdater.set(composerImpl, setDensity, labelDensity);
            ComposeUpdater.set(composerImpl, setLayoutDirection, labelLayoutDirection);
            labelMaterializer.invoke(NodeUpdaters.updateViewConfiguration(composerImpl, labelViewConfiguration, setViewConfiguration, composerImpl), composerImpl, noChanges);
            composerImpl.e(2058660585);
            IconButtons.drawIconSimple(null, null, 0L, composerImpl, 0);
            // The recording label comes from a string resource and is drawn in
            // TextStyles.TitleStyle after drawIconSimple.
            String recordingText = StringResources_androidKt.w(2131952087, composerImpl);
            TextStyle titleStyle = TextStyles.TitleStyle;
            TextKt.b(recordingText, null, Color.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 1572864,
                    65530);
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
            composerImpl.V(false);
        } else {
            // In the playback form, isPlaying (false) and progress (0f) are kept with the same
            // stored-value pattern as the panel's states. Both are given to PlaybackAction; the
            // icon reads isPlaying and the waveform reads progress.
            composerImpl.J(1938068116);
            composerImpl.J(1938068133);
            Object playingValue = composerImpl.f();
            Object empty = Composer.Companion.a;
            StructuralEqualityPolicy policy = StructuralEqualityPolicy.b;
            if (playingValue == empty) {
                playingValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.C(playingValue);
            }
            var isPlaying = (MutableState) playingValue;
            composerImpl.V(false);
            composerImpl.J(1938068203);
            Object progressValue = composerImpl.f();
            if (progressValue == empty) {
                progressValue = ComposeUpdater.mutableStateOf(0.0F, policy);
                composerImpl.C(progressValue);
            }
            var progress = (MutableState) progressValue;
            composerImpl.V(false);
            composerImpl.J(1938068333);
            int playInvalid;
            // The play action is rebuilt when onPlayMessage's slot (0x380) calls for it. From the
            // panel the slot is 256 or 128. For 256, 256 ^ 0x180 = 128 ≤ 256 but 256 & 0x180 =
            // 256, so playInvalid is 1. For 128, 128 ^ 0x180 = 256 ≤ 256 and 128 & 0x180 = 128, so
            // playInvalid is 0. A slot of 0 gives 0x180 > 256, and H(onPlayMessage) then decides.
            if (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.H(onPlayMessage)) && (changed & 0x180) != 256) {
                playInvalid = 0;
            } else {
                playInvalid = 1;
            }
            Object playValue = composerImpl.f();
            if (playInvalid != 0 || playValue == empty) {
                // PlaybackAction captures onPlayMessage with the isPlaying and progress states and
                // the argument 2.
                playValue = new PlaybackAction(onPlayMessage, isPlaying, progress, 2);
                composerImpl.C(playValue);
            }
            kotlin.jvm.functions.Function0 onPlayClick = (kotlin.jvm.functions.Function0) playValue;
            composerImpl.V(false);
            Modifier playButtonModifier = ClickableComposedKt.clickable(companion, onPlayClick);
            composerImpl.e(733328855);
            var topStart = Alignment.Companion.a;
            MeasurePolicy playMeasurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.e(-1323940314);
            Density playDensity = (Density) composerImpl.K(localDensity);
            LayoutDirection playLayoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
            ViewConfiguration playViewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
            ComposeNodeFactory playMaterializer = LayoutKt.a(playButtonModifier);
            if (!(applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, playMeasurePolicy);
            ComposeUpdater.set(composerImpl, setDensity, playDensity);
            ComposeUpdater.set(composerImpl, setLayoutDirection, playLayoutDirection);
            playMaterializer.invoke(NodeUpdaters.updateViewConfiguration(composerImpl, playViewConfiguration, setViewConfiguration, composerImpl), composerImpl, noChanges);
            composerImpl.e(2058660585);
            // drawIconAlt is drawn while isPlaying is true and drawIconSharp otherwise, each under
            // its own group key.
            if ((Boolean) isPlaying.getValue()) {
                composerImpl.J(237210907);
                IconButtons.drawIconAlt(null, null, 0L, composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.J(237210970);
                IconButtons.drawIconSharp(null, null, 0L, composerImpl, 0);
                composerImpl.V(false);
            }
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
            // The waveform box fills the space left in the row between the play button and the
            // delete icon.
            Modifier waveModifier = FillModifiers.fillRemaining(companion);
            composerImpl.e(733328855);
            MeasurePolicy waveMeasurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.e(-1323940314);
            Density waveDensity = (Density) composerImpl.K(localDensity);
            LayoutDirection waveLayoutDirection = (LayoutDirection) composerImpl.K(localLayoutDirection);
            ViewConfiguration waveViewConfiguration = (ViewConfiguration) composerImpl.K(localViewConfiguration);
            ComposeNodeFactory waveMaterializer = LayoutKt.a(waveModifier);
            if (!(applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, waveMeasurePolicy);
            ComposeUpdater.set(composerImpl, setDensity, waveDensity);
            ComposeUpdater.set(composerImpl, setLayoutDirection, waveLayoutDirection);
            waveMaterializer.invoke(NodeUpdaters.updateViewConfiguration(composerImpl, waveViewConfiguration, setViewConfiguration, composerImpl), composerImpl, noChanges);
            composerImpl.e(2058660585);
            // The progress state is read here and passed by value, so showWaveProgress gets the
            // current fraction; 64 is its flag argument.
            showWaveProgress(((Number) progress.getValue()).floatValue(), waveSample, composerImpl, 64);
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(false);
            composerImpl.V(false);
            composerImpl.J(1938069239);
            // The delete callback is rebuilt when either onStopMessage's slot (0x1c00) or
            // onDeleteMessage's slot (0x70000) calls for it, using the same test as the play
            // action. From the panel the stop slot is 0, so 0 ^ 0xc00 = 3072 > 2048, and
            // H(onStopMessage) decides. A delete slot of 131072 gives 131072 & 0x30000 = 131072
            // and forces a rebuild, while 65536 does not.
            int deleteInvalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.H(onStopMessage) || (changed & 0xc00) == 2048 ? 1 : 0)
                    | ((0x70000 & changed ^ 0x30000) > 131072 && composerImpl.H(onDeleteMessage) || (changed & 0x30000) == 131072 ? 1 : 0);
            Object deleteValue = composerImpl.f();
            if (deleteInvalid != 0 || deleteValue == empty) {
                // PairedCallback joins onStopMessage with onDeleteMessage and the argument 5; the
                // panel's stop callback uses 4 instead.
                deleteValue = new PairedCallback(onStopMessage, 5, onDeleteMessage);
                composerImpl.C(deleteValue);
            }
            kotlin.jvm.functions.Function0 onDeleteClick = (kotlin.jvm.functions.Function0) deleteValue;
            composerImpl.V(false);
            IconButtons.drawIconSmallTinted(ClickableComposedKt.clickable(companion, onDeleteClick), null, 0L, composerImpl, 0);
            composerImpl.V(false);
        }
        // Both forms end here, so the row's groups and node are closed the same way whichever
        // branch ran.
        composerImpl.V(false);
        composerImpl.V(true);
        composerImpl.V(false);
        composerImpl.V(false);
        var scope = composerImpl.Z();
        if (scope != null) {
            // SectionRecompose gets all seven arguments and the original changed value.
            scope.d = new SectionRecompose(modifier, isRecording, onPlayMessage, onStopMessage, onPlayBtnClick, onDeleteMessage, waveSample, changed);
        }
    }
}
