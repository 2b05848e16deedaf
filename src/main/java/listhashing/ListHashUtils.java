package listhashing;

import java.util.List;

/** A data class's hashCode step for a list field, under the name the review's states call it by. */
public final class ListHashUtils {
    private ListHashUtils() {
    }

    public static int addListHash(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
