/*
 * Immutable parcelable view model for an add-on group: an id, a name, an optional description and
 * icon, a list of AddonModifierViewModel entries and a maximum count. AddonGroupMapper converts to
 * and from AddonGroupEntity, turning the icon into a url string and back and passing each modifier
 * through AddonModifierMapper. AddonGroupCreator rebuilds an instance by reading the Parcel in
 * exactly the order writeToParcel writes it, so the two must change together.
 */
package app.options.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.AddonModifierEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;

import app.mapping.EntityMapper2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddonGroupViewModel extends OptionViewModel {
    public static final Parcelable.Creator<AddonGroupViewModel> CREATOR = new AddonGroupCreator();
    public final String description;
    public final String id;
    public final Image icon;
    public final String name;
    public final int maxCount;
    public final List<AddonModifierViewModel> modifiers;

    /**
     * id and name must be non-null, while description and icon may be null. The modifiers list is
     * stored as passed, not copied.
     */
    public AddonGroupViewModel(String id, String name, String description, Image icon, ArrayList modifiers, int max) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.modifiers = modifiers;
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
        // This always throws, so code holding an OptionViewModel must not ask a group for its
        // image.
        throw new AbstractMethodError();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Groups do not provide a price of their own.
    @Override
    public final Price getPrice() {
        // This always throws as well; only the modifier view models return a real Price.
        throw new AbstractMethodError();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonGroupViewModel)) {
            return false;
        }
        AddonGroupViewModel other = (AddonGroupViewModel) obj;
        // Two groups are equal only when all six fields match. Modifiers compare through
        // List.equals, so the same entries in a different order are not equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, other.icon) && kotlin.jvm.internal.Intrinsics.areEqual(this.modifiers, other.modifiers) && this.maxCount == other.maxCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. The icon adds
        // only the hash of its url, and a null description or icon adds 0.
        int hash = HashUtils.hashString(this.name, this.id.hashCode() * 31, 31);
        String str = this.description;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Image image = this.icon;
        return Integer.hashCode(this.maxCount) + HashUtils.hashList(this.modifiers, (hash2 + (image != null ? image.url.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The count is printed under the label max rather than under the field name.
        StringBuilder sb = new StringBuilder("AddonGroupViewModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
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
        // A 0 or 1 flag comes before the icon so that the creator knows whether Image data
        // follows.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, i);
        }
        // The modifier entries must stay in this position, after the icon and before maxCount,
        // because createFromParcel reads them there.
        Iterator it = HashUtils.writeSize(this.modifiers, out);
        while (it.hasNext()) {
            ((AddonModifierViewModel) it.next()).writeToParcel(out, i);
        }
        out.writeInt(this.maxCount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class AddonGroupMapper extends EntityMapper2<AddonGroupViewModel, AddonGroupEntity> {
        public final AddonModifierViewModel.AddonModifierMapper modifierMapper;

        @Override
        public final AddonGroupViewModel mapFromEntity(AddonGroupEntity from) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            String str = from.icon;
            // A null icon url maps to a null Image.
            Image image = str == null ? null : new Image(str);
            Iterable<AddonModifierEntity> iterable = from.modifiers;
            // Preallocates the list with the source size when the source is a Collection, and with
            // 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AddonModifierEntity addonModifierEntity : iterable) {
                this.modifierMapper.getClass();
                // Each modifier is converted by the static AddonModifierMapper method, and list
                // order is kept.
                arrayList.add(AddonModifierViewModel.AddonModifierMapper.toViewModel(addonModifierEntity));
            }
            return new AddonGroupViewModel(from.id, from.name, from.description, image, arrayList, from.maxCount);
        }

        @Override
        public final AddonGroupEntity mapToEntity(AddonGroupViewModel to) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "from");
            Image icon = to.icon;
            // This is the reverse of mapFromEntity: a missing Image becomes a null url.
            String str = icon == null ? null : icon.url;
            Iterable<AddonModifierViewModel> iterable = to.modifiers;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AddonModifierViewModel addonModifierViewModel : iterable) {
                this.modifierMapper.getClass();
                arrayList.add(AddonModifierViewModel.AddonModifierMapper.toEntity(addonModifierViewModel));
            }
            return new AddonGroupEntity(to.id, to.name, to.description, str, arrayList, to.maxCount);
        }

        public AddonGroupMapper() {
            this.modifierMapper = new AddonModifierViewModel.AddonModifierMapper();
        }
    }

    public static final class AddonGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            String id = in.readString();
            String name = in.readString();
            String descriptor = in.readString();
            // The presence flag is read first; 0 means no icon, and nothing more is consumed for
            // it.
            Image icon = in.readInt() == 0 ? null : Image.CREATOR.createFromParcel(in);
            int size = in.readInt();
            ArrayList data = new ArrayList(size);
            // The loop body is empty. The update step calls readAndAdd with the modifier creator,
            // the parcel, the list and the counter, and the loop ends once the returned counter
            // equals size. A size of 0 reads nothing here.
            for (int i = 0; i != size; i = HashUtils.readAndAdd(AddonModifierViewModel.CREATOR, in, data, i, 1)) {
            }
            // maxCount is read last, after all modifiers, matching writeToParcel.
            int maxCount = in.readInt();
            return new AddonGroupViewModel(id, name, descriptor, icon, data, maxCount);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AddonGroupViewModel[size];
        }
    }
}
