package profile.delete;

/**
 * Contains composable components used in the Profile Delete screen.
 * Small, reusable UI elements specific to the delete flow.
 */
public final class ProfileDeleteComposables {

    // Composable text handed to the reason text field
    public static final R.a_2 deleteHeaderContent = new R.a_2(1002317251, false, DeleteHeaderContent.INSTANCE);
}
