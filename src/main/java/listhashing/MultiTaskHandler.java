package listhashing;

import java.util.List;

/**
 * The list step of a data class's hashCode under the name the order details state calls it by
 * (app.core.MultiTaskHandler, an R8-merged grab-bag, holds the same step among unrelated code).
 */
public final class MultiTaskHandler {
    private MultiTaskHandler() {
    }

    public static int hashList(List list, int hash, int multiplier) {
        return ListHashUtils.addListHash(list, hash, multiplier);
    }
}
