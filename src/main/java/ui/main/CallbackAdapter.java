/*
 * One class stands in for many single-method callbacks. type picks the behaviour and target holds
 * the object it acts on, so each type must be paired with a target of the class that method casts
 * to, or a ClassCastException is thrown when the callback fires. invoke and accept switch on type,
 * and the other methods ignore it. The behaviours include forwarding a bundle, notifying player
 * listeners, updating chat state, building a UsageReporter, evaluating a two-segment transfer
 * function, deleting a report file and handling an ordering result.
 */
package ui.main;

import kotlin.reflect.KProperty;
import net.Connection;

import app.ordering.OrderingBottomSheetFragment;
import ordering.SuccessOrderEventParams;

import app.catalog.model.Order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import color.DoubleOperator;
import color.TransferFunction;

import components.ComponentResolver;
import components.InstanceFactory;
import components.QualifiedType;

import com.pelraro.feat.ui.ordering.OrderingPresenter;
import com.google.android.gms.tasks.Task;

import logging.CrashLogger;

import reports.ReportCoordinator;
import reports.SessionReport;

import java.io.File;
import java.util.concurrent.Executor;

import media.MediaDetails;

import util.ListenerGroup;

import stream.EventStream;

import player.PlaybackSnapshot;
import player.Player;
import player.PlayerEngine;

import chat.ChatConnection;

import protocol.ServerEvent;

import message.ChatMessage;
import message.MessageStatus;

import store.MessageStore;

import app.dialogs.AlertDialogs;

import navigation.Destination;

import app.host.ActivityHost;

import tasks.CompletionListener;
import tasks.TaskContinuation;

import analytics.AnalyticsListener;

import callbacks.ValueCallback;

import app.AppInstance;

import usage.UsageConsumer;
import usage.UsageReporter;

import agent.AgentPublisher;

import relay.EventRelay;

public final class CallbackAdapter
implements EventStream.Subscriber,
FragmentResultListener,
SwipeRefreshLayout.f_2,
DoubleOperator,
CompletionListener,
AnalyticsListener,
TaskContinuation,
ValueCallback,
ListenerGroup.Event,
PlayerEngine.Callback,
InstanceFactory {
    /**
     * Read only by the switches in invoke and accept.
     */
    public final int type;
    public final Object target;

    public CallbackAdapter(int n, Object object) {
        this.type = n;
        this.target = object;
    }

    /**
     * Casts target to EventRelay and passes the bundle to its listener unchanged.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((EventRelay)this.target).listener.onEvent(bundle);
    }

    @Override
    public final void invoke(Object object) {
        Player.Listener listener = (Player.Listener)object;
        // Type 11 reports the tracks of a PlaybackSnapshot target; every other type skips the
        // switch and treats target as MediaDetails.
        switch (this.type) {
            case 11: {
                listener.onTracksUpdated(((PlaybackSnapshot)this.target).trackResult.tracks);
                return;
            }
        }
        listener.onDetailsChanged((MediaDetails)this.target);
    }

    @Override
    public final void onTaskComplete(Task task) {
        com.google.firebase.messaging.G_2.b((Intent)this.target);
    }

    @Override
    public final void accept(Object object) {
        // Type 7 handles a closed connection and type 9 logs an error; any other type marks the
        // ChatMessage target as SENDING, using the event only for its cast.
        switch (this.type) {
            default: {
                ServerEvent event = (ServerEvent)object;
                MessageStatus status = MessageStatus.SENDING;
                ChatMessage message = (ChatMessage)this.target;
                // The status is changed on the shared message object before the store is told to
                // update it.
                message.status = status;
                MessageStore.shared.update(message);
                break;
            }
            case 7: {
                Connection connection = (Connection)object;
                ChatConnection chatConnection = (ChatConnection)this.target;
                // Only react when the closed connection is the current one.
                if (connection == chatConnection.connection) {
                    // Clearing the field before publishing DISCONNECTED means listeners see no
                    // current connection; connect runs only when reconnect is set.
                    chatConnection.connection = null;
                    chatConnection.stateEvents.publish(ChatConnection.ConnectionState.DISCONNECTED);
                    if (chatConnection.reconnect) {
                        chatConnection.connect();
                    }
                }
                break;
            }
            case 9: {
                // getClass on the cast target throws if it is null; otherwise the error is logged
                // with an empty message.
                Throwable error = (Throwable)object;
                ((ru.livetex.sdk.logic.b_2)this.target).getClass();
                Log.e("MessagesHandler", "", error);
            }
        }
    }

    /**
     * Gathers the constructor arguments from the resolver, and uses target as the QualifiedType
     * for fetching the Executor.
     */
    @Override
    public final Object create(ComponentResolver resolver) {
        return new UsageReporter(resolver.get(Context.class), resolver.get(AppInstance.class).getPersistenceKey(),
                resolver.setOf(QualifiedType.of(UsageConsumer.class)), resolver.getProvider(AgentPublisher.class),
                (Executor)resolver.getQualified((QualifiedType)this.target));
    }

    @Override
    public final double applyAsDouble(double x) {
        TransferFunction function = (TransferFunction)this.target;
        // Throws if target is null, before any field is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$function");
        // With threshold 0.5 and linearSlope 2 the switch point is 1.0, so x = 0.4 takes the
        // linear branch and gives (0.4 - linearOffset) / 2.
        double threshold = function.threshold;
        double linearSlope = function.linearSlope;
        // Power segment above the threshold, linear segment below it.
        return x >= threshold * linearSlope
                ? (Math.pow(x - function.powerOffset, 1.0 / function.gamma) - function.offset) / function.scale
                : (x - function.linearOffset) / linearSlope;
    }

    @Override
    public final Object continueTask(Task task) {
        ReportCoordinator coordinator = (ReportCoordinator)this.target;
        coordinator.getClass();
        boolean successful = task.o();
        boolean result = true;
        // On success the report's file is deleted and the outcome is only logged, so true is
        // returned even if the delete fails; on failure the method logs and returns false.
        if (successful) {
            SessionReport report = (SessionReport)task.k();
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            boolean deleted = file.delete();
            String path = file.getPath();
            if (deleted) {
                logger.debug("Deleted report file: " + path);
            } else {
                logger.warn("Crashlytics could not delete report file: " + path, null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            result = false;
        }
        return result;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        KProperty<Object>[] delegatedProperties = OrderingBottomSheetFragment.$$delegatedProperties;
        OrderingBottomSheetFragment fragment = (OrderingBottomSheetFragment)this.target;
        // All three null checks run before either bundle value is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        boolean success = bundle.getBoolean("EXTRA_SUCCESS");
        String number = bundle.getString("EXTRA_NUMBER");
        // A result without success leaves the sheet open. On success, analytics are logged only
        // when an order exists, and the dialog is shown only when there is a number and an
        // attached host. The sheet is then dismissed in every success case.
        if (success) {
            OrderingPresenter presenter = fragment.getPresenter();
            Order order = presenter.order;
            if (order != null) {
                SuccessOrderEventParams params = new SuccessOrderEventParams(presenter, order);
                presenter.analytics.logEvent("successOrderEvent", params);
            }
            if (number != null) {
                fragment.alertDialogs.getClass();
                Destination destination = AlertDialogs.successOrder(number);
                ActivityHost host = fragment.host;
                if (host != null) {
                    host.show(destination);
                }
            }
            fragment.dismiss();
        }
    }
}
