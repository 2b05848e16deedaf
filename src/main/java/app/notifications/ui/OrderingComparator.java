/*
 * Comparator with three modes chosen by sortKey, each of which casts its arguments to a different
 * type. Items must match the type of the selected mode, or compare throws ClassCastException.
 */
package app.notifications.ui;

import shared.AppLog;

import app.catalog.model.CustomerNotification;

import named.NamedItem;

import time.TimestampedItem;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int sortKey;

    public OrderingComparator(int i10) {
        this.sortKey = i10;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // 0: newest notification first; 1: by timestamp; otherwise by name
        switch (this.sortKey) {
            case 0:
                // Only this case passes obj2 before obj to AppLog.compare; the other two pass obj
                // first.
                return AppLog.compare(((CustomerNotification) obj2).createdAt.getTime(), ((CustomerNotification) obj).createdAt.getTime());
            case 1:
                return AppLog.compare(((TimestampedItem) obj).timestamp, ((TimestampedItem) obj2).timestamp);
            default:
                return AppLog.compare(((NamedItem) obj).getName(), ((NamedItem) obj2).getName());
        }
    }
}
