/*
 * Each static method forwards its arguments to one Android signing or package call and returns
 * that result untouched, with no checks, caching or null handling of its own.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Thin wrappers around the signing-related {@link SigningInfo}, {@link PackageInfo} and
 * {@link PackageManager} APIs.
 */
public final class SigningUtils {

    public static Signature[] signingHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static Signature[] apkSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static boolean isMultiSigned(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * getLongVersionCode holds versionCodeMajor in the upper 32 bits and versionCode in the lower
     * 32.
     */
    public static long longVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasCertificate(PackageManager packageManager,
                                         String packageName,
                                         byte[] certificate,
                                         int type) {
        // type tells PackageManager how to read certificate: PackageManager.CERT_INPUT_RAW_X509
        // for raw certificate bytes, or CERT_INPUT_SHA256 for its SHA-256 digest.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
    
}
