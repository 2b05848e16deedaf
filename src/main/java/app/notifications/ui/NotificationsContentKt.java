/*
 * Compose functions for the notifications screen. NotificationsScreen lays out a full-width column
 * and emits a progress dialog tied to the back callback. It then chooses its body from the
 * NotificationsState: the hint text for an empty loaded list, NotificationsList for a non-empty
 * one, showDivider while loading, or ErrorMessagesText for a loading error. NotificationsList
 * places the items in a sheet whose content lambda also gets the retry and banner callbacks, while
 * NotificationDateHeader and NotificationCard each draw a single heading or card. Each function
 * wraps its work in a restart group and stores a block with its arguments in any scope returned.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;
import app.common.CommonUtils;
import app.dispatch.CardKt;
import app.dispatch.ComposeUtilsKt;
import app.dispatch.PairedRestartBlock;
import app.dispatch.TextKt;
import app.order.FormComponentsKt;
import app.order.ContentLambda;
import app.theme.Dimens;
import app.theme.TextStyles;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import colors.AppResources;

import composable.ComposableLambda;
import composable.ComposeNodeFactory;

import hashing.HashUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.CollectionUtils;
import layout.LayoutSizeKt;
import layout.RememberKt;

import locales.LocaleHolder;

import measure.LayoutNodeKt;
import measure.MeasurePolicy;

import runtime.AnimatedState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtilsKt;
import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.RecomposeScope;

import shape.CornerShapes;

import sheet.SheetContentKt;
import sheet.SheetHeaderContent;

import shared.AppLog;

import strings.StringResources;

import textstyle.PlaceholderLambda;

import ui.AlignmentsHolder;
import ui.Modifier;

import uinode.ComposeLayoutNode;
import uinode.ComposeUiNode;

import unit.Density;
import unit.LayoutDirection;

public final class NotificationsContentKt {
    /**
     * Draws the empty-list hint across the full width and height. A nonzero i10 forces drawing
     * even when the composer could skip; NotificationsScreen passes 0.
     */
    public static final void EmptyNotificationsMessage(int i10, Composer composer) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1275021456);
        if (i10 != 0 || !composerImplStartRestartGroup.isSkipping()) {
            TextKt.Text(StringResources.getString(2131951973, composerImplStartRestartGroup), LayoutSizeKt.fillMaxHeight(LayoutSizeKt.fillMaxWidth(Modifier.Companion.INSTANCE)), AppResources.getColor(2131100506, composerImplStartRestartGroup), 0L, null, null, null, 0L, null, new PlaceholderLambda(3), 0L, 0, false, 0, 0, null, TextStyles.HintStyle, composerImplStartRestartGroup, 48, 0, 65016);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // Only a non-null scope gets a block, and that block carries the same i10.
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new NotificationContentWrapper(i10);
        }
    }

    /**
     * Places loaded items in a full-width sheet. The current sheet header goes both to
     * SheetContent and into a remembered derived state, and the content lambda gets the items,
     * both callbacks and that state.
     */
    public static final void NotificationsList(final NotificationsState.NotificationsLoaded notifications, final ErrorReportHandler errorReportHandler, final RetryReference retryReference, Composer composer, final int i10) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1061333777);
        SheetHeaderContent sheetHeaderContentCurrentSheetHeader = AppLog.currentSheetHeader(composerImplStartRestartGroup);
        composerImplStartRestartGroup.startReplaceGroup(1544293514);
        // The derived state is built only while the slot holds Composer.Companion.Empty, that is
        // on first composition. Later passes reuse it, so it keeps the header captured at that
        // first pass.
        Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
        if (objRememberedValue == Composer.Companion.Empty) {
            objRememberedValue = ComposeUpdater.derivedStateOf(new IsLastItemLambda(sheetHeaderContentCurrentSheetHeader));
            composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        AnimatedState animatedState = (AnimatedState) objRememberedValue;
        composerImplStartRestartGroup.endReplaceGroup(false);
        SheetContentKt.SheetContent(LayoutSizeKt.fillMaxWidth(Modifier.Companion.INSTANCE), sheetHeaderContentCurrentSheetHeader, null, false, null, null, null, false, new NotificationListLambda(notifications, retryReference, errorReportHandler, animatedState), composerImplStartRestartGroup, 6, 252);
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new NotificationListWrapper(notifications, errorReportHandler, retryReference, i10);
        }
    }

    /**
     * notificationsState must be non-null. The three callbacks are only forwarded, to the progress
     * dialog and to NotificationsList.
     */
    public static final void NotificationsScreen(final NotificationsState notificationsState, final ErrorReportHandler errorReportHandler, final RetryReference retryReference, final ViewModelCallReference viewModelCallReference, Composer composer, final int i10) {
        int i11;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsState, "notificationsState");
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(442194133);
        // Builds i11: for each parameter whose slot in i10 is zero, the composer is asked whether
        // it changed, and the changed or unchanged bit is set. The slots are 14, 112, 896 and 7168
        // in parameter order, so an unchanged errorReportHandler adds 16 and a changed one adds
        // 32.
        if ((i10 & 14) == 0) {
            i11 = (composerImplStartRestartGroup.changed(notificationsState) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i10 & 112) == 0) {
            i11 |= composerImplStartRestartGroup.changedInstance(errorReportHandler) ? 32 : 16;
        }
        if ((i10 & 896) == 0) {
            i11 |= composerImplStartRestartGroup.changedInstance(retryReference) ? 256 : 128;
        }
        if ((i10 & 7168) == 0) {
            i11 |= composerImplStartRestartGroup.changedInstance(viewModelCallReference) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of each of the four parameters. The body
        // is skipped only at that value and only while the composer is skipping.
        if ((i11 & 5851) != 1170 || !composerImplStartRestartGroup.isSkipping()) {
            Modifier modifierFillMaxWidth = LayoutSizeKt.fillMaxWidth(Modifier.Companion.INSTANCE);
            // Emits the layout node that hosts the screen content
            composerImplStartRestartGroup.startGroup(-483455358);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentsHolder.Companion.CenterHorizontally, composerImplStartRestartGroup);
            composerImplStartRestartGroup.startGroup(-1323940314);
            Density density = (Density) K0.c_2.of(composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity()));
            LayoutDirection layoutDirection = new LayoutDirection(composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection()));
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeLayoutNode.ComposeLayoutKey composeLayoutKey = ComposeUiNode.Companion.Constructor;
            ComposeNodeFactory composeNodeFactoryMaterialize = LayoutNodeKt.materialize(modifierFillMaxWidth);
            // Only a ComposeNodeMarker applier can take the node; with any other applier,
            // composeRuntimeError runs and the method stops.
            if (!(composerImplStartRestartGroup.applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.composeRuntimeError();
                throw null;
            }
            composerImplStartRestartGroup.validateNode();
            // The layout node is created on first insertion and reused on recomposition.
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeLayoutKey);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            composerImplStartRestartGroup.reusing = false;
            // Measure policy, density and layout direction are written into the node before the
            // view configuration and the materialised modifier go to HashUtils.composeNode.
            ComposeUpdater.set(composerImplStartRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
            ComposeUpdater.set(composerImplStartRestartGroup, ComposeUiNode.Companion.SetDensity, density);
            ComposeUpdater.set(composerImplStartRestartGroup, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            HashUtils.composeNode(0, composeNodeFactoryMaterialize, RememberKt.rememberLocalValue(composerImplStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
            // The bits for viewModelCallReference, 1024 or 2048, become 16 or 32 when shifted
            // right by 6 and survive the 112 mask, which is its slot as the dialog's second
            // argument.
            FormComponentsKt.showProgressDialog(null, viewModelCallReference, StringResources.getString(2131952317, composerImplStartRestartGroup), false, composerImplStartRestartGroup, (i11 >> 6) & 112, 9);
            // Each branch opens a replace group with its own key, so the composer can tell the
            // branches apart.
            if (notificationsState instanceof NotificationsState.NotificationsLoaded) {
                composerImplStartRestartGroup.startReplaceGroup(-166686085);
                NotificationsState.NotificationsLoaded notificationsLoaded = (NotificationsState.NotificationsLoaded) notificationsState;
                if (notificationsLoaded.notifications.isEmpty()) {
                    composerImplStartRestartGroup.startReplaceGroup(-166685731);
                    EmptyNotificationsMessage(0, composerImplStartRestartGroup);
                    composerImplStartRestartGroup.endReplaceGroup(false);
                } else {
                    composerImplStartRestartGroup.startReplaceGroup(-166686012);
                    // The errorReportHandler and retryReference flags keep their slots (112 and
                    // 896) because those arguments keep the second and third positions here; 8
                    // fills the first slot.
                    NotificationsList(notificationsLoaded, errorReportHandler, retryReference, composerImplStartRestartGroup, (i11 & 896) | 8 | (i11 & 112));
                    composerImplStartRestartGroup.endReplaceGroup(false);
                }
                composerImplStartRestartGroup.endReplaceGroup(false);
            } else if (notificationsState.equals(NotificationsState.Loading.INSTANCE)) {
                composerImplStartRestartGroup.startReplaceGroup(-166685598);
                FormComponentsKt.showDivider(0, composerImplStartRestartGroup);
                composerImplStartRestartGroup.endReplaceGroup(false);
            } else if (notificationsState instanceof NotificationsState.NotificationsLoadingError) {
                composerImplStartRestartGroup.startReplaceGroup(-166685501);
                app.ui.compose.ErrorMessagesTextKt.ErrorMessagesText(((NotificationsState.NotificationsLoadingError) notificationsState).errorMessages, composerImplStartRestartGroup, 0); // mended: this branch drew nothing, the error never showed
                composerImplStartRestartGroup.endReplaceGroup(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-166685453);
                composerImplStartRestartGroup.endReplaceGroup(false);
            }
            // Closes the column node emitted above, after whichever branch ran.
            ComposeUtilsKt.endNode(composerImplStartRestartGroup, false, true, false, false);
        } else {
            // Nothing changed and the composer can skip, so the earlier output stays.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // The block stores the caller's i10, not the computed i11.
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new SwitchableContentLambda(notificationsState, errorReportHandler, retryReference, viewModelCallReference, i10, 0);
        }
    }

    /**
     * Draws a date heading in the title style, with padding taken from Dimens values.
     */
    public static final void NotificationDateHeader(NotificationDate item, Composer composer, int i10) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1700768256);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Modifier modifierPaddingAt = CollectionUtils.paddingAt(CollectionUtils.paddingOnly(companion, 0.0f, Dimens.EightDp, 0.0f, Dimens.SixDp, 5), Dimens.SixteenDp, 0.0f, 2);
        // SimpleDateFormat patterns: d is the unpadded day, MMMM the full month name and yyyy the
        // year, which is added only when CommonUtils.isThisYear is false.
        String str = CommonUtils.isThisYear(item.date) ? "d MMMM" : "d MMMM yyyy";
        Date date = item.date;
        // Month names follow the first locale in LocaleHolder's current list, falling back to
        // Locale.getDefault() when that entry is null.
        Locale locale = LocaleHolder.getCurrent().locales.get(0);
        if (locale == null) {
            locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        String str2 = new SimpleDateFormat(str, locale).format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
        TextKt.Text(str2, modifierPaddingAt, AppResources.getColor(2131100506, composerImplStartRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.TitleStyle, composerImplStartRestartGroup, 0, 0, 65528);
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ContentLambda(i10, 1, item);
        }
    }

    /**
     * Draws one notification in a Card with symmetric padding (Dimens.SixteenDp and
     * verticalPadding), plus rounded corners and elevation from Dimens. onClick is handed to
     * NotificationDetailContent together with the item.
     */
    public static final void NotificationCard(NotificationMessage item, Function1 onClick, Composer composer, int i10) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1881782683);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        float verticalPadding = Dimens.SixDp;
        CardKt.Card(CollectionUtils.paddingSymmetric(companion, Dimens.SixteenDp, verticalPadding), CornerShapes.rounded(Dimens.CardCornerRadius), null, Dimens.CardElevation, ComposableLambda.create(1491801406, composerImplStartRestartGroup, new NotificationDetailContent(onClick, item)), composerImplStartRestartGroup, 28);
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The block keeps i10, item and onClick.
            recomposeScopeEndRestartGroup.block = new PairedRestartBlock(i10, 2, item, onClick);
        }
    }
}
