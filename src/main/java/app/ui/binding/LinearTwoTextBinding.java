package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a linear layout and two text views. All three are final and set once.
 */
public final class LinearTwoTextBinding implements a_2
{
	@NotNull
	public final LinearLayout layout;

	@NotNull
	public final TextView first;

	@NotNull
	public final TextView second;

	public LinearTwoTextBinding(@NotNull LinearLayout layout,
								@NotNull TextView first,
								@NotNull TextView second)
	{
		this.layout = layout;
		this.first = first;
		this.second = second;
	}
}
