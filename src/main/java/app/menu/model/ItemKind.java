/*
 * Enumerates the kinds of menu item and caches them once as a Kotlin EnumEntries list built from
 * values().
 */
package app.menu.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemKind
{
	DISH,
	COMBO,
	CONSTRUCTOR,
	COMPLECTATION;

	private static final EnumEntries<ItemKind> entries=EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<ItemKind> getEntries()
	{
		return entries;
	}
}
