/*
 * Bundles many unrelated callbacks into one class, where each callback casts the shared target to
 * the type it needs and acts on it. Only invoke also uses kind, to pick which listener call to
 * make. The callbacks post a delayed in-app task, send chat session attributes, dispatch player
 * and analytics events, reload banners after a fragment result, complete a Task source and invert
 * a transfer curve. Both fields are fixed at construction.
 */
package app.handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import androidx.lifecycle.ViewModelKt;
import logging.AppLog;

import app.model.Callback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.installation.token.MultiTaskRunnable;
import com.pelraro.feat.ui.banners.BannersFragment;
import com.pelraro.feat.ui.banners.BannersViewModel;
import com.pelraro.feat.ui.banners.LoadBannersSuspend;
import app.catalog.CatalogFragment;
import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;

import ru.livetex.sdk.entity.AttributesEntity;
import ru.livetex.sdk.logic.EntityMapper;
import ru.livetex.sdk.logic.MessageSender;
import ru.livetex.sdkui.chat.ChatPresenter;

import session.Session;
import state.ChatStateHolder;

import y9.e0_2;
import y9.f0_2;
public final class ActionHandler
implements Callback,Rb.e_2,c0.h_2,hc.b_2,Continuation,Observer,Ad.b_2,FragmentResultListener,
        v9.b_2.a_2,ListenerSet.a_2 {

    /**
     * Only invoke reads this field; every other callback ignores it.
     */
    public final int kind;
    /**
     * Each callback casts this to the type it expects, so calling a callback the handler was not
     * built for throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The first argument is accepted but not kept
    public ActionHandler(AnalyticsListener.a_2 info, Bundleable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute() {
        InAppHandler token = (InAppHandler) target;
        AppLog.log(token, "Skip InApp.Show for restored inApp");
        Activity activity = token.activity;
        if (activity != null) {
            MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(2, token);
            // Delay by the medium animation time, or the window's fade duration as a fallback
            long animTime;
            try {
                animTime = activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            } catch (Exception e) {
                animTime = activity.getWindow().getTransitionBackgroundFadeDuration();
            }
            Window window = activity.getWindow();
            View decorView;
            // The runnable is posted only when the window and its decor view both exist; otherwise
            // it is dropped without running.
            ViewGroup rootView = window != null && (decorView = window.getDecorView()) != null
                    ? (ViewGroup) decorView.getRootView() : null;
            if (rootView != null) {
                rootView.postDelayed(multiTaskRunnable, animTime);
            }
        }
    }

    @Override
    public void accept(Object o) {
        // The incoming argument is ignored. The attributes always come from the session current at
        // call time, which must not be null.
        ChatPresenter chatPresenter = (ChatPresenter) target;
        Session session = chatPresenter.sessionProvider.getSession();
        String token = session.token;
        LinkedHashMap map = session.getAttributes();
        AttributesEntity attributesEntity = new AttributesEntity(token, map);
        MessageSender.send(EntityMapper.INSTANCE.map(attributesEntity));
    }

    // kind selects which listener callback is dispatched
    @Override
    public void invoke(Object o) {
        // Any kind other than 9, 10 or 11 goes to the default branch, which expects a ra.q_2
        // target and an AnalyticsListener argument.
        switch (kind) {
            case 9:
                ((Player.c_2) o).d(((f0_2) target).f);
                return;
            case 10:
                ((Player.c_2) o).f((R9.a_2) target);
                return;
            case 11:
                ((AnalyticsListener) o).d((e0_2) target);
                return;
            default: {
                AnalyticsListener consumer1 = (AnalyticsListener) o;
                ra.q_2 codec = (ra.q_2) target;
                consumer1.c(codec);
                int value = codec.a;
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // This only checks the type and returns the same object; any other type throws
        // ClassCastException.
        M9.j_2 result = (M9.j_2) o;
        return result;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        CatalogFragment fragment = (CatalogFragment) target;
        // Bundle.getBoolean yields false for a missing key, so results without the flag change
        // nothing, and requestKey is never consulted.
        if (bundle.getBoolean("key_customer_place_changed")) {
            FragmentContainerView container = fragment.getBinding().bannersContainer;
            Fragment service = container.getFragment();
            // The container's current fragment must be a BannersFragment.
            BannersViewModel viewModel = ((BannersFragment) service).getViewModel();
            a0.f_2.y(ViewModelKt.a(viewModel), null, null, new LoadBannersSuspend(viewModel, null), 3);
            fragment.getPresenter().refresh();
        }
    }

    @Override
    public Object d() {
        t9.k_2 device = (t9.k_2) target;
        // Each element from b.A() is passed to c.a with the constant 1, and the method always
        // returns null.
        for (n9.s_2 asset : device.b.A()) {
            device.c.a(asset, 1);
        }
        return null;
    }

    @Override
    public void e(hc.a_2 listener) {
        ec.a_2 miplayer = (ec.a_2) target;
        // Locking the target makes the optional add to c and the forward to b atomic with respect
        // to other code synchronized on the same object.
        synchronized (miplayer) {
            // The listener is also kept in c only when b is an hc.c_2, but it is forwarded to b in
            // every case.
            if (miplayer.b instanceof hc.c_2) {
                miplayer.c.add(listener);
            }

            miplayer.b.e(listener);
        }
    }

    @Override
    public void onChanged(Object state) {
        ChatStateHolder.State chatState = (ChatStateHolder.State) state;
        chatState.ordinal();
    }

    @Override
    public Object i(Task task) {
        boolean successful = task.isSuccessful();
        TaskCompletionSource source = (TaskCompletionSource) target;
        // A failed task whose exception is null leaves the source uncompleted.
        if (successful) {
            source.b(task.getResult());
        } else if (task.getException() != null) {
            source.a(task.getException());
        }
        return null;
    }

    // Inverse of the parametric transfer curve
    @Override
    public double j(double canvasX) {
        c0.o_2 chunk = (c0.o_2) target;
        double rawCurve;
        double angle = chunk.d;
        // The split point is e times d. For example, with a=2, b=1, c=0, d=1 and e=0.5, an input
        // of 0.25 is below 0.5 and returns 0.25/1 = 0.25. An input of 0.81 takes the power branch:
        // its square root 0.9, minus 0, divided by 1, gives 0.9.
        if (canvasX >= chunk.e * angle) {
            double exponent = chunk.a;
            rawCurve = Math.pow(canvasX, 1.0 / exponent);
            double applyCurve = chunk.c;
            rawCurve = (rawCurve - applyCurve) / chunk.b;
        }
        else {
            rawCurve = canvasX/angle;
        }
        return rawCurve;
    }
}
