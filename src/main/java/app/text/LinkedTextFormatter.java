/*
 * Turns a legal document's link phrases into text. joinErrorItems builds a localized sentence
 * listing the phrase texts. linkify marks each phrase inside a given string as a coloured,
 * underlined clickable span, and a click passes the phrase's link to a callback. The two methods
 * share no state.
 */
package app.text;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;

import app.catalog.model.LegalDocument;
import app.catalog.model.LinkPhrase;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinkedTextFormatter {
    public static String joinErrorItems(LegalDocument legalDocument) {
        String str;
        List list;
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder(CommonUtils.getLocalizedString(2131951730));
        // A null document or a null phrase list leaves the list empty.
        if (!(legalDocument == null || (list = legalDocument.phrases) == null)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((LinkPhrase) it.next()).text);
            }
        }
        int size = arrayList.size();
        // One phrase goes through List.toString, whose brackets are stripped below. Two are joined
        // with the localized connector. Three or more get the connector only before the last:
        // prefix, the first phrases joined by CollectionsKt.joinToString$default, then connector and last.
        if (size > 1) { // no phrase (the documents failed to load) takes the one-phrase branch: the prefix alone (it threw)
            if (size != 2) {
                // Example with phrases A, B, C and connector "and": the last phrase is removed so
                // it is not joined twice, giving "prefix A, B and C". Two phrases give "prefix A
                // and B".
                String last = (String) CollectionsKt.last(arrayList);
                arrayList.remove(kotlin.collections.CollectionsKt.getLastIndex(arrayList));
                sb.append(" ");
                // A limit of -1 means no truncation, so the "..." marker is never used.
                sb.append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
                StringBuilder separator = new StringBuilder(" ");
                separator.append(CommonUtils.getLocalizedString(2131951807));
                str = " ";
                separator.append(str);
                sb.append(separator.toString());
                sb.append(last);
            } else {
                StringBuilder joined = new StringBuilder(" ");
                str = " ";
                joined.append(CollectionsKt.joinToString(arrayList, str + CommonUtils.getLocalizedString(2131951807) + str, "", "", -1, "...", null));
                sb.append(joined.toString());
            }
        } else {
            if (size == 1) {
                sb.append(" ");
            }
            sb.append(arrayList.toString());
        }
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // This strips every bracket in the whole sentence, including any inside the prefix or the
        // phrase texts, not just those added by List.toString.
        String result = text.replace("[", "").replace("]", "");
        return result;
    }

    public static SpannableString linkify(String str, LegalDocument legalDocument, final Function1 callbackAction, final int color) {
        Intrinsics.checkNotNullParameter(legalDocument, "phraseList");
        SpannableString spannableString = new SpannableString(str);
        int index = 0;
        for (final LinkPhrase phrase : legalDocument.phrases) {
            int next = index + 1;
            // index only feeds this overflow guard; spans are placed by searching the text, not by
            // position.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each span captures its own phrase, so a click reports that phrase's link, and
            // drawing uses the given color with underline.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    String str = phrase.link;
                    callbackAction.invoke(str);
                }

                @Override
                public final void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    textPaint.setColor(color);
                    textPaint.setUnderlineText(true);
                }
            };
            // Only the first occurrence of each phrase gets a span. Each phrase text must occur in
            // str, since a start of -1 makes setSpan throw.
            int start = str.indexOf(phrase.text);
            spannableString.setSpan(span, start, phrase.text.length() + start, 33);
            index = next;
        }
        return spannableString;
    }
}
