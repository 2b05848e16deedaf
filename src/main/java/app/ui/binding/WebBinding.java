/*
 * Holds an image view, a progress bar, a text view and a WebView from one layout, and takes the
 * image view's parent as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class WebBinding implements ViewBinding
{
	@NotNull
	public final ImageView imageView;

	@NotNull
	public final ProgressBar progressBar;

	@NotNull
	public final TextView textView;

	@NotNull
	public final WebView webView;

	public WebBinding(@NotNull ImageView imageView,
					  @NotNull ProgressBar progressBar,
					  @NotNull TextView textView,
					  @NotNull WebView webView)
	{
		this.imageView = imageView;
		this.progressBar = progressBar;
		this.textView = textView;
		this.webView = webView;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Read from imageView on each call rather than stored. It follows wherever that view is
		// attached and is null before it has a parent.
		return (View) imageView.getParent();
	}
}
