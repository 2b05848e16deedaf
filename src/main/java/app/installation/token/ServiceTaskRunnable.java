/*
 * Runs one of several unrelated UI, media, messaging or startup tasks chosen by the integer type,
 * casting payload to the class that branch needs. A payload of the wrong class throws
 * ClassCastException. Types 0 to 9 have their own branches, and any other value treats payload as
 * a ChatActivity. Type 0 runs the installation manager's background work. Type 5 reads the
 * notification delegation setting from the app manifest and acts on it.
 */
package app.installation.token;

import androidx.appcompat.view.menu.MenuBuilder;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import app.ui.order.ActionRunnable;

import media.PlayerHolder;

import tasks.TaskCompletionSource;
import tasks.Tasks;

import app.delivery.StateHolder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.i_2;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.t_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.livetex.sdkui.chat.ChatActivity;

public final class ServiceTaskRunnable implements Runnable {

    public final int type;
    public final Object payload;

    public ServiceTaskRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9:
                ((PlayerHolder) payload).player.start();
                return;
            case 8:
                ((StyledPlayerControlView) payload).p();
                return;
            case 7:
                Toolbar toolbar = (Toolbar) payload;
                // The action view is collapsed only when both toolbar.M and its b field are
                // non-null, and otherwise nothing happens.
                Toolbar.f_2 presenter = toolbar.M;
                MenuBuilder menuBuilder;
                if (presenter == null) {
                    menuBuilder = null;
                } else {
                    menuBuilder = presenter.b;
                }
                if (menuBuilder != null) {
                    menuBuilder.collapseActionView();
                }
                return;
            case 6:
                String str = "FirebaseMessaging";
                WithinAppServiceConnection.a_2 intentHolder = (WithinAppServiceConnection.a_2) payload;
                // A warning naming the intent's action is logged before d(null) is called on the
                // holder's b field.
                Log.w(str, "Service took too long to process intent: " + intentHolder.a.getAction() + " finishing.");
                intentHolder.b.d(null);
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) payload;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // The task ends early when the shared preference flag
                // proxy_notification_initialized is already true. The application context is used
                // when present, and the given context otherwise.
                if (((applicationContext == null) ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Defaults to true when the manifest has no
                // firebase_messaging_notification_delegation_enabled entry or the package lookup
                // fails.
                boolean booleanValue = true;
                try {
                    Context applicationContext2 = context.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, without which metaData stays
                        // null.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle bundle = applicationInfo.metaData;
                            if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                booleanValue = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // On API 29 and above, t_2 runs synchronously on this thread with a new
                // TaskCompletionSource.
                if (Build.VERSION.SDK_INT >= 29) {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new t_2(context, booleanValue, taskCompletionSource).run();
                } else {
                    Tasks.forResult(null);
                }
                return;
            case 4:
                i_2.a((i_2) payload);
                return;
            case 3:
                ((ComponentActivity) payload).invalidateMenu();
                return;
            case 2:
                // With core size 0 the task is queued, and one worker thread is started because
                // none exists. Since keep-alive is 0, that thread ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ActionRunnable(1, (Context) payload));
                return;
            case 1:
                ((StateHolder) payload).container.setVisibility(0);
                return;
            case 0:
                ((InstallationManager) payload).runBackgroundTask();
                return;
            default:
                // Reached for every type outside 0 to 9. Calls e0 on the activity's m field with
                // the result of e.a().
                ChatActivity chatActivity = (ChatActivity) payload;
                chatActivity.m.e0(chatActivity.e.a());
        }
    }
}
