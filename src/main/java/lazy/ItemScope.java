package lazy;

/** Bridge for LazyItemScope under a made-up name: the item scope (lazylist.LazyItemScope; B.f_2 is one). */
public class ItemScope extends lazylist.LazyItemScope {
    public ItemScope(androidx.compose.foundation.lazy.LazyItemScope real) {
        super(real);
    }
}
