/*
 * Holds a button and a text view from one layout, and uses the button's parent, read at call time,
 * as the binding root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public final class ButtonTextBinding implements ViewBinding
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final TextView textView;

	public ButtonTextBinding(@NotNull MaterialButton button,
							 @NotNull TextView textView)
	{
		this.button = button;
		this.textView = textView;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		return (View) button.getParent();
	}
}
