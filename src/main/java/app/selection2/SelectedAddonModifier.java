/*
 * Pairs an AddonModifierViewModel with a picked quantity that is clamped on construction. The pair
 * is converted to a Parcel, to a SelectedAddonModifierEntity and to a localized label. The parcel
 * holds the modifier, then the quantity as an int, and the Creator reads them in that order.
 * Rebuilding from a parcel or an entity goes through the constructor, so the clamp applies again
 * on every load.
 */
package app.selection2;

import com.pelraro.feat.R;
import strings.StringBuilders;
import selectionentities.SelectedAddonModifierEntity;
import kotlin.ranges.RangesKt;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.AddonModifierViewModel;
import app.options.model.OptionViewModel;

/**
 * Represents a selected add-on modifier.
 *
 * @property modifier the add-on modifier selected
 * @property quantity the quantity of this add-on selected
 */
public final class SelectedAddonModifier implements SelectedModifier, Parcelable {
    public final AddonModifierViewModel modifier;
    /**
     * quantity is not final, so a write after construction skips the clamp. equals and hashCode
     * read its current value, so changing it while the object sits in a hash-based collection
     * breaks lookups.
     */
    public int quantity;

    /**
     * coerceIn throws IllegalArgumentException if maxCount is negative, because the range
     * 0..maxCount would then be empty. Otherwise, with maxCount 3, an input of 5 becomes 3 and -2
     * becomes 0.
     */
    public SelectedAddonModifier(AddonModifierViewModel addonModifierViewModel, int index) {
        Intrinsics.checkNotNullParameter(addonModifierViewModel, "modifier");
        this.modifier = addonModifierViewModel;
        this.quantity = index;
        // keep the quantity within 0..maxCount
        this.quantity = RangesKt.coerceIn(index, 0, addonModifierViewModel.maxCount);
    }

    /**
     * Builds a fresh instance with the same modifier and current quantity. Because it goes through
     * the constructor, a quantity raised past maxCount after construction comes back clamped.
     */
    public static SelectedAddonModifier copy(SelectedAddonModifier selectedAddonModifier) {
        AddonModifierViewModel addonModifierViewModel = selectedAddonModifier.modifier;
        int quantity = selectedAddonModifier.quantity;
        Intrinsics.checkNotNullParameter(addonModifierViewModel, "modifier");
        return new SelectedAddonModifier(addonModifierViewModel, quantity);
    }

    @Override
    public final String getLabel() {
        // quantity is passed twice: once before the format arguments and once again after the
        // modifier name.
        return CommonUtils.getLocalizedQuantityString(R.plurals.app_selection_label, this.quantity, this.modifier.name, this.quantity);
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
        if (!(obj instanceof SelectedAddonModifier)) {
            return false;
        }
        SelectedAddonModifier savedAddonModifierViewModel = (SelectedAddonModifier) obj;
        AddonModifierViewModel addonModifierViewModel =  savedAddonModifierViewModel.modifier;
        if (!Intrinsics.areEqual(this.modifier,addonModifierViewModel )) {
            return false;
        }
        if (this.quantity !=savedAddonModifierViewModel.quantity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a modifier hash of 4 and a quantity of 3, the result is 4*31+3 = 127, so selections
        // that differ only in quantity hash differently.
        int result = this.modifier.hashCode() * 31 ;
        int result1 = result + this.quantity;

        return result1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedAddonModifierViewModel(modifier=");
        sb.append(this.modifier);
        sb.append(", quantity=");
        return StringBuilders.appendAndBuild(sb, this.quantity, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.modifier.writeToParcel(parcel, flags);
        // The quantity follows the modifier's own data, and the Creator reads it last.
        parcel.writeInt(this.quantity);
    }

    public static final Parcelable.Creator<SelectedAddonModifier> CREATOR = new SelectedAddonModifierCreator();

    public static final class SelectedAddonModifierMapper extends EntityMapper2<SelectedAddonModifier, SelectedAddonModifierEntity> {
        public final AddonModifierViewModel.AddonModifierMapper modifierMapper = new AddonModifierViewModel.AddonModifierMapper();

        @Override
        public final SelectedAddonModifier mapFromEntity(SelectedAddonModifierEntity reverseQuery) {
            Intrinsics.checkNotNullParameter(reverseQuery, "from");
            AddonModifierViewModel.AddonModifierMapper mware = this.modifierMapper;
            mware.getClass();
            // The entity's quantity goes back through the constructor, so a stored value outside
            // 0..maxCount is clamped on load.
            return new SelectedAddonModifier(AddonModifierViewModel.AddonModifierMapper.toViewModel(reverseQuery.modifier), reverseQuery.quantity);
        }

        @Override
        public final SelectedAddonModifierEntity mapToEntity(SelectedAddonModifier modifier1) {
            Intrinsics.checkNotNullParameter(modifier1, "from");
            AddonModifierViewModel.AddonModifierMapper mware = this.modifierMapper;
            mware.getClass();
            return new SelectedAddonModifierEntity(AddonModifierViewModel.AddonModifierMapper.toEntity(modifier1.modifier), modifier1.quantity);
        }
    }

    public static final class SelectedAddonModifierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcelOut) {
            Intrinsics.checkNotNullParameter(parcelOut, "parcel");
            Parcelable modifier = AddonModifierViewModel.CREATOR.createFromParcel(parcelOut);
            // The modifier is read first and readInt second, matching writeToParcel. The read
            // quantity is clamped by the constructor.
            return new SelectedAddonModifier((AddonModifierViewModel)modifier, parcelOut.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SelectedAddonModifier[size];
        }
    }
}
