/*
 * Holds a ShapeableImageView and a progress bar from one layout, and reports the image view's
 * parent, read at call time, as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

public final class ShapeProgressBinding implements ViewBinding
{
	@NotNull
	public final ShapeableImageView imageView;

	@NotNull
	public final ProgressBar progressBar;

	public ShapeProgressBinding(@NotNull ShapeableImageView imageView,
								@NotNull ProgressBar progressBar)
	{
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Null while the image view has no parent.
		return (View) imageView.getParent();
	}
}
