/*
 * Owns the RequestQueue that every outgoing request goes through. The constructor posts a setup
 * task to the utility dispatcher, and send posts an EnqueueAction that queues and then logs each
 * request.
 */
package app.network;

import com.android.volley.VolleyLog;
import a0.f_2;

import cloud.galvenor.mobile_sdk.models.e_2;

import com.android.volley.RequestQueue;
import di.AppModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import modules.AppModule;

import cloud.galvenor.mobile_sdk.Galvenor;

public final class RequestSender {
    public final RequestQueue requestQueue;

    public RequestSender(RequestQueue requestQueue) {
        Intrinsics.checkNotNullParameter(requestQueue, "requestQueue");
        this.requestQueue = requestQueue;

        // Applies the app module's setting to Volley, then launches the sender coroutine.
        cloud.galvenor.mobile_sdk.utils.f_2.a.d(new Function0() {
            @Override
            public final Object invoke() {
                AppModule appModule = AppModules.appModule;
                // AppModules.appModule must be assigned before this task runs. If it is not, an
                // UninitializedPropertyAccessException is thrown.
                if (appModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appModule");
                    throw null;
                }
                VolleyLog.a = appModule.volleySetting();
                Galvenor.INSTANCE.getClass();
                return f_2.y(Galvenor.scope, null, null, new ServiceGeneratorCoroutine(RequestSender.this, null), 3);
            }
        });
    }

    /**
     * The queue is not touched here. EnqueueAction does that later, when the dispatcher runs it.
     */
    public final void send(e_2 request) {
        cloud.galvenor.mobile_sdk.utils.f_2.a.c(Unit.INSTANCE, new EnqueueAction(request, this));
    }
}
