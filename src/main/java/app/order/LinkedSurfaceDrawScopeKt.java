package app.order;

/** The review sheet's drag badge under the name its sections call it by (FormComponentsKt.showBadge). */
public final class LinkedSurfaceDrawScopeKt {
    private LinkedSurfaceDrawScopeKt() {
    }

    public static void showBadge(W.f_2 modifier, J.k_2 composer, int changed) {
        FormComponentsKt.showBadge(modifier, composer, changed);
    }
}
