/*
 * Packs many unrelated no-argument callbacks into one Function0: the constructor stores a branch
 * number and two untyped slots, and invoke casts target and argument to whatever that branch
 * expects before running it. Because the slots mean different things per branch, a wrong pairing
 * fails only when invoke runs, with a ClassCastException. Branches return Unit, a Boolean or a
 * computed value, and branches 1 and 2 always return TRUE. Any type outside 0 to 11 falls to the
 * default branch.
 */
package app.order;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.collection.ScatterSet;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ordering.payment.PaymentMethodOption;

import app.banners.PersonalOfferBannerItem;

import app.promotions.PromotionItemHolder;

import J.d0_2;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import cloud.galvenor.mobile_sdk.managers.LifecycleManager;
import cloud.galvenor.mobile_sdk.models.Configuration;
import cloud.galvenor.mobile_sdk.repository.GalvenorDatabase;
import cloud.galvenor.mobile_sdk.utils.MigrationManager$version290$1$run$newMapString$1$1;

import com.google.gson.Gson;

import java.util.Map;
import java.util.WeakHashMap;

public final class BackgroundAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; the second constructor always uses 4.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public BackgroundAction(Object target, int type, Object argument) {
        super(0);
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.type) {
            case 0:
                ((Function1) this.target).invoke((PaymentMethodOption) this.argument);
                return Unit.INSTANCE;
            case 1:
                H.D_2 drawerState = (H.D_2) this.target;
                // H.d_2 is handed to a0.f_2.y with the scope only when the callback on
                // drawerState.a.b accepts Collapsed; TRUE is returned either way.
                if (((Boolean) drawerState.a.b.invoke(H.E_2.Collapsed)).booleanValue()) {
                    a0.f_2.y((CoroutineScope) this.argument, null, null, new H.d_2(drawerState, null), 3);
                }
                return Boolean.TRUE;
            case 2:
                H.s1_2 sheetState = (H.s1_2) this.target;
                if (((Boolean) sheetState.c.b.invoke(H.t1_2.Expanded)).booleanValue()) {
                    a0.f_2.y((CoroutineScope) this.argument, null, null, new H.b1_2(sheetState, null), 3);
                }
                return Boolean.TRUE;
            case 3:
                ScatterSet set = (t.r_2) this.target;
                J.A_2 store = (J.A_2) this.argument;
                // walks the packed metadata words and hands every occupied slot to the store
                long[] metadata = set.a;
                // Each long packs eight one-byte slot tags; i runs from 0 through metadata.length
                // - 2, so the final word is never read.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long group = metadata[i];
                        // -9187201950435737472L is 0x8080808080808080, the top bit of every byte;
                        // the test fails, and the whole word is skipped, only when every byte has
                        // its top bit set and its low bit clear.
                        if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 while i < length and 7 when i == length: for i =
                            // length, ~0 is -1 and -1 >>> 31 is 1, so the short last word ends the
                            // loop below.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A tag below 128 has its top bit clear and marks an occupied
                                // slot; the element index is i*8 + slot, so word 2, slot 3 reads
                                // set.b[19].
                                if ((255 & group) < 128) {
                                    int elementIndex = (i << 3) + slot;
                                    Object element = set.b[elementIndex];
                                    store.n(element);
                                }
                                group >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i != length) {
                            i++;
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                try {
                    GalvenorDatabase galvenorDatabase = R2.a_2.b;
                    if (galvenorDatabase != null) {
                        galvenorDatabase.q().a((Configuration) this.target);
                    } else {
                        // This throws UninitializedPropertyAccessException, which is a
                        // RuntimeException, so a missing database is reported by the catch below
                        // and does not escape.
                        Intrinsics.throwUninitializedPropertyAccessException("galvenorDb");
                        throw null;
                    }
                } catch (RuntimeException e) {
                    Q2.d_2.a_5.getClass();
                    Q2.d_2.d((R2.a_2) this.argument, "Error writing object configuration to the database", e);
                }
                return Unit.INSTANCE;
            case 5:
                String name = ((Activity) this.argument).getClass().getName();
                LifecycleManager lifecycleManager = (LifecycleManager) this.target;
                lifecycleManager.a = name;
                lifecycleManager.b = ((Activity) this.argument).getIntent();
                return Unit.INSTANCE;
            case 6:
                M0.a_2 holder = (M0.a_2) this.argument;
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                androidComposeView.getAndroidViewsHandler$ui_release().removeViewInLayout(holder);
                // The layout node removed from holderToLayoutNode is then used as the key to drop
                // the reverse entry, which keeps both maps in step.
                TypeIntrinsics.asMutableMap(androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder()).remove(androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder));
                WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = ViewCompat.a;
                ViewCompat.d_2.s(holder, 0);
                return Unit.INSTANCE;
            case 7:
                return ((Gson) this.target).j((Map) this.argument, new MigrationManager$version290$1$run$newMapString$1$1().getType());
            case 8:
                String id = ((PersonalOfferBannerItem) this.argument).data.id;
                ((Function1) this.target).invoke(id);
                return Unit.INSTANCE;
            case 9:
                nf.g_2 descriptor = (nf.g_2) ((types.F_2) this.argument).c.invoke();
                return ((lf.f_2) this.target).H(descriptor);
            case 10:
                String link = ((PromotionItemHolder) this.argument).data.link;
                ((Function1) this.target).invoke(link);
                return Unit.INSTANCE;
            case 11:
                ((zf.f_2) this.target).i(this.argument);
                return Unit.INSTANCE;
            default:
                // The argument function is invoked only when the d0_2 value is false; otherwise
                // the result is true without calling it.
                if (!((Boolean) ((d0_2) this.target).getValue()).booleanValue()) {
                    z = ((Boolean) ((Function0) this.argument).invoke()).booleanValue();
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    public BackgroundAction(Configuration configuration) {
        super(0);
        this.type = 4;
        this.target = configuration;
        // Pairs the configuration with R2.a_2.a, which branch 4 passes to the error report when
        // the write fails.
        this.argument = R2.a_2.a;
    }
}
