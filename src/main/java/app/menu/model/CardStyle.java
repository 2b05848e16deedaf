package app.menu.model;

import A8.n_2;

import Xd.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * The entries list is built once from values(), so reordering the constants changes its order.
 */
public enum CardStyle
{
	PROMOTION,
	STANDARD,
	BORDERLESS,
	UNKNOWN;

	private static final a_2<CardStyle> entries=n_2.m(values());

	@NotNull
	public static a_2<CardStyle> getEntries()
	{
		return entries;
	}
}
