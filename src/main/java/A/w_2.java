package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Bridge for ColumnScopeInstance: [a] is the column scope handed to a column's content. */
public final class w_2 {
    private w_2() {
    }

    public static final v_2 a = new v_2(ColumnScopeInstance.INSTANCE);
}
