// Stand-in for the app's backend, which can't be had: JSON helpers of the stub server (Gson trees).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Js {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final DateTimeFormatter TIME =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

  private Js() {}

  static JsonObject parse(String text) {
    JsonElement e = text == null || text.isBlank() ? null : JsonParser.parseString(text);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  /** Builds an object from key, value pairs. */
  static JsonObject of(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof String) return new JsonPrimitive((String) v);
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Collection) {
      JsonArray a = new JsonArray();
      for (Object x : (Collection<?>) v) a.add(tree(x));
      return a;
    }
    throw new IllegalArgumentException(String.valueOf(v));
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static double num(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
  }

  static JsonObject obj(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  static List<JsonObject> objs(JsonObject o, String k) {
    List<JsonObject> out = new ArrayList<>();
    JsonElement e = o == null ? null : o.get(k);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
    return out;
  }

  static List<String> strs(JsonObject o, String k) {
    List<String> out = new ArrayList<>();
    JsonElement e = o == null ? null : o.get(k);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
    return out;
  }

  static JsonObject find(List<JsonObject> list, String k, String v) {
    for (JsonObject o : list) if (v != null && v.equals(str(o, k))) return o;
    return null;
  }

  /** Deep copy without the keys that start with "_", which are the stand-in's own. */
  static JsonElement strip(JsonElement e) {
    if (e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement x : e.getAsJsonArray()) a.add(strip(x));
      return a;
    }
    if (!e.isJsonObject()) return e;
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
      if (!en.getKey().startsWith("_")) o.add(en.getKey(), strip(en.getValue()));
    }
    return o;
  }

  /** The app's time format: UTC, milliseconds, no zone suffix. */
  static String time(Instant t) {
    return TIME.format(t);
  }

  static List<JsonObject> page(List<JsonObject> all, String limit, String offset) {
    int from = Math.min(all.size(), offset == null ? 0 : Math.max(0, Integer.parseInt(offset)));
    int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, Integer.parseInt(limit)));
    return new ArrayList<>(all.subList(from, to));
  }
}
