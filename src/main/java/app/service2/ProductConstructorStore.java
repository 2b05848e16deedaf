/*
 * Keeps a product being configured and the current modifier choices for it, each in its own
 * property holder. update stores the product, picks the ingredient whose id equals the product's
 * uuid (or else the first ingredient), and calls setSettings. setSettings rebuilds the selection
 * with empty addon groups and with each selector group preloaded with its default modifiers.
 * subscribe then changes that stored selection one modifier at a time, looked up by group id, and
 * getStorage prices it into a ConstructorProduct. getSettings, getSelection and the methods built
 * on them read what update and setSettings stored.
 */
package app.service2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SelectorModifierEntity;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.menu.model.Ingredient;
import app.menu.model.SimpleProduct;
import app.settings.SettingsStore;
import delegates.PropertyHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import menu.ConstructorProduct;
import menu.SelectedConstructorBase;
import selectionentities.SelectedAddonGroupEntity;
import selectionentities.SelectedAddonModifierEntity;
import app.group.callback.GroupCallback;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedSelectorModifierEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ProductConstructorStore implements SettingsStore {
    /**
     * Holds the product passed to update and is read through properties[0].
     */
    public final PropertyHolder constructorHolder = new PropertyHolder(5);
    /**
     * Holds the SelectedConstructorBase built by setSettings and is read through properties[1].
     */
    public final PropertyHolder selectionHolder = new PropertyHolder(5);
    // Property references for the two delegated values
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProductConstructorStore.class, "constructor", "getConstructor()Lcom/pelraro/domain/nomenclature/entity/ConstructorEntity;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProductConstructorStore.class, "selectedConstructorBase", "getSelectedConstructorBase()Lcom/pelraro/domain/common/entity/product/SelectedConstructorBaseEntity;", 0))};

    @Override
    public final SimpleProduct getSettings() {
        KProperty<Object> kProperty = properties[0];
        return (SimpleProduct) this.constructorHolder.getValue(this, kProperty);
    }

    /**
     * Replaces the whole selection, so any choices made earlier through subscribe are thrown away.
     */
    @Override
    public final void setSettings(Ingredient ingredient) {
        Intrinsics.checkNotNullParameter(ingredient, "base");
        Iterable iterable = (Iterable) ingredient.options;
        // Sizes the list to the source's size when the source is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AddonGroupEntity addonGroupEntity = (AddonGroupEntity) it.next();
            Intrinsics.checkNotNullParameter(addonGroupEntity, "addonModifierEntity");
            // Every addon group starts with no chosen modifiers.
            arrayList.add(new SelectedAddonGroupEntity(EmptyList.INSTANCE, addonGroupEntity));
        }
        Iterable iterable2 = (Iterable) ingredient.modifierGroups;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            SelectorGroupEntity selectorGroupEntity = (SelectorGroupEntity) it2.next();
            Intrinsics.checkNotNullParameter(selectorGroupEntity, "selectorGroupEntity");
            Iterable modifiers = (Iterable) selectorGroupEntity.modifiers;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : modifiers) {
                // Only modifiers flagged byDefault are preselected.
                if (((SelectorModifierEntity) obj).byDefault) {
                    arrayList3.add(obj);
                }
            }
            // Preselected modifiers, capped at the group's maximum
            List mutableList2 = CollectionsKt.toMutableList(arrayList3);
            int size = mutableList2.size();
            int i = selectorGroupEntity.maxCount;
            // Example: three default modifiers with maxCount 2 keep the first two in list order,
            // and maxCount 0 keeps none.
            if (size > i) {
                mutableList2 = mutableList2.subList(0, i);
            }
            Iterable iterable3 = (Iterable) mutableList2;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it3 = iterable3.iterator();
            while (it3.hasNext()) {
                arrayList4.add(new SelectedSelectorModifierEntity((SelectorModifierEntity) it3.next()));
            }
            // Each selector group is paired with its own preselected list.
            arrayList2.add(new SelectedSelectorGroupEntity(selectorGroupEntity, arrayList4));
        }
        // The new selection keeps the ingredient as its base, next to the addon and selector group
        // lists.
        SelectedConstructorBase selectedConstructorBase = new SelectedConstructorBase(ingredient, arrayList, arrayList2);
        KProperty<Object> kProperty = properties[1];
        PropertyHolder propertyHolder = this.selectionHolder;
        propertyHolder.getClass();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Stores the selection in the holder's value, which getSelection later returns through the
        // same property.
        propertyHolder.value = selectedConstructorBase;
    }

    /**
     * Returns the same selection object that subscribe changes, so its edits show through here.
     */
    @Override
    public final SelectedConstructorBase getRemoteConfig() {
        return getSelection();
    }

    @Override
    public final ConstructorProduct getStorage() {
        // The selection total is used for both price arguments, with a count of 1, and the
        // selection is read again for the last argument.
        double dTotalPrice = getSelection().totalPrice();
        KProperty<Object> kProperty = properties[0];
        SimpleProduct simpleProduct = (SimpleProduct) this.constructorHolder.getValue(this, kProperty);
        return new ConstructorProduct(dTotalPrice, dTotalPrice, 1, simpleProduct, getSelection());
    }

    /**
     * Applies one modifier change to the group whose id equals groupId. The runtime type of the
     * update decides between addon and selector handling, and an update of any other type does
     * nothing.
     */
    @Override
    public final void subscribe(String str, GroupCallback modifierUpdate) {
        Intrinsics.checkNotNullParameter(str, "groupId");
        if (modifierUpdate instanceof SelectedAddonModifierEntity) {
            Iterator it = getSelection().addons.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // A groupId that matches no addon group throws here; the update is not
                    // silently dropped.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SelectedAddonGroupEntity) next).modifierGroup.id, str)) {
                    SelectedAddonGroupEntity addonGroupItem = (SelectedAddonGroupEntity) next;
                    SelectedAddonModifierEntity addonQuantityUpdate = (SelectedAddonModifierEntity) modifierUpdate;
                    // Hands the new quantity and modifier to the matched addon group's own update
                    // method.
                    addonGroupItem.update(addonQuantityUpdate.quantity, addonQuantityUpdate.modifier);
                    return;
                }
            }
        } else if (modifierUpdate instanceof SelectedSelectorModifierEntity) {
            Iterator it2 = getSelection().selectorGroups.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // A groupId that matches no selector group throws, just as in the addon
                    // branch.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next2 = it2.next();
                if (Intrinsics.areEqual(((SelectedSelectorGroupEntity) next2).modifierGroup.id, str)) {
                    SelectedSelectorGroupEntity selectorGroupItem = (SelectedSelectorGroupEntity) next2;
                    SelectorModifierEntity selectorModifierEntity = ((SelectedSelectorModifierEntity) modifierUpdate).modifier;
                    Intrinsics.checkNotNullParameter(selectorModifierEntity, "modifier");
                    // The cast needs selectedModifiers to be an ArrayList. The list is changed in
                    // place, so the stored selection updates without being reassigned.
                    ArrayList arrayList = (ArrayList) selectorGroupItem.selectedModifiers;
                    Iterable iterable = arrayList;
                    boolean z = iterable instanceof Collection;
                    // An already selected modifier is removed; otherwise it is added
                    if (!z || !arrayList.isEmpty()) {
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            if (Intrinsics.areEqual(((SelectedSelectorModifierEntity) it3.next()).modifier.id, selectorModifierEntity.id)) {
                                // Removes the matching entries through SelectedModifierMatch and
                                // returns without adding, so choosing a modifier that is already
                                // selected turns it off.
                                CollectionsKt.removeAll(arrayList, new SelectedModifierMatch(selectorModifierEntity));
                                return;
                            }
                        }
                    }
                    // In a single-select group the entry at index 0 is removed first, so choosing
                    // B when the list holds [A] leaves [B].
                    if (selectorGroupItem.isSingleSelect()) {
                        Intrinsics.checkNotNullParameter(arrayList, "<this>");
                        if (!arrayList.isEmpty()) {
                            arrayList.remove(0);
                        }
                    }
                    // The new choice is appended to the end of the list.
                    arrayList.add(new SelectedSelectorModifierEntity(selectorModifierEntity));
                    return;
                }
            }
        }
    }

    /**
     * Stores the product first and then rebuilds the selection from one of its ingredients, so
     * each call resets earlier modifier choices.
     */
    @Override
    public final void update(SimpleProduct simpleProduct) {
        Object obj;
        KProperty<Object> kProperty = properties[0];
        PropertyHolder propertyHolder = this.constructorHolder;
        propertyHolder.getClass();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        propertyHolder.value = simpleProduct;
        Iterator it = ((Iterable) simpleProduct.items).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                // The first ingredient whose id equals the product's uuid ends the search.
                if (Intrinsics.areEqual(((Ingredient) obj).id, simpleProduct.uuid)) {
                    break;
                }
            }
        }
        Ingredient ingredient = (Ingredient) obj;
        if (ingredient == null) {
            // Falls back to the first ingredient; CollectionsKt.first throws
            // NoSuchElementException when items is empty.
            ingredient = (Ingredient) CollectionsKt.first(simpleProduct.items);
        }
        setSettings(ingredient);
    }

    /**
     * The one read path for the stored selection, shared by getRemoteConfig, getStorage and
     * subscribe.
     */
    public final SelectedConstructorBase getSelection() {
        KProperty<Object> kProperty = properties[1];
        return (SelectedConstructorBase) this.selectionHolder.getValue(this, kProperty);
    }
}
