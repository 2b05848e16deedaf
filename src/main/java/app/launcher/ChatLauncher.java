/*
 * Opens the chat screen. startChat reads the app's version name and label, builds a theme from
 * resource ids, and starts ChatActivity with the theme and a ChatAttributesProvider as intent
 * extras. initSdk is separate and only builds the chat SDK's LiveTex instance through its Builder.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import app.feat.chat.ChatAttributesProvider;

import ru.livetex.sdkui.chat.theme.ChatTheme;

import ru.livetex.sdkui.chat.ChatActivity;

public final class ChatLauncher {

    public final void startChat(Context context) {

        String version;
        try {
            // Looks up this app's own package; a NameNotFoundException is rethrown unchanged
            // through sneakyThrow rather than wrapped.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // The source string is the app's label as the package manager reports it.
        String source = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

        ChatTheme theme = new ChatTheme(
                new ChatTheme.Colors(2131100505, 2131100506, 2131100502, 2131099712, 2131099708, 2131099803, 2131099804, 2131099799, 2131100466, 2131100471),
                new ChatTheme.Icons(2131231000, 2131230990, 2131231028, 2131231005, 2131231284, 2131231283, 2131231266, 2131231265),
                new ChatTheme.Fonts(2131296257, 2131296259, 2131296258)
        );

        // versionName may be null; this check throws before the activity starts rather than
        // passing null into the attributes.
        Intrinsics.checkNotNull(version);
        ChatAttributesProvider attrs = new ChatAttributesProvider(version, source);

        context.startActivity(
                new Intent(context, ChatActivity.class)
                        .putExtra("EXTRA_THEME", theme)
                        .putExtra("EXTRA_ATTRIBUTES", attrs)
        );
    }

    public final void initSdk() {
        new ru.livetex.sdk.LiveTex.Builder().build();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which satisfies
        // definite assignment of version.
        throw (T) thrown;
    }

}
