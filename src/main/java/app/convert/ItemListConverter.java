package app.convert;

import converters.TypeConverter;

import okio.Buffer;

import moshi.JsonAdapter;
import moshi.JsonUtf8Writer;
import moshi.Moshi;
import moshi.Types;

import moshiutil.Util;

import adapters.ExclusionFactory;

import java.io.IOException;
import java.util.List;

import pricing.PriceCondition;

/** Converts between a JSON string and a list of [PriceCondition]s. */
public final class ItemListConverter extends TypeConverter {
    /**
     * Parses a JSON array into PriceConditions. JSON null gives an empty list, so callers never
     * get null back.
     */
    public final List<PriceCondition> parseItems(String from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // The same ExclusionFactory is registered in formatItems. Keep the two builders in step,
        // or a list will not read back what was written.
        final Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new ExclusionFactory());
        List l = (List) new Moshi(moshiBuilder).adapter(Types.newParameterizedType(List.class, PriceCondition.class), Util.NO_ANNOTATIONS, null).fromJson(from);
        // fromJson returns null for a JSON null literal. That case falls back to the shared empty
        // list.
        return l != null ? l : kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Serialises the list into a JSON array string that parseItems can read back.
     */
    public final String formatItems(List<PriceCondition> list) {
        final Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new ExclusionFactory());
        final JsonAdapter<List<PriceCondition>> adapter = new Moshi(moshiBuilder).adapter(Types.newParameterizedType(List.class, PriceCondition.class), Util.NO_ANNOTATIONS, null);
        final Buffer buffer = new Buffer();
        try {
            adapter.toJson(new JsonUtf8Writer(buffer), list);
        } catch (IOException e) {
            // Writing into an in-memory Buffer is not expected to throw IOException, so the
            // checked exception is rethrown unchecked.
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }

    public ItemListConverter() {
        super(0);
    }
}
