/*
 * Plays two roles, chosen by constructor. From a module, four providers and a kind, get() builds a
 * LocationApiImpl from a city service, an API, an auth API and a country service. From a
 * SubtitleSource and three maps, it is a caption timeline: the constructor gathers the source's
 * event times into a sorted array that indexOfTime, timeAt and size read, and buildSubtitles asks
 * the source for the images, spans and text at a time and turns them into built Caption objects,
 * image captions first, then text captions with tidied whitespace.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import apis.LocationApiImpl;
import app.auth.AuthApi;
import countries.CountryService;
import layout.CollectionUtils;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import subtitle.SubtitleEntry;
import subtitle.SubtitleSource;
import subtitle.SubtitleSpan;
import text.Caption;
import text.CaptionTimeline;
import ui.BackgroundModifier;
import util.ArrayUtils;

public final class SubtitleTrack implements Factory, CaptionTimeline {
    public final int kind;
    /**
     * In a timeline, the SubtitleSource; in a factory, the module object cast per kind in get().
     */
    public final Object source;
    /**
     * In a timeline, the map from entry key to SubtitleEntry layout; in a factory, the auth API
     * provider.
     */
    public final Object pictures;
    /**
     * In a timeline, the map from image key to Base64 text; in a factory, the country service
     * provider.
     */
    public final Object images;
    /**
     * In a timeline, a read-only view of the lookup map; in a factory, the API provider.
     */
    public final Object lookup;
    /**
     * In a timeline, the sorted, duplicate-free event times; in a factory, the city service
     * provider.
     */
    public final Object times;

    /**
     * The mapping is not positional: cityService goes to times, featApi to lookup, authApi to
     * pictures and countryService to images.
     */
    public SubtitleTrack(Object module, Provider cityService, Provider featApi, Provider authApi, dagger.internal.Provider countryService, int kind) {
        this.kind = kind;
        source = module;
        times = cityService;
        lookup = featApi;
        pictures = authApi;
        images = countryService;
    }

    public SubtitleTrack(SubtitleSource subtitleEntry, HashMap lookupMap, HashMap entries, HashMap imageData) {
        kind = 3;
        int i = 0;
        source = subtitleEntry;
        images = imageData;
        // unmodifiableMap wraps rather than copies, so later changes made to lookupMap by its
        // owner still show through this view.
        lookup = Collections.unmodifiableMap(lookupMap);
        pictures = entries;
        // A TreeSet sorts ascending and drops repeats, so if the source reports 2000, 500 and 2000
        // the array becomes [500, 2000], the sorted order that the binary search in indexOfTime
        // relies on.
        TreeSet<Long> timeSet = new TreeSet<>();
        subtitleEntry.collectTimes(timeSet, false);
        long[] eventTimes = new long[timeSet.size()];
        Iterator<Long> it = timeSet.iterator();
        while (it.hasNext()) {
            eventTimes[i++] = it.next().longValue();
        }
        times = eventTimes;
    }

    @Override
    public int indexOfTime(long timeUs) {
        long[] timesNoVerify = (long[]) times;
        // Any result at or past the end of the array is reported as -1.
        int index = ArrayUtils.binarySearch(timesNoVerify, timeUs, false);
        return index < timesNoVerify.length ? index : -1;
    }

    @Override
    public Object get() {
        // Only meaningful for the first constructor. A timeline instance holds a long[] in times,
        // and the Provider cast fails.
        switch (kind) {
            case 0:
                {
                    ConfigSource cityService = (ConfigSource) ((Provider) times).get();
                    MobileApiService featApi = (MobileApiService) ((Provider) lookup).get();
                    AuthApi authApi = (AuthApi) ((Provider) pictures).get();
                    CountryService countryService = (CountryService) ((Provider) images).get();
                    ((CollectionUtils) source).getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    Intrinsics.checkNotNullParameter(authApi, "authApi");
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new LocationApiImpl(cityService, featApi, authApi, countryService);
                }
            case 1:
                {
                    ConfigSource cityService = (ConfigSource) ((Provider) times).get();
                    MobileApiService featApi = (MobileApiService) ((Provider) lookup).get();
                    AuthApi authApi = (AuthApi) ((Provider) pictures).get();
                    CountryService countryService = (CountryService) ((Provider) images).get();
                    ((BackgroundModifier) source).getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    Intrinsics.checkNotNullParameter(authApi, "authApi");
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new LocationApiImpl(cityService, featApi, authApi, countryService);
                }
            default:
                {
                    ConfigSource cityService = (ConfigSource) ((Provider) times).get();
                    MobileApiService featApi = (MobileApiService) ((Provider) lookup).get();
                    AuthApi authApi = (AuthApi) ((Provider) pictures).get();
                    CountryService countryService = (CountryService) ((Provider) images).get();
                    ((FragmentViewBinding) source).getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    Intrinsics.checkNotNullParameter(authApi, "authApi");
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new LocationApiImpl(cityService, featApi, authApi, countryService);
                }
        }
    }

    @Override
    public long timeAt(int i) {
        // Throws ArrayIndexOutOfBoundsException for i outside 0 to size() minus one.
        return ((long[]) times)[i];
    }

    @Override
    public List buildSubtitles(long timeUs) {
        SubtitleSource subtitleEntry = (SubtitleSource) source;

        ArrayList arrayList = new ArrayList();
        // The three collect calls run in this order with the same time and source index; image
        // pairs go into the list, and collectSpans and collectText both receive the same TreeMap,
        // whose values are later read as Caption.Builder objects.
        subtitleEntry.collectImages(timeUs, subtitleEntry.index, arrayList);
        TreeMap spans = new TreeMap();
        subtitleEntry.collectSpans(timeUs, false, subtitleEntry.index, spans);
        Map lookupMap = (Map) lookup;
        Map entries = (Map) pictures;
        subtitleEntry.collectText(timeUs, lookupMap, entries, subtitleEntry.index, spans);
        ArrayList cues = new ArrayList();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            String imageUri = (String) ((Map) images).get(pair.second);
            // An image whose key has no Base64 text in images is skipped rather than failing.
            if (imageUri == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes it cannot decode, and
            // that null bitmap is still set on the caption.
            byte[] bytes = Base64.decode(imageUri, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // pair.first must have an entry in entries, or the field reads below throw
            // NullPointerException.
            SubtitleEntry subtitleEntry1 = (SubtitleEntry) entries.get(pair.first);
            Caption.Builder entryBuilder = new Caption.Builder();
            entryBuilder.bitmap = bitmap;
            entryBuilder.line = subtitleEntry1.line;
            // Image captions fix lineType and positionAnchor at 0 instead of copying them from the
            // entry, and set no vertical type or text alignment.
            entryBuilder.lineType = 0;
            entryBuilder.position = subtitleEntry1.position;
            entryBuilder.positionAnchor = 0;
            entryBuilder.size = subtitleEntry1.size;
            entryBuilder.width = subtitleEntry1.width;
            entryBuilder.height = subtitleEntry1.height;
            entryBuilder.shear = subtitleEntry1.shear;
            cues.add(entryBuilder.build());
        }
        // TreeMap iteration follows key order, so text captions come out sorted by key, after
        // every image caption.
        Iterator it = spans.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            SubtitleEntry subtitleEntry1 = (SubtitleEntry) entries.get(entry.getKey());
            Caption.Builder entryBuilder = (Caption.Builder) entry.getValue();
            CharSequence textVar = entryBuilder.text;
            // Each builder's text must be a SpannableStringBuilder; it is edited in place, so the
            // built caption carries the tidied text.
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) textVar;
            SubtitleSpan[] subtitleSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), SubtitleSpan.class);
            int length = subtitleSpanArr.length;
            for (int i = 0; i < length; i++) {
                SubtitleSpan subtitleSpanVar = subtitleSpanArr[i];
                int spanStart = spannableStringBuilder.getSpanStart(subtitleSpanVar);
                int spanEnd = spannableStringBuilder.getSpanEnd(subtitleSpanVar);
                String replacement = "";
                // Deletes the text each SubtitleSpan covers; positions are read again for each
                // span because earlier deletions shift the spans after them.
                spannableStringBuilder.replace(spanStart, spanEnd, (CharSequence) replacement);
            }
            // collapse runs of spaces into a single space
            int index = 0;
            while (true) {
                boolean inRange = index < spannableStringBuilder.length();
                if (!inRange) {
                    break;
                }
                if (spannableStringBuilder.charAt(index) == ' ') {
                    int runStart = index + 1;
                    int runEnd = runStart;
                    while (runEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    // Example: "a   b" has spaces at 1 to 3; at index 1 the run after it spans 2
                    // to 4, runLength is 2, and deleting 1 to 3 leaves "a b".
                    int runLength = runEnd - runStart;
                    if (runLength > 0) {
                        int deleteEnd = runLength + index;
                        spannableStringBuilder.delete(index, deleteEnd);
                    }
                }
                index++;
            }
            // Since runs are already single spaces, at most one leading space remains and one
            // delete clears it; the same holds for the single deletions in the line-break passes
            // below.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // drop spaces that follow a line break
            int lineIndex = 0;
            while (lineIndex < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(lineIndex) == '\n') {
                    int next = lineIndex + 1;
                    // A space right after a line break is deleted, so x, break, space, y becomes
                    // x, break, y.
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        int afterNext = lineIndex + 2;
                        spannableStringBuilder.delete(next, afterNext);
                    }
                }
                lineIndex++;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // drop spaces that precede a line break
            int spaceIndex = 0;
            while (spaceIndex < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(spaceIndex) == ' ') {
                    int next = spaceIndex + 1;
                    if (spannableStringBuilder.charAt(next) == '\n') {
                        // Deletes only the space and keeps the line break.
                        spannableStringBuilder.delete(spaceIndex, next);
                    }
                }
                spaceIndex++;
            }
            // Only one trailing line break is dropped, so a text ending in two keeps one.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Unlike image captions, text captions take positionAnchor, verticalType and
            // textAlignment from the entry and set no height; a key missing from entries throws
            // NullPointerException here.
            entryBuilder.position = subtitleEntry1.position;
            entryBuilder.positionAnchor = subtitleEntry1.positionAnchor;
            entryBuilder.size = subtitleEntry1.size;
            entryBuilder.line = subtitleEntry1.line;
            entryBuilder.width = subtitleEntry1.width;
            entryBuilder.verticalType = subtitleEntry1.verticalType;
            entryBuilder.textAlignment = subtitleEntry1.textAlignment;
            entryBuilder.shear = subtitleEntry1.shear;
            cues.add(entryBuilder.build());
        }
        return cues;
    }

    @Override
    public int size() {
        // Counts the distinct event times gathered by the timeline constructor.
        return ((long[]) times).length;
    }
}
