/*
 * Holds one Date as a BonusItem value whose equality, hash code and text form all come from that
 * date alone, so two items with equal dates are interchangeable.
 */
package app.bonus.history;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class BonusHistoryDateItem implements BonusItem {
    public final Date date;

    public BonusHistoryDateItem(Date date) {
        // A null date throws here, so hashCode never has to handle a null.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusHistoryDateItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((BonusHistoryDateItem) obj).date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "BonusHistoryDateItem(date=" + this.date + ')';
    }
}
