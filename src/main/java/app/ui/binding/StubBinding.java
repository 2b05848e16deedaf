package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references; the constructor stores nothing.
 */
public final class StubBinding implements ViewBinding
{
	public StubBinding()
	{

	}
}
