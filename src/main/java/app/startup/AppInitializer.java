/*
 * Starts components named in a metadata Bundle, creating each one only after the components it
 * depends on. One process-wide instance from getInstance keeps the application context and a map
 * from each component class to the object its create returned. discover picks the marked class
 * names out of the Bundle. doInitialize walks each class's dependencies depth-first, reuses cached
 * results so a class is created once, and tracks the classes in progress to reject dependency
 * cycles.
 */
package app.startup;

import exceptions.WrappedException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import tracing.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the long-lived instance does not hold on to the
        // Context the caller passed in.
        Context applicationContext = context.getApplicationContext();
        this.mContext = applicationContext;
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public final void discover(Bundle bundle) {
        // Metadata entries whose value equals this resource string name the components to start.
        String startupMarker = this.mContext.getString(2131951716);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    // getString with a null default yields null for keys that are missing or not
                    // strings, and equals then returns false, so such keys are skipped.
                    if (startupMarker.equals(bundle.getString(key, (String) null))) {
                        Class cls = Class.forName(key);
                        // Classes that do not implement StartupComponent are ignored rather than
                        // rejected.
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                // Every class in mDiscovered goes through doInitialize, including classes found by
                // earlier calls, which get their cached result back. One in-progress set is shared
                // across the whole loop.
                for (Object discovered : this.mDiscovered) {
                    doInitialize((Class) discovered, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new WrappedException(e);
            }
        }
    }

    public static AppInitializer getInstance(Context context) {
        // Once an instance exists, later calls ignore their context argument.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        boolean isTraceEnabled = TraceSupport.isEnabled();
        try {
            if (isTraceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // hashSet holds the classes whose creation is under way on the current path, so
            // meeting one again means a cycle. For A depending on B and B on A: initializing A
            // adds A, then B adds B, then A is found here and this throws. B's catch wraps that
            // exception in a WrappedException.
            if (hashSet.contains(cls)) {
                String name = cls.getName();
                throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
            }
            HashMap hashMap = this.mInitialized;
            Object instance;
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // The component object is built through its no-argument constructor before its
                    // dependencies are visited, but its create runs only after all of them are
                    // initialized.
                    StartupComponent component = (StartupComponent) cls.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    List dependencies = component.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                doInitialize(dependency, hashSet);
                            }
                        }
                    }
                    instance = component.create(this.mContext);
                    // The class leaves the in-progress set before its result is cached. A later
                    // path that shares this dependency then finds it in the map instead of
                    // reporting a false cycle.
                    hashSet.remove(cls);
                    hashMap.put(cls, instance);
                } catch (Throwable th) {
                    // Any failure, whether a missing constructor, an exception in create or a
                    // failure in a dependency, reaches the caller as a WrappedException.
                    throw new WrappedException(th);
                }
            } else {
                instance = hashMap.get(cls);
            }
            return instance;
        } finally {
            Trace.endSection();
        }
    }
}
