/*
 * Draws a centered header column: an icon from iconRes, a title, a subtitle, and a primary button
 * bound to actionLabel and onClick. A secondary button is added only when onSecondaryClick and
 * secondaryText are both set. When the masked flags equal 2 and the composer is skipping, invoke
 * only skips to the group end. Otherwise it builds the column node by hand: open groups, read
 * density, layout direction and view configuration, check the applier, create or reuse the node,
 * set its properties, then emit the children and close everything in reverse order.
 */
package app.order;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import A.X_2;
import A.n0_2;

import H.h3_2;

import app.theme.Dimens;
import app.theme.TextStyles;

import x.g0_2;

public final class SectionHeader extends Lambda implements Function2 {
    public final String actionLabel;
    public final int iconRes;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onSecondaryClick;
    public final String secondaryText;
    public final String subtitle;
    public final String title;

    public SectionHeader(int iconRes, String title, String subtitle, String actionLabel, Function0<Unit> onClick, Function0<Unit> onSecondaryClick, String secondaryText) {
        super(2);
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) intArg).intValue() & 11;
        if (intValue != 2 || !composer2.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // SixteenDp feeds the column's spacing, the title's and the secondary button's.
            // ThirtyTwoDp feeds the column's top value and, through f, the primary button's.
            float dp = Dimens.SixteenDp;
            float dp2 = Dimens.ThirtyTwoDp;
            Modifier horizontalPadding = X_2.D(baseModifier, dp, 0.0F, 2);
            Modifier columnModifier = X_2.F(horizontalPadding, 0.0F, dp2, 0.0F, dp, 5);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // Read from the composition before startReusableNode, so that each value can be set on
            // the node right after it is created or reused.
            Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection direction = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration composeLocalValue = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 composeLayoutKey = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(columnModifier);
            // A wrong applier type is reported through invalidApplier. throw null runs only if
            // that call returns, so the node is never built under another applier type.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition getInserting is true and a new node comes from the
            // ComposeUiNode constructor. On recomposition the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(composeLayoutKey);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            // Each property is passed to J.t_2.i with its ComposeUiNode setter. The view
            // configuration goes through the A.i_2.d call that feeds C0.g_2.l.
            J.t_2.i(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            J.t_2.i(composer2, ComposeUiNode.Companion.getSetDensity(), density);
            J.t_2.i(composer2, ComposeUiNode.Companion.getSetLayoutDirection(), direction);
            C0.g_2.l(0, materializer, A.i_2.d(composer2, composeLocalValue, ComposeUiNode.Companion.getSetViewConfiguration(), composer2), composer2, 2058660585);
            g0_2.a(PainterResources_androidKt.painterResource(this.iconRes, composer2, 0), n0_2.i(baseModifier, Dimens.FortyDp), null, null, 0.0F, null, composer2, 56, 120);
            Modifier titlePadding = X_2.F(baseModifier, 0.0F, dp, 0.0F, Dimens.EightDp, 5);
            TextStyle titleStyle = TextStyles.TitleStyle;
            // Title and subtitle use different color resources but the same H0.h_2(3) value. Only
            // the title gets a spacing modifier.
            long colorResource = ColorResources_androidKt.colorResource(2131100505, composer2, 0);
            H0.h_2 titleAlign = new H0.h_2(3);
            float f = dp2;
            h3_2.b(this.title, titlePadding, colorResource, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65016);
            TextStyle subtitleStyle = TextStyles.BodyStyle;
            long colorResource2 = ColorResources_androidKt.colorResource(2131100506, composer2, 0);
            H0.h_2 subtitleAlign = new H0.h_2(3);
            h3_2.b(this.subtitle, null, colorResource2, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65018);
            Modifier buttonPadding = X_2.F(baseModifier, 0.0F, f, 0.0F, 0.0F, 13);
            ButtonsKt.PrimaryButton(this.actionLabel, null, buttonPadding, false, this.onClick, composer2, 0, 10);
            // The secondary button sits in its own replace group, so its presence can change
            // between compositions without disturbing the surrounding groups.
            composer2.startReplaceGroup(-1777144442);
            Function0<Unit> function02 = this.onSecondaryClick;
            // Both values must be non-null. For example, a secondaryText with a null
            // onSecondaryClick draws no second button.
            if (function02 != null && this.secondaryText != null) {
                ButtonsKt.SecondaryButton(this.secondaryText, null, X_2.F(baseModifier, 0.0F, dp, 0.0F, 0.0F, 13), false, function02, composer2, 0, 10);
            }
            composer2.endReplaceGroup();
            // These calls unwind the column's groups and node in reverse order of opening.
            // Removing or reordering any of them leaves the composer unbalanced.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
