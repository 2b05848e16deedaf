/*
 * Wraps the multiple-permissions activity-result contract for one fragment. The constructor
 * registers the launcher with a ForwardingCallback, so a requester must be created while the
 * fragment still allows registration, before it is started. requestPermissions copies the names
 * into a PermissionRequest; the caller sets granted, rationale and denied on it and calls launch,
 * which stores them as the single pending set and starts the request. ForwardingCallback then
 * sorts the result against that set and clears it.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

public final class PermissionRequester {
    public final ActivityResultLauncher<String[]> launcher;
    /**
     * Only one request is tracked: a second launch before the first result replaces it, and
     * results are then filtered against the newer permission list.
     */
    public PermissionCallbacks pending;

    public PermissionRequester(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ActivityResultLauncher<String[]> registerForActivityResult = fragment.registerForActivityResult(new RequestMultiplePermissions(), new ForwardingCallback(this, fragment));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    public final PermissionRequest requestPermissions(String... permissions) {
        // Copying the varargs array keeps later changes by the caller out of the request.
        return new PermissionRequest(Arrays.copyOf(permissions, permissions.length), this);
    }

    /**
     * Snapshot of one launch: the names asked for and up to three callbacks, any of which may be
     * null.
     */
    public static final class PermissionCallbacks {
        public final Function1<String[], Unit> onDenied;
        public final Function1<String[], Unit> onGranted;
        public final Function1<String[], Unit> onRationale;
        public final String[] permissions;

        public PermissionCallbacks(String[] permissions, Function1<? super String[], Unit> onGranted, Function1<? super String[], Unit> onRationale, Function1<? super String[], Unit> onDenied) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            this.permissions = permissions;
            this.onGranted = (Function1<String[], Unit>) onGranted;
            this.onRationale = (Function1<String[], Unit>) onRationale;
            this.onDenied = (Function1<String[], Unit>) onDenied;
        }
    }

    /**
     * Callbacks are plain mutable fields that are read only when launch runs, so they must be set
     * before that call.
     */
    public static final class PermissionRequest {
        public final PermissionRequester activityResultPermission;
        public Function1<? super String[], Unit> denied;
        public Function1<? super String[], Unit> granted;
        public final String[] permissions;
        public Function1<? super String[], Unit> rationale;

        public final void launch() {
            PermissionRequester permissionRequester = this.activityResultPermission;
            Function1<? super String[], Unit> callbackAction = this.granted;
            Function1<? super String[], Unit> callbackAction2 = this.rationale;
            Function1<? super String[], Unit> callbackAction3 = this.denied;
            String[] strArr = this.permissions;
            // pending is set before the launcher starts, so it is in place when the result
            // arrives.
            permissionRequester.pending = new PermissionCallbacks(strArr, callbackAction, callbackAction2, callbackAction3);
            if (strArr != null) {
                permissionRequester.launcher.launch(strArr);
            }
        }

        public PermissionRequest(String[] permissions, PermissionRequester activityResultPermission) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Intrinsics.checkNotNullParameter(activityResultPermission, "activityResultPermission");
            this.permissions = permissions;
            this.activityResultPermission = activityResultPermission;
        }
    }
}
