package unit;

/** Bridge for the LayoutDirection enum under a made-up name: the bridge layout direction (K0.k_2). */
public final class LayoutDirection extends K0.LayoutDirection {
    public LayoutDirection(androidx.compose.ui.unit.LayoutDirection real) {
        super(real);
    }
}
