package app.menu;

import callbacks.CallbackAction;

import util.collections.FunctionBase;
import util.collections.NullChecks;

/**
 * One-argument function that returns label(). Input that is not a Menu2.Labeled throws
 * ClassCastException.
 */
public final class LabelSelector2 extends FunctionBase implements CallbackAction {
	public static final LabelSelector2 instance = new LabelSelector2(1);

	public LabelSelector2(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object objectIn) {
		NullChecks.checkNotNull((Menu2.Labeled)objectIn, "it");
		return ((Menu2.Labeled)objectIn).label();
	}
}
