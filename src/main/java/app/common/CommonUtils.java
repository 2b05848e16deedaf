/*
 * Static helpers plus an OkHttp Authenticator. The localized-string and colour helpers read the
 * static application field, which must be assigned before they run; those that check it throw
 * UninitializedPropertyAccessException while it is null. The string helpers resolve text through
 * createLocaleConfiguration, so the locale chosen through AppCompatDelegate takes precedence over
 * the system one. The date predicates are built from toCalendar, isSameDay and addDaysAtMidnight.
 * The other members splice arrays, validate arguments, format values, convert names, read packet
 * fields and cache Room coroutine dispatchers.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.protobuf.ByteString;
import com.google.android.exoplayer2.util.ParsableByteArray;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Authenticator;
import okhttp3.Request;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import B0.E_2;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.dateformat.DateFormatter;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;

public final class CommonUtils implements Authenticator {
    /**
     * Process-wide context shared by the locale, string and colour helpers; until it is assigned,
     * those that check it throw.
     */
    public static Application application;

    /**
     * Builds a context for the chosen locale and formats the resource with objArr as format
     * arguments, so a resource reading "%1$d items" with 3 yields "3 items".
     */
    public static String getLocalizedFormattedString(int i, Object... objArr) {
        Configuration createLocaleConfiguration = createLocaleConfiguration();
        Context context = application;
        if (context != null) {
            Resources resources = context.createConfigurationContext(createLocaleConfiguration).getResources();
            String string = resources.getString(i, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only ends the method for Java's flow rules; the same pattern recurs in
        // the other application checks.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * The plurals form of getLocalizedFormattedString: the text for [quantity] in the locale chosen
     * by createLocaleConfiguration (SelectedAddonModifier's label reads a plurals resource).
     */
    public static String getLocalizedQuantityString(int id, int quantity, Object... args) {
        Context context = application;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // getQuantityString picks the plural form for quantity under the chosen locale's rules,
        // then formats it with args.
        return context.createConfigurationContext(createLocaleConfiguration()).getResources().getQuantityString(id, quantity, args);
    }

    public static String getString(int id) { return getLocalizedString(id); }

    /**
     * Same locale lookup as getLocalizedFormattedString but without format arguments; a fresh
     * configuration context is built on every call.
     */
    public static String getLocalizedString(int i) {
        Configuration createLocaleConfiguration = createLocaleConfiguration();
        Context context = application;
        if (context != null) {
            Resources resources = context.createConfigurationContext(createLocaleConfiguration).getResources();
            String string = resources.getString(i);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR, so two dates match only when both agree in
     * the default time zone; 23:59 and 00:01 on consecutive days do not match.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "other");
        Calendar calendar = toCalendar(date);
        Calendar calendar2 = toCalendar(date2);
        return calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6);
    }

    /**
     * Compares only the YEAR field of the date and of now, so 1 January and 31 December of the
     * current year both count.
     */
    public static final boolean isThisYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = toCalendar(date);
        return toCalendar(new Date()).get(1) == calendar.get(1);
    }

    /**
     * Each call returns a new Calendar in the default time zone and locale, so callers can change
     * its fields without affecting anything else.
     */
    public static final Calendar toCalendar(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Replaces each %s in order with the next argument's text and lists unused arguments in
     * brackets, while surplus %s markers stay as text: ("x=%s", 1, 2) gives "x=1 [2]" and
     * ("%s-%s", 1) gives "1-%s".
     */
    public static String lenientFormat(String str, Object... objArr) {
        String message;
        int i = 0;
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                message = "null";
            } else {
                // A toString that throws is logged at WARNING and replaced by "<ClassName@hexHash
                // threw ExceptionClass>", so one bad argument does not abort the message.
                try {
                    message = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    int length = name.length() + 1;
                    int length2 = String.valueOf(hexString).length() + length;
                    StringBuilder sb = new StringBuilder(length2);
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String sb2 = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(sb2);
                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String name2 = e.getClass().getName();
                    int length3 = String.valueOf(sb2).length() + 9;
                    int length4 = name2.length() + length3;
                    StringBuilder sb3 = new StringBuilder(length4);
                    sb3.append("<");
                    sb3.append(sb2);
                    sb3.append(" threw ");
                    sb3.append(name2);
                    sb3.append(">");
                    message = sb3.toString();
                }
            }
            // Writes the text back into objArr, so the caller's varargs array holds strings
            // afterwards.
            objArr[i2] = message;
        }
        // Capacity estimate of 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb4 = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        // Stops when either the arguments or the %s markers run out; i3 marks the text after the
        // last consumed marker.
        while (i < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append((CharSequence) str, i3, indexOf);
            sb4.append(objArr[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb4.append((CharSequence) str, i3, str.length());
        // Leftover arguments are appended as " [a, b]" after the formatted text.
        if (i < objArr.length) {
            sb4.append(" [");
            int i4 = i + 1;
            sb4.append(objArr[i]);
            while (i4 < objArr.length) {
                sb4.append(", ");
                sb4.append(objArr[i4]);
                i4++;
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    /**
     * Copies the live configuration so the application's own Resources stay unchanged, then sets
     * the first AppCompatDelegate application locale, falling back to Locale.getDefault when that
     * entry is null.
     */
    public static Configuration createLocaleConfiguration() {
        Context context = application;
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            Configuration configuration2 = new Configuration(configuration);
            Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            }
            configuration2.setLocale(locale);
            return configuration2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Returns the 5-bit field starting at bit i2: with i = 96 (binary 1100000) and i2 = 5, (96 >>
     * 5) & 31 gives 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Rounds half up to one decimal place because coerceAtLeast is always 1 and pow is 10: 2.46
     * becomes 24.6, the fraction 0.6 lifts 24 to 25, and the result is "2.5".
     */
    public static final String formatRounded(float f) {
        int coerceAtLeast = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, coerceAtLeast);
        float f2 = f * pow;
        int i = (int) f2;
        float f3 = ((f2 - i) >= 0.5f ? i + 1 : i) / pow;
        return coerceAtLeast > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
    }

    /**
     * Returns a new array two slots longer, with key and value at i and i + 1 and the old elements
     * from i shifted right by two; [a, b] with i = 1 gives [a, key, value, b]. i must lie in
     * 0..length.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object key, Object value) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
        objArr2[i] = key;
        objArr2[i + 1] = value;
        return objArr2;
    }

    /**
     * True when the date is at or after tomorrow's midnight and before the midnight after that;
     * isSameDay admits a date exactly at midnight, which the strict after() alone rejects.
     */
    public static final boolean isTomorrow(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date addDaysAtMidnight = addDaysAtMidnight(new Date(), 1);
        Date addDaysAtMidnight2 = addDaysAtMidnight(new Date(), 2);
        return (date.after(addDaysAtMidnight) || isSameDay(date, addDaysAtMidnight)) && date.before(addDaysAtMidnight2);
    }

    /**
     * The window runs from today 00:00 inclusive to tomorrow 00:00 exclusive, in the default time
     * zone, via addDaysAtMidnight.
     */
    public static final boolean isToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date addDaysAtMidnight = addDaysAtMidnight(new Date(), 0);
        Date addDaysAtMidnight2 = addDaysAtMidnight(new Date(), 1);
        return (date.after(addDaysAtMidnight) || isSameDay(date, addDaysAtMidnight)) && date.before(addDaysAtMidnight2);
    }

    public static final boolean matchesInt(int i, int i2) {
        return i == i2;
    }

    /**
     * Copies everything except the element at i: [a, b, c] with i = 1 gives [a, c]. An empty array
     * makes the new size negative, and NegativeArraySizeException is thrown.
     */
    public static final Object[] removeOne(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i + 1, objArr.length);
        return objArr2;
    }

    public static final boolean equalsInt(int i, int i2) {
        return i == i2;
    }

    /**
     * Drops the adjacent slots i and i + 1, the reverse of insertPair: [a, k, v, b] with i = 1
     * gives [a, b].
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        int i2 = i + 2;
        Object[] objArr2 = new Object[objArr.length - 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i2, objArr.length);
        return objArr2;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is i times the display density: 16 dp
     * at density 2.0 gives 32.0 px. A null context throws.
     */
    public static final float dpToPx(Context context, int i) {
        Intrinsics.checkNotNull(context);
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Joins with a bare comma and no spaces; nulls become "null", Characters are appended as chars
     * and other objects go through String.valueOf, so [a, null, 3] gives "a,null,3".
     */
    public static String joinToString(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            count++;
            if (count > 1) {
                sb.append((CharSequence) ",");
            }
            if (element == null || element instanceof CharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
        return sb2;
    }

    /**
     * Moves date by i days and clears the time to 00:00:00.000 in the default time zone. Fields 5,
     * 11, 12, 13 and 14 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The lenient
     * Calendar rolls over month ends, so 31 January plus 1 gives 1 February at midnight.
     */
    public static final Date addDaysAtMidnight(Date date, int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(5, calendar.get(5) + i);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so the challenging response
     * reaches the caller unchanged.
     */
    @Override // Authenticator
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    public void ignore(kotlin.reflect.jvm.internal.impl.name.ClassId value) {
    }

    /**
     * Throws IllegalArgumentException with str as the message when z is false; the message
     * parameter comes first here, unlike in checkNotNegative.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * The message reads "<str> cannot be negative but was: <i>", for example "count cannot be
     * negative but was: -1"; zero passes.
     */
    public static void checkNotNegative(int i, String str) {
        if (i < 0) {
            StringBuilder sb = new StringBuilder(str.length() + 40);
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }

    /**
     * Throws NullPointerException with str as the message; checkNotNull supplies a fixed message.
     */
    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Returns the calendar's time minus and plus i minutes, each formatted with the pattern str,
     * working on copies so the source calendar is unchanged. With 10:05 and i = 10, the pair holds
     * the texts for 09:55 and 10:15, and the lenient set carries the change into the hour.
     */
    public static final Pair buildMinuteRange(Calendar calendar, int i, String str, DateFormatter dateFormatter) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        Intrinsics.checkNotNullParameter(str, "memberPattern");
        Intrinsics.checkNotNullParameter(dateFormatter, "formatter");
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(calendar.getTime());
        calendar2.set(12, calendar.get(12) + (-i));
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(calendar.getTime());
        calendar3.set(12, calendar.get(12) + i);
        Date time = calendar2.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String formatDate = dateFormatter.formatDate(time, str);
        Date time2 = calendar3.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        return new Pair(formatDate, dateFormatter.formatDate(time2, str));
    }

    public static final <E extends Enum<E>> EnumEntries<E> enumEntriesOf(E[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return EnumEntriesKt.enumEntries(enumArr);
    }

    /**
     * Turns an accessor-style name into a property name, or returns null. A special name, an
     * identifier that does not start with prefix or equals it, or one whose next character is an
     * ASCII lowercase letter ('{' follows 'z') all give null. Bit 8 of i discards newPrefix, and
     * bit 4 enables case adjustment.
     */
    public static Name toPropertyName(Name name, String prefix, String newPrefix, int i) {
        boolean adjustCase = (i & 4) != 0;
        String effectivePrefix = (i & 8) != 0 ? null : newPrefix;
        if (!name.isSpecial()) {
            String identifier = name.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if ('a' <= charAt && charAt < '{') {
                    return null;
                }
                // With a replacement prefix, the rest is kept as it is: getName with prefix get
                // and newPrefix set gives setName.
                if (effectivePrefix != null) {
                    return Name.identifier(effectivePrefix.concat(StringsKt.removePrefix(identifier, prefix)));
                }
                if (!adjustCase) {
                    return name;
                }
                String rest = StringsKt.removePrefix(identifier, prefix);
                // Lowercases only when the rest starts with an ASCII capital; any other rest, such
                // as one starting with a digit, is kept unchanged and only validated below.
                if (rest.length() != 0 && isUpperCaseCharAt(0, rest)) {
                    // A single leading capital is lowered, so getName gives name.
                    if (rest.length() == 1 || !isUpperCaseCharAt(1, rest)) {
                        if (rest.length() != 0) {
                            char charAt2 = rest.charAt(0);
                            if ('A' <= charAt2 && charAt2 < '[') {
                                char lowerCase = Character.toLowerCase(charAt2);
                                String substring = rest.substring(1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                rest = lowerCase + substring;
                            }
                        }
                    } else {
                        // Two or more leading capitals are treated as an acronym, and every
                        // capital before the last one ahead of the first non-capital is lowered.
                        // URLPath, whose first non-capital is at index 4, gives urlPath. An
                        // all-capital rest such as URL finds no such index and becomes url.
                        Object obj;
                        Iterator it = StringsKt.getIndices(rest).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (!isUpperCaseCharAt(((Number) obj).intValue(), rest)) {
                                break;
                            }
                        }
                        Integer num = (Integer) obj;
                        if (num != null) {
                            int intValue = num.intValue() - 1;
                            String substring2 = rest.substring(0, intValue);
                            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            String u = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(substring2);
                            String substring3 = rest.substring(intValue);
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                            rest = u.concat(substring3);
                        } else {
                            rest = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(rest);
                        }
                    }
                }
                // The result is returned only when Name.isValidIdentifier accepts it; otherwise
                // control falls through to the null return.
                if (Name.isValidIdentifier(rest)) {
                    return Name.identifier(rest);
                }
            }
        }
        return null;
    }

    /**
     * Checks only ASCII, so accented capitals count as not uppercase.
     */
    private static boolean isUpperCaseCharAt(int index, String str) {
        char c = str.charAt(index);
        return 'A' <= c && c <= 'Z';
    }

    /**
     * Reads the four-byte header at position and returns a clock value only when every check below
     * passes; each other path, including fewer than five bytes left, returns the same sentinel
     * constant.
     */
    public static long readPcrFromPacket(ParsableByteArray packet, int position, int pid) {
        packet.setPosition(position);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // A set bit 23 in the header rejects the packet.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8 to 20 of the header must equal pid.
        if (((2096896 & header) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // Requires bit 5 of the header, a first following byte of at least 7, seven more bytes
        // remaining and bit 4 in the next byte; the order matters because each readUnsignedByte
        // advances the position.
        if ((header & 32) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
            byte[] bytes = new byte[6];
            packet.readBytes(bytes, 0, 6);
            // 33-bit clock value spread over the first five bytes
            return ((bytes[0] & 255L) << 25) | ((bytes[1] & 255L) << 17) | ((bytes[2] & 255L) << 9) | ((bytes[3] & 255L) << 1)
                    | ((bytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    /**
     * Removes a leading "--", or else one leading "-": "--verbose" gives "verbose", "-v" gives
     * "v", "---x" gives "-x", and null stays null.
     */
    public static String stripLeadingHyphens(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("--")) {
            return str.substring(2, str.length());
        }
        return str.startsWith("-") ? str.substring(1, str.length()) : str;
    }

    /**
     * Builds the dispatcher once from the query executor and caches it in the database's backing
     * field map under "QueryDispatcher", so later calls return the same instance. A null executor
     * throws UninitializedPropertyAccessException.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        Map<String, Object> k = database.getBackingFieldMap();
        Object obj = k.get("QueryDispatcher");
        if (obj == null) {
            Executor executor = database.getQueryExecutor();
            if (executor != null) {
                Object c = ExecutorsKt.from(executor);
                k.put("QueryDispatcher", c);
                return (CoroutineDispatcher) c;
            }
            Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
            throw null;
        }
        return (CoroutineDispatcher) obj;
    }

    /**
     * Uses the same caching as getQueryDispatcher under its own key, but builds from the
     * transaction executor, so query and transaction work get separate dispatchers.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        Map<String, Object> k = database.getBackingFieldMap();
        Object obj = k.get("TransactionDispatcher");
        if (obj == null) {
            Executor executor = database.getTransactionExecutor();
            if (executor != null) {
                Object c = ExecutorsKt.from(executor);
                k.put("TransactionDispatcher", c);
                return (CoroutineDispatcher) c;
            }
            Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
            throw null;
        }
        return (CoroutineDispatcher) obj;
    }

    /**
     * Maps 0 to 3 to None, Characters, Words and Sentences; any other value gives "Invalid".
     */
    public static String describeSegmentation(int i) {
        return equalsInt(i, 0) ? "None" : equalsInt(i, 1) ? "Characters" : equalsInt(i, 2) ? "Words" : equalsInt(i, 3) ? "Sentences" : "Invalid";
    }

    /**
     * Passes i, the normal font weight, a new empty FontVariation.Settings and two zero arguments
     * to E_2.
     */
    public static E_2 newWeightedInstance(int i) {
        FontWeight weight = FontWeight.Companion.getNormal();
        Intrinsics.checkNotNullParameter(weight, "weight");
        return new E_2(i, weight, 0, new FontVariation.Settings(), 0);
    }

    /**
     * Reads j as an unsigned 64-bit value: the upper 53 bits are shifted down without sign and
     * scaled back by 2048, then the low 11 bits are added. So 4096 gives 4096.0, and -1 gives
     * about 1.8e19 rather than -1.0.
     */
    public static final double toUnitDouble(long j) {
        return (double) (j >>> 11) * 2048 + (j & 2047L);
    }

    /**
     * Alpha is d scaled to 0..255 with halves rounding up, so 0.5 gives 128; a null d throws
     * NullPointerException on unboxing. The colour resource is resolved against application.
     */
    public static int withAlpha(int i, Double d) {
        int a = MathKt.roundToInt(d * 255);
        Application application2 = application;
        if (application2 != null) {
            return ColorUtils.setAlphaComponent(ContextCompat.getColor(application2, i), a);
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Rounds up, so 2.1 gives 3 and -2.1 gives -2; the ceil result is already whole, so roundToInt
     * only converts it, and NaN throws.
     */
    public static final int ceilToInt(float f) {
        return MathKt.roundToInt((float) Math.ceil(f));
    }

    /**
     * Produces C-style escaped text. Double quote, apostrophe and backslash get a backslash, and
     * bytes 7 to 13 become \a \b \t \n \v \f \r. Printable ASCII 32 to 126 is kept, and every
     * other byte becomes a backslash plus three octal digits.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so bytes 128 to 255 arrive negative and
                                // take this octal path: 0xFF is -1 and yields digits 3, 7, 7,
                                // written \377, while 0 yields \000.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * When exactly one of z and z2 is true, the run direction is read at i; otherwise it is read
     * at i - 1, clamped to 0. If that direction matches the paragraph direction at i, the
     * primary-direction position is requested. At i = 0, both choices read offset 0.
     */
    public static final float computeCaretOffset(TextLayoutResult layout, int i, boolean z, boolean z2) {
        boolean z3 = layout.getBidiRunDirection(z && !z2 || !z && z2 ? i : Math.max(i - 1, 0)) == layout.getParagraphDirection(i);
        return layout.getHorizontalPosition(i, z3);
    }

    /** A colour resource as an ARGB int with the given alpha (0 to 1): the voice-note waveform's colours. */
    public static int colorWithAlpha(int colorRes, double alpha) {
        // Rounds alpha * 255 with Math.round, so 0.5 gives 128; the colour resource is resolved
        // against application.
        int color = androidx.core.content.ContextCompat.getColor(application, colorRes);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (int) Math.round(alpha * 255));
    }
}
