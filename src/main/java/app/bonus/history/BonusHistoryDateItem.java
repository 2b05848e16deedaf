package app.bonus.history;

import java.util.Date;

import util.collections.l_2;

public final class BonusHistoryDateItem implements BonusItem {
    public final Date date;

    public BonusHistoryDateItem(Date date) {
        l_2.f(date, "date");
        this.date = date;
    }

    /**
     * Only the date takes part in equality, so two items with equal dates compare equal and hash
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusHistoryDateItem)) {
            return false;
        }
        return l_2.a(this.date, ((BonusHistoryDateItem) obj).date);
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
