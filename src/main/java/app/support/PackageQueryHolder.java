/*
 * Keeps one PackageQuery for the whole process and creates it on first request under a lock on the
 * singleton. The context from the first call fixes the held context, so later calls get the same
 * object whatever they pass.
 */
package app.support;

import android.content.Context;

public final class PackageQueryHolder {

    public static final PackageQueryHolder instance;

    public PackageQuery query;

    static {
        PackageQueryHolder holder = new PackageQueryHolder();
        holder.query = null;
        instance = holder;
    }

    public static PackageQuery getInstance(Context context) {
        PackageQuery packageQuery;
        PackageQueryHolder holder = instance;
        synchronized (holder) {
            PackageQuery inst;
            if (holder.query == null) {
                Context appContext;
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred, so the cached query does not keep a
                // shorter-lived context alive.
                if (applicationContext != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                holder.query = new PackageQuery(appContext);
            }
            inst = holder.query;
            packageQuery = inst;
        }
        return packageQuery;
    }
}
