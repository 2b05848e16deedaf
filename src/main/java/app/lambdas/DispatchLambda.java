/*
 * Creates, on demand, one of twenty-one values picked by an integer id. Each id gives a different
 * object or side effect, and one captured receiver supplies the input. The caller fixes both when
 * building a DispatchLambda, so each instance always runs the same branch of invoke. Branches
 * build service objects, update UI or lifecycle state, write stored preferences, and list
 * classpath roots, reading jar files as zip archives. Any throwable from a branch, including
 * checked IOExceptions from the zip reading, leaves invoke unchanged through sneakyThrow.
 */
package app.lambdas;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.ExecutorDelivery;
import com.android.volley.ResponseDelivery;
import com.android.volley.Network;
import com.android.volley.Cache;
import com.android.volley.NetworkDispatcher;
import com.android.volley.CacheDispatcher;
import com.android.volley.RequestQueue;
import events.AppEvent;

import app.dispatch.Refresher;

import app.feat.contact.ContactUsDialogFragment;

import core.LifecycleListener;
import core.ResultProvider;

import app.info.InformationFragment;

import app.sync.GroupFilter;
import app.sync.ItemResolver;

import mapping.Mapper;
import mapping.RemoteMapper;

import app.handlers.ConnectionHolder;

import orders.EntryBuilder;
import orders.OrdersRepository;
import orders.StorageReader;
import orders.StorageWriter;

import prefs.Component;
import prefs.IntPreference;
import prefs.RefreshTask;

import sheet.SheetHeaderContent;
import sheet.SheetItem;

import startup.Initializer;

import state.AnimatedState;
import state.MutableState;

import store.StateStore;

import sync.SyncState;

import units.TimeValue;

import util.Extensions;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.platform.q0_2;
import androidx.fragment.app.FragmentManager;

import cloud.galvenor.mobile_sdk.managers.LifecycleManager;

import com.pelraro.feat.ui.profile.ProfilePresenter;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.BufferedSource;
import okio.FileHandle;
import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.EocdRecord;
import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.jar.JarFile;

/**
 * Zero-argument lambda whose body is selected by {@code $id}; {@code $receiver} is the captured value.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Untyped on purpose: each branch casts it to the type that branch expects, so a receiver of
     * the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object $receiver;
    /**
     * Chooses the branch in invoke: 0 through 19 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int $id;

    public DispatchLambda(int id, Object receiver) {
        // The 0 passed up is the lambda's arity, matching Function0's argument-free invoke.
        super(0);
        this.$id = id;
        this.$receiver = receiver;
    }

    /**
     * Returns whatever the chosen branch produces: a built object, a Boolean, a List, the captured
     * value, or Unit.INSTANCE for branches run only for their side effects.
     */
    @Override
    public final Object invoke() {
        // One try wraps every branch so that checked exceptions from the classpath scan can escape
        // through sneakyThrow although invoke declares none.
        try {
            switch ($id) {
                case 0: {
                    // Builds a Volley request queue and (re)starts its cache and network dispatchers.
                    AuthSession session = (AuthSession) this.$receiver;
                    // The Context comes from the session's cache field cast to CacheEntry, so this
                    // branch needs a session whose cache holds that type.
                    Context context = ((CacheEntry) session.cache).getContext();
                    HurlStack createDefaultStack = new HurlStack();
                    BasicNetwork basicNetwork = new BasicNetwork(createDefaultStack);
                    Context applicationContext = context.getApplicationContext();
                    com.android.volley.toolbox.k_2 diskBasedCache = new com.android.volley.toolbox.k_2(applicationContext);
                    DiskBasedCache diskBasedCache2 = new DiskBasedCache(diskBasedCache);
                    // The queue is built on DiskBasedCache and BasicNetwork, which is what lets
                    // the casts further down succeed for the cache and network it holds.
                    RequestQueue queue = new RequestQueue(diskBasedCache2, basicNetwork);
                    // Any dispatchers the queue already has are handled before new ones are made,
                    // so each new dispatcher takes over an existing slot rather than being added
                    // beside it.
                    CacheDispatcher cacheDispatcher = queue.i;
                    if (cacheDispatcher != null) {
                        cacheDispatcher.b();
                    }
                    // Each non-null network dispatcher gets its flag e set and its thread
                    // interrupted; null slots are skipped.
                    for (NetworkDispatcher next : queue.h) {
                        if (next != null) {
                            next.e = true;
                            next.interrupt();
                        }
                    }
                    PriorityBlockingQueue blockingQueue = queue.c;
                    PriorityBlockingQueue blockingQueue2 = queue.d;
                    Cache cache = queue.e;
                    ResponseDelivery delivery = queue.g;
                    // These casts tie the branch to the concrete cache and delivery types; a queue
                    // holding other implementations would throw ClassCastException here.
                    DiskBasedCache cacheForDispatcher = (DiskBasedCache) cache;
                    ExecutorDelivery deliveryForDispatcher = (ExecutorDelivery) delivery;
                    CacheDispatcher newCacheDispatcher = new CacheDispatcher(blockingQueue, blockingQueue2, cacheForDispatcher, deliveryForDispatcher);
                    // The new cache dispatcher is stored in the queue's i field before it starts,
                    // so it replaces the one handled above.
                    queue.i = newCacheDispatcher;
                    newCacheDispatcher.start();
                    // The number of network dispatchers is the existing length of queue.h; each
                    // slot is overwritten in place and its thread started at once.
                    int length = queue.h.length;
                    for (int i = 0; i < length; i++) {
                        PriorityBlockingQueue blockingQueue3 = queue.d;
                        Network network = queue.f;
                        Cache cache2 = queue.e;
                        ResponseDelivery delivery2 = queue.g;
                        BasicNetwork networkForDispatcher = (BasicNetwork) network;
                        DiskBasedCache cacheForNetworkDispatcher = (DiskBasedCache) cache2;
                        ExecutorDelivery deliveryForNetworkDispatcher = (ExecutorDelivery) delivery2;
                        NetworkDispatcher networkDispatcher = new NetworkDispatcher(blockingQueue3, networkForDispatcher, cacheForNetworkDispatcher, deliveryForNetworkDispatcher);
                        queue.h[i] = networkDispatcher;
                        networkDispatcher.start();
                    }
                    // The returned queue already has running dispatcher threads.
                    return queue;
                }
                case 1: {
                    OrdersContinuation continuation = (OrdersContinuation) this.$receiver;
                    // Storage is read from the config three times, for the repository itself, its
                    // reader and its writer. The network goes to the repository and to the
                    // RemoteMapper. The StateStore comes from the lazy valueState, so its first
                    // use here can start its creation.
                    return new OrdersRepository(((ApiConfig) continuation.apiConfig).getNetwork(), ((ApiConfig) continuation.apiConfig).getStorage(), new StorageReader(((ApiConfig) continuation.apiConfig).getStorage()), new EntryBuilder(), (StateStore) ((Lazy) continuation.valueState).getValue(), new RemoteMapper(new Mapper(), ((ApiConfig) continuation.apiConfig).getNetwork()), new StorageWriter(((ApiConfig) continuation.apiConfig).getStorage()));
                }
                case 2: {
                    SheetComposablesKt composables = (SheetComposablesKt) this.$receiver;
                    // Item resolver and group filter are taken from lazy holders, so reading them
                    // here can trigger their creation.
                    return new SyncState(composables.holder.getNetwork(), composables.getSyncRepository(), (ItemResolver) composables.itemResolver.getValue(), (GroupFilter) composables.groupFilter.getValue());
                }
                case 3: {
                    boolean override = ConnectionHolder.connected;
                    // Creates a new holder from the current settings on each call; nothing is
                    // cached between calls.
                    return new ConnectionHolder(((Flags) this.$receiver).settings.getSettings());
                }
                case 4:
                    return ((ResultProvider) this.$receiver).provide();
                case 5:
                    ((Initializer) this.$receiver).start();
                    // Returns true only after start() comes back without an exception.
                    return true;
                case 6:
                    ((LifecycleListener) this.$receiver).onStop();
                    return Unit.INSTANCE;
                case 7:
                    // Copies only the millis of the animated state's current value into a fresh
                    // TimeValue, so the caller is unaffected by later changes to the state.
                    return new TimeValue(((TimeValue) ((AnimatedState) this.$receiver).getValue()).millis);
                case 8:
                    ((Refresher) this.$receiver).refresh();
                    return Unit.INSTANCE;
                case 9: {
                    InformationFragment fragment = (InformationFragment) this.$receiver;
                    fragment.getClass();
                    // The page event is tracked on every call, even when no dialog is shown.
                    Extensions.track(new AppEvent.PageEvent("info_chat_clicked"));
                    // The dialog is only created when D on the child fragment manager returns null
                    // for this tag string.
                    if (fragment.getChildFragmentManager().D("ContactUsDialogFragment") == null) {
                        fragment.resources.getClass();
                        ContactUsDialogFragment contactUsDialogFragment = new ContactUsDialogFragment();
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        // The dialog is shown on the child fragment manager, so it belongs to this
                        // fragment rather than the activity.
                        contactUsDialogFragment.show(childFragmentManager, contactUsDialogFragment.getDialogTag());
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    LifecycleManager manager = (LifecycleManager) this.$receiver;
                    manager.getClass();
                    // The callback is queued through q0_2.I before the timer starts.
                    q0_2.I(new LifecycleCallback(7, manager));
                    // false makes the timer thread non-daemon, so it keeps running until the timer
                    // is cancelled.
                    Timer timer = new Timer(false);
                    // Both the first delay and the period are 1,200,000 ms, i.e. twenty minutes,
                    // so the first refresh runs twenty minutes after this call and then every
                    // twenty minutes.
                    timer.schedule(new RefreshTask(manager), 1200000L, 1200000L);
                    // The timer is kept in the manager's j field, which lets it be reached again
                    // later.
                    manager.j = timer;
                    return Unit.INSTANCE;
                }
                case 11: {
                    MutableState state = (MutableState) this.$receiver;
                    state.setValue(false);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Collects classpath roots: plain directories first, then the contents of jar files.
                    ResourceFileSystem resourceFileSystem = (ResourceFileSystem) this.$receiver;
                    // Two passes over this class loader follow: the first finds directory roots,
                    // the second finds jar manifests.
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable list = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(list, "list(this)");
                    ArrayList destination = new ArrayList();
                    FileSystem fileSystem = resourceFileSystem.systemFileSystem;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        Intrinsics.checkNotNull(url);
                        Pair pair;
                        // Only file URLs become roots; any other protocol yields null and is
                        // dropped at the add step.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            // Each directory root is paired with the system file system, which
                            // later serves reads under that directory.
                            Path directory = Path.Companion.get(new File(uri));
                            pair = new Pair(fileSystem, directory);
                        }
                        if (pair != null) {
                            destination.add(pair);
                        }
                    }
                    // Every jar on the class loader path has a manifest, so finding that resource
                    // lists the jars.
                    Enumeration<URL> resources2 = classLoader.getResources(JarFile.MANIFEST_NAME);
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    Iterable list2 = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(list2, "list(this)");
                    ArrayList destination2 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        URL url = (URL) it2.next();
                        Intrinsics.checkNotNull(url);
                        String urlToString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlToString, "toString(...)");
                        Pair jarRoot = null;
                        // For a manifest URL such as jar:file:/libs/a.jar!/META-INF/MANIFEST.MF,
                        // the text between index 4 and the last "!" is file:/libs/a.jar, which is
                        // then turned into a path. URLs without that prefix or without a "!" are
                        // skipped.
                        if (StringsKt.startsWith(urlToString, "jar:file:", false)) {
                            int separatorIndex = StringsKt.lastIndexOf$default(6, urlToString, "!");
                            if (separatorIndex != -1) {
                                String separator = Path.DIRECTORY_SEPARATOR;
                                String substring = urlToString.substring(4, separatorIndex);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                URI uri = URI.create(substring);
                                Path zipPath = Path.Companion.get(new File(uri));
                                Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
                                Xf.g_2 predicate = Xf.g_2.b;
                                Intrinsics.checkNotNullParameter(predicate, "predicate");
                                // The jar is opened read-only on the system file system and stays
                                // open until the whole central directory is read.
                                FileHandle fileHandle = fileSystem.openReadOnly(zipPath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    // The end of central directory record takes at least 22 bytes,
                                    // so a file shorter than that cannot be a zip. A 100-byte file
                                    // starts the scan at offset 78.
                                    long scanOffset = fileHandle.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + fileHandle.size());
                                    }
                                    // The record can be followed by a comment of up to 65535
                                    // bytes, so the backward scan stops 65536 bytes before the
                                    // first candidate or at 0. For the 100-byte file that is 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    EocdRecord record;
                                    int commentByteCount;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        BufferedSource source = Extensions.buffer(fileHandle.source(scanOffset));
                                        try {
                                            // At each offset a fresh buffered source reads four
                                            // little-endian bytes. A match stops the loop;
                                            // otherwise the offset moves back one byte.
                                            if (source.readIntLe() == 101010256) {
                                                int diskNumber = source.readShortLe() & 0xffff;
                                                int diskWithCentralDir = source.readShortLe() & 0xffff;
                                                long entryCount = source.readShortLe() & 0xffff;
                                                long totalEntryCount = source.readShortLe() & 0xffff;
                                                // Archives split over several disks are rejected:
                                                // both disk numbers must be 0, and this disk's entry
                                                // count must equal the total.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The four skipped bytes come before the central
                                                // directory offset, which is read unsigned by
                                                // masking to 32 bits.
                                                source.skip(4L);
                                                long centralDirectoryOffset = source.readIntLe() & 0xffffffffL;
                                                commentByteCount = source.readShortLe() & 0xffff;
                                                record = new EocdRecord(entryCount, centralDirectoryOffset, commentByteCount);
                                                source.h(commentByteCount);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        // The finally above closes each probe source before the
                                        // next offset is tried.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits right before the end of central directory record.
                                    long zip64LocatorOffset = scanOffset - 20;
                                    // The locator is only looked for when there is room for it
                                    // before the record found above; otherwise the 32-bit record
                                    // is used as is.
                                    if (zip64LocatorOffset > 0L) {
                                        BufferedSource locatorSource = Extensions.buffer(fileHandle.source(zip64LocatorOffset));
                                        try {
                                            if (locatorSource.readIntLe() == 117853008) {
                                                int zip64EocdDisk = locatorSource.readIntLe();
                                                long zip64EocdOffset = locatorSource.readLongLe();
                                                // The trailing int is the disk count; anything but
                                                // one disk, or a zip64 record on a disk other than
                                                // 0, is rejected as spanned.
                                                if (locatorSource.readIntLe() != 1 || zip64EocdDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedSource zip64Source = Extensions.buffer(fileHandle.source(zip64EocdOffset));
                                                EocdRecord zip64Record;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    // The locator's offset must point at the zip64
                                                    // record signature; a mismatch gives an error
                                                    // showing both values in hex.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipFilesKt.hex(101075792) + " but was " + ZipFilesKt.hex(signature));
                                                    }
                                                    // The zip64 record gives 64-bit entry count and
                                                    // offset; when present, they replace the 32-bit
                                                    // values in record.
                                                    zip64Source.skip(12L);
                                                    int diskNumber = zip64Source.readIntLe();
                                                    int diskWithCentralDir = zip64Source.readIntLe();
                                                    long entryCount = zip64Source.readLongLe();
                                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Source.skip(8L);
                                                    long centralDirectoryOffset = zip64Source.readLongLe();
                                                    // The comment length from the 32-bit record is kept,
                                                    // since the zip64 record is built with that same
                                                    // count.
                                                    zip64Record = new EocdRecord(entryCount, centralDirectoryOffset, commentByteCount);
                                                } catch (Throwable th) {
                                                    CloseableKt.closeFinally(zip64Source, th);
                                                    throw th;
                                                }
                                                // closeFinally with null closes normally; in the
                                                // catch paths it closes the source while keeping the
                                                // original throwable as the one rethrown.
                                                CloseableKt.closeFinally(zip64Source, null);
                                                record = zip64Record;
                                            }
                                        } catch (Throwable th2) {
                                            CloseableKt.closeFinally(locatorSource, th2);
                                            throw th2;
                                        }
                                        CloseableKt.closeFinally(locatorSource, null);
                                    }
                                    long centralDirectoryOffset = record.centralDirectoryOffset;
                                    ArrayList entries = new ArrayList();
                                    BufferedSource centralDirectorySource = Extensions.buffer(fileHandle.source(centralDirectoryOffset));
                                    try {
                                        long entryCountToRead = record.entryCount;
                                        // Exactly entryCount entries are read in order from one
                                        // stream starting at the central directory offset.
                                        for (long i = 0L; i < entryCountToRead; i += 1L) {
                                            ZipEntry entry = ZipFilesKt.readEntry(centralDirectorySource);
                                            // An entry whose local header lies at or past the
                                            // central directory offset is rejected, which stops
                                            // the whole scan for this jar.
                                            if (entry.offset >= centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries for which the predicate returns true go
                                            // into the index.
                                            if ((Boolean) predicate.invoke(entry)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable th3) {
                                        CloseableKt.closeFinally(centralDirectorySource, th3);
                                        throw th3;
                                    }
                                    CloseableKt.closeFinally(centralDirectorySource, null);
                                    // The filtered entries become a path-keyed index that the
                                    // ZipFileSystem uses to serve reads from the jar.
                                    LinkedHashMap index = ZipFilesKt.buildIndex(entries);
                                    zipFileSystem = new ZipFileSystem(zipPath, fileSystem, index);
                                } catch (Throwable th4) {
                                    CloseableKt.closeFinally(fileHandle, th4);
                                    throw th4;
                                }
                                // The handle is closed once the index is built, so the
                                // ZipFileSystem gets only the path, the base file system and the
                                // index.
                                CloseableKt.closeFinally(fileHandle, null);
                                Path root = ResourceFileSystem.ROOT;
                                // Jar roots are paired with ResourceFileSystem.ROOT, since the
                                // jar's contents start at the archive root.
                                jarRoot = new Pair(zipFileSystem, root);
                            }
                        }
                        if (jarRoot != null) {
                            destination2.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots in the combined list.
                    return CollectionsKt.plus(destination, destination2);
                }
                case 13:
                    ((FocusTargetModifierNode) this.$receiver).K();
                    return Unit.INSTANCE;
                case 14: {
                    OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.$receiver;
                    // The lookup only runs when field d is null.
                    if (onBackPressedDispatcher.d == null) {
                        ArrayDeque<OnBackPressedCallback> arrayDeque = onBackPressedDispatcher.c;
                        ListIterator<OnBackPressedCallback> listIterator = arrayDeque.listIterator(arrayDeque.size());
                        // Looks up the last enabled callback; the result is not used.
                        OnBackPressedCallback enabledCallback = null;
                        while (listIterator.hasPrevious()) {
                            OnBackPressedCallback previous = listIterator.previous();
                            if (previous.a) {
                                enabledCallback = previous;
                                break;
                            }
                        }
                    }
                    // d is cleared in every case, whether or not the lookup ran.
                    onBackPressedDispatcher.d = null;
                    return Unit.INSTANCE;
                }
                case 15: {
                    Long value = (Long) this.$receiver;
                    // A null receiver is stored as 0 under this key.
                    long updateTime = value != null ? value.longValue() : 0L;
                    cloud.galvenor.mobile_sdk.utils.f_2.a.d(new Component("key_last_info_update_time", updateTime));
                    return Unit.INSTANCE;
                }
                case 16: {
                    Integer code = (Integer) this.$receiver;
                    // A null receiver is stored as 2 under this key.
                    int versionCode = code != null ? code.intValue() : 2;
                    cloud.galvenor.mobile_sdk.utils.f_2.a.d(new IntPreference("key_sdk_version_code", versionCode));
                    return Unit.INSTANCE;
                }
                case 17:
                    ((ProfilePresenter) this.$receiver).getViewState().render();
                    return Unit.INSTANCE;
                case 18:
                    // Delegates to the captured function and returns its result unchanged.
                    return ((Function0) this.$receiver).invoke();
                case 19:
                    // Returns the captured list itself, cast but not copied.
                    return (List) this.$receiver;
                default: {
                    SheetHeaderContent header = (SheetHeaderContent) this.$receiver;
                    // True only when the last item in the list has the sheet's final index. With a
                    // count of 5 and a last item at index 4 the result is true; with no items it
                    // is false.
                    SheetItem item = CollectionsKt.lastOrNull(header.getSheetState().getItems());
                    Integer itemIndex = null;
                    if (item != null) {
                        itemIndex = item.getIndex();
                    }
                    // A count of 0 gives lastIndex -1, which a real item index will not match.
                    int lastIndex = header.getSheetState().getCount() - 1;
                    return itemIndex != null && itemIndex.intValue() == lastIndex;
                }
            }
        } catch (Throwable throwable) {
            // The helper never returns normally; its RuntimeException return type only lets this
            // line be written as a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable, checked
        // or not, is thrown unchanged.
        throw (T) thrown;
    }
}
