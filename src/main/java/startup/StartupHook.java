package startup;

/**
 * Work that has to run once before the preferences file is first opened.
 */
public interface StartupHook {
    void prepare();
}
