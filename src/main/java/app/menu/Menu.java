/*
 * A parcelable menu model holds an id, a name, an optional image and price, a list of sections of
 * priced items, and a list of groups of priced options. Each type writes its fields to a Parcel in
 * a fixed order, and its creator reads them back in that same order. A 0/1 int comes before each
 * nullable object and an element count before each list. Nested lists are written by each
 * element's own writeToParcel, so one menu parcel carries the whole tree. MenuMapper converts the
 * tree to and from the ProductCatalog entity, and the item and option types supply display text
 * through Labeled.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Image;
import app.catalog.model.Quantity;

import app.common.CommonUtils;

import order.Product.ProductCatalog;

import app.mapping.EntityMapper2;

import util.HashUtils;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are final, but both list fields keep the exact ArrayList instances passed to the
 * constructor, so later changes to those lists show through the menu.
 */
public final class Menu implements Parcelable {

    /**
     * Used by Parcel readers and by Product's creator to rebuild a Menu from the layout that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<Menu> CREATOR = new MenuCreator();

    public final String id;
    public final String name;
    /**
     * Optional; written behind a 0/1 presence flag.
     */
    public final app.catalog.model.Image image;
    /**
     * Optional; MenuMapper treats it as the discount and converts it with Quantity.QuantityMapper.
     */
    public final app.catalog.model.Quantity price;
    /**
     * Sections of MenuSectionItem entries; written after the price and before the groups.
     */
    public final List<MenuSection> sections;
    /**
     * Holds MenuGroup values, each of which carries its own MenuOption list.
     */
    public final List<MenuGroup> options;

    /**
     * id and name must be non-null or the checks throw at once; image and price may be null, and
     * the two lists are stored without copying.
     */
    public Menu(String id, String name, app.catalog.model.Image image, Quantity price, ArrayList sections, ArrayList options) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.sections = sections;
        this.options = options;
    }

    /**
     * The field order here is the wire format: any reordering must be mirrored in
     * MenuCreator.createFromParcel, or every later read lands on the wrong values.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        // Writes 0 for a missing image, or 1 followed by the image's own fields; the reader
        // compares with 0, so only that value means absent.
        if (this.image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.image.writeToParcel(out, flags);
        }
        if (this.price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.price.writeToParcel(out, flags);
        }
        // writeSize puts the section count into the parcel, where the creator reads it back with
        // readInt, and returns the iterator used to write each section in list order.
        Iterator sectionIterator = HashUtils.writeSize(this.sections, out);
        while (sectionIterator.hasNext()) {
            ((MenuSection) sectionIterator.next()).writeToParcel(out, flags);
        }
        // The groups use the same count-then-elements layout and must come after the sections to
        // match the read order.
        Iterator groupIterator = HashUtils.writeSize(this.options, out);
        while (groupIterator.hasNext()) {
            ((MenuGroup) groupIterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * 0 means no special objects such as file descriptors are flattened; every nested type here
     * also returns 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Display-text contract used by LabelSelector: MenuOption returns its name and MenuSectionItem
     * returns a formatted name-and-quantity string.
     */
    public interface Labeled {
        public abstract String getLabel();
    }

    /**
     * Reads a Menu in exactly the order writeToParcel wrote it, so the two methods must change
     * together.
     */
    public static final class MenuCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null here, and in that case the constructor's checks on id and
            // name throw.
            String id = parcel.readString();
            String name = parcel.readString();
            // A 0 flag means no image follows; any other value hands the parcel to Image.CREATOR,
            // which reads the image's fields.
            app.catalog.model.Image image = parcel.readInt() == 0 ? null : app.catalog.model.Image.CREATOR.createFromParcel(parcel);
            app.catalog.model.Quantity price = parcel.readInt() == 0 ? null : app.catalog.model.Quantity.CREATOR.createFromParcel(parcel);
            // This is the count written by writeSize, and it is also used as the initial capacity
            // so the list does not grow while it fills.
            int sectionCount = parcel.readInt();
            ArrayList sections = new ArrayList(sectionCount);
            // The loop stops only when the index equals the count exactly, so a count of 0 reads
            // nothing. Example: a count of 2 calls readInto twice as the index goes 0, 1, 2.
            int sectionIndex = 0;
            // each call reads one element into the list and returns the next index
            while (sectionIndex != sectionCount) {
                sectionIndex = HashUtils.readInto(MenuSection.CREATOR, parcel, sections, sectionIndex, 1);
            }
            // The group count comes right after the last section, matching writeToParcel's order.
            int groupCount = parcel.readInt();
            ArrayList groups = new ArrayList(groupCount);
            int groupIndex = 0;
            while (groupIndex != groupCount) {
                groupIndex = HashUtils.readInto(MenuGroup.CREATOR, parcel, groups, groupIndex, 1);
            }
            // The freshly built lists are passed on directly and become the menu's fields.
            return new Menu(id, name, image, price, sections, groups);
        }

        /**
         * Required by Parcelable.Creator to allocate a typed array of the given size; every slot
         * starts as null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new Menu[size];
        }
    }

    /**
     * One named group of options, with the same id, label, name and list shape as MenuSection but
     * holding MenuOption values.
     */
    public static final class MenuGroup implements Parcelable {

        public static final Parcelable.Creator<MenuGroup> CREATOR = new MenuGroupCreator();

        public final String id;
        /**
         * May be null; only id and name are null-checked.
         */
        public final String label;
        public final String name;
        public final List<MenuOption> options;

        /**
         * Stores the options ArrayList as given, without copying it.
         */
        public MenuGroup(String id, String label, String name, ArrayList options) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.label = label;
            this.name = name;
            this.options = options;
        }

        /**
         * Writes id, label and name as strings, then the option count and each option;
         * MenuGroupCreator reads them in the same order.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.label);
            out.writeString(this.name);
            // Options are written in list order, so the rebuilt group keeps that order.
            Iterator optionIterator = HashUtils.writeSize(this.options, out);
            while (optionIterator.hasNext()) {
                ((MenuOption) optionIterator.next()).writeToParcel(out, flags);
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class MenuGroupCreator implements Parcelable.Creator {
            /**
             * Mirrors MenuGroup.writeToParcel: three strings, an int count, then that many options
             * through MenuOption.CREATOR.
             */
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String label = parcel.readString();
                String name = parcel.readString();
                int count = parcel.readInt();
                ArrayList options = new ArrayList(count);
                int index = 0;
                // This is the same exact-equality loop as in MenuCreator. A count of 3 moves the
                // index from 0 to 3 over three reads.
                while (index != count) {
                    index = HashUtils.readInto(MenuOption.CREATOR, parcel, options, index, 1);
                }
                return new MenuGroup(id, label, name, options);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MenuGroup[size];
            }
        }
    }

    /**
     * Converts between the parcelable Menu and the ProductCatalog entity. Every
     * section, item, group and option is copied one-to-one, and list order is kept.
     */
    public static final class MenuMapper extends EntityMapper2<Menu, ProductCatalog> {
        /**
         * Shared by both mapping directions to convert the optional price; each MenuMapper owns
         * its own instance.
         */
        public final Quantity.QuantityMapper discountMapper = new Quantity.QuantityMapper();

        /**
         * Builds new entity lists instead of sharing the menu's lists, converting the sections
         * first and then the groups.
         */
        @Override
        public final ProductCatalog mapToEntity(Menu from) {
            Intrinsics.checkNotNullParameter(from, "from");
            String id = from.id;
            String name = from.name;
            app.catalog.model.Image image = from.image;
            // Only the image URL is kept; a null image gives a null URL.
            String imageUrl = image != null ? image.url : null;
            app.catalog.model.Quantity discount = from.price;
            // A null price stays null and is not passed to the mapper.
            app.menu.model.Quantity discountEntity = discount != null ? this.discountMapper.mapToEntity(discount) : null;
            Iterable<MenuSection> sections = from.sections;
            // collectionSizeOrDefault returns the source size for a Collection and 10 otherwise;
            // the value only sets the initial capacity.
            ArrayList<order.Product.ProductOptionGroup> sectionsEntity = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (MenuSection section : sections) {
                String sectionId = section.id;
                Iterable<MenuSectionItem> items = section.items;
                ArrayList<order.Product.ProductOption> itemsEntity = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (MenuSectionItem item : items) {
                    String itemId = item.id;
                    double itemPrice = item.price;
                    int quantity = item.quantity;
                    String itemLabel = item.label;
                    String itemName = item.name;
                    // The item's quantity carries over; the argument order is id, label, name,
                    // price, quantity.
                    itemsEntity.add(new order.Product.ProductOption(itemId, itemLabel, itemName, itemPrice, quantity));
                }
                String sectionLabel = section.label;
                String sectionName = section.name;
                // Each MenuSection becomes a ProductOptionGroup holding its converted items in the
                // same order.
                sectionsEntity.add(new order.Product.ProductOptionGroup(sectionId, sectionLabel, sectionName, itemsEntity));
            }

            Iterable<MenuGroup> groups = from.options;
            // Groups become ProductCategory values, and their options become ProductExtra values,
            // which take no quantity.
            ArrayList<order.Product.ProductCategory> groupsEntity = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (MenuGroup group : groups) {
                String groupId = group.id;
                Iterable<MenuOption> options = group.options;
                ArrayList<order.Product.ProductExtra> optionsEntity = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (MenuOption option : options) {
                    String optionId = option.id;
                    String optionName = option.name;
                    double optionPrice = option.price;
                    String optionLabel = option.label;
                    optionsEntity.add(new order.Product.ProductExtra(optionId, optionLabel, optionName, optionPrice));
                }
                String groupLabel = group.label;
                String groupName = group.name;
                groupsEntity.add(new order.Product.ProductCategory(groupId, groupLabel, groupName, optionsEntity));
            }

            // Constructor order is id, name, image URL, price entity, then the section list and
            // the group list.
            return new ProductCatalog(id, name, imageUrl, discountEntity, sectionsEntity, groupsEntity);
        }

        /**
         * Reverses mapToEntity: the entity's code field supplies the image URL, count becomes
         * quantity, optionGroups become sections and categories become groups.
         */
        @Override
        public final Menu mapFromEntity(ProductCatalog from) {
            Intrinsics.checkNotNullParameter(from, "from");
            String imageUrl = from.code;
            // A non-null URL is wrapped in a new Image; a null URL gives no image.
            Image image = imageUrl != null ? new Image(imageUrl) : null;
            app.menu.model.Quantity price = from.quantity;
            // A null quantity entity leaves the menu price null.
            Quantity discount = price != null ? this.discountMapper.mapFromEntity(price) : null;
            Iterable<order.Product.ProductOptionGroup> sectionsEntity = from.optionGroups;
            ArrayList<MenuSection> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionsEntity, 10));
            for (order.Product.ProductOptionGroup section : sectionsEntity) {
                String sectionId = section.id;
                Iterable<order.Product.ProductOption> itemsEntity = section.options;
                ArrayList<MenuSectionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsEntity, 10));
                for (order.Product.ProductOption item : itemsEntity) {
                    String itemId = item.id;
                    double itemPrice = item.price;
                    // The entity's count feeds MenuSectionItem.quantity, which later appears in
                    // that item's label text.
                    int quantity = item.count;
                    String itemLabel = item.label;
                    String itemName = item.name;
                    // The argument order matches the constructor: id, label, name, price,
                    // quantity.
                    items.add(new MenuSectionItem(itemId, itemLabel, itemName, itemPrice, quantity));
                }

                String sectionLabel = section.label;
                String sectionName = section.name;
                sections.add(new MenuSection(sectionId, sectionLabel, sectionName, items));
            }

            // categories is walked the same way as optionGroups; an empty list gives an empty
            // groups list, not null.
            Iterable<order.Product.ProductCategory> groupsEntity = from.categories;
            ArrayList<MenuGroup> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupsEntity, 10));
            for (order.Product.ProductCategory group : groupsEntity) {
                String groupId = group.id;
                Iterable<order.Product.ProductExtra> optionsEntity = group.extras;
                ArrayList<MenuOption> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionsEntity, 10));
                for (order.Product.ProductExtra option : optionsEntity) {
                    String optionId = option.id;
                    String optionName = option.name;
                    double optionPrice = option.price;
                    String optionLabel = option.label;
                    options.add(new MenuOption(optionId, optionLabel, optionName, optionPrice));
                }

                String groupLabel = group.label;
                String groupName = group.name;
                groups.add(new MenuGroup(groupId, groupLabel, groupName, options));
            }

            // id and name are read last but must be non-null, because the Menu constructor checks
            // both.
            String id = from.id;
            String name = from.name;
            return new Menu(id, name, image, discount, sections, groups);
        }
    }

    /**
     * A priced option inside a MenuGroup that exposes its name as its display label.
     */
    public static final class MenuOption implements Labeled, Parcelable {

        public static final Parcelable.Creator<MenuOption> CREATOR = new MenuOptionCreator();

        public final String id;
        public final String label;
        public final String name;
        /**
         * Written with writeDouble and read back with readDouble, so the exact double value
         * survives the parcel.
         */
        public final double price;

        /**
         * id and name are required; label may be null.
         */
        public MenuOption(String id, String label, String name, double price) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
        }

        /**
         * Returns name, not the label field, so LabelSelector yields the option's name for these
         * values.
         */
        @Override
        public final String getLabel() {
            return this.name;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Layout is id, label, name, price; MenuOptionCreator reads the four values in this order.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.label);
            out.writeString(this.name);
            out.writeDouble(this.price);
        }

        public static final class MenuOptionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads happen in parcel order: id,
                // label, name, price.
                return new MenuOption(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MenuOption[size];
            }
        }
    }

    /**
     * A named section of MenuSectionItem entries, parcelled as three strings followed by a counted
     * item list.
     */
    public static final class MenuSection implements Parcelable {

        public static final Parcelable.Creator<MenuSection> CREATOR = new MenuSectionCreator();

        public final String id;
        public final String label;
        public final String name;
        /**
         * Stored exactly as the constructor received it.
         */
        public final List<MenuSectionItem> items;

        public MenuSection(String id, String label, String name, ArrayList items) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.label = label;
            this.name = name;
            this.items = items;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.label);
            out.writeString(this.name);
            // The item count and the items follow the three strings, in the order
            // MenuSectionCreator expects.
            Iterator itemIterator = HashUtils.writeSize(this.items, out);
            while (itemIterator.hasNext()) {
                ((MenuSectionItem) itemIterator.next()).writeToParcel(out, flags);
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Mirrors MenuSection.writeToParcel: three strings, a count, then that many items.
         */
        public static final class MenuSectionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String label = parcel.readString();
                String name = parcel.readString();
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                int index = 0;
                // Reads exactly count items; the index advances by the value readInto returns.
                while (index != count) {
                    index = HashUtils.readInto(MenuSectionItem.CREATOR, parcel, items, index, 1);
                }
                return new MenuSection(id, label, name, items);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MenuSection[size];
            }
        }
    }

    /**
     * A priced item with a quantity inside a MenuSection; its label combines the name and the
     * quantity.
     */
    public static final class MenuSectionItem implements Labeled, Parcelable {

        public static final Parcelable.Creator<MenuSectionItem> CREATOR = new MenuSectionItemCreator();

        public final String id;
        public final String label;
        public final String name;
        public final double price;
        /**
         * Parcelled last, after the price, and passed as the second argument when the label is
         * formatted.
         */
        public final int quantity;

        /**
         * id and name are required and label may be null; price and quantity are primitives and
         * cannot be null.
         */
        public MenuSectionItem(String id, String label, String name, double price, int quantity) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
        }

        /**
         * Builds the label from a localized format resource, passing the name first and the
         * quantity second. Example: name "Fries" and quantity 2 give the arguments ["Fries", 2],
         * and the format string decides the final text.
         */
        @Override
        public final String getLabel() {
            Object[] args = new Object[2];
            int i = this.quantity;
            // Boxed so it can sit in the Object[] of format arguments.
            Integer quantityLabel = Integer.valueOf(i);
            args[0] = this.name;
            args[1] = quantityLabel;
            return CommonUtils.getLocalizedFormattedString(2131951906, args);
        }

        /**
         * Layout is id, label, name, price, quantity; the creator's argument order reads them back
         * in the same sequence.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.label);
            out.writeString(this.name);
            out.writeDouble(this.price);
            out.writeInt(this.quantity);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class MenuSectionItemCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right argument evaluation makes the five reads match the write order.
                return new MenuSectionItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MenuSectionItem[size];
            }
        }
    }
}
