/*
 * Runs one of several unrelated small tasks chosen by the integer type, casting payload to the
 * class that task needs. Callers must pair each type with a payload of the matching class, or the
 * cast throws ClassCastException. Types 0 to 8 have their own branches, and every other value
 * falls to the default branch, which treats payload as a Map of callback data. Type 0 starts the
 * installation manager's background work, and the rest act on emoji font loading, menus, pending
 * requests, views and registered callbacks.
 */
package app.installation.token;

import kotlin.jvm.functions.Function1;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat;
import app.handlers.ConnectionHolder;

import fonts.FontInfo;

import layout.CollectionUtils;

import requests.PendingRequest;

import cloud.galvenor.mobile_sdk.Galvenor;

import tracing.TraceHelper;

import typeface.TypefaceFactory;
import typeface.TypefaceUtils;

import ui.listeners.InAppMessageView;
import app.delivery.BottomSheetTabsController;

import util.BufferParser;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob;

import java.nio.MappedByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTaskRunnable implements Runnable {

    public final int type;
    public final Object payload;

    public MultiTaskRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Used only by the default branch.
        Map data;
        switch (type) {
            case 7:
                FirebaseMessaging messaging = (FirebaseMessaging) payload;
                // g() is called only when b() on the field g returns true.
                if (messaging.g.b()) {
                    messaging.g();
                }
                return;
            // Loads emoji metadata. The font is fetched, a Typeface is built and the font file is
            // mapped, a MetadataRepo is created from both, and the result or any failure goes to
            // the callback held in field h.
            case 6: {
                androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) payload;
                synchronized (loader.d) {
                    // If h is null under the lock on d, the task ends before any font work.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code, including 2, becomes a RuntimeException, which the
                    // catch below passes to the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Each begin is paired with an end in a finally block, so trace sections
                        // stay balanced even when building the typeface or mapping the file
                        // throws.
                        TraceHelper.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FontInfo[] fontInfos = {fontInfo};
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfos, 0);
                        MappedByteBuffer buffer = TypefaceUtils.mapFile(loader.a, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceHelper.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, BufferParser.parse(buffer));
                        } finally {
                            TraceHelper.Section.end();
                        }
                    } finally {
                        TraceHelper.Section.end();
                    }
                    // The callback is read again under the lock, so a value set to null during
                    // loading is seen and skipped.
                    synchronized (loader.d) {
                        EmojiCompat.i_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    // b() on the loader is called after success and after failure alike.
                    loader.b();
                } catch (Throwable e) {
                    synchronized (loader.d) {
                        EmojiCompat.i_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.a(e);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 5:
                ComponentActivity.f_2 menuHost = (ComponentActivity.f_2) payload;
                // The stored runnable runs at most once, because it is cleared after running. If
                // it throws, the field stays set.
                Runnable runnable = menuHost.b;
                if (runnable != null) {
                    runnable.run();
                    menuHost.b = null;
                }
                return;
            case 4:
                PendingRequest pendingRequest = (PendingRequest) payload;
                // A request already marked done is skipped, and otherwise it is handed to its own
                // observer.
                if (pendingRequest.done) {
                    return;
                } else {
                    pendingRequest.observer.accept(pendingRequest);
                    return;
                }
            case 3:
                ((BottomSheetTabsController) payload).restaurantsPanel.setVisibility(View.INVISIBLE);
                return;
            case 2:
                ConnectionHolder connectionHolder = (ConnectionHolder) payload;
                InAppMessageView messageView = connectionHolder.messageView;
                if (messageView != null) {
                    messageView.dismiss();
                }
                return;
            case 1:
                ((kotlin.jvm.functions.Function0) payload).invoke();
                return;
            case 8:
                BackgroundDownloadJob.c((BackgroundDownloadInitializer) payload);
                return;
            case 0:
                ((InstallationManager) payload).runBackgroundTask();
                return;
            default:
                // Each registered callback receives the value of the map's first entry and is then
                // removed, so it fires only once. An empty map sends null. With the map
                // {"code"="abc"}, every callback gets "abc".
                data = (Map) payload;
                ConcurrentHashMap<String, Function1<String, kotlin.Unit>> callbacks = Galvenor.callbacks;
                Set<String> keySet = callbacks.keySet();
                // Removing keys while iterating a ConcurrentHashMap key set does not throw
                // ConcurrentModificationException. A key whose callback is already gone is still
                // removed.
                for (String str : keySet) {
                    Function1<String, kotlin.Unit> callback = callbacks.get(str);
                    if (callback != null) {
                        // Only one value is sent even when the map holds several entries.
                        Map.Entry firstOrNull = (Map.Entry) CollectionUtils.firstOrNull((Iterable) data.entrySet());
                        callback.invoke(firstOrNull != null ? (String) firstOrNull.getValue() : null);
                    }
                    callbacks.remove(str);
                }
                return;
        }
    }
}
