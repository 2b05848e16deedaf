/*
 * Common product contract: a non-null id and a stop-list hiding check.
 */
package app.menu.model;

import app.menu.filter.ModifierFilter;

import org.jetbrains.annotations.NotNull;

public interface Orderable
{
	@NotNull
	String getId();

	boolean isHiddenBy(@NotNull ModifierFilter stopList);
}
