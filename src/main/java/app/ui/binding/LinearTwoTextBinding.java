/*
 * Holds a LinearLayout and two text views, first and second, each passed in by the caller and kept
 * in a final field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class LinearTwoTextBinding implements ViewBinding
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
