/*
 * Handles two kinds of click: kind 0 closes an in-app dialog, and any other kind passes a
 * Department to the chat activity. For kind 0 the target is an ApiConfig, used only as the log
 * tag, and the argument is the dialog, whose message id goes to its dismiss callback before it
 * closes.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import android.view.KeyEvent;
import android.view.View;

import ru.livetex.sdk.entity.Department;
import ru.livetex.sdkui.chat.ChatActivity;

public final class ClickDispatchListener implements View.OnClickListener{
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object argument;

    /**
     * Parameter order is target, argument, kind, which differs from the field order.
     */
    public ClickDispatchListener (KeyEvent.Callback target, Object argument, int kind){
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick (View view){
        if (this.kind != 0) {
            ChatActivity activity = (ChatActivity) this.target;
            Department department = (Department) this.argument;

            // Passes the department stored at construction, so each button carries its own
            // department.
            activity.d.h(department);
        }else {
            ApiConfig apiConfig = (ApiConfig) this.target;
            Intrinsics.checkNotNullParameter (apiConfig, "$this_apply");
            InAppDialogView inAppDialogView = (InAppDialogView) this.argument;
            Intrinsics.checkNotNullParameter (inAppDialogView, "this$0");
            AppLog.log (apiConfig, "In-app dismissed by close click");
            String id = inAppDialogView.message.data.id;
            inAppDialogView.callback.onDismiss (id);
            inAppDialogView.dismiss();
        }
    }
}
