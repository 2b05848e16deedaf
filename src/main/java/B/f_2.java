package B;

/** Bridge for LazyItemScope under its obfuscated name: the item scope (lazylist.LazyItemScope). */
public class f_2 extends lazy.ItemScope {
    public f_2(androidx.compose.foundation.lazy.LazyItemScope real) {
        super(real);
    }
}
