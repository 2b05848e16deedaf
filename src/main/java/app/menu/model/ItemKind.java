package app.menu.model;

import A8.n_2;

import Xd.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Entries follow the declaration order. Reordering the constants reorders the list.
 */
public enum ItemKind
{
	DISH,
	COMBO,
	CONSTRUCTOR,
	COMPLECTATION;

	private static final a_2<ItemKind> entries=n_2.m(values());

	@NotNull
	public static a_2<ItemKind> getEntries()
	{
		return entries;
	}
}
