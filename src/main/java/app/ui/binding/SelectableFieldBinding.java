package app.ui.binding;

import com.pelraro.feat.utils.view.SelectableTextField;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one selectable text field, final and set once.
 */
public final class SelectableFieldBinding implements a_2
{
	@NotNull
	public final SelectableTextField field;

	public SelectableFieldBinding(@NotNull SelectableTextField field)
	{
		this.field = field;
	}
}
