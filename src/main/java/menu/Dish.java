/*
 * Holds a dish's base option together with its current addon, selector and switch selections, and
 * computes the dish price from them. DishFactory builds the starting state for a BaseOption: every
 * addon group starts empty, each selector group gets its default modifiers clamped into its
 * minimum and maximum count, and each switch group gets its default modifier or else its first
 * one. haveSameSelections compares two selection lists by modifier id and then by each choice's
 * own isSameAs, and is what DishProduct uses to decide whether two dishes match.
 */
package menu;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import selectionentities.SelectedSelectorModifierEntity;
import selectionentities.SelectedSwitchModifierEntity;
import selectionentities.SelectedSwitchGroupEntity;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SwitchGroupEntity;
import app.menu.entity.SwitchModifierEntity;
import app.menu.entity.SelectorModifierEntity;
import app.menu.entity.AddonGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import app.menu.model.BaseOption;
import app.menu.selection.Choice;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Dish {

    public final BaseOption dishBase;

    public final ArrayList<SelectedAddonGroupEntity> addons;

    public final ArrayList<SelectedSelectorGroupEntity> selectorGroups;

    public final ArrayList<SelectedSwitchGroupEntity> switches;

    public Dish(BaseOption dishBase, ArrayList<SelectedAddonGroupEntity> addons, ArrayList<SelectedSelectorGroupEntity> selectorGroups, ArrayList<SelectedSwitchGroupEntity> switches) {

        Intrinsics.checkNotNullParameter(dishBase, "dishBase");

        this.dishBase = dishBase;
        // Each list is copied into a new ArrayList, so later adds or removals on the caller's list
        // do not change this dish; the elements themselves are shared.
        this.addons = new ArrayList<SelectedAddonGroupEntity>(addons);
        this.selectorGroups = new ArrayList<SelectedSelectorGroupEntity>(selectorGroups);
        this.switches = new ArrayList<SelectedSwitchGroupEntity>(switches);
    }

    // True when both lists select the same modifiers and each pair of matching choices is the same
    public static boolean haveSameSelections(ArrayList selections, ArrayList others) {
        // Lists of different sizes can never hold the same selections, so this avoids the id work.
        if (selections.size() != others.size()) {
            return false;
        }
        // collectionSizeOrDefault returns the list size here, so the id list is allocated at its
        // final size.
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
        // Only checks that every id in others also appears among these ids; with equal sizes and
        // unique ids this makes the two id sets equal.
        if (!ids.containsAll(otherIds)) {
            return false;
        }
        // For each choice the first other with the same modifier id is compared with isSameAs, and
        // one mismatch returns false at once.
        outer:
        for (Choice choice : (ArrayList<Choice>) selections) {
            for (Choice other : (ArrayList<Choice>) others) {
                if (Intrinsics.areEqual(other.getModifier().getId(), choice.getModifier().getId())) {
                    if (!choice.isSameAs(other)) {
                        return false;
                    }
                    continue outer;
                }
            }
            // Thrown when a choice's id has no match in others, e.g. ids [a, b] against [a, a]
            // pass the size and containsAll checks, then fail here for b instead of returning
            // false.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return true;
    }

    public final double totalPrice() {
        // All three lists are joined and each element is read as a Choice, so every selection
        // group contributes its price the same way.
        ArrayList choices = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(this.addons, this.selectorGroups), this.switches);
        double basePrice = this.dishBase.price;
        double sum = 0.0;
        for (Choice choice : (ArrayList<Choice>) choices) {
            sum += choice.getPrice();
        }
        // Example: base price 5.0 with choice prices 1.5 and 0.5 gives 7.0.
        return basePrice + sum;
    }

    public static final class DishFactory {

        public static Dish create(BaseOption dishBase) {

            Intrinsics.checkNotNullParameter(dishBase, "dishBase");

            // Each addon group starts with an empty selection, so addons add nothing to the
            // starting price.
            Iterable<AddonGroupEntity> options = (Iterable) dishBase.options;
            ArrayList addons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (AddonGroupEntity addonEntity : options) {
                Intrinsics.checkNotNullParameter(addonEntity, "addonModifierEntity");
                EmptyList emptyList = EmptyList.INSTANCE;
                addons.add(new SelectedAddonGroupEntity(emptyList, addonEntity));
            }

            Iterable<SelectorGroupEntity> modifierGroups = (Iterable) dishBase.modifierGroups;
            ArrayList selectorGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierGroups, 10));
            for (SelectorGroupEntity groupEntity : modifierGroups) {
                Intrinsics.checkNotNullParameter(groupEntity, "selectorGroupEntity");
                Iterable<SelectorModifierEntity> modifiers = (Iterable) groupEntity.modifiers;
                ArrayList defaults = new ArrayList<>();
                for (Object modifier : modifiers) {
                    // Only modifiers flagged byDefault start selected, in their group order.
                    if (((SelectorModifierEntity) modifier).byDefault) {
                        defaults.add(modifier);
                    }
                }
                // A mutable copy is needed because the too-few branch appends to it through
                // defaultModifiers.
                ArrayList defaultList = (ArrayList) CollectionsKt.toMutableList(defaults);
                List defaultModifiers = defaultList;
                int max = groupEntity.maxCount;
                // Example: three defaults with maxCount 2 keep the first two; subList returns a
                // view of defaultList rather than a copy.
                if (defaultList.size() > max) {
                    // Too many defaults: keep only the first allowed ones
                    defaultModifiers = defaultList.subList(0, max);
                } else {
                    int min = groupEntity.minCount;
                    // Example: minCount 2 with one default adds the first modifier that is not a
                    // default, giving two selections.
                    if (defaultList.size() < min) {
                        // Too few defaults: fill up with the first modifiers not yet selected
                        Iterable<SelectorModifierEntity> allModifiers = (Iterable) groupEntity.modifiers;
                        ArrayList missingModifiers = new ArrayList<>();
                        for (Object modifier : allModifiers) {
                            if (!defaultList.contains((SelectorModifierEntity) modifier)) {
                                missingModifiers.add(modifier);
                            }
                        }
                        // subList throws IndexOutOfBoundsException when the group has fewer
                        // non-default modifiers than are needed, so each group must hold at least
                        // minCount modifiers.
                        CollectionsKt.addAll(defaultModifiers, (Iterable) missingModifiers.subList(0, min - defaultList.size()));
                    }
                }
                Iterable selected = (Iterable) defaultModifiers;
                ArrayList selectorModifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                // Only the chosen modifiers become SelectedSelectorModifierEntity entries for the group.
                for (SelectorModifierEntity modifier : (Iterable<SelectorModifierEntity>) selected) {
                    selectorModifiers.add(new SelectedSelectorModifierEntity(modifier));
                }
                selectorGroups.add(new SelectedSelectorGroupEntity(groupEntity, selectorModifiers));
            }

            Iterable<SwitchGroupEntity> ingredients = (Iterable) dishBase.ingredients;
            ArrayList switches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
            for (SwitchGroupEntity switchEntity : ingredients) {
                Intrinsics.checkNotNullParameter(switchEntity, "switchModifierEntity");
                // Linear search for the modifier whose id equals defaultModifierId, leaving found
                // null when none matches.
                Iterator iterator = ((Iterable) switchEntity.modifiers).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((SwitchModifierEntity) found).id, switchEntity.defaultModifierId));
                SwitchModifierEntity defaultModifier = (SwitchModifierEntity) found;
                if (defaultModifier == null) {
                    // Fallback when the default id matches nothing; first throws
                    // NoSuchElementException if the group has no modifiers at all.
                    defaultModifier = CollectionsKt.first(switchEntity.modifiers);
                }
                SelectedSwitchModifierEntity switchModifier = new SelectedSwitchModifierEntity(defaultModifier);
                switches.add(new SelectedSwitchGroupEntity(switchEntity, switchModifier));
            }

            // The constructor copies these lists again, so the factory's lists are not shared with
            // the dish.
            return new Dish(dishBase, addons, selectorGroups, switches);
        }
    }
}
