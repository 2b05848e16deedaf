/*
 * Turns a JSON array into a list of PriceCondition and back using Moshi with Kotlin reflection
 * support. Each call builds its own Moshi instance and an adapter for the parameterized
 * List<PriceCondition> type, so the two methods share no state and can be called in any order.
 */
package app.convert;


import okio.Buffer;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.util.List;

import app.model.PriceCondition;

/** Converts between a JSON string and a list of [PriceCondition]s. */
public final class ItemListConverter {
    public final List<PriceCondition> parseItems(String from) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        final Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        List l = (List) moshiBuilder.build().adapter(Types.newParameterizedType(List.class, PriceCondition.class), Util.NO_ANNOTATIONS, null).fromJson(from);
        // Moshi returns null when the JSON text is the literal null, so that input yields an empty
        // list instead of null.
        return l != null ? l : kotlin.collections.EmptyList.INSTANCE;
    }

    public final String formatItems(List<PriceCondition> list) {
        final Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        final JsonAdapter<List<PriceCondition>> adapter = moshiBuilder.build().adapter(Types.newParameterizedType(List.class, PriceCondition.class), Util.NO_ANNOTATIONS, null);
        final Buffer buffer = new Buffer();
        try {
            adapter.toJson(JsonWriter.of(buffer), list);
        } catch (IOException e) {
            // The writer targets an in-memory okio Buffer, so an IOException is treated as
            // impossible and rethrown unchecked.
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }

    public ItemListConverter() {
    }
}
