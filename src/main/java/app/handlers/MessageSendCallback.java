/*
 * Two unrelated callbacks sharing a pair of untyped fields. As a consumer it marks the message as
 * sending, hands it to ng.a_2.e.b, clears the view model's m and returns it to the NORMAL state.
 * As a Task continuation it removes the key from the request map under the map owner's lock and
 * passes the task through unchanged.
 */
package app.handlers;

import com.google.firebase.messaging.RequestDeduplicator;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import ru.livetex.sdkui.chat.v_2;

public final class MessageSendCallback implements Continuation, Ad.b_2 {
    public final Object chatViewModel;
    public final Object message;

    public MessageSendCallback(Object chatViewModel, Object message) {
        this.chatViewModel = chatViewModel;
        this.message = message;
    }

    @Override
    public void accept(Object obj) {
        yd.b_2 value = (yd.b_2) obj;
        ru.livetex.sdkui.chat.u_2 viewModel = (ru.livetex.sdkui.chat.u_2) this.chatViewModel;
        viewModel.getClass();
        og.b_2 sending = og.b_2.SENDING;
        og.a_2 sentMessage = (og.a_2) this.message;
        sentMessage.h = sending;
        ng.a_2.e.b(sentMessage);
        viewModel.m = null;
        viewModel.l(v_2.NORMAL);
    }

    @Override
    public Object i(Task task) {
        RequestDeduplicator requests = (RequestDeduplicator) this.chatViewModel;
        String key = (String) this.message;
        synchronized (requests) {
            requests.b.remove(key);
        }
        return task;
    }
}
