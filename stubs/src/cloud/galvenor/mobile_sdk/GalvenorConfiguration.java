// Stand-in for the CRM/push SDK's configuration and its builder, which no registry serves.
package cloud.galvenor.mobile_sdk;

/** The builder keeps the names its caller uses: b, c, d are the package, version name and code. */
public final class GalvenorConfiguration {
    public final String packageName;
    public final String versionName;
    public final String versionCode;
    /** Two switches the caller sets (both true); the callers do not tell what they mean. */
    public final boolean a;
    public final boolean e;

    public GalvenorConfiguration(a_2 builder) {
        this.packageName = builder.b;
        this.versionName = builder.c;
        this.versionCode = builder.d;
        this.a = builder.a;
        this.e = builder.e;
    }

    public static final class a_2 {
        public boolean a;
        public String b = "";
        public String c = "";
        public String d = "";
        public boolean e;
    }
}
