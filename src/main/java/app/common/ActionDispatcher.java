/*
 * Routes callbacks from several libraries into one class: each instance carries a kind and a
 * target object, and each callback method casts target to the type it expects and acts on it. Only
 * accept and invoke branch on kind; the other methods assume the target fits their own interface,
 * so an instance must be built with a target matching the interface it is registered through. The
 * second constructor fixes kind to 11 and keeps only the result. All changed state lives in the
 * targets, not in this class.
 */
package app.common;

import kotlin.collections.SetsKt;
import kotlin.reflect.KProperty;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import androidx.fragment.app.FragmentResultListener;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import okhttp3.WebSocket;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import F.c0_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import app.catalog.model.LegalDocument;
import app.core.MultiTaskHandler;

import com.pelraro.feat.utils.KeyboardEventListener;
import com.pelraro.feat.utils.view.datetimepicker.FeatDateTimePicker;
import com.pelraro.feat.utils.view.datetimepicker.WheelPicker;
import com.google.android.gms.tasks.Task;

import compat.BundleParcelables;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import ru.livetex.sdk.entity.BaseEntity;
import ru.livetex.sdk.entity.DialogState;
import ru.livetex.sdk.entity.FileMessage;
import ru.livetex.sdk.entity.FileUploadedResponse;
import ru.livetex.sdk.logic.EntityMapper;
import ru.livetex.sdkui.chat.u_2;

import ui.ChatCallbacks;
import ui.auth.phone.AuthPhoneFragment;

/**
 * One class backing several callbacks; {@code kind} picks the behaviour where an interface is shared.
 */
public final class ActionDispatcher
        implements OnApplyWindowInsetsListener, If.n_2.b_2, WheelPicker.ValueChangedListener, FragmentResultListener, Continuation, SupportSQLiteOpenHelper.c_3, Ad.b_2, ra.k_2.b_2.a_2, Ad.c_2, ListenerSet.a_2 {
    /**
     * Selects the branch in accept (6 versus anything else) and invoke (10 versus anything else);
     * the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Cast by each callback to its own expected type, so a target of the wrong type throws
     * ClassCastException on the first callback.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The callback argument is not stored; kind 11 falls to the default branch of invoke, which
     * passes result to AnalyticsListener.b.
     */
    public ActionDispatcher(AnalyticsListener.a_2 callback, C9.e_2 result) {
        this.kind = 11;
        this.target = result;
    }

    /**
     * Insets callback for a KeyboardEventListener target: it compares the keyboard visibility in
     * the insets with the stored flag and notifies the callback only on a change, so repeated
     * inset passes with no change cause no calls. The insets are returned unchanged so they keep
     * propagating to the view.
     */
    @Override
    public WindowInsetsCompat T0(View view, WindowInsetsCompat insets) {
        KeyboardEventListener keyboardEventListener = (KeyboardEventListener) this.target;
        Intrinsics.checkNotNullParameter(keyboardEventListener, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        // 8 is the IME insets type
        boolean isVisible = insets.a.o(8);
        if (isVisible != keyboardEventListener.keyboardVisible) {
            // The flag is updated before the callback runs, so an inset dispatch triggered from
            // inside the callback already sees the new value.
            keyboardEventListener.keyboardVisible = isVisible;
            keyboardEventListener.callback.onKeyboardVisibilityChanged(isVisible);
        }
        return insets;
    }

    /**
     * Open-helper factory for a Context target: it builds a FrameworkSQLiteOpenHelper from the
     * configuration's name and callback, passing true for both trailing flags; a null or empty
     * name is rejected with IllegalArgumentException instead.
     */
    @Override
    public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.b_2 configuration) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        SupportSQLiteOpenHelper.a_2 callback = configuration.c;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = configuration.b;
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }

    /**
     * Consumer for two stream types chosen by kind: kind 6 handles a socket-closed pair for a
     * network manager, and any other kind handles a DialogState for a chat target.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 6: {
                Pair statusData = (Pair) obj;
                kg.g_2 networkManager = (kg.g_2) this.target;
                networkManager.getClass();
                WebSocket socket = (WebSocket) statusData.first;
                Throwable error = (Throwable) statusData.second;
                // Only the socket the manager currently holds is handled; a close event from an
                // older, already replaced socket is ignored so it cannot clear the live
                // connection.
                if (socket == networkManager.l) {
                    networkManager.l = null;
                    networkManager.n.c(kg.g_2.b_2.DISCONNECTED);
                    networkManager.m = true;
                    // If the state value is complete or an error, the expression below yields
                    // null, the comparison with CONNECTED is false and no timer is started.
                    Object state = networkManager.o.a.b.get();
                    if ((kg.h_2.a_2) (!Kd.c_2.isComplete(state) && !Kd.c_2.isError(state) ? Kd.c_2.getValue(state) : null)
                            == kg.h_2.a_2.CONNECTED) {
                        // Builds a timer from Hd.h_2 with seconds as the unit on scheduler
                        // Nd.a_2.a, chained through c with Nd.a_2.b; success goes to ChatCallbacks
                        // of kind 6 with the manager and errors to MultiTaskHandler of kind 15.
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        wd.e_2 scheduler = Nd.a_2.a;
                        Checks.requireNonNull(timeUnit, "unit is null");
                        Checks.requireNonNull(scheduler, "scheduler is null");
                        wd.f_2 timer = new Hd.h_2(timeUnit, scheduler).c(Nd.a_2.b);
                        ChatCallbacks onSuccess = new ChatCallbacks(6, networkManager);
                        MultiTaskHandler onError = new MultiTaskHandler(15);
                        Ed.d_2 observer = new Ed.d_2<>(onSuccess, onError);
                        timer.a(observer);
                        networkManager.d.a(observer);
                    }
                }
                return;
            }
            default: {
                DialogState state = (DialogState) obj;
                u_2 chat = (u_2) this.target;
                // n caches the last state.d() value, so l runs only when it changes, while j
                // receives every state, including repeats.
                if (chat.n != state.d()) {
                    chat.n = state.d();
                    chat.l(chat.k.d().a);
                }
                chat.j.k(state);
                return;
            }
        }
    }

    /**
     * Maps an uploaded-file response to a FileMessage and hands the sender the mapped entity and
     * its correlationId, returning whatever the sender returns.
     */
    @Override
    public Object apply(Object obj) {
        FileUploadedResponse response = (FileUploadedResponse) obj;
        ru.livetex.sdk.logic.b_2 sender = (ru.livetex.sdk.logic.b_2) this.target;
        sender.getClass();
        BaseEntity entity = new FileMessage(response);
        return sender.a(EntityMapper.a.i(entity), entity.correlationId);
    }

    /**
     * Fragment-result listener for an AuthPhoneFragment target: the request key is ignored and the
     * legal documents are read from the bundle, through BundleParcelables on API 33 and above and
     * through getParcelable with key EXTRA_LEGAL_DOCUMENTS below it; a missing entry leaves
     * legalDocuments null before onLegalDocumentsUpdated runs.
     */
    @Override
    public void b(String requestKey, Bundle bundle) {
        KProperty<Object>[] delegatedProperties = AuthPhoneFragment.$$delegatedProperties;
        AuthPhoneFragment fragment = (AuthPhoneFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        fragment.legalDocuments = Build.VERSION.SDK_INT >= 33 ? (LegalDocument) BundleParcelables.getLegalDocuments(bundle)
                : (LegalDocument) bundle.getParcelable("EXTRA_LEGAL_DOCUMENTS");
        fragment.onLegalDocumentsUpdated();
    }

    /**
     * Positions are one-based against calendars: position 1 asks c0_2.u for index 0. The chosen
     * calendar is passed as the selection and all other calendars as the remaining ones.
     */
    @Override
    public void onValueChanged(WheelPicker picker, int position) {
        KProperty<Object>[] delegatedProperties = FeatDateTimePicker.$$delegatedProperties;
        FeatDateTimePicker dateTimePicker = (FeatDateTimePicker) this.target;
        Intrinsics.checkNotNullParameter(dateTimePicker, "this$0");
        Calendar calendar = (Calendar) c0_2.u(position - 1, dateTimePicker.calendars);
        dateTimePicker.selectDate(calendar, SetsKt.minus(dateTimePicker.calendars, calendar).toArray(new Calendar[0]));
    }

    /**
     * Refresh period in nanoseconds is 1e9 divided by the display's refresh rate, and l is 80% of
     * it; at 60 Hz k is 16,666,666 and l is 13,333,332. With no display, a warning goes through
     * qa.q_2.o and both fields get the same large negative value.
     */
    public void d(Display display) {
        ra.k_2 releaseHelper = (ra.k_2) this.target;
        releaseHelper.getClass();
        if (display != null) {
            releaseHelper.k = (long) (1.0E9 / ((double) display.getRefreshRate()));
            // Multiplying before the integer division keeps the result from losing more than one
            // nanosecond.
            releaseHelper.l = (releaseHelper.k * 80) / 100;
        } else {
            qa.q_2.o("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            releaseHelper.k = -9223372036854775807L;
            releaseHelper.l = -9223372036854775807L;
        }
    }

    /**
     * Copies a task's outcome into a TaskCompletionSource target: when o() is true the value from
     * k() goes to d; otherwise a non-null j() goes to c, and a null j() leaves the source as it
     * is. The return value is null.
     */
    @Override
    public Object i(Task task) {
        boolean successful = task.o();
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (successful) {
            source.d(task.k());
        } else if (task.j() != null) {
            source.c(task.j());
        }
        return null;
    }

    /**
     * ListenerSet event: kind 10 treats each listener as Player.c_2 and calls o with the ca.c_2
     * target; any other kind, including 11 from the second constructor, treats it as
     * AnalyticsListener and calls b with the C9.e_2 target.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 10:
                ((Player.c_2) obj).o((ca.c_2) this.target);
                return;
            default:
                ((AnalyticsListener) obj).b((C9.e_2) this.target);
                return;
        }
    }
}
