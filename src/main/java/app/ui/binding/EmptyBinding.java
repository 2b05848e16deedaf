package app.ui.binding;

import g2.a_2;

/**
 * Carries no view references; the constructor stores nothing.
 */
public final class EmptyBinding implements a_2
{
	public EmptyBinding()
	{

	}
}
