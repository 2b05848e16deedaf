package app.ui.binding;

import g2.a_2;

/**
 * Carries no view references; the constructor stores nothing.
 */
public final class StubBinding implements a_2
{
	public StubBinding()
	{

	}
}
