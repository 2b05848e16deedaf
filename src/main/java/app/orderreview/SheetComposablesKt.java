/*
 * Builds the order review bottom sheet with Jetpack Compose. DisabledMicrophoneDialog picks one of
 * two sheet containers from isExpanded and wraps ContentForState in content lambdas.
 * ContentForState chooses a stack of shaped boxes by the OrderState subtype. The other composables
 * each draw one section (status, info block, item list, reactions, tags) from the data and
 * callbacks passed in. Most of them fold the caller's changed word into per-argument dirty bits,
 * run or skip the body, and finish by handing a wrapper holding the same arguments to the object
 * returned by startRestartGroup.Z().
 */
package app.orderreview;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import A.i0_2;
import A.n0_2;

import H.A2_2;
import app.orderreview.restart.M1_2;
import H.h3_2;
import H.k1_2;
import H.l2_2;
import H.s1_2;
import H.t1_2;
import H.u1_2;

import J.E0_2;
import J.U0_2;
import J.V0_2;
import J.r0_2;

import app.orderreview.locals.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import app.orderreview.locals.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.notifications.ui.LazyRowItemsLambda;
import app.options.ProductSummary;
import app.options.ReactionOption;
import app.options.SelectionState;
import app.options.TagOption;
import app.order.ButtonsKt;
import app.order.ClickableComposedKt;
import app.order.DialogsKt;
import app.order.FormComponentsKt;
import app.order.ItemPosition;
import app.order.OrderProgressKt;
import app.order.OrderStatus;
import app.order.SummaryRowsKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import java.util.List;

public final class SheetComposablesKt {
    /**
     * Draws a full-width column whose children depend on the runtime type of
     * orderDetailsViewModelState. The handler and content arguments are only forwarded into the
     * section lambdas of the matching branch. The column is always emitted, even when no branch
     * matches.
     */
    public static final void ContentForState(boolean isExpanded, SheetHeaderContent sheetHeaderContent,
            SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent,
            SheetActionHandler sheetActionHandler, SheetDismissHandler sheetDismissHandler, R.a_2 composeNodeFactory,
            OrderState orderDetailsViewModelState, J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(-1698057635);
        int dirty;
        // Each argument owns a 3-bit slot in changed and dirty. Slot k spans bits 3k+1 to 3k+3, so
        // isExpanded uses mask 14, sheetHeaderContent 112, and so on up to 29360128 for the eighth
        // argument. A slot the caller left at zero is filled with 4 when the probe call returns
        // true and with 2 when it returns false. A non-zero slot from the caller is copied
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.c(isExpanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.l(sheetHeaderContent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.l(sheetItemsContent) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.l(sheetFooterContent) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.l(sheetActionHandler) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.l(sheetDismissHandler) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.l(composeNodeFactory) ? 1048576 : 524288;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((((29360128 & changed) == 0
                ? dirty | (startRestartGroup.H(orderDetailsViewModelState) ? 8388608 : 4194304)
                : dirty) & 23967451) == 4793490 && startRestartGroup.t()) {
            // 23967451 selects bit 0 plus the low and high bit (3k+1 and 3k+3) of all eight slots.
            // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, one value of 2 per slot. So the
            // body is skipped only when bit 0 is clear, no slot reads 4, and t() also returns
            // true.
            startRestartGroup.w();
        } else {
            W.f_2.a_2 companion = W.f_2.a_2.a;
            // The column fills the width and takes backgroundColor with rectangleShape.
            // rectangleShape is reused for the error box below.
            W.f_2 fillMaxWidth = n0_2.f(companion);
            long backgroundColor = t0.b_2.a(2131099690, startRestartGroup);
            Shape rectangleShape = b0.C_2.a;
            // The modifier is built inside-out: ce.a_2.h applies the background first, Ha.a_2.v
            // adds the value from Ha.a_2.s, and a0.f_2.d wraps the result with the w.k_2.d spec.
            W.f_2 columnModifier = a0.f_2.d(Ha.a_2.v(ce.a_2.h(fillMaxWidth, backgroundColor, rectangleShape),
                    Ha.a_2.s(startRestartGroup)), w.k_2.d(150, 2, w.y_2.b));
            startRestartGroup.e(-483455358);
            o0.E_2 measurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, startRestartGroup);
            startRestartGroup.e(-1323940314);
            // The three local values read here are read again through the same keys for the nested
            // box in the error branch, so both nodes take the same density, layout direction and
            // view configuration.
            V0_2 localDensity = CompositionLocalsKt.e_4;
            K0.c_2 density = (K0.c_2) startRestartGroup.K(localDensity);
            V0_2 localLayoutDirection = CompositionLocalsKt.k_3;
            K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(localLayoutDirection);
            V0_2 localViewConfiguration = CompositionLocalsKt.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.K(localViewConfiguration);
            q0.x_2$a constructor = q0.g_2.a_2.b_4;
            R.a_2 materializer = o0.u_2.a(columnModifier);
            // applier is captured once and is re-checked before the nested box, so both checks
            // test the same object.
            J.e_2 applier = (J.e_2) startRestartGroup.a;
            if (!(applier instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            // Node emission has two paths. When O is set, m receives constructor; otherwise z is
            // called. Either way, the same four property writes follow in a fixed order: measure
            // policy, density, layout direction, then view configuration through C0.g_2.l.
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            q0.g_2$a_2$c setMeasurePolicy = q0.g_2.a_2.e_4;
            J.t_2.i(startRestartGroup, setMeasurePolicy, measurePolicy);
            q0.g_2$a_2$a setDensity = q0.g_2.a_2.d_4;
            J.t_2.i(startRestartGroup, setDensity, density);
            q0.g_2$a_2$b setLayoutDirection = q0.g_2.a_2.f;
            J.t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
            q0.g_2$a_2$e setViewConfiguration = q0.g_2.a_2.g;
            C0.g_2.l(0, materializer,
                    A.i_2.d(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup),
                    startRestartGroup, 2058660585);
            // The instanceof chain is tested in order and the first match wins. A null state fails
            // every test and reaches the final else, which opens and closes an empty group and
            // adds no children.
            if (orderDetailsViewModelState instanceof OrderState.ErrorState) {
                startRestartGroup.J(1041912220);
                // When expanded, this builds a full-width box modifier with 300 passed to n0_2.g,
                // draws showDivider inside it, and closes the nested groups. When collapsed, it
                // emits only Xb.b_2.f with 1 in that position, so the error state gets no content
                // beyond that call.
                if (isExpanded) {
                    startRestartGroup.J(1041912264);
                    W.f_2 boxModifier = ce.a_2.h(n0_2.g(n0_2.f(companion), 300),
                            t0.b_2.a(2131099686, startRestartGroup), rectangleShape);
                    startRestartGroup.e(733328855);
                    // The nested box repeats the column's emission sequence with its own measure
                    // policy from A.j_2.c and its own materializer. It reuses constructor and the
                    // property setters taken from q0.g_2.a_2 above.
                    o0.E_2 boxMeasurePolicy = A.j_2.c(W.a_2.a_3.a, false, startRestartGroup);
                    startRestartGroup.e(-1323940314);
                    K0.c_2 boxDensity = (K0.c_2) startRestartGroup.K(localDensity);
                    K0.k_2 boxLayoutDirection = (K0.k_2) startRestartGroup.K(localLayoutDirection);
                    ViewConfiguration boxViewConfiguration =
                            (ViewConfiguration) startRestartGroup.K(localViewConfiguration);
                    R.a_2 boxMaterializer = o0.u_2.a(boxModifier);
                    if (!(applier instanceof J.e_2)) {
                        E0_2.a();
                        throw null;
                    }
                    startRestartGroup.s();
                    if (startRestartGroup.O) {
                        startRestartGroup.m(constructor);
                    } else {
                        startRestartGroup.z();
                    }
                    startRestartGroup.x = false;
                    J.t_2.i(startRestartGroup, setMeasurePolicy, boxMeasurePolicy);
                    J.t_2.i(startRestartGroup, setDensity, boxDensity);
                    J.t_2.i(startRestartGroup, setLayoutDirection, boxLayoutDirection);
                    C0.g_2.l(0, boxMaterializer,
                            A.i_2.d(startRestartGroup, boxViewConfiguration, setViewConfiguration, startRestartGroup),
                            startRestartGroup, 2058660585);
                    FormComponentsKt.showDivider(0, startRestartGroup);
                    startRestartGroup.V(false);
                    startRestartGroup.V(true);
                    startRestartGroup.V(false);
                    startRestartGroup.V(false);
                    startRestartGroup.V(false);
                } else {
                    startRestartGroup.J(1041912601);
                    Xb.b_2.f(startRestartGroup, n0_2.g(n0_2.f(companion), 1));
                    startRestartGroup.V(false);
                }
                startRestartGroup.V(false);
            } else if (orderDetailsViewModelState instanceof OrderState.OrderDone) {
                // A finished order gets two boxes, FIRST and LAST, with a SpacingSmall spacer
                // between them. A.X_2.d receives SpacingMedium for three of its float slots and 0
                // for the second. Only the first section receives sheetActionHandler; the second
                // receives the state alone.
                startRestartGroup.J(1041912860);
                ItemPosition first = ItemPosition.FIRST;
                float spacingMedium = Dimens.SpacingMedium;
                FormComponentsKt.showShapedBox(first, A.X_2.d(spacingMedium, 0.0F, spacingMedium, spacingMedium, 2),
                        R.c_2.c(385367358, startRestartGroup, new ItemSectionLambda(orderDetailsViewModelState, sheetActionHandler)),
                        startRestartGroup, 390, 0);
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, Dimens.SpacingSmall));
                FormComponentsKt.showShapedBox(ItemPosition.LAST, null,
                        R.c_2.c(-1771339161, startRestartGroup, new ContentSectionLambda(orderDetailsViewModelState)),
                        startRestartGroup, 390, 2);
                startRestartGroup.V(false);
            } else if (orderDetailsViewModelState instanceof OrderState.OrderInProgress) {
                // An order in progress gets three boxes, FIRST, MIDDLE and LAST, separated by two
                // SpacingSmall spacers. The first section takes sheetDismissHandler, the middle
                // one sheetActionHandler, and the last only the state. The first box's A.X_2.d
                // call gets SpacingMedium in the fourth float and 0 in the other three.
                startRestartGroup.J(1041915022);
                FormComponentsKt.showShapedBox(ItemPosition.FIRST,
                        A.X_2.d(0.0F, 0.0F, 0.0F, Dimens.SpacingMedium, 7),
                        R.c_2.c(-172616705, startRestartGroup, new StatusSectionLambda(orderDetailsViewModelState, sheetDismissHandler)),
                        startRestartGroup, 438, 0);
                float spacingSmall = Dimens.SpacingSmall;
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, spacingSmall));
                FormComponentsKt.showShapedBox(ItemPosition.MIDDLE, null,
                        R.c_2.c(1965644072, startRestartGroup, new CallbackSectionLambda(orderDetailsViewModelState, sheetActionHandler)),
                        startRestartGroup, 390, 2);
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, spacingSmall));
                FormComponentsKt.showShapedBox(ItemPosition.LAST, null,
                        R.c_2.c(1794804615, startRestartGroup, new PlainSectionLambda(orderDetailsViewModelState)),
                        startRestartGroup, 390, 2);
                startRestartGroup.V(false);
            } else if (orderDetailsViewModelState instanceof OrderState.OrderReadyToReview) {
                // An order ready to review follows the same three-box layout. The first section
                // receives all three content objects plus composeNodeFactory, the middle section
                // receives sheetActionHandler, and the last receives the state only.
                // sheetDismissHandler is not used on this path.
                startRestartGroup.J(1041917579);
                FormComponentsKt.showShapedBox(ItemPosition.FIRST,
                        A.X_2.d(0.0F, 0.0F, 0.0F, Dimens.SpacingMedium, 7),
                        R.c_2.c(-730600768, startRestartGroup, new SheetSection(orderDetailsViewModelState, sheetHeaderContent,
                                sheetItemsContent, sheetFooterContent, composeNodeFactory)),
                        startRestartGroup, 438, 0);
                float spacingSmall = Dimens.SpacingSmall;
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, spacingSmall));
                FormComponentsKt.showShapedBox(ItemPosition.MIDDLE, null,
                        R.c_2.c(1407660009, startRestartGroup, new SheetDetailSection(orderDetailsViewModelState, sheetActionHandler)),
                        startRestartGroup, 390, 2);
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, spacingSmall));
                FormComponentsKt.showShapedBox(ItemPosition.LAST, null,
                        R.c_2.c(1236820552, startRestartGroup, new SheetInfoSection(orderDetailsViewModelState)),
                        startRestartGroup, 390, 2);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.J(1041921026);
                startRestartGroup.V(false);
            }
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        // The wrapper is built with the caller's original changed, not dirty, so it repeats
        // exactly the arguments and flags of this call.
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetLayoutWrapper(isExpanded, sheetHeaderContent,
                    sheetItemsContent, sheetFooterContent, sheetActionHandler, sheetDismissHandler, composeNodeFactory,
                    orderDetailsViewModelState, changed);
        }
    }

    /**
     * Chooses a modal sheet (when isExpanded is false) or a scaffold sheet (when true) and passes
     * every content argument into that sheet's content lambda. Independently of that choice, it
     * draws DismissableDialog whenever openDisabledMicrophoneAlertDialog holds true. sheetContent
     * and onClose are used only on the scaffold path.
     */
    public static final void DisabledMicrophoneDialog(OrderState orderDetailsViewModelState, boolean isExpanded,
            R.a_2 sheetContent, SheetCloseHandler onClose, SheetHeaderContent sheetHeaderContent,
            SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent,
            SheetActionHandler sheetActionHandler, SheetDismissHandler sheetDismissHandler,
            SheetItemAction sheetItemAction, R.a_2 composeNodeFactory, J.d0_2 openDisabledMicrophoneAlertDialog,
            J.k_2 composer, int changed, int changed1) {
        J.l_2 startRestartGroup = composer.q(1571540205);
        int dirty;
        // Twelve arguments do not fit one int of 3-bit slots. The first ten are tracked in changed
        // and dirty, and the last two in changed1 and dirty1, whose slots restart at bit 1.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(orderDetailsViewModelState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.c(isExpanded) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.l(sheetContent) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.l(onClose) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.l(sheetHeaderContent) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.l(sheetItemsContent) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.l(sheetFooterContent) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.l(sheetActionHandler) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.l(sheetDismissHandler) ? 67108864 : 33554432;
        }
        // sheetItemAction is the tenth slot, bits 28 to 30, masked by 1879048192 (14 << 27). Its
        // flag is 536870912 (4 << 27) or 268435456 (2 << 27).
        int dirtyAll = (changed & 1879048192) == 0
                ? dirty | (startRestartGroup.l(sheetItemAction) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        // In the second word, composeNodeFactory uses mask 14 with flags 4 or 2.
        // openDisabledMicrophoneAlertDialog uses mask 112 with flags 32 or 16.
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.l(composeNodeFactory) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 112) == 0
                ? dirty1 | (startRestartGroup.H(openDisabledMicrophoneAlertDialog) ? 32 : 16)
                : dirty1;
        // Both words must pass. 1533916891 is bit 0 plus the low and high bit of ten slots, and
        // 306783378 is 2 in each of those ten. 91 and 18 apply the same rule to the two slots of
        // dirty1.
        if ((dirtyAll & 1533916891) == 306783378 && (dirty1All & 91) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            float cornerRadius = Dimens.SheetCornerRadius;
            // E.f_2.b receives cornerRadius in its first two slots and 0 in the next two. The same
            // sheetShape is given to both sheet variants.
            E.e_2 sheetShape = E.f_2.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            // The slot read-backs in this method are compared against this one object to decide
            // whether a value must be built and stored.
            Object empty = J.k_2.a_2.a;
            if (!isExpanded) {
                startRestartGroup.J(721383501);
                // A new J.y_2 wrapping a fresh CoroutineScope is built and passed to C only when
                // the read-back equals empty. Otherwise the earlier holder is reused and its field
                // a supplies the scope.
                Object rememberedValue = startRestartGroup.f();
                if (rememberedValue == empty) {
                    CoroutineScope compositionScope = J.K_2.e(startRestartGroup);
                    J.y_2 scopeHolder = new J.y_2(compositionScope);
                    startRestartGroup.C(scopeHolder);
                    rememberedValue = scopeHolder;
                }
                CoroutineScope scope = ((J.y_2) rememberedValue).a;
                // The modal sheet state starts from t1_2.Hidden with true as the second argument.
                s1_2 rememberModalBottomSheetState = k1_2.c(t1_2.Hidden, true, startRestartGroup, 6);
                Unit unit = Unit.INSTANCE;
                // The effect receives the scope and the sheet state. Its key is the constant
                // Unit.INSTANCE, which is the same on every pass.
                J.K_2.b(startRestartGroup,
                        new OrderDetailsScreenEffect((CoroutineScope) scope, rememberModalBottomSheetState, null), unit);
                // On this path isExpanded is always false, so ModalBottomSheetContent receives
                // false. The trailing ComposeLambdas.composableLambda fills another lambda slot of
                // k1_2.a.
                k1_2.a(R.c_2.c(-331929354, startRestartGroup, new ModalBottomSheetContent(isExpanded, sheetHeaderContent,
                        sheetItemsContent, sheetFooterContent, sheetActionHandler, sheetDismissHandler,
                        composeNodeFactory, orderDetailsViewModelState)), null, rememberModalBottomSheetState,
                        sheetShape, 0.0F, 0L, 0L, 0L, ComposeLambdas.composableLambda, startRestartGroup, 100663814);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.J(721384614);
                // The scaffold sheet state is built from an H.D_2 that starts at H.E_2.Collapsed.
                H.A_2 rememberStandardBottomSheetState = H.y_2.d(
                        new H.D_2(H.E_2.Collapsed, A2_2.a, H.B_2.b), startRestartGroup, 5);
                W.f_2.a_2 companion = W.f_2.a_2.a;
                // BottomSheetScaffoldContent fills the first lambda slot with the same arguments
                // the modal path uses. SheetItemContent, built from sheetContent and onClose,
                // fills the later slot near the end of the call.
                H.y_2.a(R.c_2.c(-705208288, startRestartGroup, new BottomSheetScaffoldContent(isExpanded, sheetHeaderContent,
                        sheetItemsContent, sheetFooterContent, sheetActionHandler, sheetDismissHandler,
                        composeNodeFactory, orderDetailsViewModelState)), companion, rememberStandardBottomSheetState,
                        null, null, null, 0, false, sheetShape, 0.0F, 0L, 0L, 300, null, false, null, 0.0F, 0L, 0L, 0L,
                        0L, 0L, R.c_2.c(-215465605, startRestartGroup, new SheetItemContent(sheetContent, onClose)),
                        startRestartGroup, 54, 384, 384);
                startRestartGroup.V(false);
            }
            // The value is cast to Boolean and unboxed. A null value would throw
            // NullPointerException here, and false draws no dialog.
            if ((Boolean) openDisabledMicrophoneAlertDialog.getValue()) {
                startRestartGroup.J(721386350);
                // The dismiss callback is rebuilt when the second-word slot for
                // openDisabledMicrophoneAlertDialog reads 32 (its probe returned true) or when
                // nothing is stored yet. Otherwise the stored Function0 is reused.
                int dialogStateChanged = (dirty1All & 112) == 32 ? 1 : 0;
                Object rememberedValue2 = startRestartGroup.f();
                if (dialogStateChanged != 0 || rememberedValue2 == empty) {
                    rememberedValue2 = new E2.b_2(11, openDisabledMicrophoneAlertDialog);
                    startRestartGroup.C(rememberedValue2);
                }
                Function0 onDismissRequest = (Function0) rememberedValue2;
                startRestartGroup.V(false);
                // dirtyAll >> 24 moves sheetItemAction's slot from bits 28 to 30 down to bits 4 to
                // 6, and & 112 keeps only those bits. So DismissableDialog receives them as the
                // flags of its second argument, which is sheetItemAction.
                DialogsKt.DismissableDialog(onDismissRequest, sheetItemAction, startRestartGroup, dirtyAll >> 24 & 112);
            }
        }
        // As in ContentForState, the stored wrapper keeps both original words, changed and
        // changed1.
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetWrapper(orderDetailsViewModelState, isExpanded, sheetContent, onClose,
                    sheetHeaderContent, sheetItemsContent, sheetFooterContent, sheetActionHandler, sheetDismissHandler,
                    sheetItemAction, composeNodeFactory, openDisabledMicrophoneAlertDialog, changed, changed1);
        }
    }

    /**
     * Shows a title and a description, both chosen from orderStatus, then an OrderProgress bar and
     * a SecondaryButton. The button's click handler is sheetDismissHandler.
     */
    public static final void OrderStatusContent(OrderStatus orderStatus, boolean progressEnabled,
            SheetDismissHandler sheetDismissHandler, J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(150591618);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(orderStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.c(progressEnabled) ? 32 : 16;
        }
        // The three slots use masks 14, 112 and 896. Only sheetDismissHandler uses the l probe;
        // the other two use H and c.
        int dirtyAll = (changed & 896) == 0 ? dirty | (startRestartGroup.l(sheetDismissHandler) ? 256 : 128) : dirty;
        // 731 is 1+10+80+640, which is bit 0 plus the low and high bit of three slots. 146 is
        // 2+16+128.
        if ((dirtyAll & 731) == 146 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            // WAIT_FOR_COURIER and READY_FOR_PICKUP never assign titleRes, so both keep this
            // initial value and show the same title while their descriptions differ.
            int titleRes = 2131951871;
            int titleGroupKey;
            // Title and description come from two separate switches that must list the same
            // statuses. A constant missing from either switch reaches default and throws NoWhenBranchMatchedException. A
            // null orderStatus throws NullPointerException at the switch.
            switch (orderStatus) {
                case CANCELLED:
                    titleGroupKey = -1092831504;
                    titleRes = 2131951844;
                    break;
                case PROCESSING:
                    titleGroupKey = -1092831395;
                    titleRes = 2131951873;
                    break;
                case PREORDER:
                    titleGroupKey = -1092831285;
                    titleRes = 2131951872;
                    break;
                // IN_PROGRESS and COOKING fall through to one branch, so they share the group key
                // and resource in both switches.
                case IN_PROGRESS:
                case COOKING:
                    titleGroupKey = -1092831134;
                    titleRes = 2131951867;
                    break;
                case WAIT_FOR_COURIER:
                    titleGroupKey = -1092831018;
                    break;
                case READY_FOR_PICKUP:
                    titleGroupKey = -1092830899;
                    break;
                case DELIVERY:
                    titleGroupKey = -1092830788;
                    titleRes = 2131951868;
                    break;
                case DONE:
                    titleGroupKey = -1092830678;
                    titleRes = 2131951869;
                    break;
                default:
                    startRestartGroup.J(-1092851540);
                    startRestartGroup.V(false);
                    throw new NoWhenBranchMatchedException();
            }
            String title = B1.a_2.j(startRestartGroup, titleGroupKey, titleRes, startRestartGroup, false);
            int descriptionGroupKey;
            int descriptionRes;
            // This switch must cover the same constants as the one above. For each status it sets
            // the group key and resource of the description.
            switch (orderStatus) {
                case CANCELLED:
                    descriptionGroupKey = -1092830496;
                    descriptionRes = 2131952089;
                    break;
                case PROCESSING:
                    descriptionGroupKey = -1092830369;
                    descriptionRes = 2131951855;
                    break;
                case PREORDER:
                    descriptionGroupKey = -1092830253;
                    descriptionRes = 2131951854;
                    break;
                case IN_PROGRESS:
                case COOKING:
                    descriptionGroupKey = -1092830096;
                    descriptionRes = 2131951849;
                    break;
                case WAIT_FOR_COURIER:
                    descriptionGroupKey = -1092829974;
                    descriptionRes = 2131951870;
                    break;
                case READY_FOR_PICKUP:
                    descriptionGroupKey = -1092829853;
                    descriptionRes = 2131951853;
                    break;
                case DELIVERY:
                    descriptionGroupKey = -1092829736;
                    descriptionRes = 2131952090;
                    break;
                case DONE:
                    descriptionGroupKey = -1092829616;
                    descriptionRes = 2131951851;
                    break;
                default:
                    startRestartGroup.J(-1092851540);
                    startRestartGroup.V(false);
                    throw new NoWhenBranchMatchedException();
            }
            String description = B1.a_2.j(startRestartGroup, descriptionGroupKey, descriptionRes, startRestartGroup,
                    false);
            TextStyle titleStyle = TextStyles.TitleStyle;
            h3_2.b(title, null, t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 65530);
            W.f_2.a_2 companion = W.f_2.a_2.a;
            // The description's modifier passes SpacingSmall in the second float of A.X_2.F. The
            // progress bar and the button use SpacingLarge in that position.
            W.f_2 descriptionModifier = A.X_2.F(companion, 0.0F, Dimens.SpacingSmall, 0.0F, 0.0F, 13);
            TextStyle bodyStyle = TextStyles.BodyStyle;
            h3_2.b(description, descriptionModifier, t0.b_2.a(2131100506, startRestartGroup), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, startRestartGroup, 48, 0, 65528);
            float spacingLarge = Dimens.SpacingLarge;
            W.f_2 progressModifier = A.X_2.F(companion, 0.0F, spacingLarge, 0.0F, 0.0F, 13);
            // Shifting by 3 moves orderStatus's slot from bits 1-3 to 4-6 (mask 112) and
            // progressEnabled's slot from 4-6 to 7-9 (mask 896). These match the second and third
            // parameters of OrderProgress, and 6 fills its first slot, which holds the modifier.
            int shiftedDirty = dirtyAll << 3;
            OrderProgressKt.OrderProgress(progressModifier, orderStatus, progressEnabled, startRestartGroup,
                    shiftedDirty & 112 | 6 | shiftedDirty & 896, 0);
            // dirtyAll << 6 moves sheetDismissHandler's slot from bits 7-9 to 13-15, and 57344 (14
            // << 12) keeps it there as the fifth slot. That is where SecondaryButton receives the
            // handler.
            ButtonsKt.SecondaryButton(be.d_2.w(2131952261, startRestartGroup), null,
                    A.X_2.D(A.X_2.F(companion, 0.0F, spacingLarge, 0.0F, 0.0F, 13), Dimens.SpacingMedium, 0.0F, 2),
                    false, sheetDismissHandler, startRestartGroup, 57344 & dirtyAll << 6 | 384, 10);
        }
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new l2_2(orderStatus, progressEnabled, sheetDismissHandler, changed);
        }
    }

    /**
     * Draws a row holding the title and an info icon, then an optional status label and value,
     * then two label/value pairs. Clicking the icon invokes onInfoClick. The status block appears
     * only when statusText is non-null.
     */
    public static final void OrderDetailsInfo(String title, String statusText, Integer statusColorRes,
            String firstLabel, String firstValue, String secondLabel, String secondValue, Function0 onInfoClick,
            J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(1231905427);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.H(statusText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.H(statusColorRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.H(firstLabel) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.H(firstValue) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.H(secondLabel) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.H(secondValue) ? 1048576 : 524288;
        }
        // These are the same eight slots and masks as in ContentForState. All probes here use H
        // except onInfoClick, which uses l.
        int dirtyAll = (29360128 & changed) == 0
                ? dirty | (startRestartGroup.l(onInfoClick) ? 8388608 : 4194304)
                : dirty;
        // The skip rule matches ContentForState: bit 0 clear and 2 in each of the eight slots.
        if ((dirtyAll & 23967451) == 4793490 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            W.f_2.a_2 companion = W.f_2.a_2.a;
            float spacingNormal = Dimens.SpacingNormal;
            W.f_2 rowModifier = A.X_2.F(companion, 0.0F, 0.0F, 0.0F, spacingNormal, 7);
            startRestartGroup.e(693286680);
            o0.E_2 measurePolicy = A.g0_2.a(A.d_2.a, W.a_2.a_3.g, startRestartGroup);
            startRestartGroup.e(-1323940314);
            K0.c_2 density = (K0.c_2) startRestartGroup.K(CompositionLocalsKt.e_4);
            K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(CompositionLocalsKt.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.K(CompositionLocalsKt.p_3);
            q0.x_2$a constructor = q0.g_2.a_2.b_4;
            R.a_2 materializer = o0.u_2.a(rowModifier);
            if (!(startRestartGroup.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, materializer,
                    A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup),
                    startRestartGroup, 2058660585);
            TextStyle titleStyle = TextStyles.TitleStyle;
            long titleColor = t0.b_2.a(2131100505, startRestartGroup);
            // dirtyAll & 14 passes the title's own slot as the flags of the text call's first
            // argument. The title's modifier starts from i0_2.a(companion) and gets SpacingSmall
            // in the third float.
            h3_2.b(title, A.X_2.F(i0_2.a(companion), 0.0F, 0.0F, Dimens.SpacingSmall, 0.0F, 11), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup,
                    dirtyAll & 14, 1572864, 65528);
            long iconColor = t0.b_2.a(2131099805, startRestartGroup);
            // The icon is sized by Dimens.InfoIconSize, and the clickable wrapper invokes
            // onInfoClick.
            SheetIcons.InfoButton(ClickableComposedKt.clickable(n0_2.i(companion, Dimens.InfoIconSize), onInfoClick),
                    null, iconColor, startRestartGroup, 0);
            // This closes the title row, so the blocks below are stacked under it and are not part
            // of the row.
            u1_2.t(startRestartGroup, false, true, false, false);
            // The group opens and closes around the status block whether statusText is null or
            // not. When statusText is null, the group is empty.
            startRestartGroup.J(2077993795);
            if (statusText != null) {
                String statusLabel = be.d_2.w(2131951902, startRestartGroup);
                TextStyle statusLabelStyle = TextStyles.LabelStyle;
                long statusLabelColor = t0.b_2.a(2131100506, startRestartGroup);
                h3_2.b(statusLabel, n0_2.f(companion), statusLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, statusLabelStyle, startRestartGroup, 48, 1572864, 65528);
                TextStyle statusValueStyle = TextStyles.BodyStyle;
                long statusColor;
                // A null statusColorRes falls back to 2131100505, the same value used for
                // titleColor. Each choice sits in its own keyed group.
                if (statusColorRes != null) {
                    startRestartGroup.J(-26555169);
                    statusColor = t0.b_2.a(statusColorRes, startRestartGroup);
                    startRestartGroup.V(false);
                } else {
                    startRestartGroup.J(-26555093);
                    statusColor = t0.b_2.a(2131100505, startRestartGroup);
                    startRestartGroup.V(false);
                }
                h3_2.b(statusText, A.X_2.F(n0_2.f(companion), 0.0F, 0.0F, 0.0F, spacingNormal, 7), statusColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusValueStyle,
                        startRestartGroup, 48, 1572864, 65528);
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.V(false);
            TextStyle labelStyle = TextStyles.LabelStyle;
            long firstLabelColor = t0.b_2.a(2131100506, startRestartGroup);
            // dirtyAll >> 9 moves firstLabel's slot from bits 10-12 down to 1-3, and & 14 keeps
            // it. The | 48 supplies a fixed flag for the modifier slot.
            h3_2.b(firstLabel, n0_2.f(companion), firstLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelStyle, startRestartGroup, dirtyAll >> 9 & 14 | 48, 1572864, 65528);
            // Null values are drawn as an empty string, which keeps the row. Labels are passed
            // through without a null check.
            String firstValueText = firstValue == null ? "" : firstValue;
            TextStyle valueStyle = TextStyles.BodyStyle;
            long firstValueColor = t0.b_2.a(2131100505, startRestartGroup);
            // Only the first value carries spacingNormal in the fourth float of A.X_2.F. The
            // second value is drawn with a plain full-width modifier, so the block ends without
            // that spacing.
            h3_2.b(firstValueText, A.X_2.F(n0_2.f(companion), 0.0F, 0.0F, 0.0F, spacingNormal, 7), firstValueColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, startRestartGroup, 48,
                    1572864, 65528);
            long secondLabelColor = t0.b_2.a(2131100506, startRestartGroup);
            // dirtyAll >> 15 brings secondLabel's slot down from bits 16-18 to 1-3.
            h3_2.b(secondLabel, n0_2.f(companion), secondLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, startRestartGroup, dirtyAll >> 15 & 14 | 48, 1572864, 65528);
            String secondValueText = secondValue == null ? "" : secondValue;
            long secondValueColor = t0.b_2.a(2131100505, startRestartGroup);
            h3_2.b(secondValueText, n0_2.f(companion), secondValueColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, valueStyle, startRestartGroup, 48, 1572864, 65528);
        }
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetHeader(title, statusText, statusColorRes, firstLabel, firstValue, secondLabel,
                    secondValue, onInfoClick, changed);
        }
    }

    /**
     * Lists each ProductSummary with a divider and spacer between neighbours, then an image, then
     * a column of four section titles. There is no dirty calculation or skip test, so the whole
     * body runs on every call. An empty list still draws the image and the summary.
     */
    public static final void ItemsSection(List<ProductSummary> list, String str, String phoneNumber, String money,
            String options, String estimatedDeliveryTime, J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(-797550521);
        startRestartGroup.e(-483455358);
        W.f_2.a_2 companion = W.f_2.a_2.a;
        A.d_2.k_2 top = A.d_2.b;
        W.b_2.a_2 start = W.a_2.a_3.i;
        o0.E_2 measurePolicy = A.t_2.a(top, start, startRestartGroup);
        startRestartGroup.e(-1323940314);
        K0.c_2 density = (K0.c_2) startRestartGroup.K(CompositionLocalsKt.e_4);
        K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(CompositionLocalsKt.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.K(CompositionLocalsKt.p_3);
        q0.x_2$a constructor = q0.g_2.a_2.b_4;
        R.a_2 materializer = o0.u_2.a(companion);
        J.e_2 applier = (J.e_2) startRestartGroup.a;
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(constructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, measurePolicy);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
        C0.g_2.l(0, materializer, A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup),
                startRestartGroup, 2058660585);
        startRestartGroup.J(-2124935872);
        int index = 0;
        // The index is kept alongside the iteration to find the last item. Example with three
        // items: indices 0 and 1 get a divider and spacer, and index 2 does not. A single item
        // gets none.
        for (Object item : list) {
            int nextIndex = index + 1;
            // The index can only turn negative after it wraps past Integer.MAX_VALUE. In that case
            // throwIndexOverflow throws ArithmeticException.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // changed & 112 passes str's slot, bits 4-6, unchanged as the flags of
            // ProductSummaryRow's second argument, which is str.
            SummaryRowsKt.ProductSummaryRow((ProductSummary) item, str, startRestartGroup, changed & 112);
            startRestartGroup.J(1148249544);
            // A divider and spacer follow every item except the last one.
            if (index < CollectionsKt.getLastIndex(list)) {
                // The divider gets DividerStartPadding in the first float of A.X_2.F and 0 in the
                // others. The spacer after it gets SpacingSmall.
                FormComponentsKt.HorizontalDivider(A.X_2.F(companion, Dimens.DividerStartPadding, 0.0F, 0.0F, 0.0F, 14),
                        null, startRestartGroup, 6, 2);
                Xb.b_2.f(startRestartGroup, n0_2.g(companion, Dimens.SpacingSmall));
            }
            startRestartGroup.V(false);
            index = nextIndex;
        }
        u1_2.t(startRestartGroup, false, false, true, false);
        startRestartGroup.V(false);
        W.f_2 imageModifier = n0_2.f(companion);
        // The image fills the width and sits between the item list and the summary column.
        x.g0_2.a(t0.d_2.a(2131231234, startRestartGroup), imageModifier, null, o0.f_2.a_2.c, 0.0F, null,
                startRestartGroup, 25016, 104);
        // The summary column has its own background, applied by ce.a_2.h with the same rectangle
        // shape b0.C_2.a.
        W.f_2 summaryModifier = ce.a_2.h(companion, t0.b_2.a(2131099690, startRestartGroup), b0.C_2.a);
        startRestartGroup.e(-483455358);
        o0.E_2 summaryMeasurePolicy = A.t_2.a(A.d_2.b, start, startRestartGroup);
        startRestartGroup.e(-1323940314);
        K0.c_2 summaryDensity = (K0.c_2) startRestartGroup.K(CompositionLocalsKt.e_4);
        K0.k_2 summaryLayoutDirection = (K0.k_2) startRestartGroup.K(CompositionLocalsKt.k_3);
        ViewConfiguration summaryViewConfiguration =
                (ViewConfiguration) startRestartGroup.K(CompositionLocalsKt.p_3);
        q0.x_2$a summaryConstructor = q0.g_2.a_2.b_4;
        R.a_2 summaryMaterializer = o0.u_2.a(summaryModifier);
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(summaryConstructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, summaryMeasurePolicy);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, summaryDensity);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.f, summaryLayoutDirection);
        C0.g_2.l(0, summaryMaterializer,
                A.i_2.d(startRestartGroup, summaryViewConfiguration, q0.g_2.a_2.g, startRestartGroup),
                startRestartGroup, 2058660585);
        // Each value's slot is shifted into bits 4-6 to match SectionTitle's second argument.
        // phoneNumber moves from bits 7-9 (>> 3), money from 10-12 (>> 6), options from 13-15 (>>
        // 9), and estimatedDeliveryTime from 16-18 (>> 12).
        SummaryRowsKt.SectionTitle(be.d_2.w(2131952279, startRestartGroup), phoneNumber, 0L, false, startRestartGroup,
                changed >> 3 & 112);
        SummaryRowsKt.SectionTitle(be.d_2.w(2131952275, startRestartGroup), money, 0L, false, startRestartGroup,
                changed >> 6 & 112);
        SummaryRowsKt.SectionTitle(be.d_2.w(2131952274, startRestartGroup), options, 0L, false, startRestartGroup,
                changed >> 9 & 112);
        // This divider, with SpacingNormal passed to A.X_2.D, separates the first three titles
        // from the estimated delivery time.
        FormComponentsKt.HorizontalDivider(A.X_2.D(companion, 0.0F, Dimens.SpacingNormal, 1), null,
                startRestartGroup, 6, 2);
        SummaryRowsKt.SectionTitle(be.d_2.w(2131952282, startRestartGroup), estimatedDeliveryTime, 0L, false,
                startRestartGroup, changed >> 12 & 112);
        startRestartGroup.V(false);
        startRestartGroup.V(true);
        startRestartGroup.V(false);
        startRestartGroup.V(false);
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetItemList(list, str, phoneNumber, money, options,
                    estimatedDeliveryTime, changed);
        }
    }

    /**
     * Draws one circular reaction with an animated border color and an animated float on its emoji
     * image. A click invokes onClick through a cached Function0 built from onClick and reaction.
     * The selection is read from reaction.stateFlow on each pass.
     */
    public static final void ReactionOption(ReactionOption reaction, Function1 onClick, J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(1011638265);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(reaction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 112) == 0 ? dirty | (startRestartGroup.l(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 91) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            long borderColor;
            if ((SelectionState) reaction.stateFlow.getValue() == SelectionState.SELECTED) {
                startRestartGroup.J(908370066);
                borderColor = t0.b_2.a(2131099708, startRestartGroup);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.J(908370125);
                borderColor = t0.b_2.a(2131099712, startRestartGroup);
                startRestartGroup.V(false);
            }
            U0_2<b0.s_2> animateColorAsState = v.h_2.a(borderColor, w.k_2.d(300, 6, null),
                    "reactionOptionBorderColorAnimation", null, startRestartGroup, 432, 8);
            U0_2<Float> animateFloatAsState = w.e_2.a(
                    (SelectionState) reaction.stateFlow.getValue() == SelectionState.SELECTED_ANOTHER ? 0.6F : 1.0F,
                    w.k_2.d(300, 6, null), 0.0F, "reactionOptionImageIconAnimation", null, startRestartGroup, 3120, 20);
            W.f_2.a_2 companion = W.f_2.a_2.a;
            E.e_2 circleShape = E.f_2.a;
            // The chain runs inside-out. xf.J_2.i takes circleShape, n0_2.i takes ReactionWidth,
            // W.e_2.a adds an x.j_2 built from the border width, the same shape and a brush of the
            // animated color, and ce.a_2.h adds the background.
            W.f_2 sizedModifier = n0_2.i(xf.J_2.i(companion, circleShape), Dimens.ReactionWidth);
            float borderWidth = Dimens.ReactionBorderWidth;
            long animatedBorderColor = animateColorAsState.getValue().a;
            b0.J_2 borderBrush = new b0.J_2(animatedBorderColor);
            W.f_2 backgroundModifier = ce.a_2.h(
                    W.e_2.a(sizedModifier, InspectableValueKt.a_5, new x.j_2(borderWidth, circleShape, borderBrush)),
                    t0.b_2.a(2131099712, startRestartGroup), b0.C_2.a);
            startRestartGroup.J(908370831);
            // The click lambda is rebuilt when reaction's slot reads 4 or onClick's slot reads 32
            // (either probe returned true), or when nothing is stored yet. Example: a new onClick
            // with the same reaction gives 0 | 1 = 1, so a new F.h_2 is stored.
            int argumentsChanged = ((dirtyAll & 14) == 4 ? 1 : 0) | ((dirtyAll & 112) == 32 ? 1 : 0);
            Object rememberedValue = startRestartGroup.f();
            if (argumentsChanged != 0 || rememberedValue == J.k_2.a_2.a) {
                rememberedValue = new F.h_2(onClick, 2, reaction);
                startRestartGroup.C(rememberedValue);
            }
            Function0 onReactionClick = (Function0) rememberedValue;
            startRestartGroup.V(false);
            // The clickable wrapper goes on the outside of the background chain, and the box
            // centers its child using W.a_2.a_3.c.
            W.f_2 boxModifier = ClickableComposedKt.clickable(backgroundModifier, onReactionClick);
            W.b_2 center = W.a_2.a_3.c;
            startRestartGroup.e(733328855);
            o0.E_2 measurePolicy = A.j_2.c(center, false, startRestartGroup);
            startRestartGroup.e(-1323940314);
            K0.c_2 density = (K0.c_2) startRestartGroup.K(CompositionLocalsKt.e_4);
            K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(CompositionLocalsKt.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.K(CompositionLocalsKt.p_3);
            q0.x_2$a constructor = q0.g_2.a_2.b_4;
            R.a_2 materializer = o0.u_2.a(boxModifier);
            if (!(startRestartGroup.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, materializer,
                    A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup),
                    startRestartGroup, 2058660585);
            // The image resource comes from reaction.emojiRes and its size from ReactionIconSize.
            // The current animated float is read at this point.
            x.g0_2.a(t0.d_2.a(reaction.emojiRes, startRestartGroup), n0_2.i(companion, Dimens.ReactionIconSize), null,
                    null, ((Number) animateFloatAsState.getValue()).floatValue(), null, startRestartGroup, 440, 88);
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new A.n_2(changed, 2, reaction, onClick);
        }
    }

    /**
     * Draws a column: divider, title, a horizontal row of reactions, divider, the caller's content
     * slot, then a PrimaryButton. The button uses enabled and calls sheetFooterContent. There is
     * no skip test, so the body runs on every call.
     */
    public static final void FeedbackSection(List reactions, SheetItemsContent sheetItemsContent,
            SheetFooterContent sheetFooterContent, R.a_2 content, boolean enabled, String title, J.k_2 composer,
            int changed) {
        J.l_2 startRestartGroup = composer.q(419529117);
        // As in DisabledMicrophoneDialog, the scope holder is created only when the read-back
        // equals the stored-nothing marker, and is reused after that.
        Object rememberedValue = startRestartGroup.f();
        if (rememberedValue == J.k_2.a_2.a) {
            CoroutineScope compositionScope = J.K_2.e(startRestartGroup);
            J.y_2 scopeHolder = new J.y_2(compositionScope);
            startRestartGroup.C(scopeHolder);
            rememberedValue = scopeHolder;
        }
        CoroutineScope scope = ((J.y_2) rememberedValue).a;
        B.P_2 listState = F.c0_2.B(startRestartGroup);
        // The effect receives the scope and the list state that the row below also uses. reactions
        // is passed as its key.
        J.K_2.b(startRestartGroup, new v_2((CoroutineScope) scope, listState, null), reactions);
        W.f_2.a_2 companion = W.f_2.a_2.a;
        W.f_2 columnModifier = n0_2.f(companion);
        startRestartGroup.e(-483455358);
        o0.E_2 measurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, startRestartGroup);
        startRestartGroup.e(-1323940314);
        K0.c_2 density = (K0.c_2) startRestartGroup.K(CompositionLocalsKt.e_4);
        K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(CompositionLocalsKt.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.K(CompositionLocalsKt.p_3);
        q0.x_2$a constructor = q0.g_2.a_2.b_4;
        R.a_2 materializer = o0.u_2.a(columnModifier);
        if (!(startRestartGroup.a instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(constructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, measurePolicy);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
        C0.g_2.l(0, materializer, A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup),
                startRestartGroup, 2058660585);
        FormComponentsKt.HorizontalDivider(null, null, startRestartGroup, 0, 3);
        TextStyle headerStyle = TextStyles.TitleStyle;
        long titleColor = t0.b_2.a(2131100505, startRestartGroup);
        float spacingMedium = Dimens.SpacingMedium;
        W.f_2 titleModifier = A.X_2.D(companion, spacingMedium, 0.0F, 2);
        float spacingLarge = Dimens.SpacingLarge;
        // changed >> 15 & 14 moves title's slot from bits 16-18 down to bits 1-3, the text call's
        // first argument. The title sits inside SpacingMedium from A.X_2.D, with SpacingLarge in
        // the second float of A.X_2.F.
        h3_2.b(title, A.X_2.F(titleModifier, 0.0F, spacingLarge, 0.0F, 0.0F, 13), titleColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, startRestartGroup, changed >> 15 & 14 | 48,
                1572864, 65528);
        // The row's items come from SheetLazyRowBuilder, built from reactions and
        // sheetItemsContent. Sharing listState ties the row to the effect above.
        B.e_2.b(A.X_2.F(companion, 0.0F, spacingMedium, 0.0F, spacingLarge, 5), listState,
                A.X_2.c(2, spacingMedium), false, null, null, null, false, new SheetLazyRowBuilder(reactions, sheetItemsContent),
                startRestartGroup, 390, 248);
        FormComponentsKt.HorizontalDivider(null, null, startRestartGroup, 0, 3);
        // content's own slot, bits 10-12, is shifted by >> 6 into bits 4-6, and 6 fills the flags
        // of the first argument.
        content.R(A.X_2.D(companion, 0.0F, spacingLarge, 1), startRestartGroup, changed >> 6 & 112 | 6);
        // changed >> 3 & 7168 moves enabled from bits 13-15 to 10-12, the fourth slot. changed <<
        // 6 & 57344 moves sheetFooterContent from bits 7-9 to 13-15, the fifth slot. These match
        // PrimaryButton's enabled and click arguments.
        ButtonsKt.PrimaryButton(be.d_2.w(2131951899, startRestartGroup), null,
                A.X_2.D(companion, spacingMedium, 0.0F, 2), enabled, sheetFooterContent, startRestartGroup,
                changed >> 3 & 7168 | 384 | changed << 6 & 57344, 2);
        u1_2.t(startRestartGroup, false, true, false, false);
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetBodyContent(reactions, sheetItemsContent, sheetFooterContent, content, enabled, title,
                    changed);
        }
    }

    /**
     * Draws a title, then a full-width row whose items come from ReactionsRowBuilder built with
     * tags and sheetHeaderContent. There is no dirty calculation, so both parts are redrawn on
     * every call.
     */
    public static final void TagsSection(List tags, SheetHeaderContent sheetHeaderContent, J.k_2 composer,
            int changed) {
        J.l_2 startRestartGroup = composer.q(416397377);
        String title = be.d_2.w(2131952266, startRestartGroup);
        TextStyle titleStyle = TextStyles.TitleStyle;
        h3_2.b(title, null, t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null,
                new H0.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 0, 1572864, 65018);
        W.f_2 fillMaxWidth = n0_2.f(W.f_2.a_2.a);
        float spacingMedium = Dimens.SpacingMedium;
        // The row modifier passes SpacingMedium to A.X_2.D, then SpacingLarge and SpacingMedium
        // into the second and fourth floats of A.X_2.F. A.d_2.d is given as the row's arrangement
        // argument.
        B.e_2.b(A.X_2.F(A.X_2.D(fillMaxWidth, spacingMedium, 0.0F, 2), 0.0F, Dimens.SpacingLarge, 0.0F,
                spacingMedium, 5), null, null, false, A.d_2.d, null, null, false,
                new ReactionsRowBuilder(tags, sheetHeaderContent), startRestartGroup, 24582, 238);
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new A.o_2(changed, 5, tags, sheetHeaderContent);
        }
    }

    /**
     * Draws a tag's text with text and background colors that animate between two targets each,
     * chosen by tag.isSelected(). A click invokes onClick through a cached Function0 built from
     * onClick and tag.
     */
    public static final void TagOption(TagOption tag, Function1 onClick, J.k_2 composer, int changed) {
        J.l_2 startRestartGroup = composer.q(810716103);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 112) == 0 ? dirty | (startRestartGroup.l(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 91) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            long textColor;
            // Selected tags target 2131100502 for text and 2131100493 for background. Unselected
            // tags target 2131100506 and 2131099712. Each choice opens its own keyed group.
            if (tag.isSelected()) {
                startRestartGroup.J(327948688);
                textColor = t0.b_2.a(2131100502, startRestartGroup);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.J(327948738);
                textColor = t0.b_2.a(2131100506, startRestartGroup);
                startRestartGroup.V(false);
            }
            U0_2<b0.s_2> animateColorAsState = v.h_2.a(textColor, w.k_2.d(300, 6, null),
                    "tagOptionTextColorAnimation", null, startRestartGroup, 432, 8);
            long backgroundColor;
            if (tag.isSelected()) {
                startRestartGroup.J(327948973);
                backgroundColor = t0.b_2.a(2131100493, startRestartGroup);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.J(327949021);
                backgroundColor = t0.b_2.a(2131099712, startRestartGroup);
                startRestartGroup.V(false);
            }
            U0_2<b0.s_2> animateColorAsState2 = v.h_2.a(backgroundColor, w.k_2.d(300, 6, null),
                    "tagOptionBackgroundColorAnimation", null, startRestartGroup, 432, 8);
            TextStyle bodyStyle = TextStyles.BodyStyle;
            long animatedTextColor = animateColorAsState.getValue().a;
            W.f_2.a_2 companion = W.f_2.a_2.a;
            startRestartGroup.J(327949323);
            // This is the same rebuild rule as in ReactionOption, with the terms in the other
            // order. onClick's slot reading 32, or tag's slot reading 4, forces a new C.N_2.
            int argumentsChanged = ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 14) != 4 ? 0 : 1);
            Object rememberedValue = startRestartGroup.f();
            if (argumentsChanged != 0 || rememberedValue == J.k_2.a_2.a) {
                rememberedValue = new C.N_2(onClick, 8, tag);
                startRestartGroup.C(rememberedValue);
            }
            Function0 onTagClick = (Function0) rememberedValue;
            startRestartGroup.V(false);
            // Order matters. The click is applied to the bare companion first, then xf.J_2.i with
            // a TagCornerRadius shape, then the animated background, and finally A.X_2.C with
            // SpacingNormal and SpacingSmall. So the click area covers the whole tag.
            W.f_2 tagModifier = A.X_2.C(ce.a_2.h(xf.J_2.i(ClickableComposedKt.clickable(companion, onTagClick),
                    E.f_2.a(Dimens.TagCornerRadius)), animateColorAsState2.getValue().a, b0.C_2.a),
                    Dimens.SpacingNormal, Dimens.SpacingSmall);
            h3_2.b(tag.text, tagModifier, animatedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, startRestartGroup, 0, 1572864, 65528);
        }
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new M1_2(changed, 3, tag, onClick);
        }
    }

    /** The sections under the names their lambdas call them by (the same arguments). */
    public static final void OrderInfoSection(String title, String statusText, Integer statusColorRes,
            String firstLabel, String firstValue, String secondLabel, String secondValue, Function0 onInfoClick,
            J.k_2 composer, int changed) {
        // Forwards every argument and the caller's changed word unchanged, so OrderDetailsInfo
        // sees the same slot layout.
        OrderDetailsInfo(title, statusText, statusColorRes, firstLabel, firstValue, secondLabel, secondValue, onInfoClick, composer, changed);
    }

    /**
     * The list passed as reactions becomes TagsSection's tags argument.
     */
    public static final void ItemRowList(List reactions, SheetHeaderContent sheetHeaderContent, J.k_2 composer, int changed) {
        TagsSection(reactions, sheetHeaderContent, composer, changed);
    }

    /**
     * The list passed as tags becomes FeedbackSection's reactions argument, which feeds both its
     * row builder and its effect key.
     */
    public static final void ChoiceSection(List tags, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent,
            R.a_2 content, boolean enabled, String title, J.k_2 composer, int changed) {
        FeedbackSection(tags, sheetItemsContent, sheetFooterContent, content, enabled, title, composer, changed);
    }

    /**
     * Forwards to ReactionOption with the same argument order and changed word.
     */
    public static final void ReactionOptionItem(ReactionOption reaction, Function1 onClick, J.k_2 composer, int changed) {
        ReactionOption(reaction, onClick, composer, changed);
    }
}
