/*
 * Binds a layout made of one text view, which is both the only field and the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TextBinding implements ViewBinding
{
	@NotNull
	public final TextView text;

	public TextBinding(@NotNull TextView text)
	{
		this.text = text;
	}

	@NotNull
	@Override
	public View getRoot()
	{
		return text;
	}
}
