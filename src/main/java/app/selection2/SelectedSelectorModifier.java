/*
 * Wraps one chosen SelectorModifierViewModel with no quantity. Its label is the modifier's name,
 * and equality and hashing depend only on that modifier. The parcel holds just the modifier, and
 * the nested mapper converts to and from SelectedSelectorModifierEntity through static methods on
 * SelectorModifierMapper.
 */
package app.selection2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.OptionViewModel;
import app.options.model.SelectorModifierViewModel;
import selectionentities.SelectedSelectorModifierEntity;

/**
 * Represents a selected selector modifier.
 *
 * @property modifier the selector modifier
 */
public final class SelectedSelectorModifier implements SelectedModifier, Parcelable {
    public final SelectorModifierViewModel modifier;

    public SelectedSelectorModifier(SelectorModifierViewModel selectorModifierViewModel) {
        Intrinsics.checkNotNullParameter(selectorModifierViewModel, "modifier");
        // A selector pick has no count, so the modifier alone identifies the selection.
        this.modifier = selectorModifierViewModel;

    }

    @Override
    public final String getLabel() {
        // Returns the modifier's name unchanged, with no quantity and no plural lookup.
        return modifier.name;
    }

    @Override
    public final OptionViewModel getModifier() {
        return this.modifier;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedSelectorModifier)) {
            return false;
        }
        SelectedSelectorModifier savedSelectorModifierViewModel = (SelectedSelectorModifier) obj;
        SelectorModifierViewModel selectorModifierViewModel =  savedSelectorModifierViewModel.modifier;
        if (!Intrinsics.areEqual(this.modifier,selectorModifierViewModel )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the modifier's hash matches equals, which compares only the modifier.
        return this.modifier.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SelectedSelectorModifierViewModel(modifier=");
        sb2.append(this.modifier);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the modifier is written, so the Creator reads exactly one SelectorModifierViewModel
        // back.
        this.modifier.writeToParcel(parcel, flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectedSelectorModifier> CREATOR = new SelectedSelectorModifierCreator();

    public static final class SelectedSelectorModifierMapper extends EntityMapper2<SelectedSelectorModifier, SelectedSelectorModifierEntity> {
        public final SelectorModifierViewModel.SelectorModifierMapper modifierMapper = new SelectorModifierViewModel.SelectorModifierMapper();

        /**
         * Maps the entity to a selected selector modifier.
         */
        @Override
        public final SelectedSelectorModifier mapFromEntity(SelectedSelectorModifierEntity reverseQuery) {
            Intrinsics.checkNotNullParameter(reverseQuery, "from");
            SelectorModifierViewModel.SelectorModifierMapper mware = this.modifierMapper;
            mware.getClass();
            // The entity's modifier is converted by the static toViewModel and wrapped. The
            // constructor throws if that conversion returns null.
            return new SelectedSelectorModifier(SelectorModifierViewModel.SelectorModifierMapper.toViewModel(reverseQuery.modifier));
        }

        /**
         * Maps the selected selector modifier to its entity.
         */
        @Override
        public final SelectedSelectorModifierEntity mapToEntity(SelectedSelectorModifier modifier1) {
            Intrinsics.checkNotNullParameter(modifier1, "from");
            SelectorModifierViewModel.SelectorModifierMapper mware = this.modifierMapper;
            mware.getClass();
            // The inverse path uses the static toEntity and wraps the result in a new entity.
            return new SelectedSelectorModifierEntity(SelectorModifierViewModel.SelectorModifierMapper.toEntity(modifier1.modifier));
        }
    }

    public static final class SelectedSelectorModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcelOut) {
            Intrinsics.checkNotNullParameter(parcelOut, "parcel");
            // Reads the one modifier that writeToParcel wrote and casts it to
            // SelectorModifierViewModel.
            Parcelable modifier = SelectorModifierViewModel.CREATOR.createFromParcel(parcelOut);
            return new SelectedSelectorModifier( (SelectorModifierViewModel) modifier);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SelectedSelectorModifier[size];
        }
    }
}
