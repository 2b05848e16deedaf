/*
 * Describes one reaction choice: an emoji resource id, an integer value and a SelectionState, plus
 * stateFlow, which is built by t_2.g from initialState and X0_2.b.
 */
package app.options;

import J.X0_2;
import J.h0_2;
import J.t_2;

public final class ReactionOption {
    public final int emojiRes;
    public final SelectionState initialState;
    public final int value;
    public final h0_2 stateFlow;

    public ReactionOption(int emojiRes, SelectionState initialState, int value) {
        this.emojiRes = emojiRes;
        this.initialState = initialState;
        this.value = value;
        this.stateFlow = t_2.g(initialState, X0_2.b);
    }

    /**
     * Equality and the hash use only emojiRes, initialState and value; stateFlow is left out, so
     * it never affects either.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionOption)) {
            return false;
        }
        ReactionOption reactionOption = (ReactionOption) other;
        if (this.emojiRes != reactionOption.emojiRes) {
            return false;
        }
        if (this.initialState != reactionOption.initialState) {
            return false;
        }
        return this.value == reactionOption.value;
    }

    @Override
    public int hashCode() {
        // A multiplier of 31 combines the same three fields equals compares; initialState must be
        // non-null here or hashCode throws.
        return (Integer.hashCode(this.emojiRes) * 31 + this.initialState.hashCode()) * 31 + Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ReactionOption(emojiRes=");
        stringBuilder.append(this.emojiRes);
        stringBuilder.append(", initialState=");
        stringBuilder.append(this.initialState);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
