/*
 * List row model for a section heading that holds only its text.
 */
package ui.constructor.select;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ConstructorSelectTitleItem extends ConstructorSelectItem {

    public final String text;

    public ConstructorSelectTitleItem(String text) {
        super(2);
        // Null text fails here with an exception naming the parameter, instead of later in
        // hashCode.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public int getItemId() {
        // Every title shares id 0, so ids cannot tell two titles apart; only equals on text
        // distinguishes them.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 2131558637;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Reduces to text.hashCode() because result starts at 0; e.g. text "A" hashes to 65.
        result = 31 * result + text.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstructorSelectTitleItem)) return false;
        ConstructorSelectTitleItem o = (ConstructorSelectTitleItem) other;

        if (!Intrinsics.areEqual(this.text, o.text))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ConstructorSelectTitleRVItem(")
                .append("text=").append(text)
                .append(')')
                .toString();
    }

}
