/*
 * Holds a button and an image view from one layout, and exposes their shared parent as the binding
 * root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

public final class ButtonImageBinding implements ViewBinding
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final ShapeableImageView image;

	public ButtonImageBinding(@NotNull MaterialButton button,
							  @NotNull ShapeableImageView image)
	{
		this.button = button;
		this.image = image;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// The root is read from the button's parent on each call, so it is null until the button
		// is attached.
		return (View) button.getParent();
	}
}
