/*
 * A Component plays one role, picked by the type code that each constructor sets: 3 builds a
 * provider chain from a Context, 4 forwards network results to an r2_2 sink, 7 is a growable list,
 * 12 holds annotations, and 8, 9 and 10 come from the byte-tagged constructor. The other roles,
 * such as the ConnectionManager callbacks or the AppBarLayout insets listener, come from the
 * generic (type, target) constructor. Each method casts target to the type its role expects, so
 * calling a method meant for another role fails with ClassCastException. The connection callbacks
 * hold the ConnectionManager's lock while they change its fields and recompute its state.
 */
package api.client;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import dagger.internal.Factory;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.util.ObjectsCompat;
import androidx.core.os.HandlerCompat;
import kotlin.jvm.internal.Intrinsics;
import Ua.r2_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Shared implementation of several small callbacks and helpers; {@link #type} tells which role
 * an instance plays and {@link #target} holds the object that role works on.
 */
public class Component implements Ba.z_2, TypeSubstitution, Ua.e0_2, Factory, OnApplyWindowInsetsListener, tf.a_2.c_2, ve.a_2 {
    public final int type;
    public Object target;

    public Component(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The string argument is ignored; only the sink is kept, as role 4.
     */
    public Component(r2_2 target, String s) {
        this.type = 4;
        this.target = target;
    }

    /**
     * Role 3: target is the last of three nested providers. Each one is built from the one before
     * it, starting from a factory that wraps the context.
     */
    public Component(Context context) {
        this.type = 3;
        Qb.a_2 contextFactory = new Qb.a_2(context);
        Qb.b_2 baseProvider = Qb.w_2.b(Ob.i_2.a);
        Qb.b_2 serviceProvider = Qb.w_2.b(new ServiceFactory(contextFactory, 5, baseProvider));
        this.target = Qb.w_2.b(new Cf.z_2(5, serviceProvider));
    }

    /**
     * Role 7: the list that addToList and addAllSpread fill, with room for capacity elements
     * before it grows.
     */
    public Component(int capacity) {
        this.type = 7;
        this.target = new ArrayList<>(capacity);
    }

    /**
     * Role 12: a null argument raises IllegalArgumentException through throwNullArgument(0). The
     * throw that follows is never reached.
     */
    public Component(ve.f_2 annotations) {
        this.type = 12;
        if (annotations == null) {
            throwNullArgument(0);
            throw null;
        }
        this.target = annotations;
    }

    /**
     * The byte only tells this overload apart from the others. Type 8 stores a main-looper
     * handler, 9 a children array with 16 initial slots, and 10 a set ordered by a comparator. Any
     * other type leaves target null.
     */
    public Component(byte unused, int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.target = HandlerCompat.a(Looper.getMainLooper());
                break;
            case 9:
                this.target = new L.a_2(new l0.i_2[16]);
                break;
            case 10:
                LazyKt.lazy(LazyThreadSafetyMode.NONE, q0.j_2.b);
                U7.d_2 comparator = new U7.d_2(2);
                this.target = new q0.s0_2(comparator);
                break;
            default:
                break;
        }
    }

    /** Throws the error for a null annotations argument (kind 0) or a null annotations result (kind 1). */
    public static void throwNullArgument(int kind) {
        // Any kind other than 1 acts as kind 0. For example, kind 0 throws
        // IllegalArgumentException "Argument for @NotNull parameter 'annotations' of
        // kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.<init> must not
        // be null". Kind 1 throws IllegalStateException "@NotNull method
        // …AnnotatedImpl.getAnnotations must not return null".
        String format = kind != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[kind != 1 ? 3 : 2];
        if (kind != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (kind != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (kind != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw kind != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public Iterable H(Object o) {
        ue.e_2 descriptor = (ue.e_2) o;
        te.l_2 outer = (te.l_2) this.target;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Collection<types.C_2> supertypes = descriptor.n().q();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList result = new ArrayList();
        for (types.C_2 supertype : supertypes) {
            ue.h_2 classifier = supertype.T0().u();
            He.e_2 superclass = null;
            ue.h_2 declarationDescriptor = classifier != null ? classifier.b() : null;
            ue.e_2 classDescriptor = declarationDescriptor instanceof ue.e_2 ? (ue.e_2) declarationDescriptor : null;
            if (classDescriptor != null) {
                superclass = outer.f(classDescriptor);
            }
            if (superclass != null) {
                result.add(superclass);
            }
        }
        return result;
    }

    @Override
    public void L(String str, int code, IOException exception, byte[] data, Map headers) {
        r2_2 sink = (r2_2) this.target;
        sink.w(true, code, exception, data);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        connectionManager.lock.lock();
        try {
            connectionManager.connectionResult = result;
            ConnectionManager.updateState(connectionManager);
        } finally {
            connectionManager.lock.unlock();
        }
    }

    @Override
    public WindowInsetsCompat T0(View v, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = ViewCompat.a;
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.d_2.b(appBarLayout)) {
            newInsets = windowInsetsCompat;
        }
        if (!ObjectsCompat.a(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    public void addToList(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * The node must pass J(); otherwise IllegalStateException "Check failed." is thrown and the
     * set is left unchanged.
     */
    public void addNode(q0.x_2 node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (node.J()) {
            ((q0.s0_2) this.target).add(node);
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Appends every element of an array, Collection, Iterable or Iterator to the list, in order. A
     * null or empty array adds nothing, and any other type throws UnsupportedOperationException.
     * Collection is tested before Iterable so that collections go through addAll.
     */
    public void addAllSpread(Object spread) {
        if (spread == null) {
            return;
        }
        boolean isArray = spread instanceof Object[];
        ArrayList list = (ArrayList) this.target;
        if (isArray) {
            Object[] elements = (Object[]) spread;
            if (elements.length > 0) {
                list.ensureCapacity(list.size() + elements.length);
                Collections.addAll(list, elements);
                return;
            }
        } else {
            if (spread instanceof Collection) {
                list.addAll((Collection) spread);
                return;
            } else if (spread instanceof Iterable) {
                Iterator it = ((Iterable) spread).iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                return;
            } else if (spread instanceof Iterator) {
                Iterator iterator = (Iterator) spread;
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                return;
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
            }
        }
    }

    /**
     * Returns true if at least one child reported a change, and false when there are no children.
     */
    public boolean hitTestChildren(LinkedHashMap pointerEvent, o0.q_2 parentCoordinates, l0.f_2 hitTestResult, boolean isTouchEvent) {
        Intrinsics.checkNotNullParameter(parentCoordinates, "parentCoordinates");
        L.a_2 children = (L.a_2) this.target;
        int size = children.c;
        boolean changed = false;
        if (size > 0) {
            Object[] items = children.a;
            int index = 0;
            boolean anyChanged = false;
            // Every child is visited, even after one has reported a change.
            do {
                // The child call sits left of || so that short-circuiting never skips it.
                anyChanged = ((l0.i_2) items[index]).hitTestChildren(pointerEvent, parentCoordinates, hitTestResult, isTouchEvent) || anyChanged;
                index++;
            } while (index < size);
            changed = anyChanged;
        }
        return changed;
    }

    public void removeInvalidated(l0.f_2 hitTestResult) {
        L.a_2 children = (L.a_2) this.target;
        // Walking backwards means removing index i shifts only children that have already been
        // checked.
        for (int i = children.c - 1; -1 < i; i--) {
            if (((l0.i_2) children.a[i]).d.k()) {
                children.o(i);
            }
        }
    }

    /**
     * Has the same J() precondition as addNode. Returns whether the set held the node.
     */
    public boolean removeNode(q0.x_2 node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (node.J()) {
            return ((q0.s0_2) this.target).remove(node);
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * After a removal the index stays put, because o(index) moves the next child into that slot.
     * For example, with [A, B, C] and B failing, C moves to index 1 and is checked next. A removed
     * child gets f1() after it leaves the array, and a kept child recurses into its own children.
     */
    public void updateChildren() {
        int index = 0;
        while (true) {
            L.a_2 children = (L.a_2) this.target;
            if (index < children.c) {
                l0.i_2 child = (l0.i_2) children.a[index];
                if (!q0.n0_2.a(child.c)) {
                    children.o(index);
                    child.f1();
                } else {
                    index++;
                    child.updateChildren();
                }
            } else {
                return;
            }
        }
    }

    /**
     * A null resolver throws UninitializedPropertyAccessException naming "resolver" instead of
     * returning.
     */
    public ue.e_2 resolveClass(Ke.g_2 request) {
        C0.I_2 resolver = (C0.I_2) this.target;
        if (resolver != null) {
            return resolver.v(request);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }

    @Override
    public Object get() {
        ((V6.e_2) this.target).getClass();
        return new R8.a_2();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        Lock lock = connectionManager.lock;
        Lock heldLock = connectionManager.lock;
        lock.lock();
        try {
            if (connectionManager.suspended) {
                connectionManager.suspended = false;
                ConnectionManager.handleSuspended(connectionManager, cause);
            } else {
                ConnectionResult connectionResult = connectionManager.otherConnectionResult;
                if (connectionResult == null || !connectionResult.i()) {
                    connectionManager.suspended = false;
                    ConnectionManager.handleSuspended(connectionManager, cause);
                } else {
                    connectionManager.suspended = true;
                    connectionManager.callbacks.onConnectionSuspended(cause);
                }
            }
        } finally {
            heldLock.unlock();
        }
    }

    @Override
    public ve.f_2 k() {
        ve.f_2 annotations = (ve.f_2) this.target;
        if (annotations == null) {
            throwNullArgument(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public void onConnected(Bundle bundle) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        connectionManager.lock.lock();
        try {
            Bundle existing = connectionManager.connectionHint;
            if (existing == null) {
                connectionManager.connectionHint = bundle;
            } else if (bundle != null) {
                existing.putAll(bundle);
            }
            connectionManager.connectionResult = ConnectionResult.e;
            ConnectionManager.updateState(connectionManager);
        } finally {
            connectionManager.lock.unlock();
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10:
                String s = ((q0.s0_2) this.target).toString();
                Intrinsics.checkNotNullExpressionValue(s, "set.toString()");
                return s;
            default:
                return super.toString();
        }
    }

    @Override
    public boolean x() {
        ClientState state = ((ClientImpl) this.target).state;
        return state != null && state.isConnected();
    }
}
