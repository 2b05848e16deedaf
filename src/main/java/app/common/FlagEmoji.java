/*
 * Maps each character of a code such as "us" to a regional-indicator code point and joins the
 * results into one string. Uppercasing uses Locale.ROOT, so the result does not depend on the
 * device locale.
 */
package app.common;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Locale;

public final class FlagEmoji {
    public static final String toFlagEmoji(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ArrayList<Integer> codePoints = new ArrayList<>(upperCase.length());
        for (int i = 0; i < upperCase.length(); i++) {
            // shift each letter to its regional indicator symbol
            codePoints.add(Integer.valueOf(Character.codePointAt(String.valueOf(upperCase.charAt(i)), 0) - -127397));
        }
        // Every shifted value lies above 0xFFFF, so Character.toChars returns a two-char surrogate
        // pair.
        ArrayList<char[]> chars = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(codePoints, 10));
        for (Integer codePoint : codePoints) {
            chars.add(Character.toChars(codePoint.intValue()));
        }
        return CollectionsKt.joinToString(chars, "", "", "", -1, "...", CharArrayToString.INSTANCE);
    }
}
