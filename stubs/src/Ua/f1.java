// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package Ua;

/** A session manager that registers in-app triggers: i() and J() end a registration, d().f logs. */
public final class f1 {
    public boolean i;
    public final Logger logger = new Logger();

    public void i() {
    }

    public void J() {
    }

    public Logger d() {
        return logger;
    }

    /** d(): f is the log an error goes to. */
    public static final class Logger {
        public final Log f = new Log();
    }

    public static final class Log {
        public void b(Throwable error, String message) {
            android.util.Log.w("SessionManager", message, error);
        }
    }
}
