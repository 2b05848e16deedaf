/*
 * Section content lambda for the review form of a ready-to-review OrderState. It shows a
 * FormComponentsKt.showBadge element, then a row of reactions, then a column that contains the tag
 * choice section when tags are present. The column is emitted by hand in the same composer pattern
 * as SheetItemContent's box. All data comes from the stored state, and the callbacks are passed
 * through unchanged.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.n0_2;
import A.s0_2;
import J.E0_2;
import androidx.compose.ui.platform.J0_2;
import app.options.ReactionOption;
import app.options.TagOption;
import app.order.FormComponentsKt;
import app.theme.Dimens;
import java.util.Collection;
import q0.x_2$a;

public final class SheetSection extends Lambda implements Function3 {
    public final OrderState state;
    public final Function0<Unit> footerContent;
    public final Function1<ReactionOption, Unit> headerContent;
    public final Function3<W.f_2, J.k_2, Integer, Unit> bottomContent;
    public final Function1<TagOption, Unit> itemContent;

    /**
     * headerContent holds the header content, which ItemRowList receives with the reactions.
     * itemContent, footerContent and bottomContent hold the items content, footer content and node
     * factory, which all go to ChoiceSection.
     */
    public SheetSection(OrderState orderState, SheetHeaderContent sheetHeaderContent, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent, R.a_2 composeNodeFactory) {
        super(3);
        this.state = orderState;
        this.headerContent = sheetHeaderContent;
        this.itemContent = sheetItemsContent;
        this.footerContent = sheetFooterContent;
        this.bottomContent = composeNodeFactory;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.v_2 $this$Section = (A.v_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Section, "$this$Section");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            FormComponentsKt.showBadge(A.X_2.F(W.f_2.a_2.a, 0.0F, Dimens.FourDp, 0.0F, Dimens.SixteenDp, 5), composer, 6);
            // The cast throws ClassCastException for any other OrderState subtype. Reactions,
            // tags, label and the send-readiness flag all come from this one object.
            OrderState.OrderReadyToReview readyState = (OrderState.OrderReadyToReview) state;
            SheetComposablesKt.ItemRowList(readyState.reactions, (SheetHeaderContent) headerContent, composer, 8);
            // This modifier, not the base one, is materialized for the column below, so changing
            // it affects the whole column.
            W.f_2 animated = a0.f_2.d(n0_2.f(W.f_2.a_2.a), w.k_2.d(300, 2, w.y_2.b));
            composer.e(-483455358);
            o0.E_2 columnPolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, composer);
            composer.e(-1323940314);
            K0.c_2 density = (K0.c_2) composer.K(androidx.compose.ui.platform.Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composer.K(androidx.compose.ui.platform.Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) composer.K(androidx.compose.ui.platform.Z_2.p_3);
            x_2$a constructor = q0.g_2.a_2.b_4;
            R.a_2 materializerOf = o0.u_2.a(animated);
            // As in SheetItemContent, the node is emitted only when composer.v() is a J.e_2.
            // Otherwise E0_2.a() runs and the call ends with a thrown null.
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.z();
            }
            composer.u();
            J.t_2.i(composer, q0.g_2.a_2.e_4, columnPolicy);
            J.t_2.i(composer, q0.g_2.a_2.d_4, density);
            J.t_2.i(composer, q0.g_2.a_2.f, layoutDirection);
            s0_2.n(0, materializerOf, s0_2.e(composer, viewConfiguration, q0.g_2.a_2.g, composer), composer, 2058660585);
            // composer.J(-1646498446) here and composer.B() after the tags check bracket the
            // conditional block. Both run whether or not the tag list is empty.
            composer.J(-1646498446);
            // An empty tag list emits nothing inside the column. Otherwise ChoiceSection gets
            // isReviewReadyToSend as its boolean, tagsLabel as its label and 8 as its flags.
            if (!((Collection) readyState.tags).isEmpty()) {
                SheetItemsContent sheetItemsContent = (SheetItemsContent) itemContent;
                SheetFooterContent sheetFooterContent = (SheetFooterContent) footerContent;
                R.a_2 composeNodeFactory = (R.a_2) bottomContent;
                SheetComposablesKt.ChoiceSection(readyState.tags, sheetItemsContent, sheetFooterContent, composeNodeFactory, readyState.isReviewReadyToSend, readyState.tagsLabel, composer, 8);
            }
            // composer.B() closes the bracket opened by composer.J. After it comes the same F, G,
            // F, F sequence used in SheetItemContent.
            composer.B();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
