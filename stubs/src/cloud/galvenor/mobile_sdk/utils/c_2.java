// Stand-in for the CRM/push SDK's guard that runs a block and logs what it throws; the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.utils;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The SDK must never crash its host, so each method catches whatever the block throws. */
public class c_2 {

    /** Returns the block's result, or defaultValue when it throws. */
    public <T> T c(T defaultValue, Function0<? extends T> block) {
        try {
            return block.invoke();
        } catch (Throwable t) {
            log(t);
            return defaultValue;
        }
    }

    /** Returns the block's result, or what onError makes of the throwable. */
    public <T> T b(Function0<? extends T> block, Function1<? super Throwable, ? extends T> onError) {
        try {
            return block.invoke();
        } catch (Throwable t) {
            log(t);
            return onError.invoke(t);
        }
    }

    /** Runs the block for its effect. */
    public void d(Function0<?> block) {
        try {
            block.invoke();
        } catch (Throwable t) {
            log(t);
        }
    }

    private static void log(Throwable t) {
        Log.e("Galvenor", "Caught in SDK call", t);
    }
}
