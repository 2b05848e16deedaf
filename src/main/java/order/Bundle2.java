/*
 * Turns a bundle's catalog description into a priced DishProduct by matching catalog ids against a
 * ComplexProduct that the caller passes as an Orderable. calculate first picks the base whose id
 * equals catalog.id. It then resolves three catalog lists in fixed order: option groups become
 * addon groups with counted modifiers, categories become selector groups, and items become
 * ingredient groups with one chosen modifier each. The nested classes only carry catalog data.
 * calculate reads their ids, their lists, BundleOption.count and BundleItem.price.id, and never
 * their names, labels, prices or quantity. Every lookup is first-match by id, and any miss aborts
 * the whole call with NoSuchElementException.
 */
package order;

import kotlin.collections.CollectionsKt;
import selectionentities.SelectedSelectorModifierEntity;
import selectionentities.SelectedSwitchModifierEntity;
import selectionentities.SelectedSwitchGroupEntity;
import selectionentities.SelectedAddonGroupEntity;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonModifierEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SwitchGroupEntity;
import app.menu.entity.SwitchModifierEntity;
import app.menu.entity.SelectorModifierEntity;
import app.menu.entity.AddonModifierEntity;
import app.menu.entity.AddonGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import menu.Dish;
import menu.DishProduct;
import app.menu.model.BaseOption;
import app.menu.model.ComplexProduct;
import app.menu.model.Orderable;
import app.menu.model.Quantity;
import app.state.ItemPriceEntity;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class Bundle2 {

    public final String id;

    public final String label;

    public final String name;

    public final String categoryId;

    public final String description;

    public final BundleCatalog catalog;

    /**
     * Stored for callers; calculate does not read it.
     */
    public final ItemPriceEntity pricing;

    /**
     * Passed unchanged into the DishProduct that calculate returns.
     */
    public final int maxCount;

    /**
     * label, catalog and pricing skip the Intrinsics.checkNotNullParameter calls made for the other fields, and maxCount is
     * stored without any range check.
     */
    public Bundle2(String id, String label, String name, String categoryId, String description, BundleCatalog catalog, ItemPriceEntity pricing, int maxCount) {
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
     * Resolves every option, selector and switch group of the catalog against the chosen base;
     * any catalog entry without a counterpart fails with {@link NoSuchElementException}.
     */
    public final DishProduct calculate(Orderable orderable) {
        // Any other Orderable falls through to the InvalidParameterException at the end, and so
        // does null, since instanceof is false for it.
        if (orderable instanceof ComplexProduct) {
            ComplexProduct complexProduct = (ComplexProduct) orderable;
            // Linear search over the bases: the first one whose id equals catalog.id is used, and
            // later ones with the same id are never seen. If none matches, the loop ends at the
            // NoSuchElementException below.
            for (BaseOption base : complexProduct.bases) {
                if (Intrinsics.areEqual(base.id, catalog.id)) {
                    List<BundleOptionGroup> optionGroups = catalog.optionGroups;
                    // collectionSizeOrDefault presizes the list to optionGroups.size() because it
                    // is a Collection; the 10 would only apply to a plain Iterable.
                    List<SelectedAddonGroupEntity> selectedAddons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionGroups, 10));

                    // The labelled loops give a first-match search: a match runs continue
                    // nextGroup, which skips the throw below, so reaching the throw means the base
                    // has no group with this id. Output follows catalog order, not base order; for
                    // catalog groups [g2, g1] the result holds g2's entity and then g1's.
                    nextGroup:
                    for (BundleOptionGroup group : optionGroups) {
                        for (AddonGroupEntity option : base.options) {
                            if (Intrinsics.areEqual(option.id, group.id)) {
                                List<BundleOption> modifiers = group.options;
                                List<SelectedAddonModifierEntity> selectedModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifiers, 10));

                                nextModifier:
                                for (BundleOption modifier : modifiers) {
                                    for (AddonModifierEntity addonModifier : option.modifiers) {

                                        // The modifier entity comes from the base and the count
                                        // from the catalog: catalog option m1 with count 2,
                                        // matched against base modifier m1, yields
                                        // SelectedAddonModifierEntity(m1, 2).
                                        if (Intrinsics.areEqual(modifier.id, addonModifier.id)) {
                                            selectedModifiers.add(new SelectedAddonModifierEntity(addonModifier, modifier.count));
                                            continue nextModifier;
                                        }
                                    }
                                    // Reached only when no base modifier matches. An empty catalog
                                    // option list skips the loop and gives an empty
                                    // selectedModifiers without error.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                // Wraps the base's AddonGroupEntity, not the catalog group, so the
                                // catalog group's label and name are dropped.
                                selectedAddons.add(new SelectedAddonGroupEntity(selectedModifiers, option));
                                continue nextGroup;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // Second pass, independent of the first: each category must match one of
                    // base.modifierGroups by id.
                    List<BundleCategory> categories = catalog.categories;
                    List<SelectedSelectorGroupEntity> selectedSelectors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));

                    nextCategory:
                    for (BundleCategory category : categories) {
                        for (SelectorGroupEntity selectorGroup : base.modifierGroups) {
                            if (Intrinsics.areEqual(selectorGroup.id, category.id)) {
                                List<BundleExtra> extras = category.extras;
                                // Matching entities are collected here and wrapped in a second
                                // loop below. BundleExtra.price plays no part, and no count is
                                // carried for selector modifiers.
                                List<SelectorModifierEntity> selectedModifierExtras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extras, 10));

                                nextExtra:
                                for (BundleExtra extra : extras) {
                                    for (SelectorModifierEntity entity : selectorGroup.modifiers) {
                                        if (Intrinsics.areEqual(extra.id, entity.id)) {
                                            selectedModifierExtras.add(entity);
                                            continue nextExtra;
                                        }
                                    }
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                List<SelectedSelectorModifierEntity> selectedModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedModifierExtras, 10));

                                for (SelectorModifierEntity selectorModifier : selectedModifierExtras) {
                                    selectedModifiers.add(new SelectedSelectorModifierEntity(selectorModifier));
                                }

                                // Unlike the addon group constructor, the group goes first and the
                                // modifiers second.
                                selectedSelectors.add(new SelectedSelectorGroupEntity(selectorGroup, selectedModifiers));
                                continue nextCategory;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // Third pass: an item must match an ingredient by id, and then item.price.id
                    // must match one of that ingredient's modifiers, so each selected ingredient
                    // gets exactly one modifier.
                    List<BundleItem> items = catalog.items;
                    List<SelectedSwitchGroupEntity> selectedIngredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                    nextItem:
                    for (BundleItem item : items) {
                        for (SwitchGroupEntity ingredient : base.ingredients) {
                            // The ingredient search stops at the first id match. If that
                            // ingredient's modifiers lack the price id, the throw after the
                            // modifier loop fires, and a later ingredient with the same id is
                            // never tried.
                            if (Intrinsics.areEqual(ingredient.id, item.id)) {
                                for (SwitchModifierEntity entity : ingredient.modifiers) {
                                    if (Intrinsics.areEqual(item.price.id, entity.id)) {
                                        SelectedSwitchModifierEntity modifier = new SelectedSwitchModifierEntity(entity);
                                        SelectedSwitchGroupEntity selectedIngredient = new SelectedSwitchGroupEntity(ingredient, modifier);

                                        selectedIngredients.add(selectedIngredient);
                                        continue nextItem;
                                    }
                                }
                                // The ingredient was found, but item.price.id names none of its
                                // modifiers.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        }
                        // No ingredient in the base has this item's id.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // The casts hold because all three lists were created as ArrayList above.
                    Dish selectedBundle = new Dish(base, (ArrayList<SelectedAddonGroupEntity>) selectedAddons, (ArrayList<SelectedSelectorGroupEntity>) selectedSelectors, (ArrayList<SelectedSwitchGroupEntity>) selectedIngredients);
                    // The price comes from the Dish's totalPrice() alongside base.price, and the
                    // original complexProduct and the Dish travel with them.
                    return new DishProduct(selectedBundle.totalPrice(), base.price, maxCount, complexProduct, selectedBundle);
                }
            }
            // Reached when bases is empty or no base id equals catalog.id.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new InvalidParameterException();
    }

    /**
     * Catalog side of an addon group, matched by id against the base's AddonGroupEntity list.
     */
    public static final class BundleOptionGroup {

        public final String id;

        public final String label;

        public final String name;

        public final List<BundleOption> options;

        /**
         * The parameter named modifiers is stored as options and held by reference.
         */
        public BundleOptionGroup(String id, String label, String name, ArrayList<BundleOption> modifiers) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.options = modifiers;
        }
    }

    /**
     * One catalog addon choice: id locates the base modifier and count becomes the selected
     * quantity, while price is not read by calculate.
     */
    public static final class BundleOption {

        public final String id;

        public final String label;

        public final String name;

        public final double price;

        public final int count;

        public BundleOption(String id, String label, String name, double price, int count) {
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
     * Catalog root of a bundle: id picks the base, and optionGroups, categories and items drive
     * the three passes of calculate in that order.
     */
    public static final class BundleCatalog {

        public final String id;

        public final String name;

        public final String code;

        public final Quantity quantity;

        public final List<BundleOptionGroup> optionGroups;

        public final List<BundleCategory> categories;

        public final List<BundleItem> items;

        /**
         * items is accepted as any List, the other two lists only as ArrayList. None is copied or
         * null-checked, and an empty list simply yields no groups for that pass.
         */
        public BundleCatalog(String id, String name, String code, Quantity quantity, ArrayList<BundleOptionGroup> optionGroups, ArrayList<BundleCategory> categories, List<BundleItem> items) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.name = name;
            this.code = code;
            this.quantity = quantity;
            this.optionGroups = optionGroups;
            this.categories = categories;
            this.items = items;
        }
    }

    /**
     * Catalog side of a selector group, matched by id against base.modifierGroups; extras lists
     * the modifiers to select.
     */
    public static final class BundleCategory {

        public final String id;

        public final String label;

        public final String name;

        public final List<BundleExtra> extras;

        public BundleCategory(String id, String label, String name, ArrayList<BundleExtra> extras) {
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
    public static final class BundleExtra {

        public final String id;

        public final String label;

        public final String name;

        public final double price;

        public BundleExtra(String id, String label, String name, double price) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
        }
    }

    /**
     * Catalog side of an ingredient group. Its price does double duty: price.id names the single
     * modifier to select within the matched ingredient.
     */
    public static final class BundleItem {

        public final String id;

        public final String label;

        public final String name;

        public final BundleItemPrice price;

        public BundleItem(String id, String label, String name, BundleItemPrice price) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
        }
    }

    /**
     * Its id must equal a SwitchModifierEntity id in the matched ingredient, otherwise calculate
     * fails.
     */
    public static final class BundleItemPrice {

        public final String id;

        public final String label;

        public final String name;

        public final double price;

        public BundleItemPrice(String id, String label, String name, double price) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.label = label;
            this.name = name;
            this.price = price;
        }
    }
}
