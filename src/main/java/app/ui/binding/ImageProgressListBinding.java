/*
 * Holds an image view, a progress bar and a RecyclerView from one layout. The owner can reach the
 * loading indicator and the list through a single object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ImageProgressListBinding implements ViewBinding
{
	@NotNull
	public final ImageView imageView;

	@NotNull
	public final ProgressBar progressBar;

	@NotNull
	public final RecyclerView recyclerView;

	public ImageProgressListBinding(@NotNull ImageView imageView,
									@NotNull ProgressBar progressBar,
									@NotNull RecyclerView recyclerView)
	{
		this.imageView = imageView;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
