/*
 * Tracks the image request bound to one view and tears it down. trackRequest hands out the
 * DeferredRequestHolder for a new request, and reuses the current one once after the view
 * re-attaches on the main thread. dispose drops that holder and schedules release of the delegate.
 * Attaching marks the manager restartable and calls into the delegate, while detaching unhooks the
 * delegate's observers at once. dispose and trackRequest are synchronized on this manager, but the
 * two view callbacks read delegate without that lock.
 */
package app.request;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import app.disposal.RequestDisposer;
import androidx.lifecycle.LifecycleObserver;
import app.target.Target;

import coil.request.ViewTargetRequestDelegate;

import xf.H0_2;
import xf.N_2;
/**
 * Disposes and restarts requests for their associated view.
 */
public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {

    /**
     * Holder returned by the last trackRequest. It is null after dispose until the next
     * trackRequest creates one.
     */
    public DeferredRequestHolder currentRequest;
    /**
     * Set by dispose from the result of a0.f_2.y and cleared by trackRequest. Both pass the old
     * value to a(null) before replacing it.
     */
    public H0_2 job;
    /**
     * Delegate for the view's request, read by both view callbacks and by the disposal action,
     * which sets it to null.
     */
    public ViewTargetRequestDelegate delegate;
    /**
     * Set on attach and cleared when trackRequest reuses the holder, which limits reuse to one
     * call per attach.
     */
    public boolean isRestartable;

    /**
     * Stops the previous job, schedules release of the delegate and forgets the current holder, so
     * the next trackRequest always builds a new one.
     */
    public final synchronized void dispose() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.a(null);
        }

        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Does the same unhooking as onViewDetachedFromWindow, then clears the manager's delegate
        // field, so a later attach callback returns early.
        @DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
        final class DisposeDelegateAction extends SuspendLambda implements Function2 {
            public DisposeDelegateAction(Continuation<? super DisposeDelegateAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start gets a fresh action, and the value argument is ignored.
                return (Continuation<Unit>) (Continuation) new DisposeDelegateAction((Continuation) completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                // Builds a fresh action for the given scope and continuation, then runs it with
                // Unit as the input result.
                return ((DisposeDelegateAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the action was resumed with a failure, before any delegate is
                // touched.
                ResultKt.throwOnFailure(result);
                ViewTargetRequestDelegate requestDelegate = delegate;
                if (requestDelegate != null) {
                    requestDelegate.e.a(null);
                    Target target = requestDelegate.c;
                    if (target instanceof LifecycleObserver) {
                        requestDelegate.d.removeObserver((LifecycleObserver) target);
                    }
                    requestDelegate.d.removeObserver(requestDelegate);
                }
                // This is the outer manager's field, and it is cleared even when it was already
                // null.
                delegate = null;
                return Unit.INSTANCE;
            }
        }
        // The action, GlobalScope and the value from the main dispatcher's V0 go to a0.f_2.y. Its
        // result becomes the job that the next dispose or trackRequest passes to a(null).
        this.job = a0.f_2.y(scope, MainDispatcherLoader.dispatcher.V0(), null, new DisposeDelegateAction(null), 2);
        // Dropping the holder here keeps a later re-attach from reusing it.
        this.currentRequest = null;
    }

    /**
     * Example: after an attach on the main thread with holder h present, trackRequest(j1) stores
     * j1 in h and returns h. An immediate trackRequest(j2) finds the flag cleared, so it passes
     * job to a(null) and returns a new holder.
     */
    public final synchronized DeferredRequestHolder trackRequest(N_2 job) {
        DeferredRequestHolder requestInfo = this.currentRequest;
        // With no holder yet, off the main thread or when not restartable, control falls through
        // to build a new holder. A thread without a looper gives null, which never equals the main
        // looper.
        if (requestInfo != null) {
            Bitmap.Config[] validConfigs = RequestDisposer.CONFIGS;
            // Reuse the current holder when the request restarts on the main thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && isRestartable) {
                isRestartable = false;
                requestInfo.deferred = job;
                return requestInfo;
            }
        }
        // Passes the old job to a(null) and forgets it before a new holder replaces the current
        // one.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.a(null);
        }
        this.job = null;
        // The new holder's deferred stays null here, because the job argument is not stored on
        // this path.
        DeferredRequestHolder result = new DeferredRequestHolder();
        this.currentRequest = result;
        return result;
    }

    /**
     * Acts only while a delegate exists. The flag is set before delegate.a.b runs, so any
     * trackRequest on the main thread after this point, while a holder exists, reuses that holder.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        isRestartable = true;
        delegate.a.b(delegate.b);
    }

    /**
     * Unhooks at once on the calling thread, unlike dispose. It leaves delegate, job and the
     * holder in place, so a later attach can restart through the same delegate.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate delegate = this.delegate;
        if (delegate != null) {
            // e.a(null) runs first. The target is then removed as an observer only if it
            // implements LifecycleObserver, and finally the delegate itself is removed.
            delegate.e.a(null);
            Target target = delegate.c;
            if (target instanceof LifecycleObserver) {
                delegate.d.removeObserver((LifecycleObserver) target);
            }
            delegate.d.removeObserver(delegate);
        }
    }
}
