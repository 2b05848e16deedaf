/*
 * Holds one product with its ids, name, optional description, size and image, a price, a list of
 * group strings and its addon and selector option groups, and converts it both ways.
 * BaseProductMapper turns a menu-layer Ingredient into this model and back, and hands nested
 * groups and the size to their own mappers. writeToParcel and BaseProductCreator carry the model
 * across an Android Parcel. The parcel layout is positional, so the two sides must keep the same
 * field order and the same null flags, or each later field is read from the wrong place. equals,
 * hashCode and toString each cover all eleven fields.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import strings.StringBuilders;
import util.HashUtils;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapping.EntityMapper2;
import app.menu.model.Ingredient;
import app.options.model.AddonGroupViewModel;
import app.options.model.SelectorGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BaseProduct implements Parcelable {

    /**
     * Android finds the parcel reader through this public static CREATOR field; the reading itself
     * is done in BaseProductCreator.
     */
    public static final Parcelable.Creator<BaseProduct> CREATOR = new BaseProductCreator();

    public final String id;

    public final String uuid;

    public final String name;

    public final String description;

    /**
     * Optional; a null size goes into a parcel as a single 0 flag with no Quantity data after it.
     */
    public final Quantity size;

    /**
     * Optional; hashCode and mapToEntity use only its url.
     */
    public final Image image;

    /**
     * Required by the constructor; hashCode and mapToEntity use only its amount.
     */
    public final Price price;

    /**
     * Copied unchanged from Ingredient.sortGroups by mapFromEntity, and parcelled as a plain
     * string list.
     */
    public final List<String> groupSort;

    /**
     * The constructor does not check it for null, but mapToEntity, hashCode and writeToParcel all
     * iterate it, so callers must pass a list, even an empty one.
     */
    public final List<AddonGroupViewModel> addonGroups;

    /**
     * Same rule as addonGroups: unchecked for null in the constructor, yet iterated later.
     */
    public final List<SelectorGroupViewModel> selectorGroups;

    /**
     * Optional; mapFromEntity fills it from Ingredient.note.
     */
    public final String nomenclatureId;

    /**
     * Holds one child mapper for each nested type; they are created with this mapper and reused on
     * every call.
     */
    public static final class BaseProductMapper extends EntityMapper2<BaseProduct, Ingredient> {

        public final Quantity.QuantityMapper sizeMapper = new Quantity.QuantityMapper();

        public final AddonGroupViewModel.AddonGroupMapper addonGroupMapper = new AddonGroupViewModel.AddonGroupMapper();

        public final SelectorGroupViewModel.SelectorGroupMapper selectorGroupMapper = new SelectorGroupViewModel.SelectorGroupMapper();

        /**
         * Maps each addon and selector group entity in list order, turns quantity into size and
         * code into the image URL, and wraps price in a Price. Some fields change name on the way:
         * weight becomes description, sortGroups becomes groupSort and note becomes
         * nomenclatureId. For example, an Ingredient with two options, no quantity and a null code
         * gives a BaseProduct with two addon groups, a null size and a null image.
         */
        @Override // app.mapping.EntityMapper2
        public final BaseProduct mapFromEntity(Ingredient from) {
            Image image;
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable<AddonGroupEntity> iterable = from.options;
            // collectionSizeOrDefault sizes the list to the source's size when it is a Collection,
            // and to 10 otherwise, so adding the mapped groups needs no regrowth in the common
            // case.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.addonGroupMapper.mapFromEntity((AddonGroupEntity) it.next()));
            }
            Iterable<SelectorGroupEntity> iterable2 = from.modifierGroups;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(this.selectorGroupMapper.mapFromEntity((SelectorGroupEntity) it2.next()));
            }
            app.menu.model.Quantity quantity = from.quantity;
            Quantity dealProductSize2;
            // A missing quantity stays null and is never passed to the size mapper.
            if (quantity != null) {
                this.sizeMapper.getClass();
                dealProductSize2 = this.sizeMapper.mapFromEntity(quantity);
            } else {
                dealProductSize2 = null;
            }
            String code = from.code;
            // A null code means no Image is built, so image stays null.
            if (code != null) {
                image = new Image(code);
            } else {
                image = null;
            }
            Price dealProductPrice = new Price(from.price);
            // The arguments are positional; id, uuid and name must be non-null in the Ingredient,
            // or the constructor fails.
            BaseProduct base = new BaseProduct(from.id, from.uuid, from.name, from.weight, dealProductSize2, image, dealProductPrice, from.sortGroups, arrayList, arrayList2, from.note);
            return base;
        }

        /**
         * Runs mapFromEntity in reverse: groups go back through the same child mappers in order,
         * size becomes a quantity entity, image becomes its URL string, and only price.amount is
         * passed on. An absent size or image becomes null.
         */
        @Override // app.mapping.EntityMapper2
        public final Ingredient mapToEntity(BaseProduct from) {
            String str2;
            app.menu.model.Quantity quantity;
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable<AddonGroupViewModel> iterable = from.addonGroups;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.addonGroupMapper.mapToEntity((AddonGroupViewModel) it.next()));
            }
            Iterable<SelectorGroupViewModel> iterable2 = from.selectorGroups;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(this.selectorGroupMapper.mapToEntity((SelectorGroupViewModel) it2.next()));
            }
            Quantity quantity2 = from.size;
            if (quantity2 != null) {
                this.sizeMapper.getClass();
                quantity = this.sizeMapper.mapToEntity(quantity2);
            } else {
                quantity = null;
            }
            Image image = from.image;
            if (image != null) {
                str2 = image.url;
            } else {
                str2 = null;
            }
            // Ingredient's constructor takes its arguments in a different order from
            // BaseProduct's. Several of them are Strings, so swapping two would still compile and
            // would quietly exchange those fields.
            Ingredient simpleProductItem = new Ingredient(arrayList, from.groupSort, from.id, from.uuid, str2, from.name, from.description, from.price.amount, arrayList2, quantity, from.nomenclatureId);
            return simpleProductItem;
        }
    }

    /**
     * Only id, uuid, name, price and groupSort are checked, and the call fails at once if any of
     * them is null. The lists are stored as given, not copied, so whoever built them still shares
     * them.
     */
    public BaseProduct(String id, String uuid, String name, String description, Quantity size, Image image, Price price, List<String> groupSort, ArrayList<AddonGroupViewModel> addonGroups, ArrayList<SelectorGroupViewModel> selectorGroups, String nomenclatureId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(groupSort, "groupSort");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.size = size;
        this.image = image;
        this.price = price;
        this.groupSort = groupSort;
        this.addonGroups = addonGroups;
        this.selectorGroups = selectorGroups;
        this.nomenclatureId = nomenclatureId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Nothing written here is a file descriptor, so the contents bitmask is 0.
        return 0;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual counts two nulls as equal, so optional fields that are both null match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseProduct)) {
            return false;
        }
        BaseProduct constructorBaseViewModel = (BaseProduct) other;
        if (!Intrinsics.areEqual(this.id, constructorBaseViewModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, constructorBaseViewModel.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, constructorBaseViewModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, constructorBaseViewModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, constructorBaseViewModel.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, constructorBaseViewModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, constructorBaseViewModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupSort, constructorBaseViewModel.groupSort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addonGroups, constructorBaseViewModel.addonGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectorGroups, constructorBaseViewModel.selectorGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nomenclatureId, constructorBaseViewModel.nomenclatureId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a running value, multiplying by 31 at each step, in the same order
     * equals uses. The constructor guarantees that id, uuid and name are non-null, so they are
     * hashed without checks, while each optional field adds 0 when it is null. For example, with
     * description and size both null, the value after name is simply multiplied by 31 twice (31 ×
     * 31 = 961) before the image url hash is added. nomenclatureId is added last, with no further
     * multiply.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        int iCombineHash = HashUtils.combineHash(this.name, HashUtils.combineHash(this.uuid, iHashCode, 31), 31);
        String str = this.description;
        int iHashCode2 = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        Quantity dealProductSize = this.size;
        int iHashCode3 = (iHashCode2 + (dealProductSize == null ? 0 : dealProductSize.hashCode())) * 31;
        Image image = this.image;
        int iHashCode4 = (iHashCode3 + (image == null ? 0 : image.url.hashCode())) * 31;
        // Price adds only Double.hashCode of its amount, not the hash of the Price object itself.
        int iHashCode5 = (Double.hashCode(this.price.amount) + iHashCode4) * 31;
        // The three lists go through HashUtils.hashList nested in this order: groupSort, then
        // addonGroups, then selectorGroups.
        return HashUtils.hashList(this.selectorGroups, HashUtils.hashList(this.addonGroups, HashUtils.hashList(this.groupSort, iHashCode5, 31), 31), 31) + (this.nomenclatureId != null ? this.nomenclatureId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is ConstructorBaseViewModel, not the class name, so log lines for this
        // type begin with that prefix.
        StringBuilder sb = new StringBuilder("ConstructorBaseViewModel(id=");
        sb.append(this.id);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", groupSort=");
        sb.append(this.groupSort);
        sb.append(", addonGroups=");
        sb.append(this.addonGroups);
        sb.append(", selectorGroups=");
        sb.append(this.selectorGroups);
        sb.append(", nomenclatureId=");
        return StringBuilders.finishToString(sb, this.nomenclatureId, ')');
    }

    /**
     * Writes the fields in the exact order BaseProductCreator reads them. Each nullable nested
     * object gets an int flag first, 0 for null and 1 for present, and its own parcel data follows
     * only when it is present. Plain strings are written directly because writeString accepts
     * null. Each list is written as a count followed by its elements.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.uuid);
        out.writeString(this.name);
        out.writeString(this.description);
        Quantity quantity = this.size;
        if (quantity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            quantity.writeToParcel(out, flags);
        }
        Image image = this.image;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }
        this.price.writeToParcel(out, flags);
        out.writeStringList(this.groupSort);
        // The creator's readInt before its loop expects a count here, and the iterator returned is
        // then used to write each group after that count.
        Iterator iterators = HashUtils.writeSize(this.addonGroups, out);
        while (iterators.hasNext()) {
            ((AddonGroupViewModel) iterators.next()).writeToParcel(out, flags);
        }
        Iterator iteratorS = HashUtils.writeSize(this.selectorGroups, out);
        while (iteratorS.hasNext()) {
            ((SelectorGroupViewModel) iteratorS.next()).writeToParcel(out, flags);
        }
        // nomenclatureId has to stay last to match the final readString in the creator.
        out.writeString(this.nomenclatureId);
    }

    /**
     * Rebuilds a BaseProduct by reading back the same sequence that writeToParcel wrote.
     */
    public static final class BaseProductCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Quantity quantityCreateFromParcel;
            Image imageCreateFromParcel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String strReadString = parcel.readString();
            String strReadString2 = parcel.readString();
            String strReadString3 = parcel.readString();
            String strReadString4 = parcel.readString();
            // A 0 flag means no Quantity follows, so nothing more is read for it; any other value
            // reads a full Quantity.
            if (parcel.readInt() == 0) {
                quantityCreateFromParcel = null;
            } else {
                quantityCreateFromParcel = Quantity.CREATOR.createFromParcel(parcel);
            }
            // Uses the same flag rule as size, with the test written the other way round.
            if (parcel.readInt() != 0) {
                imageCreateFromParcel = Image.CREATOR.createFromParcel(parcel);
            } else {
                imageCreateFromParcel = null;
            }
            // Price has no flag, which matches writeToParcel always writing it.
            Price productPrice = Price.CREATOR.createFromParcel(parcel);
            ArrayList<String> stringArrayList = parcel.createStringArrayList();
            // This is the count written before the addon groups; the list is sized to it before it
            // is filled.
            int i = parcel.readInt();
            ArrayList arrayList = new ArrayList(i);
            // i2 is the index for the selector loop further down; the addon loop uses its own
            // counter, i3.
            int i2 = 0;
            // each call reads one element into the list and returns the next index
            for (int i3 = 0; i3 != i; i3 = HashUtils.addFromParcel(AddonGroupViewModel.CREATOR, parcel, arrayList, i3, 1)) {
            }
            // This is the count written before the selector groups, read only after every addon
            // group has been consumed.
            int i4 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(i4);
            for (; i2 != i4; i2 = HashUtils.addFromParcel(SelectorGroupViewModel.CREATOR, parcel, arrayList2, i2, 1)) {
            }
            // nomenclatureId comes last, after both lists have been read in full.
            String strReadString5 = parcel.readString();
            BaseProduct constructorBaseViewModel = new BaseProduct(strReadString, strReadString2, strReadString3, strReadString4, quantityCreateFromParcel, imageCreateFromParcel, productPrice, stringArrayList, arrayList, arrayList2, strReadString5);
            return constructorBaseViewModel;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new BaseProduct[size];
        }
    }
}
