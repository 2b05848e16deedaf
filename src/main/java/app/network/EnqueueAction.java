/*
 * Deferred action that puts one prebuilt request into the sender's Volley RequestQueue and then
 * hands a RequestLogger for that request to the shared utility dispatcher. RequestSender.send
 * creates and schedules it. invoke does the queue work first and the logging second, and returns
 * Unit.
 */
package app.network;

import cloud.galvenor.mobile_sdk.models.e_2;

import com.android.volley.RequestQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnqueueAction extends Lambda implements Function0 {
    public final RequestSender sender;
    public final e_2 request;

    public EnqueueAction(e_2 request, RequestSender sender) {
        super(0);
        this.sender = sender;
        this.request = request;
    }

    public final Object invoke() {
        RequestSender sender = this.sender;

        RequestQueue queue = sender.requestQueue;
        e_2 galvenorRequest = request;
        // Registers the request with the queue and routes it to the cache or network queue.
        galvenorRequest.setRequestQueue(queue);
        // The add is locked on the collection itself, so enqueues from different threads cannot
        // interleave inside it.
        synchronized (queue.b) {
            queue.b.add(galvenorRequest);
        }
        // The sequence comes from an atomic counter shared by the queue, so each enqueued request
        // gets a distinct, increasing number.
        galvenorRequest.setSequence(queue.a.incrementAndGet());
        galvenorRequest.addMarker("add-to-queue");

        queue.a(galvenorRequest, 0);
        if (!galvenorRequest.shouldCache()) {
            queue.d.add(galvenorRequest);
        } else {
            queue.c.add(galvenorRequest);
        }

        cloud.galvenor.mobile_sdk.utils.c_2 dispatcher = cloud.galvenor.mobile_sdk.utils.f_2.a;
        // Logging is scheduled only after the request is queued, as a separate task on the same
        // dispatcher that send uses.
        RequestLogger logger = new RequestLogger(galvenorRequest, this.sender);
        dispatcher.getClass();
        Unit unit = Unit.INSTANCE;
        dispatcher.c(unit, logger);

        return unit;
    }
}
