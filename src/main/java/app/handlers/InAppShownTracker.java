package app.handlers;

import L2.x_2;

import Sb.B_2;

import aa.E_2;

/**
 * Like MessageSendCallback, the field types change with the interface method called.
 */
public final class InAppShownTracker implements x_2, ma.f_2.g_2.a_2, v9.b_2.a_2, qa.p_2.a_2 {
    public final Object inAppData;
    public final Object manager;

    public InAppShownTracker(Object manager, Object inAppData) {
        this.manager = manager;
        this.inAppData = inAppData;
    }

    @Override
    public void a() {
        ((InstallationException) this.manager).interactor.saveShownInApp(((L2.q_2) this.inAppData).a(), System.currentTimeMillis());
    }

    @Override
    public B_2 b(int i, E_2 group, int[] iArr) {
        Sb.n_2.b_2 empty = Sb.n_2.b;
        Sb.n_2.a_2 builder = new Sb.n_2.a_2<>();
        // Adds one entry per track of the group. iArr needs at least group.a entries.
        for (int i2 = 0; i2 < group.a; i2++) {
            builder.b(new ma.f_2.f_3(i, group, i2, (ma.f_2.c_2) this.manager, iArr[i2], (String) this.inAppData));
        }
        return builder.f();
    }

    @Override
    public Object d() {
        return ((t9.i_2) this.manager).c.p((n9.s_2) this.inAppData);
    }

    @Override
    public void invoke(Object obj) {
        ((z9.b_2) obj).f((z9.b_2.a_2) this.manager, (aa.k_2) this.inAppData);
    }
}
