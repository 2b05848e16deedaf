/*
 * Wraps one chosen SwitchModifierViewModel with no quantity. Its label is the modifier's name, and
 * equality and hashing depend only on that modifier. The parcel stores only the modifier. The
 * nested mapper converts to and from SelectedSwitchModifierEntity through the static toModifier
 * and toEntity methods on SwitchModifierMapper.
 */
package app.selection2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.OptionViewModel;
import app.options.model.SwitchModifierViewModel;
import selectionentities.SelectedSwitchModifierEntity;

/**
 * Represents a selected switch modifier.
 *
 * @property modifier     the modifier selected
 */
public final class SelectedSwitchModifier implements SelectedModifier, Parcelable {
    public final SwitchModifierViewModel modifier;

    public SelectedSwitchModifier(SwitchModifierViewModel switchModifierViewModel) {
        Intrinsics.checkNotNullParameter(switchModifierViewModel, "modifier");
        this.modifier = switchModifierViewModel;

    }

    @Override
    public final String getLabel() {
        // Returns the raw modifier name, with no count or plural lookup.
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
        if (!(obj instanceof SelectedSwitchModifier)) {
            return false;
        }
        SelectedSwitchModifier savedSwitchModifierViewModel = (SelectedSwitchModifier) obj;
        SwitchModifierViewModel switchModifierViewModel =  savedSwitchModifierViewModel.modifier;
        if (!Intrinsics.areEqual(this.modifier,switchModifierViewModel )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the modifier's hash keeps hashCode consistent with equals.
        // SelectedSwitchGroup relies on this value matching the inner modifier's hash.
        return this.modifier.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SelectedSwitchModifierViewModel(modifier=");
        sb2.append(this.modifier);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the modifier is written, so the Creator reads one SwitchModifierViewModel and
        // nothing else.
        this.modifier.writeToParcel(parcel, flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectedSwitchModifier> CREATOR = new SelectedSwitchModifierCreator();

    public static final class SelectedSwitchModifierMapper extends EntityMapper2<SelectedSwitchModifier, SelectedSwitchModifierEntity> {
        public final SwitchModifierViewModel.SwitchModifierMapper modifierMapper = new SwitchModifierViewModel.SwitchModifierMapper();

        @Override
        public final SelectedSwitchModifier mapFromEntity(SelectedSwitchModifierEntity modifier1) {
            Intrinsics.checkNotNullParameter(modifier1, "from");
            SwitchModifierViewModel.SwitchModifierMapper objmodel = this.modifierMapper;
            objmodel.getClass();
            // The entity's modifier passes through the static toModifier; a null result makes the
            // constructor throw.
            return new SelectedSwitchModifier(SwitchModifierViewModel.SwitchModifierMapper.toModifier(modifier1.modifier));
        }

        @Override
        public final SelectedSwitchModifierEntity mapToEntity(SelectedSwitchModifier modifierview) {
            Intrinsics.checkNotNullParameter(modifierview, "from");
            SwitchModifierViewModel.SwitchModifierMapper objmodel = this.modifierMapper;
            objmodel.getClass();
            // The static toEntity converts the modifier, which is wrapped in a new entity.
            return new SelectedSwitchModifierEntity(SwitchModifierViewModel.SwitchModifierMapper.toEntity(modifierview.modifier));
        }
    }


    public static final class SelectedSwitchModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single modifier that writeToParcel wrote.
            SwitchModifierViewModel modifier = SwitchModifierViewModel.CREATOR.createFromParcel(parcel);
            return new SelectedSwitchModifier((SwitchModifierViewModel) modifier );
        }

        @Override
        public final Object[] newArray(int size) {
            return new SelectedSwitchModifier[size];
        }
    }
}
