/*
 * Holds the four views of a layout that combines a button, a ComposeView, a RecyclerView and a
 * text view. Each one is passed in already found and kept in a final field for the owner to
 * configure.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public final class ComposeRecyclerBinding implements ViewBinding
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final ComposeView composeView;

	@NotNull
	public final RecyclerView recyclerView;

	@NotNull
	public final TextView textView;

	public ComposeRecyclerBinding(@NotNull MaterialButton button,
								  @NotNull ComposeView composeView,
								  @NotNull RecyclerView recyclerView,
								  @NotNull TextView textView)
	{
		this.button = button;
		this.composeView = composeView;
		this.recyclerView = recyclerView;
		this.textView = textView;
	}
}
