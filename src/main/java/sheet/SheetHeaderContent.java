package sheet;

/** Bridge for LazyListState under a made-up name: the list's state (B.LazyListState). */
public final class SheetHeaderContent extends B.LazyListState {
    public SheetHeaderContent(androidx.compose.foundation.lazy.LazyListState real) {
        super(real);
    }
}
