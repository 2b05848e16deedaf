package lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Bridge for LazyListScope under a made-up name: the real scope, with items(count, key, content)
 * (hidden in Compose 1.11.2) as items with no content type; an item's content gets the item scope
 * under its bridge name and the bridge Composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LazyListScope implements androidx.compose.foundation.lazy.LazyListScope {
    public final androidx.compose.foundation.lazy.LazyListScope real;

    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope real) {
        this.real = real;
    }

    /** items(count, key, content): a null key keeps each item's position as its key. */
    public void items(int count, Function1 key, Object content) {
        real.items(count, key, index -> null, itemContent(content));
    }

    /** items(count, key, content) under its obfuscated name. */
    public void a(int count, Function1 key, Object content) {
        items(count, key, content);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        real.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        real.stickyHeader(key, contentType, content);
    }

    /** An item's content from Java as the list calls it. */
    static Function4 itemContent(Object content) {
        Function4 block = (Function4) R.a_2.block(content);
        return (scope, index, composer, changed) -> {
            block.invoke(new B.f_2((androidx.compose.foundation.lazy.LazyItemScope) scope), index, composer, changed);
            return Unit.INSTANCE;
        };
    }
}
