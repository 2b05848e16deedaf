/*
 * A no-argument Kotlin function whose behavior is picked by mode, with target and payload as that
 * mode's inputs. The modes cover resuming in-app handling for an activity, deleting a queued event
 * from the database, launching coroutine work, resetting two state holders, configuring a
 * NotificationCompat builder, updating and reading state, and validating an operation name. Both
 * fields are untyped, so each mode casts them, and a mismatched pair throws ClassCastException.
 */
package app.handlers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.app.NotificationCompat.Builder;
import kotlin.jvm.internal.Intrinsics;
import H.s1_2;

import J.d0_2;

import android.app.Activity;

import cloud.galvenor.mobile_sdk.models.Event;
import cloud.galvenor.mobile_sdk.repository.GalvenorDatabase;

import java.util.regex.Pattern;

import x.P_2;

public final class InAppLambda extends Lambda implements Function0 {
    public final Object target;
    public final int mode;
    public final Object payload;

    /**
     * The Event constructor always uses mode 1 with the shared R2.a_2.a as target, so invoking it
     * removes that event from the queue.
     */
    public InAppLambda(Event event) {
        super(0);
        this.mode = 1;
        this.target = R2.a_2.a;
        this.payload = event;
    }

    public InAppLambda(Object target, int mode, Object payload) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((InstallationException) this.target).messageManager.onActivityResumed((Activity) this.payload);
                return Unit.INSTANCE;
            case 1:
                try {
                    R2.a_2 dbManager = (R2.a_2) this.target;
                    Event event = (Event) this.payload;
                    // Holds the manager's lock while deleting by transaction id. If the static
                    // database was never set, an UninitializedPropertyAccessException is thrown,
                    // caught below as a RuntimeException and logged, so invoke still returns Unit.
                    synchronized (dbManager) {
                        GalvenorDatabase galvenorDatabase = R2.a_2.b;
                        if (galvenorDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galvenorDb");
                            throw null;
                        }
                        galvenorDatabase.r().a(event.getTransactionId());
                        Unit unit = Unit.INSTANCE;
                    }
                    Q2.d_2 logger = Q2.d_2.a_5;
                    R2.a_2 dbManager2 = (R2.a_2) this.target;
                    // The success log reads "Event <operation>;<transactionId> was deleted from
                    // queue".
                    String message = "Event " + ((Event) this.payload).getEventType().getOperation() + ";"
                            + ((Event) this.payload).getTransactionId() + " was deleted from queue";
                    logger.getClass();
                    Q2.d_2.b(dbManager2, message);
                } catch (RuntimeException e) {
                    Q2.d_2 logger = Q2.d_2.a_5;
                    R2.a_2 dbManager = (R2.a_2) this.target;
                    logger.getClass();
                    Q2.d_2.d(dbManager, "Error deleting item from database", e);
                }
                return Unit.INSTANCE;
            case 2: {
                Y7.h_2 block = new Y7.h_2((s1_2) this.payload, null);
                a0.f_2.y((CoroutineScope) this.target, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                d0_2 flag = (d0_2) this.target;
                // Resets the target flag to false and then the payload holder to 0.0f.
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                ((d0_2) this.payload).setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            }
            case 4: {
                Y0.r_2 builder = new Y0.r_2();
                // Wraps the payload text through Builder.c in a new Y0.r_2, hands that to the
                // target builder's f, and returns that same builder.
                builder.e = Builder.c((String) this.payload);
                Builder result = (Builder) this.target;
                result.f(builder);
                return result;
            }
            case 5: {
                Z.r_2 state = Z.r_2.b;
                ((Z.s_2) this.target).a(state);
                return P_2.a((d0_2) this.payload);
            }
            default: {
                // Accepts 1 to 249 characters drawn from ASCII letters, digits, '-' and '.'. For
                // example, "order.create-v2" passes and returns true, while an empty name or one
                // with a space or underscore passes the message to Q2.d_2.g with the payload and
                // returns false.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9-\\.]{1,249}$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String input = (String) this.target;
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean result;
                if (pattern.matcher(input).matches()) {
                    result = Boolean.TRUE;
                } else {
                    Q2.d_2.a_5.getClass();
                    Q2.d_2.g((z2.l_2) this.payload,
                            "Operation name is incorrect. It should contain only latin letters, number, '-' or '.' and length from 1 to 250.");
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }
}
