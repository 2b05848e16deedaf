package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single list view, final and set once.
 */
public final class ListBinding implements a_2
{
	@NotNull
	public final RecyclerView recyclerView;

	public ListBinding(@NotNull RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
	}
}
