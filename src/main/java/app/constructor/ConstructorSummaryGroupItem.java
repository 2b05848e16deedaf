/*
 * Group header row in the constructor summary, with its own layout id. The item id comes from the
 * group id alone, while equals and hashCode also use name and the empty flag, so renaming a group
 * or changing empty keeps its id but yields unequal content.
 */
package app.constructor;

import kotlin.jvm.internal.Intrinsics;
import util.hash.HashUtils;
import strings.StringBuilders;

public final class ConstructorSummaryGroupItem extends ConstructorSummaryViewItem {
    public final boolean empty;
    public final String id;
    public final int layoutId = 2131558639;
    public final String name;

    public ConstructorSummaryGroupItem(String id, String name, boolean empty) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.empty = empty;
    }

    @Override
    public final int getItemId() {
        return this.id.hashCode();
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with name through HashUtils.combine, then adds the boolean
        // hash, covering the same fields that equals compares.
        return Boolean.hashCode(this.empty) + HashUtils.combine(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstructorSummaryGroupRVItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isEmpty=");
        return StringBuilders.finishBoolean(sb, this.empty, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorSummaryGroupItem)) {
            return false;
        }
        ConstructorSummaryGroupItem constructorSummaryGroupItem = (ConstructorSummaryGroupItem) obj;
        if (!Intrinsics.areEqual(this.id, constructorSummaryGroupItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, constructorSummaryGroupItem.name)) {
            return false;
        }
        return this.empty == constructorSummaryGroupItem.empty;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
