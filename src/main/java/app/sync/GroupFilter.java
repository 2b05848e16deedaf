/*
 * Contract for narrowing a list of log requests and for checking an item id against a set of
 * rejected ids.
 */
package app.sync;

import java.util.HashSet;
import java.util.List;

import logs.LogRequest;

public interface GroupFilter {
    List<LogRequest> filterGroups(List<LogRequest> requests);

    boolean isAllowed(HashSet<String> rejected, String itemId);
}
