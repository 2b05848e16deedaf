/*
 * Records which add-on modifiers were picked within one AddonGroupViewModel and moves that
 * selection between three forms: the object itself, an Android Parcel, and a
 * SelectedAddonGroupEntity built by the nested mapper. The parcel path writes the group, then the
 * modifier count, then each SelectedAddonModifier, and the Creator reads them back in that order.
 * The mapper hands per-item work to AddonGroupMapper and SelectedAddonModifierMapper and keeps
 * list order. Two selections are equal only when the groups match and the same modifiers appear in
 * the same order with equal quantities.
 */
package app.selection2;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import selectionentities.SelectedAddonGroupEntity;
import selectionentities.SelectedAddonModifierEntity;
import app.menu.entity.AddonGroupEntity;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.AddonGroupViewModel;
import app.options.model.OptionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an add-on group selection.
 *
 * @property modifierGroup     the add-on group
 * @property selectedModifiers the selected add-on modifiers within this group
 */
public final class SelectedAddonGroup implements SelectedItem, Parcelable {
    public final AddonGroupViewModel modifierGroup;
    public final ArrayList<SelectedAddonModifier> selectedModifiers;

    public SelectedAddonGroup(AddonGroupViewModel modifierGroup, ArrayList<SelectedAddonModifier> selectedModifiers) {
        Intrinsics.checkNotNullParameter(modifierGroup, "modifierGroup");
        this.modifierGroup = modifierGroup;
        this.selectedModifiers = selectedModifiers;
    }

    /**
     * Works like a Kotlin data-class copy with defaults. The group always comes from the source,
     * and when bit 2 of mask is set the source's list replaces the argument. Mask 2 reuses the old
     * list object itself, so both instances share it. Mask 0 uses the list passed in, which then
     * must not be null or checkNotNullParameter throws.
     */
    public static SelectedAddonGroup copy$default(SelectedAddonGroup selectedAddonGroup, ArrayList selectedModifiers, int mask) {
        AddonGroupViewModel modifierGroup = selectedAddonGroup.modifierGroup;
        if ((mask & 2) != 0) {
            selectedModifiers = selectedAddonGroup.selectedModifiers;
        }
        Intrinsics.checkNotNullParameter(modifierGroup, "modifierGroup");
        Intrinsics.checkNotNullParameter(selectedModifiers, "selectedModifiers");
        return new SelectedAddonGroup(modifierGroup, selectedModifiers);
    }

    @Override
    public final OptionViewModel getModifier() {
        // The group is returned through the SelectedItem contract as its OptionViewModel
        // supertype.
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
        if (!(obj instanceof SelectedAddonGroup)) {
            return false;
        }
        SelectedAddonGroup savedAddonGroupViewModel = (SelectedAddonGroup) obj;
        AddonGroupViewModel addonGroupViewModel = savedAddonGroupViewModel.modifierGroup;
        if (!Intrinsics.areEqual(this.modifierGroup, addonGroupViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModifiers, savedAddonGroupViewModel.selectedModifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31. For example, a group hash of 2 and a list
        // hash of 5 give 2*31+5 = 67; overflow wraps as ordinary int arithmetic. The list hash
        // depends on element order and on each modifier's quantity.
        int result = this.modifierGroup.hashCode() * 31 ;
        int result1 = result + this.selectedModifiers.hashCode();

        return result1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedAddonGroupViewModel(modifierGroup=");
        sb.append(this.modifierGroup);
        sb.append(", selectedModifiers=");
        sb.append(this.selectedModifiers);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the parcel format: the group first, then the count as an int, then
        // each modifier. SelectedAddonGroupCreator reads in exactly this order, so changing one
        // side alone would misread every later value.
        this.modifierGroup.writeToParcel(parcel, flags);
        ArrayList<SelectedAddonModifier> arrayList=this.selectedModifiers;
        parcel.writeInt(arrayList.size());
        for (SelectedAddonModifier savedAddonModifierViewModel : arrayList) {
           savedAddonModifierViewModel.writeToParcel(parcel, flags);
        }
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectedAddonGroup> CREATOR = new SelectedAddonGroupCreator();

    public static final class SelectedAddonGroupMapper extends EntityMapper2<SelectedAddonGroup, SelectedAddonGroupEntity> {
        public final AddonGroupViewModel.AddonGroupMapper modifierGroupMapper=new AddonGroupViewModel.AddonGroupMapper();
        public final SelectedAddonModifier.SelectedAddonModifierMapper modifierMapper=new SelectedAddonModifier.SelectedAddonModifierMapper();

        /**
         * Modifier order is kept. The list handed to the constructor comes from
         * CollectionsKt.toList.
         */
        @Override
        public final SelectedAddonGroup mapFromEntity(SelectedAddonGroupEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // The group is mapped first. Then each modifier entity is mapped, in list order, into
            // a new ArrayList presized by collectionSizeOrDefault, which uses the collection's
            // size. An empty entity list yields an empty selection.
            AddonGroupViewModel mappedGroup=this.modifierGroupMapper.mapFromEntity(from.modifierGroup);
            List<SelectedAddonModifierEntity> mappedModifiers=from.selectedModifiers;
            ArrayList<SelectedAddonModifier> targetModifiers=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedModifiers, 10));
            for (SelectedAddonModifierEntity modifierEntity:mappedModifiers) {
                targetModifiers.add(this.modifierMapper.mapFromEntity(modifierEntity));

            }
            return (SelectedAddonGroup) new SelectedAddonGroup(mappedGroup, targetModifiers);
        }

        @Override
        public final SelectedAddonGroupEntity mapToEntity(SelectedAddonGroup selectedAddonGroup) {
            Intrinsics.checkNotNullParameter(selectedAddonGroup, "from");
            Iterable<SelectedAddonModifier> mappedModifiers=selectedAddonGroup.selectedModifiers;
            ArrayList<SelectedAddonModifierEntity> targetModifiers=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedModifiers, 10));
            for (SelectedAddonModifier modifierEntity:mappedModifiers) {
                // Each modifier is converted in list order, so the entity keeps the order of the
                // selection.
                targetModifiers.add((SelectedAddonModifierEntity) (this.modifierMapper.mapToEntity(modifierEntity)));

            }
            AddonGroupEntity mappedGroup=this.modifierGroupMapper.mapToEntity(selectedAddonGroup.modifierGroup);
            // The entity constructor takes the modifier list first and the group second, which is
            // the reverse of SelectedAddonGroup's own constructor.
            return (SelectedAddonGroupEntity) new SelectedAddonGroupEntity(targetModifiers, mappedGroup);
        }
    }

    public static final class SelectedAddonGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcelOut) {
            Intrinsics.checkNotNullParameter(parcelOut, "parcel");
            // Reads the group, then the count. A count of 0 skips the loop and gives an empty
            // list. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            AddonGroupViewModel mappedGroup = AddonGroupViewModel.CREATOR.createFromParcel(parcelOut);
            int mappedModifiersSize = parcelOut.readInt();
            ArrayList<SelectedAddonModifier> targetModifiers=new ArrayList<>(mappedModifiersSize);
            // each call reads one modifier into the list and returns the next index
            for (int i=0;i != mappedModifiersSize;i = HashUtils.addFromParcel(SelectedAddonModifier.CREATOR, parcelOut, targetModifiers, i, 1)) {
            }
            return new SelectedAddonGroup( mappedGroup, targetModifiers);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new SelectedAddonGroup[size];
        }
    }

}
