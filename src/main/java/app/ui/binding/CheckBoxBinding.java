package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.CheckBox;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single checkbox, final and set once.
 */
public final class CheckBoxBinding implements ViewBinding
{
	@NotNull
	public final CheckBox checkBox;

	public CheckBoxBinding(@NotNull CheckBox checkBox)
	{
		this.checkBox = checkBox;
	}

	/** The item layout is the checkbox itself (the conditions adapter binds its item view as one). */
	@NotNull
	@Override
	public android.view.View getRoot()
	{
		return checkBox;
	}
}
