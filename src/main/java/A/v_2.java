package A;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * Bridge for ColumnScope under its obfuscated name: the scope a column hands its content (the real
 * one); {@link #a} is weight(modifier, 1f, fill = true), R8 having folded the weight.
 */
public class v_2 implements ColumnScope {
    public final ColumnScope real;

    public v_2(ColumnScope real) {
        this.real = real;
    }

    public static ui.Modifier a(Modifier modifier) {
        return ui.Modifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }
}
