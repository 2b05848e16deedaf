/*
 * Holds a button, a progress bar and a StoriesView from one layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.pelraro.feat.utils.view.StoriesView;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public final class StoriesBinding implements ViewBinding
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final ProgressBar progressBar;

	@NotNull
	public final StoriesView storiesView;

	public StoriesBinding(@NotNull MaterialButton button,
						  @NotNull ProgressBar progressBar,
						  @NotNull StoriesView storiesView)
	{
		this.button = button;
		this.progressBar = progressBar;
		this.storiesView = storiesView;
	}

	@NotNull
	@Override
	public View getRoot()
	{
		// The root comes from storiesView's parent rather than the button's, and is read on each
		// call, so it is null before that view is attached.
		return (View) storiesView.getParent();
	}
}
