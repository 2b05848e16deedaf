/*
 * One class serves three callback interfaces, and each one reads first and second as different
 * types: a Firebase messaging task completion, a multiple-permission result for
 * PermissionRequester, and a Volley JSON response. What the two fields hold depends on which
 * interface the instance is registered through; PermissionRequester builds it with itself and its
 * fragment. The permission path reads and then clears the requester's pending callbacks, so it
 * pairs with PermissionRequest.launch, which sets them.
 */
package app.common;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class ForwardingCallback implements ActivityResultCallback, Response.Listener, OnCompleteListener {
    public final Object first;
    public final Object second;

    public ForwardingCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Passes the h_2 instance, the intent and the finished task to the static h_2.b.
     */
    @Override
    public void onComplete(Task task) {
        com.google.firebase.messaging.h_2.b((com.google.firebase.messaging.h_2) this.first, (Intent) this.second, task);
    }

    /**
     * Sorts each result entry that belongs to the pending request into granted, rationale or
     * denied. It then calls the matching non-null callback once for each non-empty group, with
     * that group as an array, and clears pending. A result that arrives with no pending request is
     * ignored.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map<String, Boolean> result = (Map) obj;
        PermissionRequester permissionRequester = (PermissionRequester) this.first;
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        Fragment fragment = (Fragment) this.second;
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        PermissionRequester.PermissionCallbacks permissionCallbacks = permissionRequester.pending;
        if (permissionCallbacks != null) {
            ArrayList grantedPermissions = new ArrayList();
            ArrayList rationalePermissions = new ArrayList();
            ArrayList deniedPermissions = new ArrayList();
            Intrinsics.checkNotNull(result);
            ArrayList arrayList = new ArrayList(result.size());
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                String key = entry.getKey();
                // Entries for permissions not named in the pending request are skipped.
                if (ArraysKt.contains(permissionCallbacks.permissions, key)) {
                    if (entry.getValue().booleanValue()) {
                        grantedPermissions.add(key);
                    } else if (!fragment.shouldShowRequestPermissionRationale(entry.getKey())) {
                        deniedPermissions.add(key);
                    } else {
                        rationalePermissions.add(key);
                    }
                }
                arrayList.add(Unit.INSTANCE);
            }
            // Groups are reported in the order granted, rationale, denied, and empty groups
            // produce no call.
            if (!grantedPermissions.isEmpty()) {
                String[] permissions = (String[]) grantedPermissions.toArray(new String[0]);
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Function1<String[], Unit> callbackAction = permissionCallbacks.onGranted;
                if (callbackAction != null) {
                    callbackAction.invoke(permissions);
                }
            }
            if (!rationalePermissions.isEmpty()) {
                String[] permissions2 = (String[]) rationalePermissions.toArray(new String[0]);
                Intrinsics.checkNotNullParameter(permissions2, "permissions");
                Function1<String[], Unit> callbackAction2 = permissionCallbacks.onRationale;
                if (callbackAction2 != null) {
                    callbackAction2.invoke(permissions2);
                }
            }
            if (!deniedPermissions.isEmpty()) {
                String[] permissions3 = (String[]) deniedPermissions.toArray(new String[0]);
                Intrinsics.checkNotNullParameter(permissions3, "permissions");
                Function1<String[], Unit> callbackAction3 = permissionCallbacks.onDenied;
                if (callbackAction3 != null) {
                    callbackAction3.invoke(permissions3);
                }
            }
            // Cleared after the callbacks, so a later result with no new launch is ignored.
            permissionRequester.pending = null;
        }
    }

    /**
     * Volley success for a JSONObject: it calls Q2.d_2.b with the sender and a fixed message, then
     * passes the JSON text from toString to onSuccess.
     */
    @Override
    public void onResponse(final Object obj) {
        R2.q_2 sender = (R2.q_2) this.first;
        Intrinsics.checkNotNullParameter(sender, "this$0");
        Function1 onSuccess = (Function1) this.second;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        JSONObject jSONObject = (JSONObject) obj;
        Q2.d_2.a_5.getClass();
        Q2.d_2.b(sender, "Event from background successful sent");
        String jsonObject = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "toString(...)");
        onSuccess.invoke(jsonObject);
    }
}
