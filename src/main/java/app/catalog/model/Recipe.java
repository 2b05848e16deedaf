/*
 * Holds a catalogued recipe with its text fields, image, card design, video label, nutrition
 * values, ingredient entries and selectable bases, and moves it two ways. RecipeMapper converts
 * between it and the menu's ComplexProduct. writeToParcel and RecipeCreator flatten and rebuild it
 * through an Android Parcel. The writer and the creator share one fixed field order, so a field
 * added or moved in one must change at the same place in the other. IngredientEntry and Product
 * parcel themselves inside that same stream, and getDefaultBase picks one entry from bases.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import util.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import app.mapping.EntityMapper2;
import app.menu.model.BaseOption;
import app.menu.model.CardStyle;
import app.menu.model.ComplexProduct;
import app.menu.model.NutritionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Exposes id and name through Venue; every field is final and set once by the constructor, so a
 * changed recipe means a new instance.
 */
public final class Recipe implements Venue, Parcelable {
    /**
     * Assigned in the static block below; the Parcelable contract reads this field to rebuild a
     * Recipe from a Parcel.
     */
    public static final Parcelable.Creator<Recipe> CREATOR;
    public final String id;
    public final String name;
    public final String description;
    public final Image image;
    public final String categoryId;
    public final CardDesign size;
    public final VideoViewModel label;
    public final CoordinateBounds nutritionFacts;
    public final List<IngredientEntry> ingredients;
    public final String defaultBaseId;
    public final String basesName;
    /**
     * Order matters here: getDefaultBase falls back to the first element, and both the mapper
     * loops and the parcel loops keep this order.
     */
    public final List<Product> bases;

    /**
     * Pairs an ingredient with a boolean optional flag, parcelled as the ingredient's own data
     * followed by the flag as an int.
     */
    public static final class IngredientEntry implements Parcelable {
        public final Ingredient ingredient;
        public final boolean optional;

        public static final Parcelable.Creator<IngredientEntry> CREATOR = new IngredientEntryCreator();
        public static final class IngredientEntryCreator implements Parcelable.Creator<IngredientEntry> {
            @Override public IngredientEntry createFromParcel(Parcel parcel) {
                // The ingredient is read before the flag because writeToParcel writes it first;
                // any nonzero int counts as true, matching the 1 or 0 written.
                return new IngredientEntry(Ingredient.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            @Override public IngredientEntry[] newArray(int size) {
                return new IngredientEntry[size];
            }
        }

        public IngredientEntry(Ingredient ingredient, boolean optional) {
            this.ingredient = ingredient;
            this.optional = optional;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel parcel, int flags) {
            // The ingredient gets no null marker, so it must be non-null or this call throws.
            ingredient.writeToParcel(parcel, flags);
            parcel.writeInt(optional ? 1 : 0);
        }
    }

    static {
        CREATOR = new RecipeCreator();
    }

    /**
     * The lists are stored as passed, without copying, so later changes to them by a caller show
     * up in this recipe.
     */
    public Recipe(String id, String name, String description, Image image, String categoryId, CardDesign size, VideoViewModel label, CoordinateBounds nutritionFacts, List ingredients, String defaultBaseId, String basesName, ArrayList<Product> bases) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.categoryId = categoryId;
        this.size = size;
        this.label = label;
        this.nutritionFacts = nutritionFacts;
        this.ingredients = ingredients;
        this.defaultBaseId = defaultBaseId;
        this.basesName = basesName;
        this.bases = bases;
    }


    @Override public String getId() { return id; }
    @Override public String getName() { return name; }

    // Falls back to the first base when none has the default base id.
    public Product getDefaultBase() {
        List<Product> list = bases;
        Product first = null;
        Iterator<Product> it = list.iterator();
        while (it.hasNext()) {
            Product next = it.next();
            // Objects.equals lets a null defaultBaseId match a base whose id is also null instead
            // of throwing.
            if (Objects.equals(next.id, defaultBaseId)) {
                first = next;
                break;
            }
        }
        // Reached when nothing matched; firstOrNull returns null for an empty list, so callers
        // must handle null. Example: bases [a, b] with defaultBaseId "c" gives a, and an empty
        // bases list gives null.
        if (first == null) {
            first = (Product) CollectionsKt.firstOrNull(list);
        }
        return first;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order RecipeCreator.createFromParcel reads them; each nullable
     * object is preceded by an int marker, 0 for null and 1 for present, and its data follows only
     * when present.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        if (image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            image.writeToParcel(parcel, flags);
        }
        parcel.writeString(categoryId);
        if (size == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by name and restored with valueOf, so renaming a CardDesign
            // constant breaks reading parcels written with the old name.
            parcel.writeString(size.name());
        }
        if (label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            label.writeToParcel(parcel, flags);
        }
        // No null marker is written for nutritionFacts, so it must be non-null here.
        nutritionFacts.writeToParcel(parcel, flags);
        // createFromParcel expects an int count ahead of the entries and then reads exactly that
        // many IngredientEntry items; the same holds for bases below.
        Iterator<IngredientEntry> iterator = HashUtils.writeSize(ingredients, parcel);
        while (iterator.hasNext()) {
            (iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(defaultBaseId);
        parcel.writeString(basesName);
        Iterator<Product> iterator2 = HashUtils.writeSize(bases, parcel);
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * Delegates each base to ProductMapper and the card style to CardDesignMapper, so both
     * directions change whenever those mappers do.
     */
    public final static class RecipeMapper extends EntityMapper2<Recipe, ComplexProduct> {
        public final Product.ProductMapper baseMapper = new Product.ProductMapper();
        public final CardDesign.CardDesignMapper sizeMapper = new CardDesign.CardDesignMapper();

        @Override public Recipe mapFromEntity(ComplexProduct from) {
            String img = from.imageUrl;
            // A missing imageUrl, style or code becomes a null field rather than an empty object,
            // which writeToParcel and mapToEntity both accept.
            Image to = img != null ? new Image(img) : null;
            CardStyle style = from.style;
            CardDesign to2;
            if (style != null) {
                sizeMapper.getClass();
                to2 = sizeMapper.mapFromEntity(style);
            } else {
                to2 = null;
            }
            String videoCode = from.code;
            NutritionInfo nutritionInfo = from.details;
            // details must be non-null; its four numbers are passed by position, so the round trip
            // depends on this order lining up with the one mapToEntity uses.
            CoordinateBounds coordinateBounds = new CoordinateBounds(nutritionInfo.proteins, nutritionInfo.fats, nutritionInfo.carbohydrates, nutritionInfo.calories);
            EmptyList emptyList = EmptyList.INSTANCE;
            Iterable<BaseOption> iterable = from.bases;
            // collectionSizeOrDefault presizes the list to the source size, or to 10 when the
            // source is not a Collection; each BaseOption becomes one Product in the same order.
            ArrayList<Product> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BaseOption next : iterable) {
                arrayList.add(this.baseMapper.mapFromEntity(next));
            }
            String str = from.defaultBaseId;
            String str2 = from.basesName;
            return new Recipe(from.id, from.name, from.description, to, from.categoryId, to2, (videoCode != null ? new VideoViewModel(videoCode) : null), coordinateBounds, emptyList, str, str2, arrayList);
        }

        @Override public ComplexProduct mapToEntity(Recipe from) {
            Image img = from.image;
            CardDesign designImg = from.size;
            CardStyle cardStyle;
            if (designImg != null) {
                sizeMapper.getClass();
                cardStyle = sizeMapper.mapToEntity(designImg);
            } else {
                cardStyle = null;
            }
            VideoViewModel label = from.label;
            CoordinateBounds nutritionFacts = from.nutritionFacts;
            // Reads the CoordinateBounds fields in the order maxLat, minLng, minLat, maxLng; this
            // must mirror mapFromEntity's positional order for the values to survive a round trip.
            NutritionInfo nutritionInfo = new NutritionInfo(nutritionFacts.maxLat, nutritionFacts.minLng, nutritionFacts.minLat, nutritionFacts.maxLng);
            Iterable<Product> iterable = from.bases;
            ArrayList<BaseOption> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Product next : iterable) {
                arrayList.add(baseMapper.mapToEntity(next));
            }
            // Image and VideoViewModel are unwrapped to their url and videoId strings, with null
            // kept as null.
            return new ComplexProduct(from.id, from.name, from.description, img != null ? img.url : null, from.categoryId, cardStyle, label != null ? label.videoId : null, nutritionInfo, from.defaultBaseId, from.basesName, arrayList);
        }

    }

    public static final class RecipeCreator implements Parcelable.Creator<Recipe> {
        @Override public Recipe createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Each marker is compared with 0: zero means the object was written as null and no
            // data follows for it.
            Image image = (parcel.readInt() == 0) ? null : Image.CREATOR.createFromParcel(parcel);
            String readString4 = parcel.readString();
            CardDesign cardDesign = (parcel.readInt() == 0) ? null : CardDesign.valueOf(parcel.readString());
            VideoViewModel videoViewModel = (parcel.readInt() == 0) ? null : VideoViewModel.CREATOR.createFromParcel(parcel);
            // Read with no marker check because writeToParcel writes nutritionFacts
            // unconditionally.
            CoordinateBounds nutritionFacts = CoordinateBounds.CREATOR.createFromParcel(parcel);
            // A negative count from a corrupted parcel makes the ArrayList constructor throw
            // IllegalArgumentException before the loop runs.
            int size = parcel.readInt();
            ArrayList<IngredientEntry> list = new ArrayList<IngredientEntry>(size);
            int i = 0;
            while (i != size) {
                list.add(IngredientEntry.CREATOR.createFromParcel(parcel));
                ++i;
            }
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            int size2 = parcel.readInt();
            // The list is raw, so the cast on each element is what keeps its contents Product.
            ArrayList arrayList = new ArrayList(size2);
            int i2 = 0;
            while (i2 != size2) {
                Product createFromParcel = Product.CREATOR.createFromParcel(parcel);
                i2++;
                arrayList.add((Product) createFromParcel);
            }
            return new Recipe(readString, readString2, readString3, image, readString4, cardDesign, videoViewModel, nutritionFacts, list, readString5, readString6, arrayList);
        }

        @Override public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    }
}
