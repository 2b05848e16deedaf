package util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

/**
 * Small steps that the compiler pulled out of generated hashCode and Parcelable code: one hash
 * step (add a field's hash, then multiply) and one list element read from or written to a
 * parcel.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The outline that runs a layout node's materializer and opens its content group (C0.g_2.l), which R8 also put here. */
    public static void materialize(int flags, Object materializer, Object updater, androidx.compose.runtime.Composer composer, int key) {
        C0.g_2.l(flags, materializer, updater, composer, key);
    }

    /**
     * One hash step for a string field: (hash + value.hashCode()) * multiplier.
     */
    public static int combineHash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashWith(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Writes the count first; the caller then writes every element from the returned iterator.
     */
    public static Iterator writeSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Reads one element with creator into list and returns the next index (index + step).
     */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static int readAndAdd(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
