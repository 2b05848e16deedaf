/*
 * Kotlin function object that takes a Menu2.Labeled value, fails on null through a parameter
 * check, and returns its label(); a single shared instance is exposed.
 */
package app.menu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LabelSelector2 extends Lambda implements Function1 {
	public static final LabelSelector2 instance = new LabelSelector2(1);

	public LabelSelector2(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object objectIn) {
		Intrinsics.checkNotNullParameter((Menu2.Labeled)objectIn, "it");
		return ((Menu2.Labeled)objectIn).label();
	}
}
