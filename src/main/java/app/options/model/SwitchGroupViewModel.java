/*
 * Holds one group of switch modifiers for the options screen and moves it between three forms: a
 * SwitchGroupEntity, this immutable view model and an Android Parcel. SwitchGroupMapper converts
 * entity to view model and back, and hands each element of the modifier list to the static methods
 * of SwitchModifierViewModel.SwitchModifierMapper. writeToParcel and SwitchGroupCreator write and
 * read one shared field sequence, so changing one without the other shifts every later field.
 * equals and hashCode cover all six fields, with the modifier list taken in order.
 */
package app.options.model;

import kotlin.collections.CollectionsKt;
import strings.StringBuilders;
import util.HashUtils;
import app.menu.entity.SwitchModifierEntity;
import app.menu.entity.SwitchGroupEntity;
import app.catalog.model.Image;
import app.catalog.model.Price;
import app.mapping.EntityMapper2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SwitchGroupViewModel extends OptionViewModel {
    public static final Parcelable.Creator<SwitchGroupViewModel> CREATOR = new SwitchGroupCreator();
    public final String id;
    public final String name;
    public final String description;
    public final Image icon;
    /**
     * Element order matters: equals compares the lists in order, hashCode folds them in order, and
     * both the mapper and the parcel round trip keep that order.
     */
    public final List<SwitchModifierViewModel> modifiers;
    /**
     * May be null; it is carried through mapping and parcelling as is, and nothing in this class
     * checks it against the ids in modifiers.
     */
    public final String defaultModifierId;

    /**
     * id and name are checked and throw at once if null; description, icon and defaultModifierId
     * may be null. The list is stored as the given reference, so later changes to that ArrayList
     * show through this object.
     */
    public SwitchGroupViewModel(String id, String name, String description, Image image, ArrayList arrayList, String str) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = image;
        this.modifiers = arrayList;
        this.defaultModifierId = str;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Groups do not provide an image or a price of their own; the group's picture is in icon.
    @Override
    public final Image getImage() {
        throw new AbstractMethodError();
    }

    @Override
    public final Price getPrice() {
        throw new AbstractMethodError();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the six fields one by one and returns false at the first difference; the class
        // is final, so the instanceof test cannot admit a subclass with extra state.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchGroupViewModel)) {
            return false;
        }
        SwitchGroupViewModel switchGroupViewModel = (SwitchGroupViewModel) other;
        String str = switchGroupViewModel.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, switchGroupViewModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, switchGroupViewModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, switchGroupViewModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiers, switchGroupViewModel.modifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultModifierId, switchGroupViewModel.defaultModifierId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, then each step adds the next field's hash and
        // multiplies by 31; nullable fields add 0 when null, and defaultModifierId is added last
        // without a further multiplication.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int iE = HashUtils.hashWith(str, hashCode, 31);
        String str2 = this.description;
        int iHashCode = (iE + (str2 == null ? 0 : str2.hashCode())) * 31;
        Image image = this.icon;
        // The icon contributes only the hash of its url, or 0 when there is no icon.
        int iHashCode2 = (iHashCode + (image == null ? 0 : image.url.hashCode())) * 31;
        List<SwitchModifierViewModel> list = this.modifiers;
        int iHashList = HashUtils.hashList(list, iHashCode2, 31);
        String str3 = this.defaultModifierId;
        return iHashList + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form SwitchGroupViewModel(id=..., name=..., description=...,
        // icon=..., modifiers=..., defaultModifierId=...), with null fields printed as null.
        StringBuilder sb = new StringBuilder("SwitchGroupViewModel(id=");
        String str = this.id;
        String str2 = this.name;
        String str3 = this.description;
        Image image = this.icon;
        List<SwitchModifierViewModel> list = this.modifiers;
        String str4 = this.defaultModifierId;
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", icon=");
        sb.append(image);
        sb.append(", modifiers=");
        sb.append(list);
        sb.append(", defaultModifierId=");
        return StringBuilders.appendAndClose(sb, str4, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes id, name and description as strings, then an int flag of 0 or 1 followed by the
        // icon only when it is 1, then the modifiers, then defaultModifierId; SwitchGroupCreator
        // reads exactly this sequence.
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        Image image = this.icon;
        if (image == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            image.writeToParcel(dest, flags);
        }
        // HashUtils.writeSize gets the list and the parcel and yields the iterator used to write
        // each modifier; at this point the creator reads an int count before reading the elements.
        Iterator it2 = HashUtils.writeSize(this.modifiers, dest);
        while (it2.hasNext()) {
            ((SwitchModifierViewModel) it2.next()).writeToParcel(dest, flags);
        }
        dest.writeString(this.defaultModifierId);
    }

    /**
     * Converts in both directions; the icon is a url string on the entity side and an Image here,
     * so a round trip keeps only the url.
     */
    public static final class SwitchGroupMapper extends EntityMapper2<SwitchGroupViewModel, SwitchGroupEntity> {
        public final SwitchModifierViewModel.SwitchModifierMapper modifierMapper = new SwitchModifierViewModel.SwitchModifierMapper();

        @Override
        public final SwitchGroupViewModel mapFromEntity(SwitchGroupEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Image image = null;
            String str = from.iconUrl;
            // A null iconUrl leaves the icon null; a non-null url is wrapped in a new Image.
            if (str != null) {
                image = new Image(str);
            }
            Image image2 = image;
            Iterable iterable = (Iterable) from.modifiers;
            // Pre-sizes the result to the source size when it is a Collection, or to 10 otherwise;
            // the loop then maps each entity in iteration order.
            int iX = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(iX);
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                this.modifierMapper.getClass();
                arrayList.add(SwitchModifierViewModel.SwitchModifierMapper.toModifier((SwitchModifierEntity) it2.next()));
            }
            return new SwitchGroupViewModel(from.id, from.name, from.description, image2, arrayList, from.defaultModifierId);
        }

        @Override
        public final SwitchGroupEntity mapToEntity(SwitchGroupViewModel from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Image image = from.icon;
            // The icon is flattened back to its url, or null when absent.
            String str = image != null ? image.url : null;
            Iterable<SwitchModifierViewModel> iterable = from.modifiers;
            int iX = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(iX);
            for (SwitchModifierViewModel switchModifierViewModel : iterable) {
                this.modifierMapper.getClass();
                arrayList.add(SwitchModifierViewModel.SwitchModifierMapper.toEntity(switchModifierViewModel));
            }
            return new SwitchGroupEntity(from.id, from.name, from.description, str, arrayList, from.defaultModifierId);
        }
    }

    public static final class SwitchGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Reads in the order writeToParcel wrote: three strings, the icon flag and optional
            // icon, the modifier count and elements, and defaultModifierId last, inside the
            // constructor call.
            Intrinsics.checkNotNullParameter(source, "parcel");
            String string = source.readString();
            String string2 = source.readString();
            String string3 = source.readString();
            Image imageCreateFromParcel = source.readInt() == 0 ? null : Image.CREATOR.createFromParcel(source);
            int i = source.readInt();
            ArrayList arrayList = new ArrayList(i);
            // The loop body is empty: each step reads through HashUtils.readInto with
            // SwitchModifierViewModel.CREATOR into arrayList, and its return value becomes the
            // next index; the loop ends when that index equals the count i, so a count of 0 reads
            // no modifiers.
            for (int i2 = 0; i2 != i; i2 = HashUtils.readInto(SwitchModifierViewModel.CREATOR, source, arrayList, i2, 1)) {
            }
            return new SwitchGroupViewModel(string, string2, string3, imageCreateFromParcel, arrayList, source.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SwitchGroupViewModel[size];
        }
    }
}
