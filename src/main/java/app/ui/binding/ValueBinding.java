/*
 * Binds a single text view that is also the root, returned with its narrower TextView type.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class ValueBinding implements ViewBinding
{
	@NotNull
	public final TextView text;

	public ValueBinding(@NotNull TextView text)
	{
		this.text = text;
	}

	@NotNull
	@Override
	public TextView getRoot()
	{
		return text;
	}
}
