/*
 * Holds two text views and reports their shared container as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class PairTextBinding implements ViewBinding
{
	@NotNull
	public final TextView first;

	@NotNull
	public final TextView second;

	public PairTextBinding(@NotNull TextView first,
						   @NotNull TextView second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// The root is first's parent, read at call time, so it is null until first is attached.
		return (View) first.getParent();
	}
}
