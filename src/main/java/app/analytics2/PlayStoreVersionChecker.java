/*
 * Decides whether the installed Play Store is new enough for the Install Referrer by comparing its
 * package versionCode against a fixed minimum. The package query it reads from is obtained from
 * the service's context.
 */
package app.analytics2;

import app.support.PackageQuery;
import app.support.PackageQueryHolder;

public final class PlayStoreVersionChecker {
    public final AppMeasurementService app;

    public PlayStoreVersionChecker(AppDataManager appDataManager) {
        this.app = appDataManager.service;
    }

    public final boolean isPlayStoreCompatible() {
        AppMeasurementService appMeasurementService = this.app;
        try {
            PackageQuery packageQuery = PackageQueryHolder.forContext(appMeasurementService.context);
            // Every failure answers false. A missing package query, or any exception while reading
            // the package info, is logged at verbose level instead of propagating.
            if (packageQuery != null) {
                return packageQuery.getPackageInfo2(128, "com.android.vending").versionCode >= 80837300;
            }
            AppMeasurementService.requireInitialized(appMeasurementService.logger);
            appMeasurementService.logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            AppMeasurementService.requireInitialized(appMeasurementService.logger);
            appMeasurementService.logger.verbose.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
