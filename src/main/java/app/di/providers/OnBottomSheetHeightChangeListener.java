package app.di.providers;

/**
 * The network module of the component: the factories that build the HTTP clients, the token store
 * and the session take it first and only check it is there.
 */
public class OnBottomSheetHeightChangeListener {
    public OnBottomSheetHeightChangeListener() {
    }
}
