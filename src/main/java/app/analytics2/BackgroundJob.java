/*
 * Bundles five unrelated background operations plus a fallback into one Callable. call() picks a
 * branch from the kind given at construction and casts target and argument to the types that
 * branch expects. Kind 0 builds a map describing an app from stored app info, and kind 1 assembles
 * a consent status bundle. Kind 2 maps a city query result to models, kind 3 inserts tracked
 * orders in a transaction, and kind 4 either deletes or sends cached crash reports. Any other kind
 * runs a crash settings task, and a caller that pairs a kind with the wrong object types makes the
 * casts throw.
 */
package app.analytics2;

import kotlin.Unit;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.cache.dao.CityDaoImpl;
import app.cache.dao.TrackedOrderDaoImpl;
import app.crashcore.CrashController;
import app.crashcore.CrashTask;
import app.crashcore.DataCollectionGate;
import app.crashcore.ReportFilter;
import app.crashfiles.ReportDirectories;
import app.crashfiles.ReportStorage;
import app.crashreport.CrashReportJob;
import app.crashsettings.CrashSettings;
import app.dbutil.CursorHelper;
import app.dbutil.QueryHelper;
import app.geometry.Offset;
import app.lambdas.DeferredCall;
import app.roomdb.Database;
import app.roomdb.SqlQuery;
import app.tasks.TaskHelper;

import com.pelraro.cache.database.room.models.city.CityDbModel;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs one of several unrelated tasks, selected by kind.
public final class BackgroundJob implements Callable {
    /**
     * Selects the branch in call() and is fixed at construction.
     */
    public final int kind;
    /**
     * The second object each branch casts: kind 0 the config store, kind 1 the app settings, kind
     * 2 the SQL query, kind 3 the tracked order array, kind 4 the send flag, any other kind the
     * crash settings.
     */
    public Object argument;
    /**
     * The first object each branch casts: kind 0 the package name, kind 1 the service handler,
     * kind 2 the city DAO, kind 3 the tracked order DAO, kind 4 the crash report job, any other
     * kind the crash task.
     */
    public Object target;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The stored app info may be missing for this package, so only the platform,
                // package name and version entries are guaranteed in the returned map.
                AppStorage storage = ((ConfigStore) this.argument).getStorage();
                String packageName = (String) this.target;
                AppInfo appInfo = storage.getAppInfo(packageName);
                HashMap map = new HashMap<>();
                map.put("platform", "android");
                map.put("package_name", packageName);
                // This version is a fixed long in the code, not read from storage.
                map.put("gmp_version", 84002L);
                if (appInfo != null) {
                    String appVersion = appInfo.getAppVersion();
                    // app_version is left out when null, while the two numeric versions are put
                    // whenever app info exists.
                    if (appVersion != null) {
                        map.put("app_version", appVersion);
                    }
                    map.put("app_version_int", appInfo.getAppVersionInt());
                    map.put("dynamite_version", appInfo.getDynamiteVersion());
                }
                return map;
            }
            case 1: {
                ServiceHandler handler = (ServiceHandler) this.target;
                // The engine is prepared, then the worker thread and an initialized engine are
                // required before any store is read.
                handler.engine.prepare();
                String packageName = ((AppSettings) this.argument).packageName;
                MeasurementEngine engine = handler.engine;
                engine.getWorker().checkOnWorkerThread();
                engine.verifyInitialized();
                R4_2.a();
                ConfigStore configStore = engine.configStore;
                MeasurementEngine.requireInitialized(configStore);
                Bundle bundle;
                // With no stored config for the package the bundle is null, which is still wrapped
                // in a ConsentBundle rather than returned as null.
                if (configStore.getConfig(packageName) != null) {
                    bundle = new Bundle();
                    ConsentState consent = engine.getConsentState(packageName);
                    Bundle consentBundle = new Bundle();
                    // Copies the raw consent map into string form and skips entries whose value is
                    // null; for example an AD_PERSONALIZATION entry holding true becomes its key
                    // mapped to granted.
                    Iterator<Map.Entry<ConsentState.ConsentType, Boolean>> iterator = consent.consents.entrySet().iterator();
                    String status;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // status is reset to denied before the exit check, so after the loop it
                        // always holds denied, which the ad_personalization line reuses.
                        status = "denied";
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry<ConsentState.ConsentType, Boolean> entry = iterator.next();
                        Boolean value = entry.getValue();
                        if (value != null) {
                            String key = entry.getKey().key;
                            if (value) {
                                status = "granted";
                            }
                            consentBundle.putString(key, status);
                        }
                    }
                    bundle.putAll(consentBundle);
                    // Resolves the consent against the package's consent setting. Its entries, DMA
                    // flag and display string go into a second bundle, which is added later and so
                    // overwrites same-named keys from the raw bundle.
                    ConsentResult result = engine.resolveConsent(packageName, engine.getConsentSetting(packageName), consent, new ConsentLog());
                    Bundle resultBundle = new Bundle();
                    for (Map.Entry<ConsentState.ConsentType, Boolean> entry : result.consents.entrySet()) {
                        Boolean value = entry.getValue();
                        if (value != null) {
                            resultBundle.putString(entry.getKey().key, value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean isDmaRegion = result.isDmaRegion;
                    if (isDmaRegion != null) {
                        resultBundle.putString("is_dma_region", isDmaRegion.toString());
                    }
                    String cpsDisplay = result.cpsDisplay;
                    if (cpsDisplay != null) {
                        resultBundle.putString("cps_display_str", cpsDisplay);
                    }
                    bundle.putAll(resultBundle);
                    PrivacyChecker privacyChecker = engine.privacyChecker;
                    MeasurementEngine.requireInitialized(privacyChecker);
                    boolean nonPersonalized;
                    // ad_personalization is granted only when personalization is not blocked and
                    // either the _npa attribute exists with a value other than 1, or it is absent
                    // and the config defaults that consent to granted; every other path gives
                    // denied.
                    if (!privacyChecker.isPersonalizationBlocked(packageName)) {
                        AppStorage storage = engine.storage;
                        MeasurementEngine.requireInitialized(storage);
                        StoredAttribute attribute = storage.getUserAttribute(packageName, "_npa");
                        if (attribute != null) {
                            Long enabled = 1L;
                            // A stored _npa equal to 1 marks the app non-personalized; any other
                            // value, such as 0, leaves personalization granted.
                            nonPersonalized = attribute.value.equals(enabled);
                        } else if (configStore.isConsentDefaultGranted(packageName, ConsentState.ConsentType.AD_PERSONALIZATION)) {
                            nonPersonalized = false;
                        } else {
                            nonPersonalized = true;
                        }
                    } else {
                        nonPersonalized = true;
                    }
                    bundle.putString("ad_personalization", !nonPersonalized ? "granted" : status);
                } else {
                    bundle = null;
                }
                return new ConsentBundle(bundle);
            }
            case 2: {
                Database database = ((CityDaoImpl) this.target).database;
                SqlQuery query = (SqlQuery) this.argument;
                // The cursor is closed and the query released in the finally block, even when a
                // column lookup or row read throws.
                Cursor cursor = QueryHelper.query(database, query);
                ArrayList list;
                try {
                    // Column indexes are resolved once by name before iterating, so the row loop
                    // reads each cell by position.
                    int idIndex = CursorHelper.indexOrThrow(cursor, "id");
                    int nameIndex = CursorHelper.indexOrThrow(cursor, "name");
                    int timeZoneIndex = CursorHelper.indexOrThrow(cursor, "time_zone");
                    int statusIndex = CursorHelper.indexOrThrow(cursor, "status");
                    int feedbackServiceIdIndex = CursorHelper.indexOrThrow(cursor, "feedback_service_id");
                    int isDefaultIndex = CursorHelper.indexOrThrow(cursor, "is_default");
                    int defaultRestaurantIdIndex = CursorHelper.indexOrThrow(cursor, "default_restaurant_id");
                    int codeIndex = CursorHelper.indexOrThrow(cursor, "code");
                    int countryIdIndex = CursorHelper.indexOrThrow(cursor, "country_id");
                    int latitudeIndex = CursorHelper.indexOrThrow(cursor, "location_latitude");
                    int longitudeIndex = CursorHelper.indexOrThrow(cursor, "location_longitude");
                    int count = cursor.getCount();
                    // Presized to the row count.
                    list = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        boolean idNull = cursor.isNull(idIndex);
                        String countryId = null;
                        // Each text column becomes null when its cell is SQL NULL; the latitude
                        // and longitude columns are read directly as doubles.
                        String id = idNull ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        String feedbackServiceId = cursor.isNull(feedbackServiceIdIndex) ? null : cursor.getString(feedbackServiceIdIndex);
                        // is_default is stored as an integer, and any nonzero value such as 1 maps
                        // to true.
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        String defaultRestaurantId = cursor.isNull(defaultRestaurantIdIndex) ? null : cursor.getString(defaultRestaurantIdIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        if (!cursor.isNull(countryIdIndex)) {
                            countryId = cursor.getString(countryIdIndex);
                        }
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        // Latitude and longitude are combined into one Offset for the model.
                        Offset location = new Offset(latitude, longitude);
                        list.add(new CityDbModel(id, name, timeZone, status, location, feedbackServiceId, isDefault, defaultRestaurantId, code, countryId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            case 3: {
                TrackedOrderDaoImpl dao = (TrackedOrderDaoImpl) this.target;
                Database database = dao.database;
                // Success is marked only if the insert returns normally, and endTransaction always
                // runs in the finally block, so a throwing insert ends the transaction without
                // marking it successful.
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((TrackedOrderDbModel[]) this.argument);
                    database.setTransactionSuccessful();
                    // Returns Unit because the caller expects no value from this insert.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 4: {
                Boolean send = (Boolean) this.argument;
                boolean sendReports = send;
                CrashReportJob job = (CrashReportJob) this.target;
                Task task;
                // A false flag deletes every cached report instead of sending it and returns an
                // already-completed task.
                if (!sendReports) {
                    // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController controller = (CrashController) job.controller;
                    ReportFilter filter = CrashController.reportFilter;
                    // First deletes the files in the controller's directory that pass the report
                    // filter, then empties the reports, priority and native directories.
                    for (Iterator iterator = ReportDirectories.toList(controller.files.directory.listFiles(filter)).iterator(); iterator.hasNext();) {
                        File file = (File) iterator.next();
                        file.delete();
                    }
                    CrashController reportController = (CrashController) job.controller;
                    ReportDirectories directories = reportController.reporting.persistence.directories;
                    ReportStorage.deleteFiles(ReportDirectories.toList(directories.reportsDir.listFiles()));
                    ReportStorage.deleteFiles(ReportDirectories.toList(directories.priorityDir.listFiles()));
                    ReportStorage.deleteFiles(ReportDirectories.toList(directories.nativeDir.listFiles()));
                    reportController.unsentReportsHandled.d(null);
                    // Finishes with an already-completed task holding null.
                    task = TaskHelper.completed(null);
                } else {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean collectionAllowed = send;
                    DataCollectionGate gate = ((CrashController) job.controller).dataCollection;
                    if (!collectionAllowed) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // This call on the gate's token task comes before the pending task is chained.
                    gate.tokenTask.d(null);
                    Executor executor = ((CrashController) job.controller).workers.executor;
                    // The continuation wraps this job and the worker executor, the pending task is
                    // continued on that same executor, and the resulting task is returned.
                    DeferredCall continuation = new DeferredCall(25, this, executor, false);
                    task = ((Task) job.pendingTask).p(executor, continuation);
                }
                return task;
            }
            default:
                // Every kind other than 0 to 4 lands here.
                return CrashTask.execute((CrashTask) this.target, (CrashSettings) this.argument);
        }
    }

    /**
     * Sets kind 0 and leaves target and argument null, so both must be assigned before call()
     * runs.
     */
    public BackgroundJob() {
        this.kind = 0;
    }

    /**
     * Parameters come target-first, unlike the field order, and kind must match the target and
     * argument types listed on the fields.
     */
    public BackgroundJob(Object target, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
