/*
 * Submits the order review. It reads the cached audio file into bytes when one exists, finds the
 * reaction currently marked SELECTED, and collects the ids of the selected tags. It then builds a
 * SendFeedbackContinuation from these values and a CloseAfterBackAction for the fragment, and
 * hands it to a0.f_2.y with the view model's scope. Nothing is sent when no reaction is selected,
 * while a missing or unreadable audio file only leaves bytes null.
 */
package app.orderreview;

import androidx.lifecycle.ViewModelKt;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.di.providers.StreamCopier;
import logging.LoggerHolder;
import app.options.ReactionOption;
import app.options.SelectionState;
import app.options.TagOption;
import app.report.Reporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class SubmitReviewAction extends Lambda implements Function0 {
    public final OrderReviewFragment fragment;

    public SubmitReviewAction(OrderReviewFragment orderReviewFragment) {
        super(0);
        this.fragment = orderReviewFragment;
    }

    @Override
    public final Object invoke() {
        OrderReviewFragment orderReviewFragment = this.fragment;
        OrderDetailsViewModel orderDetailsViewModel = orderReviewFragment.getOrderDetailsViewModel();
        Context context = orderReviewFragment.getContext();
        // bytes stays null when there is no context, no file, or a failed read. If the resolver
        // returns no stream, bytes becomes an empty array from the untouched output buffer.
        byte[] bytes = null;
        if (context != null) {
            try {
                File file = new File(context.getCacheDir(), "orderReviewAudioMessage.m4a");
                // Only a regular file at the cache path is read; a missing path or a directory
                // leaves bytes null.
                if (file.isFile()) {
                    Uri fileUri = Uri.fromFile(file);
                    ContentResolver contentResolver = context.getContentResolver();
                    File file2 = new File(context.getCacheDir(), "orderReviewAudioMessage.m4a");
                    file2.isFile();
                    Intrinsics.checkNotNull(contentResolver);
                    Intrinsics.checkNotNullParameter(fileUri, "uri");
                    InputStream openInputStream = contentResolver.openInputStream(fileUri);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    if (openInputStream != null) {
                        // Both streams are closed, the inner failure being passed on as the cause
                        try {
                            try {
                                StreamCopier.copyTo(openInputStream, byteArrayOutputStream, 8192);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    LoggerHolder.closeSafely(byteArrayOutputStream, th);
                                    throw th2;
                                }
                            }
                            LoggerHolder.closeSafely(byteArrayOutputStream, null);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                LoggerHolder.closeSafely(openInputStream, th);
                                throw th2;
                            }
                        }
                        LoggerHolder.closeSafely(openInputStream, null);
                    }
                    bytes = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                }
            } catch (Exception e) {
                // Any Exception while opening or reading is logged under the tag
                // OrderReviewFragment when LoggerHolder.logger is set. The method then carries on
                // without audio.
                e.getMessage();
                Reporter reporter = LoggerHolder.logger;
                if (reporter != null) {
                    reporter.logError("OrderReviewFragment", e);
                }
            }
        }
        CloseAfterBackAction closeAfterBackAction = new CloseAfterBackAction(orderReviewFragment);
        ReactionOption reactionOption = null;
        // Only the first reaction in SELECTED state is used. With none, reactionOption stays null
        // and the feedback step below is skipped.
        Iterator<?> it = ((OrderDetailsState) orderDetailsViewModel.uiState.getValue()).reactions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ReactionOption reactionOption2 = (ReactionOption) next;
            if (reactionOption2.stateFlow.getValue() == SelectionState.SELECTED) {
                reactionOption = reactionOption2;
                break;
            }
        }
        ReactionOption reactionOption3 = reactionOption;
        if (reactionOption3 != null) {
            Iterable iterable = (Iterable) ((OrderDetailsState) orderDetailsViewModel.uiState.getValue()).tags;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Keeps the tags whose isSelected() is true, in list order, and the next loop maps
                // them to ids. For example, tags a, b and c with only a and c selected give [a.id,
                // c.id].
                if (((TagOption) obj).isSelected()) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((TagOption) it2.next()).id);
            }
            // uiState is read separately for reactions and for tags, so each list reflects the
            // state at the moment it was read.
            a0.f_2.y(ViewModelKt.getViewModelScope(orderDetailsViewModel), null, null, new SendFeedbackContinuation(orderDetailsViewModel, arrayList2, reactionOption3.value, closeAfterBackAction, bytes, null), 3);
        }
        return Unit.INSTANCE;
    }
}
