/*
 * Gson adapter for nullable strings that accepts only JSON strings or null and throws
 * JsonSyntaxException for numbers, booleans, objects or arrays.
 */
package cloud.galvenor.mobile_sdk.utils

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class StrictStringAdapter : TypeAdapter<String?>() {
    override fun read(reader: JsonReader): String? {
        return when (reader.peek()) {
            JsonToken.STRING -> reader.nextString()
            JsonToken.NULL -> {
                // Consumes the null token so the reader advances before null is returned.
                reader.nextNull()
                null
            }
            else -> throw JsonSyntaxException("Expected STRING but was " + reader.peek())
        }
    }

    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }
}
