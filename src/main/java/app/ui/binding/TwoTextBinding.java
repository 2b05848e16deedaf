/*
 * Holds two text views and takes firstText's parent, read at each call, as the root. The result is
 * null until firstText is attached.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TwoTextBinding implements ViewBinding
{
	@NotNull
	public final TextView firstText;

	@NotNull
	public final TextView secondText;

	public TwoTextBinding(@NotNull TextView firstText,
						  @NotNull TextView secondText)
	{
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		return (View) firstText.getParent();
	}
}
