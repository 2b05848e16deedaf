/*
 * Holds a MaterialProgressButton, a text input field, its TextInputLayout and an image view from
 * one layout. getRoot returns the button's parent, so the root is whichever container holds the
 * button at call time.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import com.pelraro.feat.utils.view.MaterialProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

public final class ProgressInputBinding implements ViewBinding
{
	@NotNull
	public final MaterialProgressButton button;

	@NotNull
	public final TextInputEditText editText;

	@NotNull
	public final ImageView imageView;

	@NotNull
	public final TextInputLayout inputLayout;

	public ProgressInputBinding(@NotNull MaterialProgressButton button,
								@NotNull TextInputEditText editText,
								@NotNull ImageView imageView,
								@NotNull TextInputLayout inputLayout)
	{
		this.button = button;
		this.editText = editText;
		this.imageView = imageView;
		this.inputLayout = inputLayout;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Gives null if the button has not yet been attached to a parent.
		return (View) button.getParent();
	}
}
