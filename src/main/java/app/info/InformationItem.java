/*
 * An immutable value for one row of the information list: a string id, a string resource id for
 * the title, an enabled flag and a click callback. equals, hashCode and toString each cover all
 * four fields.
 */
package app.info;

import helpers.HashUtils;

import layout.SheetItemAction;

public final class InformationItem {
    public final boolean enabled;
    public final String id;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction;
    public final int titleRes;

    public InformationItem(String id, int titleRes, kotlin.jvm.functions.Function0 onClickAction) {
        this.id = id;
        this.titleRes = titleRes;
        // The public constructor takes no enabled argument and always stores true.
        this.enabled = true;
        this.onClickAction = onClickAction;
    }

    public InformationItem() {
        // throw null raises a NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationItem)) {
            return false;
        }
        InformationItem informationItem = (InformationItem) obj;
        // Two items are equal only when all four fields match; two different lambda objects make
        // the items unequal even when the id and titleRes are the same.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, informationItem.id) || this.titleRes != informationItem.titleRes || this.enabled != informationItem.enabled || !kotlin.jvm.internal.Intrinsics.areEqual(this.onClickAction, informationItem.onClickAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal items hash alike. A null onClickAction makes
        // this throw, even though equals accepts null through areEqual.
        return this.onClickAction.hashCode() + HashUtils.hashBoolean(SheetItemAction.combineHash(this.titleRes, this.id.hashCode() * 31, 31), this.enabled, 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        int titleRes = this.titleRes;
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction = this.onClickAction;
        StringBuilder sb = new StringBuilder("InformationItem(id=");
        sb.append(id);
        sb.append(", titleRes=");
        sb.append(titleRes);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", onClickAction=");
        sb.append(onClickAction);
        sb.append(")");
        return sb.toString();
    }
}
