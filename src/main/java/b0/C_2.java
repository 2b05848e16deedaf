package b0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Bridge for RectangleShapeKt: [a] is RectangleShape. */
public final class C_2 {
    private C_2() {
    }

    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
