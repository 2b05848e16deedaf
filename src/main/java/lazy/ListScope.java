package lazy;

/** Bridge for LazyListScope under a made-up name: the list scope (lazylist.LazyListScope; B.M_2 is one). */
public class ListScope extends lazylist.LazyListScope {
    public ListScope(androidx.compose.foundation.lazy.LazyListScope real) {
        super(real);
    }
}
