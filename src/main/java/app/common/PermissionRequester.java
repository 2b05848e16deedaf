package app.common;

import Qd.v_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

public final class PermissionRequester {
    public final ActivityResultLauncher<String[]> launcher;
    /**
     * Only one request is tracked, so launching again before a result arrives replaces the earlier
     * callbacks.
     */
    public PermissionCallbacks pending;

    public PermissionRequester(Fragment fragment) {
        ee.l_2.f(fragment, "fragment");
        // registerForActivityResult must be called before the fragment is created, so this
        // requester has to be built during fragment setup.
        ActivityResultLauncher<String[]> registerForActivityResult = fragment.registerForActivityResult(new f.b_2(), new ForwardingCallback(this, fragment));
        ee.l_2.e(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    public final PermissionRequest requestPermissions(String... permissions) {
        // The varargs array is copied, so later changes to the caller's array do not affect the
        // request.
        return new PermissionRequest(Arrays.copyOf(permissions, permissions.length), this);
    }

    public static final class PermissionCallbacks {
        public final de.l_2<String[], v_2> onDenied;
        public final de.l_2<String[], v_2> onGranted;
        public final de.l_2<String[], v_2> onRationale;
        public final String[] permissions;

        public PermissionCallbacks(String[] permissions, de.l_2<? super String[], v_2> onGranted, de.l_2<? super String[], v_2> onRationale, de.l_2<? super String[], v_2> onDenied) {
            ee.l_2.f(permissions, "permissions");
            this.permissions = permissions;
            this.onGranted = (de.l_2<String[], v_2>) onGranted;
            this.onRationale = (de.l_2<String[], v_2>) onRationale;
            this.onDenied = (de.l_2<String[], v_2>) onDenied;
        }
    }

    public static final class PermissionRequest {
        public final PermissionRequester activityResultPermission;
        /**
         * Set granted, rationale and denied before launch, because launch copies them into pending
         * at that moment.
         */
        public de.l_2<? super String[], v_2> denied;
        public de.l_2<? super String[], v_2> granted;
        public final String[] permissions;
        public de.l_2<? super String[], v_2> rationale;

        public final void launch() {
            PermissionRequester permissionRequester = this.activityResultPermission;
            de.l_2<? super String[], v_2> callbackAction = this.granted;
            de.l_2<? super String[], v_2> callbackAction2 = this.rationale;
            de.l_2<? super String[], v_2> callbackAction3 = this.denied;
            String[] strArr = this.permissions;
            // pending is set before launching so the result callback finds these callbacks; unset
            // callbacks stay null and are skipped.
            permissionRequester.pending = new PermissionCallbacks(strArr, callbackAction, callbackAction2, callbackAction3);
            if (strArr != null) {
                permissionRequester.launcher.launch(strArr);
            }
        }

        public PermissionRequest(String[] permissions, PermissionRequester activityResultPermission) {
            ee.l_2.f(permissions, "permissions");
            ee.l_2.f(activityResultPermission, "activityResultPermission");
            this.permissions = permissions;
            this.activityResultPermission = activityResultPermission;
        }
    }
}
