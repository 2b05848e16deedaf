/*
 * Holds a LinearLayout header, a nested IconBinding for its icon, and a text view. The icon is
 * reached through iconHolder.icon rather than a field of its own.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public final class LinearHeaderBinding implements ViewBinding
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
