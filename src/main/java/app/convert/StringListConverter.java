package app.convert;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Converts between a comma-separated string and a list of strings. */
public final class StringListConverter {
    /**
     * Splits on every comma. An item that contained a comma when joined comes back as two items.
     */
    public final List<String> splitItems(String from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        return StringsKt.split(from, new String[]{","}, false, 0);
    }

    public final String joinItems(List<String> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // The separator must stay "," to match splitItems. The empty prefix and postfix add no
        // brackets around the result.
        return CollectionsKt.joinToString((Iterable) from, (CharSequence) ",", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", StringIdentity.INSTANCE);
    }

    public StringListConverter() {
    }

    /** Returns each string unchanged when joining. */
    public static final class StringIdentity extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * Shared stateless instance with arity 1, reused for every join.
         */
        public static final StringIdentity INSTANCE = new StringIdentity(1);

        public StringIdentity(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object obj) {
            final String it = (String) obj;
            // A null element in the list fails here instead of being joined as text.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }
}
