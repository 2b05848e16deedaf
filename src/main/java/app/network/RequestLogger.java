/*
 * Formats one request as a multi-line log entry and writes it through AppLog, using the
 * RequestSender as the log source. The entry is built in this order: a method-and-URL line, one
 * "name: value" line per header, the JSON body, then an end marker. EnqueueAction schedules it
 * right after queuing the request.
 */
package app.network;

import kotlin.collections.CollectionsKt;
import applog.AppLog;

import cloud.galvenor.mobile_sdk.models.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;

public final class RequestLogger extends Lambda implements Function0 {
    public final e_2 request;
    public final RequestSender sender;

    public RequestLogger(e_2 request, RequestSender sender) {
        super(0);
        this.request = request;
        this.sender = sender;
    }

    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        e_2 galvenorRequest = request;
        StringBuilder headerBuilder = builder.append("---> Method: " + galvenorRequest.getMethodType() + " " + galvenorRequest.getFullUrl())
                .append('\n');
        Map<String, String> headers = galvenorRequest.getHeaders();
        // The list is sized to the header count. With no headers the join is empty, which leaves a
        // blank line between the method line and the body.
        ArrayList<String> arrayList = new ArrayList(headers.size());
        for (Map.Entry entry : headers.entrySet()) {
            arrayList.add((String) entry.getKey() + ": " + (String) entry.getValue());
        }
        String property = System.getProperty("line.separator");
        // The line.separator property can be absent, so this falls back to a plain newline.
        String separator = property == null ? "\n" : property;
        // Only the separator is supplied and the other join options keep their defaults. A header
        // Accept=json becomes the line "Accept: json". String.valueOf writes "null" when there is
        // no body.
        String log = headerBuilder.append(CollectionsKt.joinToString$default(arrayList, separator, null, null, null, 62)).append('\n')
                .append(String.valueOf(galvenorRequest.getJsonRequest())).append("\n---> End of request").toString();
        Intrinsics.checkNotNullExpressionValue(log, "toString(...)");
        AppLog.log(sender, log);
        return Unit.INSTANCE;
    }
}
