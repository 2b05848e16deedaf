/*
 * Records which selector modifiers were picked within one SelectorGroupViewModel. The selection is
 * carried in memory, through an Android Parcel, or as a SelectedSelectorGroupEntity via the nested
 * mapper. Parcelling writes the group, then the modifier count, then each
 * SelectedSelectorModifier, and SelectedSelectorGroupCreator reads them back in that order. The
 * mapper delegates to SelectorGroupMapper for the group and to SelectedSelectorModifierMapper for
 * each item, keeping list order. Equality needs the same group and an equal, same-ordered list of
 * modifiers.
 */
package app.selection2;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedSelectorModifierEntity;
import app.menu.entity.SelectorGroupEntity;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.OptionViewModel;
import app.options.model.SelectorGroupViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a selector group selection.
 *
 * @property modifierGroup     the selector group
 * @property selectedModifiers the selected selector modifier within this group
 */
public final class SelectedSelectorGroup implements SelectedItem, Parcelable {
    public final SelectorGroupViewModel modifierGroup;
    public final ArrayList<SelectedSelectorModifier> selectedModifiers;

    public SelectedSelectorGroup(SelectorGroupViewModel modifierGroup, ArrayList<SelectedSelectorModifier> selectedModifiers) {
        Intrinsics.checkNotNullParameter(modifierGroup, "modifierGroup");
        this.modifierGroup = modifierGroup;
        this.selectedModifiers = selectedModifiers;
    }

    /**
     * Works like a Kotlin data-class copy: the group always comes from the source. Bit 2 of mask
     * swaps in the source's own list, which is shared rather than cloned. With mask 0 the passed
     * list is used and must be non-null, or checkNotNullParameter throws.
     */
    public static SelectedSelectorGroup copy$default(SelectedSelectorGroup selectedSelectorGroup, ArrayList selectedModifiers, int mask) {
        SelectorGroupViewModel modifierGroup = selectedSelectorGroup.modifierGroup;
        if ((mask & 2) != 0) {
            selectedModifiers = selectedSelectorGroup.selectedModifiers;
        }
        Intrinsics.checkNotNullParameter(modifierGroup, "modifierGroup");
        Intrinsics.checkNotNullParameter(selectedModifiers, "selectedModifiers");
        return new SelectedSelectorGroup(modifierGroup, selectedModifiers);
    }

    @Override
    public final OptionViewModel getModifier() {
        // Exposes the group through the SelectedItem contract as an OptionViewModel.
        return this.modifierGroup;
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
        if (!(obj instanceof SelectedSelectorGroup)) {
            return false;
        }
        SelectedSelectorGroup savedSelectorGroupViewModel = (SelectedSelectorGroup) obj;
        SelectorGroupViewModel selectorGroupViewModel =  savedSelectorGroupViewModel.modifierGroup;
        if (!Intrinsics.areEqual(this.modifierGroup, selectorGroupViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModifiers, savedSelectorGroupViewModel.selectedModifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as equals covers: a group hash of 3 and a list hash
        // of 7 give 3*31+7 = 100. Reordering the modifiers changes the list hash.
        int result = this.modifierGroup.hashCode() * 31 ;
        int result1 = result + this.selectedModifiers.hashCode();

        return result1;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SelectedSelectorGroupViewModel(modifierGroup=");
        sb2.append(this.modifierGroup);
        sb2.append(", selectedModifiers=");
        sb2.append(this.selectedModifiers);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel format is the group, then an int count, then each modifier. The Creator
        // depends on this exact order.
        this.modifierGroup.writeToParcel(parcel, flags);
        ArrayList<SelectedSelectorModifier> arrayList=this.selectedModifiers;
        parcel.writeInt(arrayList.size());
        for (SelectedSelectorModifier savedSelectorModifierViewModel : arrayList) {
           savedSelectorModifierViewModel.writeToParcel(parcel, flags);
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectedSelectorGroup> CREATOR = new SelectedSelectorGroupCreator();

    public static final class SelectedSelectorGroupMapper extends EntityMapper2<SelectedSelectorGroup, SelectedSelectorGroupEntity> {
       public final SelectorGroupViewModel.SelectorGroupMapper modifierGroupMapper = new SelectorGroupViewModel.SelectorGroupMapper();
        public final SelectedSelectorModifier.SelectedSelectorModifierMapper selectorMapper = new SelectedSelectorModifier.SelectedSelectorModifierMapper();


        /**
         * Modifier order is kept. The list handed to the constructor comes from
         * CollectionsKt.toList.
         */
        @Override
        public final SelectedSelectorGroup mapFromEntity(SelectedSelectorGroupEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // Maps the group, then each modifier entity in order into an ArrayList presized to the
            // entity list's size. An empty entity list gives an empty selection.
            SelectorGroupViewModel mappedGroup =this.modifierGroupMapper.mapFromEntity(from.modifierGroup);
            List<SelectedSelectorModifierEntity> mappedModifiers = from.selectedModifiers;
            ArrayList<SelectedSelectorModifier> targetModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedModifiers, 10));
            for (SelectedSelectorModifierEntity modifierEntity:mappedModifiers) {
                targetModifiers.add(this.selectorMapper.mapFromEntity(modifierEntity));

            }
            return (SelectedSelectorGroup) new SelectedSelectorGroup(mappedGroup, targetModifiers);
        }

        /**
         * Maps the selected group to its entity.
         */
        @Override
        public final SelectedSelectorGroupEntity mapToEntity(SelectedSelectorGroup selectedSelectorGroup) {
            Intrinsics.checkNotNullParameter(selectedSelectorGroup, "from");
            // Here the group is mapped before the modifiers, and the entity constructor takes the
            // group first and the list second.
            SelectorGroupEntity mappedGroup = this.modifierGroupMapper.mapToEntity(selectedSelectorGroup.modifierGroup);
            Iterable<SelectedSelectorModifier> mappedSelectedModifiers = selectedSelectorGroup.selectedModifiers;
            ArrayList<SelectedSelectorModifierEntity> targetModifiers=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedSelectedModifiers, 10));
           for(SelectedSelectorModifier selectedModifier:mappedSelectedModifiers){
               targetModifiers.add(this.selectorMapper.mapToEntity(selectedModifier));
           }
            return (SelectedSelectorGroupEntity) new SelectedSelectorGroupEntity(mappedGroup, targetModifiers);
        }
    }

    public static final class SelectedSelectorGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the group and then the count. A count of 0 leaves the list empty; a negative
            // count makes new ArrayList throw IllegalArgumentException.
            SelectorGroupViewModel targetGroup = SelectorGroupViewModel.CREATOR.createFromParcel(parcel);
            int targetModifiersSize = parcel.readInt();
            ArrayList<SelectedSelectorModifier> targetModifiers=new ArrayList<>(targetModifiersSize);
            // each call reads one modifier into the list and returns the next index
            for (int i=0;i != targetModifiersSize;i = HashUtils.addFromParcel(SelectedSelectorModifier.CREATOR, parcel, targetModifiers, i, 1)) {
            }
            return new SelectedSelectorGroup( targetGroup,targetModifiers);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the given size for Parcelable.Creator.
            return new SelectedSelectorGroup[size];
        }
    }


}
