/*
 * Models a constructor product's chosen base together with its selected add-on and selector
 * groups, and converts it to and from the menu.SelectedConstructorBase entity. sortedItems merges
 * the two group lists and orders them by the base's groupSort list. Equality and hashing cover all
 * three fields, so lists must hold equal groups in the same order for two instances to match. The
 * nested mapper hands the base and each group to its own sub-mapper and keeps list order in both
 * directions.
 */
package app.selection;

import kotlin.collections.CollectionsKt;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonGroupEntity;
import kotlin.comparisons.ComparisonsKt;
import app.mapping.EntityMapper2;
import app.catalog.model.BaseProduct;

import app.menu.model.Ingredient;

import app.selection2.SelectedAddonGroup;
import app.selection2.SelectedItem;
import app.selection2.SelectedSelectorGroup;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SelectedConstructorBase {
    public final BaseProduct constructorBase;
    /**
     * Add-on groups in chosen order; that order is kept by both mapper directions and counts in
     * equals.
     */
    public final ArrayList<SelectedAddonGroup> addonGroups;
    public final ArrayList<SelectedSelectorGroup> selectorGroups;

    public SelectedConstructorBase(BaseProduct constructorBase,
                                   ArrayList<SelectedAddonGroup> addonGroups,
                                   ArrayList<SelectedSelectorGroup> selectorGroups) {
        this.constructorBase = constructorBase;
        this.addonGroups = addonGroups;
        this.selectorGroups = selectorGroups;
    }

    // Orders all selected groups by their position in the base's group order; groups missing there go last.
    public final List<SelectedItem<?>> sortedItems() {
        // plus returns a new list with the add-on groups first and the selector groups after,
        // leaving both fields unchanged. Ties in the sort keep this order, because sortedWith is
        // stable.
        Iterable<SelectedItem<?>> items = CollectionsKt.plus((java.util.Collection) this.addonGroups, (Iterable) this.selectorGroups);
        // Example: groupSort [s1, a2] with add-ons a1 and a2 and selector s1 gives the keys
        // MAX_VALUE, 1 and 0, so the result is s1, a2, a1.
        return CollectionsKt.sortedWith(items, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                Integer order1;
                Integer order2;
                SelectedItem first = (SelectedItem) a;
                // indexOf scans groupSort linearly on every comparison. The -1 it returns for an
                // unknown id is replaced because, left as is, it would sort ahead of index 0.
                int idx = SelectedConstructorBase.this.constructorBase.groupSort.indexOf(first.getModifier().getId());
                if (idx == -1) {
                    idx = Integer.MAX_VALUE;
                }
                order1 = idx;
                SelectedItem second = (SelectedItem) b;
                int otherIdx = SelectedConstructorBase.this.constructorBase.groupSort.indexOf(second.getModifier().getId());
                if (otherIdx == -1) {
                    otherIdx = Integer.MAX_VALUE;
                }
                order2 = otherIdx;
                // compareValues compares the boxed keys instead of subtracting them, so a
                // MAX_VALUE key against a small index cannot overflow.
                return ComparisonsKt.compareValues(order1, order2);
            }
        });

    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SelectedConstructorBase))
            return false;
        SelectedConstructorBase selectedConstructorBase = (SelectedConstructorBase)other;
        // areEqual is null-safe; the lists are equal only when they hold equal elements in the
        // same order, so reordering the groups makes two selections unequal.
        return !Intrinsics.areEqual(this.constructorBase, selectedConstructorBase.constructorBase) ? false : (!Intrinsics.areEqual(this.addonGroups, selectedConstructorBase.addonGroups) ? false : (!Intrinsics.areEqual(this.selectorGroups, selectedConstructorBase.selectorGroups) ? false : true));
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the factor 31, consistent with equals; hashCode is
        // called on each field directly, so a null field throws NullPointerException.
        return (this.constructorBase.hashCode() * 31 + this.addonGroups.hashCode()) * 31 + this.selectorGroups.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedConstructorBaseViewModel(constructorBase=" + this.constructorBase + ", selectedAddonGroups=" + this.addonGroups + ", selectedSelectorGroups=" + this.selectorGroups + ')';
    }

    /**
     * Creates one sub-mapper per part in its constructor and reuses them for every call in both
     * directions.
     */
    public static final class SelectedConstructorMapper extends EntityMapper2<SelectedConstructorBase, menu.SelectedConstructorBase> {
        public final BaseProduct.BaseProductMapper constructorBaseMapper;

        public final SelectedAddonGroup.SelectedAddonGroupMapper addonGroupMapper;

        public final SelectedSelectorGroup.SelectedSelectorGroupMapper selectorGroupMapper;

        public SelectedConstructorMapper() {
            this.constructorBaseMapper = new BaseProduct.BaseProductMapper();
            this.addonGroupMapper = new SelectedAddonGroup.SelectedAddonGroupMapper();
            this.selectorGroupMapper = new SelectedSelectorGroup.SelectedSelectorGroupMapper();
        }

        @Override
        public menu.SelectedConstructorBase mapToEntity(SelectedConstructorBase constructor) {
            Ingredient ingredient = this.constructorBaseMapper.mapToEntity(constructor.constructorBase);
            ArrayList<SelectedAddonGroup> selectedAddons = constructor.addonGroups;
            // collectionSizeOrDefault gives the source list's size as the initial capacity, and
            // falls back to 10 only for a non-Collection Iterable.
            ArrayList<SelectedAddonGroupEntity> addons = new ArrayList<SelectedAddonGroupEntity>(CollectionsKt.collectionSizeOrDefault(selectedAddons, 10));
            for (SelectedAddonGroup it : selectedAddons)
                addons.add(this.addonGroupMapper.mapToEntity(it));
            ArrayList<SelectedSelectorGroup> selectedSelectors = constructor.selectorGroups;
            ArrayList<SelectedSelectorGroupEntity> selectorGroups = new ArrayList<SelectedSelectorGroupEntity>(CollectionsKt.collectionSizeOrDefault(selectedSelectors, 10));
            for (SelectedSelectorGroup group : selectedSelectors)
                selectorGroups.add(this.selectorGroupMapper.mapToEntity(group));
            // The entity gets fresh lists in the same element order as the model's fields.
            return new menu.SelectedConstructorBase(ingredient, addons, selectorGroups);
        }

        @Override
        public SelectedConstructorBase mapFromEntity(menu.SelectedConstructorBase constructor) {
            BaseProduct constructorBase = this.constructorBaseMapper.mapFromEntity(constructor.constructorBase);
            ArrayList<SelectedAddonGroupEntity> addons = constructor.addons;
            List<SelectedAddonGroup> addonGroups = new ArrayList<SelectedAddonGroup>(CollectionsKt.collectionSizeOrDefault(addons, 10));
            for (SelectedAddonGroupEntity it : addons)
                addonGroups.add(this.addonGroupMapper.mapFromEntity(it));
            // The model constructor takes ArrayList while the list above is typed as List, so it
            // is copied; the same is done for the selector groups below.
            ArrayList<SelectedAddonGroup> copiedAddonGroups = new ArrayList<>(addonGroups);
            ArrayList<SelectedSelectorGroupEntity> selectorEntities = constructor.selectorGroups;
            List<SelectedSelectorGroup> selectorGroups = new ArrayList<SelectedSelectorGroup>(CollectionsKt.collectionSizeOrDefault(selectorEntities, 10));
            for (SelectedSelectorGroupEntity group : selectorEntities)
                selectorGroups.add(this.selectorGroupMapper.mapFromEntity(group));
            ArrayList<SelectedSelectorGroup> copiedSelectorGroups = new ArrayList<>(selectorGroups);
            return new SelectedConstructorBase(constructorBase, copiedAddonGroups, copiedSelectorGroups);
        }
    }

}
