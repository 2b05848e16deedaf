/*
 * Binds a layout whose root is the RecyclerView itself.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ListBinding implements ViewBinding
{
	@NotNull
	public final RecyclerView recyclerView;

	public ListBinding(@NotNull RecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
	}

	@Override
	@NotNull
	public RecyclerView getRoot()
	{
		// Narrows the return type to RecyclerView, so callers need no cast.
		return recyclerView;
	}
}
