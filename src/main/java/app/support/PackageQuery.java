/*
 * Answers package-manager questions through one held Context: application and package info lookups
 * that propagate NameNotFoundException, and whether the current binder caller is an instant app.
 * For self-calls it uses the cached CompatUtils check; other callers are resolved by uid to a
 * package name.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {

    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isInstantApp3() {
        int callingUid = Binder.getCallingUid();
        int currentProcessUid = android.os.Process.myUid();
        // When the caller's uid is this process's uid, the question concerns this app, so the
        // cached per-context answer is used.
        if (callingUid == currentProcessUid) {
            return CompatUtils.isInstantApp2(context);
        }

        PackageManager packageManager = context.getPackageManager();
        int callingUidForPackage = Binder.getCallingUid();
        String packageNameForUid = packageManager.getNameForUid(callingUidForPackage);

        // A uid with no package name is treated as not an instant app.
        if (packageNameForUid != null) {
            PackageManager pm = context.getPackageManager();
            return pm.isInstantApp(packageNameForUid);
        }
        return false;
    }
}
