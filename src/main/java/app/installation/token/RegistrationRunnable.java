/*
 * Brings the stored installation entry up to date. The entry is read under
 * InstallationManager.LOCK and a file lock, then a new installation is created or the entry is
 * registered with the server, as its status requires. The result is written back under the same
 * two locks, and only then are FID listeners told, the FID cached and success or failure reported.
 * The network step runs between the two locked sections, holding neither lock.
 */
package app.installation.token;

import api.client.ServiceFactory;

import app.core.FirebaseApp;
import app.installation.listeners.InstallationListener;
import app.installation.local.PersistedInstallation;
import app.installation.local.PersistedInstallationEntry;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

public final class RegistrationRunnable implements Runnable {

    public final InstallationManager registrar;
    public final boolean forced;

    public RegistrationRunnable(InstallationManager installationManager) {
        registrar = installationManager;
        // forced is always false here, so whether registration happens depends only on the
        // validator.
        forced = false;
    }

    @Override
    public final void run() {
        InstallationManager manager = registrar;
        boolean forced = this.forced;
        PersistedInstallationEntry persistedInstallationEntry;
        synchronized (InstallationManager.LOCK) {
            FirebaseApp firebaseApp = manager.firebaseApp;
            firebaseApp.checkNotDeleted();
            // A null lock is tolerated: the read still runs, and only a non-null lock is released.
            ServiceFactory lock = ServiceFactory.acquireFileLock(firebaseApp.context);
            try {
                persistedInstallationEntry = manager.persistedInstallation.readPersistedInstallationEntry();
            } finally {
                if (lock != null) {
                    lock.release2();
                }
            }
        }
        PersistedInstallationEntry persistedInstallationEntry2;
        try {
            // REGISTER_ERROR and UNREGISTERED entries get a new installation. Every other status
            // is re-registered only when the validator says it is needed.
            if (persistedInstallationEntry.getStatus() == PersistedInstallation.InstallationStatus.REGISTER_ERROR
                    || persistedInstallationEntry.getStatus() == PersistedInstallation.InstallationStatus.UNREGISTERED) {
                persistedInstallationEntry2 = manager.createNewInstallation(persistedInstallationEntry);
            } else {
                if (!forced && !manager.validator.isRegistrationNeeded(persistedInstallationEntry)) {
                    return;
                }
                persistedInstallationEntry2 = manager.registerWithServer(persistedInstallationEntry);
            }
        } catch (InstallationException e) {
            manager.notifyException(e);
            return;
        }
        synchronized (InstallationManager.LOCK) {
            FirebaseApp firebaseApp = manager.firebaseApp;
            firebaseApp.checkNotDeleted();
            ServiceFactory lock = ServiceFactory.acquireFileLock(firebaseApp.context);
            try {
                manager.persistedInstallation.writePersistedInstallationEntry(persistedInstallationEntry2);
            } finally {
                if (lock != null) {
                    lock.release2();
                }
            }
        }
        synchronized (manager) {
            // Listeners are told only when the FID differs between the old and new entries.
            // TextUtils.equals treats two nulls as equal.
            if (manager.listeners.size() != 0 && !TextUtils.equals(persistedInstallationEntry.fid, persistedInstallationEntry2.fid)) {
                for (InstallationListener listener : (HashSet<InstallationListener>) manager.listeners) {
                    listener.onFidChanged();
                }
            }
        }
        // The FID is cached only for a REGISTERED entry.
        if (persistedInstallationEntry2.getStatus() == PersistedInstallation.InstallationStatus.REGISTERED) {
            String str = persistedInstallationEntry2.fid;
            synchronized (manager) {
                manager.cachedFid = str;
            }
        }
        // REGISTER_ERROR is reported as an InstallationException. NOT_GENERATED and
        // ATTEMPT_MIGRATION are reported as an IOException asking for a retry, and every other
        // status is reported as success.
        if (persistedInstallationEntry2.getStatus() == PersistedInstallation.InstallationStatus.REGISTER_ERROR) {
            InstallationException.ErrorReason errorReason = InstallationException.ErrorReason.BAD_CONFIG;
            manager.notifyException(new InstallationException());
        } else {
            PersistedInstallation.InstallationStatus status = persistedInstallationEntry2.status;
            if (status != PersistedInstallation.InstallationStatus.NOT_GENERATED && status != PersistedInstallation.InstallationStatus.ATTEMPT_MIGRATION) {
                manager.notifySuccess(persistedInstallationEntry2);
            } else {
                manager.notifyException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            }
        }
    }
}
