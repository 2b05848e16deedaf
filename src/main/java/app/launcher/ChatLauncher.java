package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import Ab.f_2;

import V6.H_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import app.feat.chat.ChatAttributesProvider;
import ui.main.CallbackAdapter;

import network.g_2;

import qg.b_2;
import qg.c_2;
import qg.d_2;
import qg.e_2;

import ru.livetex.sdkui.chat.ChatActivity;

public final class ChatLauncher {

    /**
     * Opens ChatActivity with a theme built from fixed resource ids and with attributes made from
     * the app's version name and display label.
     */
    public final void startChat(Context context) {

        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (NameNotFoundException e) {
            // The app's own package should always be found; the exception is rethrown unchecked,
            // so startChat declares nothing.
            throw sneakyThrow(e);
        }
        String source = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

        e_2 theme = new e_2(
                new b_2(2131100505, 2131100506, 2131100502, 2131099712, 2131099708, 2131099803, 2131099804, 2131099799, 2131100466, 2131100471),
                new c_2(2131231000, 2131230990, 2131231028, 2131231005, 2131231284, 2131231283, 2131231266, 2131231265),
                new d_2(2131296257, 2131296259, 2131296258)
        );

        Intrinsics.checkNotNull(version);
        ChatAttributesProvider attrs = new ChatAttributesProvider(version, source);

        context.startActivity(
                new Intent(context, ChatActivity.class)
                        .putExtra("EXTRA_THEME", theme)
                        .putExtra("EXTRA_ATTRIBUTES", attrs)
        );
    }

    public final void initSdk() {
        jg.a_2.a_3 builder = new jg.a_2.a_3();
        // The instance is stored in the static field first; the null check further down reads it
        // back from there.
        jg.a_2.c = new jg.a_2(builder);

        g_2 user = g_2.p = new g_2(builder.a);
        ru.livetex.sdk.logic.b_2 logger = builder.b;
        logger.a = false;

        // Subscribe to the SDK's event stream and pass each event to the logger
        C0.g_2 filter = new C0.g_2(12);
        Od.a_2 events = user.n;
        f_2 observable = new Gd.c_2<>(events, filter);
        observable.y(new Ed.e_2<>(new ru.livetex.sdk.logic.a_2(logger), new CallbackAdapter(9, logger)));

        H_2 holder = builder.c;
        jg.a_2 instance = jg.a_2.c;
        // Throws only if jg.a_2.c is still null when it is read here.
        if (instance == null) {
            throw new IllegalStateException("LiveText getInstance() method called too early. Create LiveText instance with LiveTex.Builder()");
        }
        holder.e = instance.b;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; the
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
