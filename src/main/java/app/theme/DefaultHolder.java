package app.theme;

/**
 * Holds no state; INSTANCE is created when the class loads and is shared by every user.
 */
public final class DefaultHolder {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
