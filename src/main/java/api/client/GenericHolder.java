/*
 * Holds one untyped value whose concrete type is fixed by the constructor used, and implements
 * many unrelated interfaces by casting that value to what each method needs. A holder therefore
 * supports only the methods that match its value; calling any other one throws ClassCastException.
 * Depending on the value, it acts as a latch released by task callbacks, a float grid, a
 * predicate-driven key-to-edit-command mapper, a push-click action builder, or a not-yet-connected
 * state of a ClientCoordinator.
 */
package api.client;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

import app.common.CommonUtils;
import app.handlers.PushPayload;
import app.inapp.action.ActionHandler;
import app.inapp.action.InAppActionResult;
import app.service2.ProductConstructorStore;
import buffers.ValueBuffer;
import checks.Checks;
import completion.CompletionHook;
import di.Factory;
import grid.GridRow;
import keys.KeyCodes;
import keys.KeyInput;
import keys.KeyInputs;
import services.RemoteApi;
import shared.AppLog;
import shared.DefaultValues;
import shared.DeferredAction;
import shared.EditCommand;
import shared.KeyBindingMap;
import shared.KeyCodeTable;
import tasks.CancelListener;
import tasks.ErrorListener;
import tasks.SuccessListener;

public final class GenericHolder implements ConnectionState, KeyBindingMap, ActionHandler, Factory, SuccessListener, ErrorListener, CancelListener, CompletionHook {
    /**
     * Never reassigned, but its type depends on the constructor, so each typed method below must
     * match the constructor that built this holder.
     */
    public final Object value;

    // the kind selects which holder object is created
    public GenericHolder(int initSize) {
        // Example: kind 6 yields a latch with count 1 for the task callbacks, and kind 7 a
        // ValueBuffer for getBuffer. Any unlisted kind, including 0 or a negative, falls back to
        // the shared DefaultValues.Empty instance.
        switch (initSize) {
            case 7:
                this.value = new ValueBuffer();
                break;
            case 6:
                this.value = new CountDownLatch(1);
                break;
            case 2:
                this.value = new LinkedHashSet<>();
                break;
            default:
                this.value = DefaultValues.Empty.INSTANCE;
        }
    }

    public GenericHolder(Context context) {
        // Keeps the application context instead of the given one, so a shorter-lived context such
        // as an activity is not held. Both the argument and its application context must be
        // non-null.
        Checks.requireNonNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.requireNonNull(applicationContext);
        this.value = applicationContext;
    }

    public GenericHolder(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    public GenericHolder(ViewGroup viewGroup) {
        // Stores the group's overlay, not the group; a null group throws NullPointerException.
        this.value = viewGroup.getOverlay();
    }

    public GenericHolder(int rows, int columns) {
        // A rows value of 0 gives an empty grid, and a negative count throws
        // NegativeArraySizeException.
        GridRow[] _value = new GridRow[rows];
        for (int idx = 0; idx < rows; idx++)
            _value[idx] = new GridRow(columns);
        this.value = _value;
    }

    public GenericHolder(Object obj) {
        // Stores the argument as is; a String argument resolves to the String constructor instead,
        // which rejects null.
        this.value = obj;
    }

    public GenericHolder(String bid) {
        Intrinsics.checkNotNullParameter(bid, "payload");
        this.value = bid;
    }

    public float getCellValue(int row, int column) {
        // Example: for a holder built with (3, 4), rows 0 to 2 are valid, and row 3 throws
        // ArrayIndexOutOfBoundsException.
        return ((GridRow[]) this.value)[row].values[column];
    }

    public void setCellValue(float value, int row, int column) {
        ((GridRow[]) this.value)[row].values[column] = value;
    }

    public ValueBuffer getBuffer() {
        return (ValueBuffer) value;
    }

    /**
     * Success, failure and cancellation each count down once. With the count of 1 from kind 6,
     * whichever arrives first releases every waiter, and later calls leave the latch at zero.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public void handleConnected(Bundle bundle) {
    }

    @Override
    public void handleSuspended(int cause) {
    }

    @Override
    public void handleFailure(ConnectionResult result, RemoteApi api, boolean retry) {
    }

    @Override
    public Object get() {
        // fails fast when no value is held
        ((CommonUtils) value).getClass();
        // Returns a fresh store on every call; the held value is only checked, never used.
        return new ProductConstructorStore();
    }

    @Override
    public void connect() {
        ClientCoordinator connection = (ClientCoordinator) value;

        // The swap, its begin call and the wake-up all run under the coordinator's lock, so
        // threads reading state under that lock never see the new state before begin has run.
        connection.lock.lock();
        try {
            connection.state = new OrderDetailsFragment(connection, connection.settings, connection.apiOptions, connection.availability, connection.clientBuilder, connection.lock, connection.context);
            connection.state.begin();
            connection.stateChanged.signalAll();
        } finally {
            connection.lock.unlock();
        }
    }

    @Override
    public void begin() {
        ClientCoordinator connection = (ClientCoordinator) value;
        // Shuts down every tracked connection, then replaces the owner's scopes with an immutable
        // empty set.
        Iterator<RemoteApi.Connection> iterator = connection.connections.values().iterator();
        while (iterator.hasNext()) {
            RemoteApi.Connection apiClient = iterator.next();
            apiClient.shutdown();
        }
        connection.owner.scopes = Collections.emptySet();
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public ApiMethodImpl submit(ApiMethodImpl method) {
        // Any call submitted in this state is rejected at once rather than queued.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public EditCommand commandFor(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // The held function is a predicate on the wrapped event that gates the clipboard and undo
        // shortcuts.
        Function1 onPreEvent = (Function1) value;
        KeyInput new_event = new KeyInput(keyEvent);
        // Example: with the predicate true and Shift held, Z gives REDO, while any other key
        // returns null without reaching the later branches. With the predicate true and Shift up,
        // the predicate is invoked a second time below.
        if (((Boolean) onPreEvent.invoke(new_event)).booleanValue() && keyEvent.isShiftPressed()) {
            long keyCode = KeyInputs.keyOf(keyEvent);
            int y = KeyCodeTable.initFlag;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyZ)) {
                return EditCommand.REDO;
            }
        } else if (((Boolean) onPreEvent.invoke(new KeyInput(keyEvent))).booleanValue()) {
            long keyCode = KeyInputs.keyOf(keyEvent);
            int y = KeyCodeTable.initFlag;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyC) || KeyCodes.areEqual(keyCode, KeyCodeTable.insert)) return EditCommand.COPY;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyV)) return EditCommand.PASTE;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyX)) return EditCommand.CUT;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyA)) return EditCommand.SELECT_ALL;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyY)) return EditCommand.REDO;
            if (KeyCodes.areEqual(keyCode, KeyCodeTable.keyZ)) return EditCommand.UNDO;
        } else if (!keyEvent.isCtrlPressed()) {
            if (keyEvent.isShiftPressed()) {
                long keyCode = KeyInputs.keyOf(keyEvent);
                int y = KeyCodeTable.initFlag;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.left)) return EditCommand.SELECT_LEFT_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.right)) return EditCommand.SELECT_RIGHT_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.up)) return EditCommand.SELECT_UP;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.down)) return EditCommand.SELECT_DOWN;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.pageUp)) return EditCommand.SELECT_PAGE_UP;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.pageDown)) return EditCommand.SELECT_PAGE_DOWN;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.home)) return EditCommand.SELECT_LINE_START;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.end)) return EditCommand.SELECT_LINE_END;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.insert)) return EditCommand.PASTE;
            } else {
                long keyCode = KeyInputs.keyOf(keyEvent);
                int y = KeyCodeTable.initFlag;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.left)) return EditCommand.LEFT_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.right)) return EditCommand.RIGHT_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.up)) return EditCommand.UP;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.down)) return EditCommand.DOWN;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.pageUp)) return EditCommand.PAGE_UP;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.pageDown)) return EditCommand.PAGE_DOWN;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.home)) return EditCommand.LINE_START;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.end)) return EditCommand.LINE_END;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.enter)) return EditCommand.NEW_LINE;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.backspace)) return EditCommand.DELETE_PREV_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.delete)) return EditCommand.DELETE_NEXT_CHAR;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.paste)) return EditCommand.PASTE;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.cut)) return EditCommand.CUT;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.copy)) return EditCommand.COPY;
                if (KeyCodes.areEqual(keyCode, KeyCodeTable.tab)) return EditCommand.TAB;
            }
        }
        return null;
    }

    @Override
    public InAppActionResult handlePushClick(PushPayload.Data pushModel) {
        AppLog.log(this, "In-app for push activation was clicked");
        // Puts the held string second, after an empty string; a holder not built from a String
        // throws ClassCastException here.
        return new InAppActionResult("", (String) value, true, new DeferredAction(3, pushModel));
    }
}
