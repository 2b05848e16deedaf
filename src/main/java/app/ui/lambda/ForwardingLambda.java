/*
 * One class backs eleven one-argument callbacks. The index fixed at construction chooses the
 * branch that invoke runs, and captured holds the single value that branch closes over, cast to
 * the type that branch expects. Case 0 builds a RestorableStateHolder from restored saved state;
 * the other cases read from or forward to their captured object. If captured has the wrong type
 * for the chosen index, the failure is a ClassCastException inside invoke, not at construction.
 */
package app.ui.lambda;

import kotlin.collections.ArrayDeque;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import F.d0_2;

import androidx.activity.OnBackPressedDispatcher;

import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/** Single-argument lambdas (callbacks and delegating wrappers), dispatched by caseIndex. */
public final class ForwardingLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 9 pick the matching case. Every other value, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Object captured;

    public ForwardingLambda(final int index, final Object captured) {
        super(1);
        this.caseIndex = index;
        this.captured = captured;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (caseIndex) {
            case 0 -> {
                final Map<String, ? extends List<?>> restored = (Map<String, ? extends List<?>>) arg;
                // The restored map becomes the saved state the new holder starts from. captured
                // becomes the parent that its can-be-saved check consults.
                return new RestorableStateHolder((T.i_2) captured, restored);
            }
            case 1 -> {
                final List list = (List) arg;
                final w0.u_2 result = ((d0_2) captured).a.e;
                // The value is added only when it is present, and the result reports whether the
                // list grew. A null leaves the list untouched and returns false.
                if (result != null) {
                    list.add(result);
                    return true;
                }
                return false;
            }
            case 2 -> {
                final var source = (Function0) captured;
                final long position = ((a0.c_2) source.invoke()).a;
                // Re-wraps the packed long from the supplier's current value in a new a0.c_2
                // instance.
                return new a0.c_2(position);
            }
            case 3 -> {
                final Te.f_2 name = (Te.f_2) arg;
                return He.i_2.v((He.i_2) captured, name);
            }
            case 4 -> {
                final long contentSize = ((K0.j_2) arg).a;
                final K0.j_2 size = new K0.j_2(contentSize);
                final N0.D_2 state = (N0.D_2) captured;
                // The new size is stored before n() is called, so n runs after the state holds it.
                state.setPopupContentSize_fhxjrPA(size);
                state.n();
                return Unit.INSTANCE;
            }
            case 5 -> {
                final OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) captured;
                if (dispatcher.d == null) {
                    ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = dispatcher.c;
                    int i2 = onBackPressedCallbacks.size();
                    ListIterator<OnBackPressedCallback> listIterator = onBackPressedCallbacks.listIterator(i2);
                    // last enabled callback, if any
                    OnBackPressedCallback enabledCallback = null;
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            OnBackPressedCallback obj = listIterator.previous();
                            if (!obj.a) {
                                continue;
                            }
                            enabledCallback = obj;
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6 -> {
                final b5.f_2 subscription = (b5.f_2) arg;
                return Intrinsics.areEqual(subscription.a.b, ((T5.d_2) captured).b);
            }
            case 7 -> {
                final Te.c_2 fqName = (Te.c_2) arg;
                final gf.a_2 owner = (gf.a_2) captured;
                final te.r_2 provider = (te.r_2) owner;
                final InputStream stream = provider.b.b(fqName);
                final hf.c_2 fragment;
                // A null stream makes this branch return null without ever reading components.
                if (stream != null) {
                    fragment = hf.c_2.a_2.a(fqName, provider.a, provider.c, stream);
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    final gf.k_2 components = owner.d;
                    // components is a late-initialised property. Reading it before it is set
                    // throws instead of returning a fragment that has no components.
                    if (components == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    fragment.i1(components);
                    return fragment;
                }
                return null;
            }
            case 8 -> {
                final Throwable it = (Throwable) arg;
                ((gg.b_2) captured).cancel();
                return Unit.INSTANCE;
            }
            case 9 -> {
                final IntRange g = (IntRange) arg;
                final CharSequence body = (CharSequence) captured;
                // Cuts the captured text to the inclusive range. For example, range 2..4 of
                // "abcdef" gives "cde".
                return StringsKt.substring(body, g);
            }
            default -> {
                final var onGlobalLayout = (Af.y_2) captured;
                // Completes the captured object with Unit, whatever argument arrives.
                onGlobalLayout.c(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
