// Stand-in for the CRM/push SDK's id map of an operation's product or customer, which no registry serves.
package cloud.galvenor.mobile_sdk.models.operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Keeps the pairs in order; a pair with a null value keeps its key. */
public final class Ids {
    private final Map<String, String> ids;

    @SafeVarargs
    public Ids(Pair<String, String>... ids) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Pair<String, String> pair : ids) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        this.ids = Collections.unmodifiableMap(map);
    }

    public Map<String, String> getIds() {
        return ids;
    }
}
