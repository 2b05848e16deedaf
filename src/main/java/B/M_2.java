package B;

/** Bridge for LazyListScope under its obfuscated name: the list scope (lazylist.LazyListScope), {@code a} being items(count, key, content). */
public class M_2 extends lazy.ListScope {
    public M_2(androidx.compose.foundation.lazy.LazyListScope real) {
        super(real);
    }
}
