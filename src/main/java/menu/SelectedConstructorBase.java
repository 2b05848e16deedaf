/*
 * Holds the base ingredient a user picked for a constructor product together with its addon and
 * selector selections, and totals their price. haveSameSelections compares two selection lists by
 * modifier id and then by each choice's own isSameAs, and is what ConstructorProduct.isSameAs
 * uses.
 */
package menu;

import kotlin.collections.CollectionsKt;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import app.menu.model.Ingredient;
import app.menu.selection.Choice;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SelectedConstructorBase {

    public final Ingredient constructorBase;

    public ArrayList<SelectedAddonGroupEntity> addons;

    public ArrayList<SelectedSelectorGroupEntity> selectorGroups;

    public SelectedConstructorBase(Ingredient constructorBase, ArrayList<SelectedAddonGroupEntity> addons, ArrayList<SelectedSelectorGroupEntity> selectorGroups) {

        Intrinsics.checkNotNullParameter(constructorBase, "constructorBase");

        this.constructorBase = constructorBase;
        // Both lists are copied, so the caller's later adds or removals do not reach this object;
        // the fields can still be replaced since they are not final.
        this.addons = new ArrayList<SelectedAddonGroupEntity>(addons);
        this.selectorGroups = new ArrayList<SelectedSelectorGroupEntity>(selectorGroups);
    }

    // True when both lists select the same modifiers and each pair of matching choices is the same
    public static boolean haveSameSelections(ArrayList selections, ArrayList others) {
        // Equal sizes are required first, which also makes the one-way containsAll below enough
        // when ids are unique.
        if (selections.size() != others.size()) {
            return false;
        }
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selections, 10));
        Iterator iterator = selections.iterator();
        while (iterator.hasNext()) {
            ids.add(((Choice) iterator.next()).getModifier().getId());
        }
        ArrayList otherIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
        Iterator otherIterator = others.iterator();
        while (otherIterator.hasNext()) {
            otherIds.add(((Choice) otherIterator.next()).getModifier().getId());
        }
        // Example: ids [a, b] against [b, a] pass, since order does not matter here.
        if (!ids.containsAll(otherIds)) {
            return false;
        }
        outer:
        for (Choice choice : (ArrayList<Choice>) selections) {
            for (Choice other : (ArrayList<Choice>) others) {
                // The first other with the same modifier id decides; a failed isSameAs returns
                // false without looking further.
                if (Intrinsics.areEqual(other.getModifier().getId(), choice.getModifier().getId())) {
                    if (!choice.isSameAs(other)) {
                        return false;
                    }
                    continue outer;
                }
            }
            // Reached when ids repeat so that a choice finds no partner, e.g. [a, b] against [a,
            // a]; the call then throws instead of returning false.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return true;
    }

    public final double totalPrice() {
        // Addon and selector groups are joined and read as Choice, so each adds its own price.
        ArrayList choices = (ArrayList) CollectionsKt.plus(this.addons, this.selectorGroups);
        double basePrice = this.constructorBase.price;
        double sum = 0.0;
        for (Choice choice : (ArrayList<Choice>) choices) {
            sum += choice.getPrice();
        }
        // Example: base 4.0 with selections priced 1.0 and 2.0 gives 7.0.
        return basePrice + sum;
    }
}
