/*
 * Turns a product's catalog description into a priced ConstructorProduct by matching ids against a
 * SimpleProduct passed as an Orderable. calculate picks the Ingredient whose id equals catalog.id.
 * It then resolves option groups into addon groups with counted modifiers, and categories into
 * selector groups, in that order. The nested classes only carry catalog data; calculate reads
 * their ids, their lists and ProductOption.count. Every lookup is first-match by id, and any miss
 * ends the call with NoSuchElementException.
 */
package order;

import kotlin.collections.CollectionsKt;
import selectionentities.SelectedAddonGroupEntity;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonModifierEntity;
import selectionentities.SelectedSelectorModifierEntity;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.AddonModifierEntity;
import app.menu.entity.SelectorModifierEntity;
import kotlin.jvm.internal.Intrinsics;
import menu.ConstructorProduct;
import menu.SelectedConstructorBase;
import app.menu.model.Ingredient;
import app.menu.model.Orderable;
import app.menu.model.Quantity;
import app.menu.model.SimpleProduct;
import app.state.ItemPriceEntity;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class Product {

    public final String id;

    public final String label;

    public final String name;

    public final String categoryId;

    public final String description;

    public final ProductCatalog catalog;

    /**
     * Stored for callers; calculate does not read it.
     */
    public final ItemPriceEntity pricing;

    /**
     * Passed unchanged into the ConstructorProduct that calculate returns.
     */
    public final int maxCount;

    /**
     * label, catalog and pricing skip the Intrinsics.checkNotNullParameter calls made for the other fields, and maxCount is
     * stored without any range check.
     */
    public Product(String id, String label, String name, String categoryId, String description, ProductCatalog catalog, ItemPriceEntity pricing, int maxCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(description, "description");

        this.id = id;
        this.label = label;
        this.name = name;
        this.categoryId = categoryId;
        this.description = description;
        this.catalog = catalog;
        this.pricing = pricing;
        this.maxCount = maxCount;
    }

    /**
     * Resolves every option and selector group of the catalog against the chosen ingredient;
     * any catalog entry without a counterpart fails with {@link NoSuchElementException}.
     */
    public final ConstructorProduct calculate(Orderable orderable) {
        // Any other Orderable reaches the InvalidParameterException at the end, and so does null,
        // because instanceof is false for it.
        if (orderable instanceof SimpleProduct) {
            SimpleProduct simpleProduct = (SimpleProduct) orderable;
            // The first ingredient whose id equals catalog.id is used; later ones with the same id
            // are ignored.
            for (Ingredient base : simpleProduct.items) {
                if (Intrinsics.areEqual(base.id, catalog.id)) {
                    List<ProductOptionGroup> optionGroups = catalog.optionGroups;
                    // Presized to optionGroups.size(); the 10 applies only to non-collection
                    // iterables.
                    List<SelectedAddonGroupEntity> selectedOptionGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionGroups, 10));

                    // A match runs continue nextGroup and skips the throw below, so reaching the
                    // throw means the ingredient has no option group with this id. Results follow
                    // catalog order.
                    nextGroup:
                    for (ProductOptionGroup group : optionGroups) {
                        for (AddonGroupEntity option : base.options) {
                            if (Intrinsics.areEqual(option.id, group.id)) {
                                List<ProductOption> modifiers = group.options;
                                List<SelectedAddonModifierEntity> selectedModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifiers, 10));

                                nextModifier:
                                for (ProductOption modifier : modifiers) {
                                    for (AddonModifierEntity addonModifier : option.modifiers) {

                                        // The entity comes from the ingredient and the count from
                                        // the catalog: catalog option m1 with count 3 against
                                        // ingredient modifier m1 yields
                                        // SelectedAddonModifierEntity(m1, 3).
                                        if (Intrinsics.areEqual(modifier.id, addonModifier.id)) {
                                            selectedModifiers.add(new SelectedAddonModifierEntity(addonModifier, modifier.count));
                                            continue nextModifier;
                                        }
                                    }
                                    // Reached only on a miss; an empty catalog option list
                                    // produces an empty group without error.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                // The ingredient's own AddonGroupEntity is wrapped; the catalog
                                // group's label and name are not carried over.
                                selectedOptionGroups.add(new SelectedAddonGroupEntity(selectedModifiers, option));
                                continue nextGroup;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // Second pass: each category must match one of base.modifierGroups by id.
                    List<ProductCategory> categories = catalog.categories;
                    List<SelectedSelectorGroupEntity> selectedSelectorGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));

                    nextCategory:
                    for (ProductCategory category : categories) {
                        for (SelectorGroupEntity selectorGroup : base.modifierGroups) {
                            if (Intrinsics.areEqual(selectorGroup.id, category.id)) {
                                List<ProductExtra> extras = category.extras;
                                // Matches are collected first and then wrapped in the loop below.
                                // ProductExtra.price is unused, and selector modifiers carry no
                                // count.
                                List<SelectorModifierEntity> selectedExtras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extras, 10));

                                nextExtra:
                                for (ProductExtra extra : extras) {
                                    for (SelectorModifierEntity entity : selectorGroup.modifiers) {
                                        if (Intrinsics.areEqual(extra.id, entity.id)) {
                                            selectedExtras.add(entity);
                                            continue nextExtra;
                                        }
                                    }
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                List<SelectedSelectorModifierEntity> selectedModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedExtras, 10));

                                for (SelectorModifierEntity selectorModifier : selectedExtras) {
                                    selectedModifiers.add(new SelectedSelectorModifierEntity(selectorModifier));
                                }

                                // The group comes first here, the reverse of the addon group
                                // constructor's argument order.
                                selectedSelectorGroups.add(new SelectedSelectorGroupEntity(selectorGroup, selectedModifiers));
                                continue nextCategory;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // There is no items pass as in Bundle2.calculate, so only addon and selector
                    // groups reach SelectedConstructorBase. The casts hold because both lists were
                    // created as ArrayList.
                    SelectedConstructorBase selectedConstructorBase = new SelectedConstructorBase(base, (ArrayList<SelectedAddonGroupEntity>) selectedOptionGroups, (ArrayList<SelectedSelectorGroupEntity>) selectedSelectorGroups);
                    // Combines the computed totalPrice() with the ingredient's own price, maxCount
                    // and the original simpleProduct.
                    return new ConstructorProduct(selectedConstructorBase.totalPrice(), base.price, maxCount, simpleProduct, selectedConstructorBase);
                }
            }
            // Reached when items is empty or no ingredient id equals catalog.id.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new InvalidParameterException();
    }

    /**
     * Catalog side of an addon group, matched by id against the ingredient's AddonGroupEntity
     * list.
     */
    public static final class ProductOptionGroup {

        public final String id;

        public final String label;

        public final String name;

        public final List<ProductOption> options;

        /**
         * The parameter named modifiers is stored as options and held by reference.
         */
        public ProductOptionGroup(String id, String label, String name, ArrayList<ProductOption> modifiers) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.options = modifiers;
        }
    }

    /**
     * id locates the ingredient modifier and count becomes its selected quantity; price is not
     * read by calculate.
     */
    public static final class ProductOption {

        public final String id;

        public final String label;

        public final String name;

        public final double price;

        public final int count;

        public ProductOption(String id, String label, String name, double price, int count) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
            this.count = count;
        }
    }

    /**
     * Catalog root of a product: id picks the ingredient, then optionGroups and categories drive
     * the two passes in that order. Neither list is null-checked or copied.
     */
    public static final class ProductCatalog {

        public final String id;

        public final String name;

        public final String code;

        public final Quantity quantity;

        public final List<ProductOptionGroup> optionGroups;

        public final List<ProductCategory> categories;

        public ProductCatalog(String id, String name, String code, Quantity quantity, ArrayList<ProductOptionGroup> optionGroups, ArrayList<ProductCategory> categories) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.name = name;
            this.code = code;
            this.quantity = quantity;
            this.optionGroups = optionGroups;
            this.categories = categories;
        }
    }

    /**
     * Catalog side of a selector group, matched by id against the ingredient's modifierGroups.
     */
    public static final class ProductCategory {

        public final String id;

        public final String label;

        public final String name;

        public final List<ProductExtra> extras;

        public ProductCategory(String id, String label, String name, ArrayList<ProductExtra> extras) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.extras = extras;
        }
    }

    /**
     * Only id is read by calculate; price is stored but unused there.
     */
    public static final class ProductExtra {

        public final String id;

        public final String label;

        public final String name;

        public final double price;

        public ProductExtra(String id, String label, String name, double price) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
        }
    }
}
