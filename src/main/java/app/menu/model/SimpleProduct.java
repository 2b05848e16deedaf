/*
 * Models a product assembled from a list of Ingredient items, with display fields such as title,
 * description, image and card style. As an Orderable it exposes its id and uses a stop list to
 * decide whether it is hidden.
 */
package app.menu.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.menu.filter.ModifierFilter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SimpleProduct implements Orderable
{
	public final String title;

	/**
	 * Non-final, so the item list can be replaced after construction, and the constructor does not
	 * check it for null.
	 */
	public List<Ingredient> items;

	public final String categoryId;

	public final String uuid;

	public final String description;

	public final String id;

	public final String imageUrl;

	public final String name;

	public final CardStyle style;

	public SimpleProduct(@NotNull String baseTitle,
						 ArrayList<Ingredient> items,
						 @NotNull String categoryId,
						 String uuid,
						 @NotNull String description,
						 @NotNull String id,
						 String imageUrl,
						 @NotNull String name,
						 CardStyle style)
	{
		Intrinsics.checkNotNullParameter(baseTitle, "baseTitle");
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		this.title = baseTitle;
		this.items = items;
		this.categoryId = categoryId;
		this.uuid = uuid;
		this.description = description;
		this.id = id;
		this.imageUrl = imageUrl;
		this.name = name;
		this.style = style;
	}

	@NotNull
	@Override
	public String getId()
	{
		return this.id;
	}

	// True when the product has no ingredients or all of them are stopped.
	@Override
	public boolean isHiddenBy(@NotNull ModifierFilter stopList)
	{
		Intrinsics.checkNotNullParameter(stopList, "stopList");
		Iterable<Ingredient> allItems = this.items;
		// Gathers the ingredient ids, presizing the list to the item count, or to 10 if the items
		// are not a Collection.
		Collection itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
		for (Ingredient it : allItems) {
			Ingredient ingredient = it;
			String string = ingredient.id;
			itemIds.add(string);
		}
		List<String> ingredients = (List) itemIds;
		// The ingredient ids are looked up in the stop list's bases list. Items [X, Y] with bases
		// [Y, X, Z] give true, and having no items at all also gives true.
		return ingredients.isEmpty() || stopList.bases.containsAll(ingredients);
	}
}
