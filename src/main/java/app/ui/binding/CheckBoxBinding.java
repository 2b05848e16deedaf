package app.ui.binding;

import android.widget.CheckBox;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single checkbox, final and set once.
 */
public final class CheckBoxBinding implements a_2
{
	@NotNull
	public final CheckBox checkBox;

	public CheckBoxBinding(@NotNull CheckBox checkBox)
	{
		this.checkBox = checkBox;
	}
}
