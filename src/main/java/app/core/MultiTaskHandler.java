/*
 * One class serves as many small callbacks. The int type fixed at construction picks which branch
 * runs inside each interface method, and any type a method does not list falls to that method's
 * default branch. The constructors that take analytics events, formats or bundleables keep only
 * the type (28, 26 or the given int), so every behavior depends on the type and the call's own
 * arguments. The static helpers for integer mixing, string joining and Parcel list writing need no
 * instance.
 */
package app.core;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.TrackGroup;
import Ad.b_2;

import C9.i_2;

import E9.k_2;

import Rb.e_2;

import aa.y_2;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Log;

import c0.h_2;

import cc.d_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import dc.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import k9.g_2;

import kc.w_2;
import kc.x_2;

import qa.q_2;

import u9.n_2;

import y9.k0_2;
import y9.q0_2;

public final class MultiTaskHandler implements k_2, d_2, Response.ErrorListener, h_2, g_2, b_2, lc.a_2.a_3, Bundleable.a_2,
        n_2.a_2, e_2, ListenerSet.a_2 {
    /**
     * Selects the branch in every switch below; it is final, so one instance always acts as the
     * same callback.
     */
    public final int type;

    public MultiTaskHandler(int i) {
        this.type = i;
    }

    /**
     * The event and int are not kept; the type is always 28, which no switch lists, so every
     * method takes its default branch.
     */
    public MultiTaskHandler(AnalyticsListener.a_2 event, int i) {
        this.type = 28;
    }

    public MultiTaskHandler(AnalyticsListener.a_2 event, Bundleable value, int i) {
        this.type = i;
    }

    /**
     * Only type 26 is kept, which invoke matches; the format and info are not stored.
     */
    public MultiTaskHandler(AnalyticsListener.a_2 event, Format item, i_2 info) {
        this.type = 26;
    }

    /**
     * Multiplies before dividing so integer truncation happens once: mapRange(5, 10, 3, 1) gives
     * 50 / 3 = 16, plus 1 = 17. The product wraps on int overflow, and an i3 of zero throws
     * ArithmeticException.
     */
    public static int mapRange(int i, int i2, int i3, int i4) {
        return i * i2 / i3 + i4;
    }

    /**
     * One hash-combining step: Long.hashCode folds the long's high and low halves with XOR, then
     * the result adds i and multiplies by i2, so hashLong(1, 0, 31) is 31. The arithmetic wraps on
     * overflow.
     */
    public static int hashLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Same step as hashLong but on the list's content hash; a null list throws
     * NullPointerException.
     */
    public static int hashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static StringBuilder builder3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Writes the element count first and returns the iterator, so the caller writes the elements
     * after the size, which lets a reader know how many to read.
     */
    public static Iterator writeSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Appends the int to str, so (3, "retry ", tag) builds "retry 3", and passes that to q_2.o as
     * the second argument after str2.
     */
    public static void sendWithSuffix(int i, String str, String str2) {
        q_2.o(str2, new StringBuilder(str).append(i).toString());
    }

    @Override
    public void accept(Object obj) {
        // Type 7 calls a() on the b field of a y_2.b_2. Types 15 and 18 log obj under fixed tags,
        // and every other type logs it as a sendFeedback error, so for those obj must be a
        // Throwable or a ClassCastException follows.
        switch (this.type) {
            case 7:
                ((y_2.b_2) obj).b.a();
                break;
            case 15:
                Log.e("NetworkManager", "reconnect", (Throwable) obj);
                break;
            case 18:
                Log.e("ChatViewModel", "error with applying attributes", (Throwable) obj);
                break;
            default:
                Log.e("ChatViewModel", "sendFeedback", (Throwable) obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 11: {
                Hc.b_2 event = (Hc.b_2) obj;
                event.getClass();
                wc.h_2 encoder = ProtoEncoderDoNotUse.a;
                encoder.getClass();
                // Serializes the event into an in-memory stream; an IOException is ignored, so the
                // returned bytes are whatever was written before it.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(event, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            case 20:
                Cursor cursor = (Cursor) obj;
                // Reads column 0 of the next row as a Long and returns null once no row is left,
                // so repeated calls walk the cursor forward.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            default:
                // Any other type treats obj as a Clock and builds a new DefaultAnalyticsCollector
                // on it.
                return new DefaultAnalyticsCollector((Clock) obj);
        }
    }

    // Reads a rollout assignment from JSON
    @Override
    public Object b(JsonReader reader) throws IOException {
        // Fields may arrive in any order. Each known key sets one builder field, and the result is
        // built only after the closing brace is consumed.
        w_2.a_2 builder = new w_2.a_2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "parameterKey": {
                    String parameterKey = reader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.b = parameterKey;
                    break;
                }
                case "templateVersion":
                    builder.d = reader.nextLong();
                    break;
                case "rolloutVariant": {
                    // The nested object must supply both ids; unknown inner keys are skipped.
                    reader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (reader.hasNext()) {
                        String innerName = reader.nextName();
                        if (innerName.equals("variantId")) {
                            variantId = reader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        } else if (innerName.equals("rolloutId")) {
                            rolloutId = reader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // Collects every absent id before failing, so an inner object with only
                    // variantId throws "Missing required properties: rolloutId", and an empty one
                    // names both ids.
                    String missing = rolloutId == null ? " rolloutId" : "";
                    if (variantId == null) {
                        missing = missing.concat(" variantId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    builder.a = new x_2(rolloutId, variantId);
                    break;
                }
                case "parameterValue": {
                    String parameterValue = reader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.c = parameterValue;
                    break;
                }
                default:
                    // Unrecognized top-level keys are skipped whole, including nested objects or
                    // arrays, so extra fields do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.a();
    }

    @Override
    public E9.h_2[] d() {
        // Returns a fresh one-element array on each call: an H9.c_2 for type 1, an N9.c_2 for type
        // 3, and an O9.w_2 for any other type.
        switch (this.type) {
            case 1:
                return new E9.h_2[]{new H9.c_2()};
            case 3:
                return new E9.h_2[]{new N9.c_2()};
            default:
                return new E9.h_2[]{new O9.w_2()};
        }
    }

    @Override
    public Bundleable g(Bundle bundle) {
        switch (this.type) {
            case 17: {
                // A missing nested bundle here, or a missing index array below, throws
                // NullPointerException at its getClass call.
                Bundle groupBundle = bundle.getBundle(ma.p_2.c);
                groupBundle.getClass();
                TrackGroup group = (TrackGroup) TrackGroup.h.g(groupBundle);
                int[] indices = bundle.getIntArray(ma.p_2.d);
                indices.getClass();
                // An empty index array maps to the shared empty list; otherwise the array is
                // wrapped with the range 0 to its length.
                return new ma.p_2(group,
                        indices.length == 0 ? Collections.emptyList()
                        : new Ub.a_2.a_3(0, indices.length, indices));
            }
            default: {
                // Passes q_2.c whether the int under k0_2.a equals 2; the default of -1 makes a
                // missing key give false.
                q_2.c(bundle.getInt(k0_2.a, -1) == 2);
                // The defaults of 5 and -1.0 stand for absent keys. An f of -1.0 picks the
                // one-argument constructor, so a bundle holding only the int builds new q0_2(i).
                int i = bundle.getInt(q0_2.e, 5);
                float f = bundle.getFloat(q0_2.f, -1.0f);
                return f == -1.0f ? new q0_2(i) : new q0_2(i, f);
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each case only casts obj to AnalyticsListener and dereferences it, so a wrong type
        // throws ClassCastException and null throws NullPointerException.
        switch (this.type) {
            case 25:
                ((AnalyticsListener) obj).getClass();
                break;
            case 26:
                ((AnalyticsListener) obj).getClass();
                break;
            case 27:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }

    // sRGB encoding, mirrored for negative values
    @Override
    public double j(double d) {
        // Works on the magnitude and restores the sign with copySign. Above the threshold it
        // applies the power curve, below it a linear scale: 0.5 gives (0.74915 - 0.05213) /
        // 0.94787 ≈ 0.7354, 0.001 gives 0.001 / 0.0774 ≈ 0.0129, and -0.5 gives -0.7354.
        double dAbs = d < 0.0d ? -d : d;
        double divisor;
        if (dAbs >= 0.0031308049535603718d) {
            dAbs = Math.pow(dAbs, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(dAbs / divisor, d);
    }

    @Override
    public Object k(cc.w_2 container) {
        // Type 2 delegates to FirebaseSessionsRegistrar.f with the container; any other type
        // returns the single m_2.INSTANCE without reading the container.
        switch (this.type) {
            case 2:
                return FirebaseSessionsRegistrar.f(container);
            default: {
                cc.p_2<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
                return m_2.INSTANCE;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Logs every Volley failure with the same message, whatever the type.
        Log.e("Error", "Sending logs was failure with exception", error);
    }
}
