/*
 * Lazy initializer used by PreferencesStore. It runs the startup hook's prepare() first and then
 * opens the app's preferences file in private mode (Context.MODE_PRIVATE, 0).
 */
package app.service2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import startup.StartupHook;

public final class SharedPrefsProvider extends Lambda implements Function0 {

    public final StartupHook startupHook;
    public final Context context;

    public SharedPrefsProvider(StartupHook appsflyerInit, Context context) {
        super(0);
        this.startupHook = appsflyerInit;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The hook runs before the file is opened, once per lazy initialisation.
        startupHook.prepare();
        return this.context.getSharedPreferences("sushivesla", 0);
    }

}
