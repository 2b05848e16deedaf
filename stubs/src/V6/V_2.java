// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package V6;

import java.util.HashMap;
import java.util.Map;

/** An attribute map of the measurement SDK: e stores a value under a key. */
public final class V_2 {
    public final Map<String, Object> values = new HashMap<>();

    public void e(String key, Object value) {
        values.put(key, value);
    }
}
