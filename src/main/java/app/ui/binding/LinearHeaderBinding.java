package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a layout, a nested icon binding and a text view. All three are final.
 */
public final class LinearHeaderBinding implements a_2
{
	@NotNull
	public final LinearLayout layout;

	@NotNull
	public final IconBinding iconHolder;

	@NotNull
	public final AppCompatTextView textView;

	public LinearHeaderBinding(@NotNull LinearLayout layout,
							   @NotNull IconBinding iconHolder,
							   @NotNull AppCompatTextView textView)
	{
		this.layout = layout;
		this.iconHolder = iconHolder;
		this.textView = textView;
	}
}
