/*
 * Immutable parcelable view model for a selector group: an id, a name, an optional description and
 * icon, a list of SelectorModifierViewModel entries, and a minimum and a maximum count.
 * SelectorGroupMapper converts to and from SelectorGroupEntity, mapping the icon between Image and
 * url and converting each modifier with SelectorModifierMapper's static methods.
 * SelectorGroupCreator reads a Parcel in the same order writeToParcel writes it: strings, icon
 * flag and icon, modifiers, then minCount and maxCount.
 */
package app.options.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import app.menu.entity.SelectorModifierEntity;
import app.menu.entity.SelectorGroupEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;

import app.mapping.EntityMapper2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectorGroupViewModel extends OptionViewModel {
    public static final Parcelable.Creator<SelectorGroupViewModel> CREATOR = new SelectorGroupCreator();
    public final String description;
    public final String id;
    public final Image icon;
    public final String name;
    public final int minCount;
    public final int maxCount;
    public final List<SelectorModifierViewModel> modifiers;

    /**
     * id and name must be non-null, while description and icon may be null. The list is kept as
     * passed, and min and max are stored as given.
     */
    public SelectorGroupViewModel(String id, String name, String description, Image icon, ArrayList modifiers, int min, int max) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.modifiers = modifiers;
        this.minCount = min;
        this.maxCount = max;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    // Groups do not provide an image of their own.
    @Override
    public final Image getImage() {
        // This always throws, so callers holding an OptionViewModel must not ask a selector group
        // for its image.
        throw new AbstractMethodError();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Groups do not provide a price of their own.
    @Override
    public final Price getPrice() {
        // This always throws as well; the modifier view models return a real Price instead.
        throw new AbstractMethodError();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorGroupViewModel)) {
            return false;
        }
        SelectorGroupViewModel other = (SelectorGroupViewModel) obj;
        // Two groups are equal only when all seven fields match. The modifiers must also be in the
        // same order, because List.equals compares by position.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, other.icon) && kotlin.jvm.internal.Intrinsics.areEqual(this.modifiers, other.modifiers) && this.minCount == other.minCount && this.maxCount == other.maxCount;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashString(this.name, this.id.hashCode() * 31, 31);
        String str = this.description;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Image image = this.icon;
        // Chains the fields with a factor of 31: id, name, description, the icon url (0 when there
        // is no icon) and the modifiers. minCount is then combined through mixInt, and maxCount's
        // hash is added last.
        return Integer.hashCode(this.maxCount) + HashUtils.mixInt(this.minCount, HashUtils.hashList(this.modifiers, (hash2 + (image != null ? image.url.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectorGroupViewModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        // The counts are printed as min and max, not under the field names.
        sb.append(", min=");
        sb.append(this.minCount);
        sb.append(", max=");
        sb.append(this.maxCount);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        Image image = this.icon;
        // A 0 or 1 flag tells the creator whether Image data follows.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, i);
        }
        // The modifiers sit between the icon and the two counts, where createFromParcel reads
        // them.
        Iterator it = HashUtils.writeSize(this.modifiers, out);
        while (it.hasNext()) {
            ((SelectorModifierViewModel) it.next()).writeToParcel(out, i);
        }
        // min is written before max, and the creator's two readInt calls depend on this order.
        out.writeInt(this.minCount);
        out.writeInt(this.maxCount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class SelectorGroupMapper extends EntityMapper2<SelectorGroupViewModel, SelectorGroupEntity> {
        public final SelectorModifierViewModel.SelectorModifierMapper modifierMapper;

        @Override
        public final SelectorGroupViewModel mapFromEntity(SelectorGroupEntity from) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            String str = from.icon;
            // A null icon url maps to a null Image.
            Image image = str == null ? null : new Image(str);
            Iterable<SelectorModifierEntity> iterable = from.modifiers;
            // Preallocates the list with the source size for a Collection, and with 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SelectorModifierEntity selectorModifierEntity : iterable) {
                this.modifierMapper.getClass();
                arrayList.add(SelectorModifierViewModel.SelectorModifierMapper.toViewModel(selectorModifierEntity));
            }
            // Both counts pass through from the entity unchanged.
            return new SelectorGroupViewModel(from.id, from.name, from.description, image, arrayList, from.minCount, from.maxCount);
        }

        @Override
        public final SelectorGroupEntity mapToEntity(SelectorGroupViewModel to) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "from");
            Image icon = to.icon;
            // This is the reverse of mapFromEntity: a missing Image becomes a null url.
            String str = icon == null ? null : icon.url;
            Iterable<SelectorModifierViewModel> iterable = to.modifiers;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SelectorModifierViewModel selectorModifierViewModel : iterable) {
                this.modifierMapper.getClass();
                arrayList.add(SelectorModifierViewModel.SelectorModifierMapper.toEntity(selectorModifierViewModel));
            }
            return new SelectorGroupEntity(to.id, to.name, to.description, str, arrayList, to.minCount, to.maxCount);
        }

        public SelectorGroupMapper() {
            this.modifierMapper = new SelectorModifierViewModel.SelectorModifierMapper();
        }
    }

    public static final class SelectorGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            String id = in.readString();
            String name = in.readString();
            String descriptor = in.readString();
            // A flag of 0 means no icon is present and no Image data is read.
            Image icon = in.readInt() == 0 ? null : Image.CREATOR.createFromParcel(in);
            int size = in.readInt();
            ArrayList data = new ArrayList(size);
            // The loop body is empty. readAndAdd is called with the modifier creator, the parcel,
            // the list and the counter, and the loop ends when the returned counter equals size. A
            // size of 0 reads nothing.
            for (int i = 0; i != size; i = HashUtils.readAndAdd(SelectorModifierViewModel.CREATOR, in, data, i, 1)) {
            }
            // Arguments are evaluated left to right, so the first readInt gives minCount and the
            // second gives maxCount, matching the write order.
            return new SelectorGroupViewModel(id, name, descriptor, icon, data, in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SelectorGroupViewModel[size];
        }
    }
}
