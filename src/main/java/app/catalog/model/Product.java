/*
 * Represents a catalog product: id, uuid, name, size, an optional image, price, a string list
 * sortGroups, three lists of option groups, a note and an optional count. It goes into a Parcel
 * field by field. The nullable image and count carry presence flags, and each of the three group
 * lists is preceded by an int count; the Creator must read in exactly the write order.
 * ProductMapper converts to and from BaseOption, handing each group list to its own view-model
 * mapper and the size to Quantity.QuantityMapper. formatLabel combines the count and the size into
 * one string.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SwitchGroupEntity;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import app.menu.model.BaseOption;
import app.options.model.AddonGroupViewModel;
import app.options.model.SelectorGroupViewModel;
import app.options.model.SwitchGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class Product implements Parcelable {

    public static final Parcelable.Creator<Product> CREATOR = new Creator();
    public final Image description;
    public final String id;
    public final String name;
    public final Price price;
    public final Quantity size;
    public final String uuid;
    public final List<AddonGroupViewModel> options;
    public final List<SelectorGroupViewModel> extras;
    public final List<SwitchGroupViewModel> modifiers;
    public final String note;
    public final Integer quantity;
    public final List<String> sortGroups;

    /**
     * id, uuid, name, size, price and groupSort must be non-null. description, note, quantity and
     * the three group lists are stored without checks, and groupSort is kept in sortGroups.
     */
    public Product(String id, String uuid, String name, Quantity size, Image description, Price price, List groupSort, ArrayList options, ArrayList extras, ArrayList modifiers, String note, Integer quantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(groupSort, "groupSort");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.size = size;
        this.description = description;
        this.price = price;
        this.sortGroups = groupSort;
        this.options = options;
        this.extras = extras;
        this.modifiers = modifiers;
        this.note = note;
        this.quantity = quantity;
    }

    // Joins the piece count and the size into one label when both are present.
    public final String formatLabel() {
        // sizeText starts as null, so a zero size leaves it null.
        String sizeText = null;
        String label;
        String quantityText;
        Number number = this.quantity;
        if (number != null) {
            // A null quantity leaves quantityText null; otherwise the count is formatted into the
            // localized string chosen by the given id.
            quantityText = CommonUtils.getLocalizedFormattedString(2131951913, number.intValue());
        } else {
            quantityText = null;
        }
        Quantity currentSize = this.size;
        // A size amount of exactly 0.0 produces no size text, so only the count can appear in the
        // label.
        if (!(currentSize.amount == 0.0)) {
            sizeText = currentSize.formatQuantity();
        }
        // Both parts must be non-empty to be combined through the second format; for example,
        // quantity 6 with a non-zero size gives one string built from both. If only quantityText
        // exists, even an empty one, it is returned; otherwise sizeText is returned, which is null
        // when quantity is null and the size amount is 0.0.
        if (quantityText != null && quantityText.length() != 0 && sizeText != null && sizeText.length() != 0) {
            label = CommonUtils.getLocalizedFormattedString(2131951908, quantityText, sizeText);
        } else if (quantityText != null) {
            label = quantityText;
        } else {
            label = sizeText;
        }
        return label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.uuid);
        out.writeString(this.name);
        this.size.writeToParcel(out, flags);
        Image deliveryImage = this.description;
        // Flag 0 means there is no image and 1 means an image follows; the Creator reads the flag
        // before deciding whether to read an Image.
        if (deliveryImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            deliveryImage.writeToParcel(out, flags);
        }
        this.price.writeToParcel(out, flags);
        // sortGroups is non-null because of the constructor check, and the Creator rebuilds it
        // with createStringArrayList.
        out.writeStringList(this.sortGroups);
        // Each group list is written as a count followed by its elements, in the order options,
        // extras, modifiers. The Creator reads them in the same order, so swapping any two would
        // misread every later field.
        Iterator optionIterator = HashUtils.writeSize(this.options, out);
        while (optionIterator.hasNext()) {
            ((AddonGroupViewModel) optionIterator.next()).writeToParcel(out, flags);
        }
        Iterator extraIterator = HashUtils.writeSize(this.extras, out);
        while (extraIterator.hasNext()) {
            ((SelectorGroupViewModel) extraIterator.next()).writeToParcel(out, flags);
        }
        Iterator modifierIterator = HashUtils.writeSize(this.modifiers, out);
        while (modifierIterator.hasNext()) {
            ((SwitchGroupViewModel) modifierIterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.note);
        Integer maxQuantity = this.quantity;
        // Uses the same 0/1 presence flag as the image; the int value follows only when present.
        if (maxQuantity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maxQuantity.intValue());
        }
    }

    /**
     * The four nested mappers are created once per ProductMapper and reused by every call.
     */
    public static final class ProductMapper extends EntityMapper2<Product, BaseOption> {
        public final AddonGroupViewModel.AddonGroupMapper optionMapper = new AddonGroupViewModel.AddonGroupMapper();
        public final SelectorGroupViewModel.SelectorGroupMapper extraMapper = new SelectorGroupViewModel.SelectorGroupMapper();
        public final SwitchGroupViewModel.SwitchGroupMapper modifierMapper = new SwitchGroupViewModel.SwitchGroupMapper();
        public final Quantity.QuantityMapper sizeMapper = new Quantity.QuantityMapper();

        @Override
        public final Product mapFromEntity(BaseOption from) {
            Intrinsics.checkNotNullParameter(from, "from");
            this.sizeMapper.getClass();
            Quantity size = this.sizeMapper.mapFromEntity(from.quantity);
            // A null code gives a null image, and mapToEntity turns a null image back into a null
            // code, so an absent image round-trips.
            String code = from.code;
            Image deliveryImage = code != null ? new Image(code) : null;
            Price price = new Price(from.price);
            // The entity's options, modifierGroups and ingredients lists feed options, extras and
            // modifiers respectively, each mapped element by element in order.
            Iterable optionEntities = from.options;
            Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionEntities, 10));
            Iterator optionIterator = optionEntities.iterator();
            while (optionIterator.hasNext()) {
                options.add(this.optionMapper.mapFromEntity((AddonGroupEntity) optionIterator.next()));
            }
            Iterable extraEntities = from.modifierGroups;
            Collection extras = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraEntities, 10));
            Iterator extraIterator = extraEntities.iterator();
            while (extraIterator.hasNext()) {
                extras.add(this.extraMapper.mapFromEntity((SelectorGroupEntity) extraIterator.next()));
            }
            Iterable modifierEntities = from.ingredients;
            Collection modifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifierEntities, 10));
            Iterator modifierIterator = modifierEntities.iterator();
            while (modifierIterator.hasNext()) {
                modifiers.add(this.modifierMapper.mapFromEntity((SwitchGroupEntity) modifierIterator.next()));
            }
            // The entity's limit fills quantity, and mapToEntity passes quantity back in the same
            // BaseOption constructor position.
            return new Product(from.id, from.uuid, from.name, size, deliveryImage, price, from.sortGroups, (ArrayList) options, (ArrayList) extras, (ArrayList) modifiers, from.note, from.limit);
        }

        @Override
        public final BaseOption mapToEntity(Product from) {
            Intrinsics.checkNotNullParameter(from, "from");
            this.sizeMapper.getClass();
            app.menu.model.Quantity quantityEntity = this.sizeMapper.mapToEntity(from.size);
            Image image = from.description;
            String code = image != null ? image.url : null;
            // Only the price amount goes to the entity; mapFromEntity wraps it in a new Price on
            // the way in.
            double priceAmount = from.price.amount;
            // Each list is mapped back through the same mapper that produced it, keeping element
            // order.
            Iterable optionModels = from.options;
            Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionModels, 10));
            Iterator optionIterator = optionModels.iterator();
            while (optionIterator.hasNext()) {
                options.add(this.optionMapper.mapToEntity((AddonGroupViewModel) optionIterator.next()));
            }
            Iterable extraModels = from.extras;
            Collection extras = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraModels, 10));
            Iterator extraIterator = extraModels.iterator();
            while (extraIterator.hasNext()) {
                extras.add(this.extraMapper.mapToEntity((SelectorGroupViewModel) extraIterator.next()));
            }
            Iterable modifierModels = from.modifiers;
            Collection modifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifierModels, 10));
            Iterator modifierIterator = modifierModels.iterator();
            while (modifierIterator.hasNext()) {
                modifiers.add(this.modifierMapper.mapToEntity((SwitchGroupViewModel) modifierIterator.next()));
            }
            return new BaseOption(from.id, from.uuid, from.name, quantityEntity, code, priceAmount, from.sortGroups, (ArrayList) options, (ArrayList) extras, (ArrayList) modifiers, from.note, from.quantity);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String uuid = parcel.readString();
            String name = parcel.readString();
            Quantity size = Quantity.CREATOR.createFromParcel(parcel);
            // Reads the presence flag written by writeToParcel; 0 means no Image data follows.
            Image description = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
            Price price = Price.CREATOR.createFromParcel(parcel);
            ArrayList sortGroups = parcel.createStringArrayList();
            int optionCount = parcel.readInt();
            ArrayList options = new ArrayList(optionCount);
            // Each loop reads its own count first, then that many elements; a count of 0 leaves
            // the list empty.
            for (int i = 0; i != optionCount; i = HashUtils.readInto(AddonGroupViewModel.CREATOR, parcel, options, i, 1)) {
            }
            int extraCount = parcel.readInt();
            ArrayList extras = new ArrayList(extraCount);
            for (int i = 0; i != extraCount; i = HashUtils.readInto(SelectorGroupViewModel.CREATOR, parcel, extras, i, 1)) {
            }
            int modifierCount = parcel.readInt();
            ArrayList modifiers = new ArrayList(modifierCount);
            for (int i = 0; i != modifierCount; i = HashUtils.readInto(SwitchGroupViewModel.CREATOR, parcel, modifiers, i, 1)) {
            }
            String note = parcel.readString();
            // Arguments are evaluated left to right, so the quantity flag and value are read after
            // note, matching the write order; a flag of 0 gives a null quantity.
            return new Product(id, uuid, name, size, description, price, sortGroups, options, extras, modifiers, note, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Product[size];
        }
    }
}
