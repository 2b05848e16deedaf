/*
 * Enumerates the card styles a product can use and caches them once as a Kotlin EnumEntries list
 * built from values().
 */
package app.menu.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardStyle
{
	PROMOTION,
	STANDARD,
	BORDERLESS,
	UNKNOWN;

	private static final EnumEntries<CardStyle> entries=EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<CardStyle> getEntries()
	{
		return entries;
	}
}
