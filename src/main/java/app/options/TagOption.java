/*
 * Represents a selectable text tag with an id. Its selection is held in selectedState, which the
 * constructor always starts at Boolean.FALSE, and isSelected reads it back by casting to Boolean.
 */
package app.options;

import J.X0_2;
import J.h0_2;
import J.t_2;

import java.util.Objects;

public final class TagOption {
    public final String id;
    public final boolean initialSelectedState;
    public final h0_2 selectedState;
    public final String text;

    /**
     * Parameters come as text then id, and initialSelectedState is always false, so all tags built
     * here differ only by text and id.
     */
    public TagOption(String text, String id) {
        this.text = text;
        this.id = id;
        this.initialSelectedState = false;
        this.selectedState = t_2.g(Boolean.FALSE, X0_2.b);
    }

    public final boolean isSelected() {
        return (Boolean) selectedState.getValue();
    }

    /**
     * Compares text, id and initialSelectedState with null-tolerant Objects.equals; whatever
     * selectedState holds does not affect equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagOption)) {
            return false;
        }
        TagOption tagOption = (TagOption) other;
        if (!Objects.equals(this.text, tagOption.text)) {
            return false;
        }
        if (!Objects.equals(this.id, tagOption.id)) {
            return false;
        }
        return this.initialSelectedState == tagOption.initialSelectedState;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TagOption(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", initialSelectedState=");
        stringBuilder.append(this.initialSelectedState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, as (text * 31 + id) * 31 + flag, so text
        // is weighted by 31 squared.
        return Boolean.hashCode(this.initialSelectedState) + (this.id.hashCode() + this.text.hashCode() * 31) * 31;
    }
}
