/*
 * Holds a LinearLayout row with a radio button, a text view and a subtext view, and uses the row
 * itself as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import org.jetbrains.annotations.NotNull;

public final class RadioBinding implements ViewBinding
{
	@NotNull
	public final LinearLayout layout;

	@NotNull
	public final AppCompatRadioButton radioButton;

	@NotNull
	public final TextView textView;

	@NotNull
	public final TextView subtextView;

	public RadioBinding(@NotNull LinearLayout layout,
						@NotNull AppCompatRadioButton radioButton,
						@NotNull TextView textView,
						@NotNull TextView subtextView)
	{
		this.layout = layout;
		this.radioButton = radioButton;
		this.textView = textView;
		this.subtextView = subtextView;
	}

	@Override
	@NotNull
	public LinearLayout getRoot()
	{
		// Returns the stored layout with its narrower LinearLayout type, so callers need no cast.
		return layout;
	}
}
