package shapes;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Bridge for RectangleShapeKt under a made-up name: {@link #Default} is RectangleShape (the shape of a background drawn inside a clip). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static final shapes.Shape Default = RectangleBridge.INSTANCE;
}
