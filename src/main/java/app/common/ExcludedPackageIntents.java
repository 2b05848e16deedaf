/*
 * Fans one implicit intent out into package-pinned copies, one for each resolved activity whose
 * package is not in excludedPackages. The caller owns the list that receives the copies, and the
 * original intent is left unchanged.
 */
package app.common;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Package names are matched exactly against excludedPackages. The list reference is final and
 * starts as EmptyList.INSTANCE.
 */
public final class ExcludedPackageIntents {
    public Uri uri;
    public final String applicationId;
    public final List<String> excludedPackages = EmptyList.INSTANCE;

    public ExcludedPackageIntents(String str) {
        Intrinsics.checkNotNullParameter(str, "applicationId");
        this.applicationId = str;
    }

    /**
     * Each matching ResolveInfo yields its own copy, so a package with two matching activities is
     * added twice; the query passes flags 0, and new entries are appended after whatever the list
     * already holds.
     */
    public final void addNonExcludedIntents(Context context, ArrayList arrayList, Intent intent) {
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Iterator<ResolveInfo> it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            String str = ((ResolveInfo) it.next()).activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageName");
            if (!this.excludedPackages.contains(str)) {
                Intent intent2 = new Intent(intent);
                intent2.setPackage(str);
                arrayList.add(intent2);
            }
        }
    }
}
