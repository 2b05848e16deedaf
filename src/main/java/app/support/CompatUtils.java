/*
 * Static helpers for separate jobs live here: a run-length penalty over a byte matrix, a 64-bit
 * packing of a float with type bits above it, fragment navigation through hand-built back-stack
 * records, a cached instant-app check, a move of the work database files into the no-backup
 * directory, and Compose scroll state. The packing helpers work as one group. packFloat, packInt
 * and packDouble set bit 32 and put the float bits in the low word, and isUnspecified reads bits
 * 32–39; checkNotUnspecified and compareFloatPacked build on that test. The instance methods fill
 * three interfaces with a cache that stores nothing and a factory for sorted concurrent maps.
 */
package app.support;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentTransaction;
import layout.CollectionUtils;

import api.client.ServiceFactory;

import special.SpecialProperties;

import runtime.Composer;

import unit.CartRVItem;
import unit.UnitTypes;

import ui.ComposedModifiers;
import ui.Modifier;

import inlineclasses.InlineClassUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.l0_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Logger;

import com.google.gson.internal.ObjectConstructor;
import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.net.ssl.SSLSocketFactory;

import workdb.NoBackupDirs;
import workdb.WorkDatabasePaths;

import types.KotlinType;

import content.SheetItemsContent;

import descriptors.CallableMemberDescriptor;
import descriptors.Logger2;
import descriptors.OnBottomSheetHeightChangeListener;
import descriptors.InstallationException;

import scroll.ScrollStateFactory;
import scroll.ScrollModifierFactory;
import scroll.ScrollStateHolder;

import app.di.providers.FragmentViewBinding;
import app.report.Reporter;
import logging.LoggerHolder;
import qrcode.ByteMatrix;
import resolve.DescriptorUtils;
import builtins.BuiltInsUtils;
import builtins.StandardFqNames;
import cache.FileCache;
import key.CacheKey;
import writer.CacheWriter;

public class CompatUtils implements FileCache, ObjectConstructor, SheetItemsContent {

    /**
     * Cached result of isInstantApp2, valid only for the application context held in appContext;
     * both are read and written under that method's class-level lock.
     */
    public static Boolean instantAppCache;
    public static Context appContext;

    // Every run of five or more equal cells in a row or column adds its length minus two.
    public static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // dim1 counts the lines scanned and dim2 the cells along each line, so one loop body
        // serves rows (arr[i][j]) and columns (arr[j][i]).
        int dim1 = isHorizontal ? matrix.height : matrix.width;
        int dim2 = isHorizontal ? matrix.width : matrix.height;
        byte[][] arr = matrix.bytes;
        int penalty = 0;

        for (int i = 0; i < dim1; ++i) {
            byte lastBit = -1;
            int run = 0;

            for (int j = 0; j < dim2; ++j) {
                byte bit = isHorizontal ? arr[i][j] : arr[j][i];
                if (bit == lastBit) {
                    run++;
                } else {
                    // A run is scored when it ends, so at this point run still holds the finished
                    // run's length. For example, 0,0,0,0,0,0,1 reaches the 1 with run 6 and adds
                    // 4.
                    if (run >= 5) {
                        penalty += run - 2;
                    }
                    run = 1;
                    lastBit = bit;
                }
            }
            // Without this check, a run that reaches the end of the line would never be scored,
            // because no differing cell follows it.
            if (run >= 5) {
                penalty += run - 2;
            }
        }
        return penalty;
    }

    public static Response fetchWithETag(String eTag, String url, SSLSocketFactory sslSocketFactory) {
        Request.Builder requestBuilder = new Request.Builder(url);
        requestBuilder.b = "GET";

        // TextUtils.isEmpty is true for both null and "", so a request without a stored tag is
        // sent as a plain GET. With a tag, the server can answer not-modified instead of resending
        // the body.
        if (!TextUtils.isEmpty(eTag)) {
            requestBuilder.a("If-None-Match", eTag);
        }

        NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
        clientBuilder.e = Boolean.TRUE;
        clientBuilder.c = sslSocketFactory;

        // The same default value is written to both timeout-related builder fields.
        int defaultTimeout = com.yandex.metrica.networktasks.impl.a_2.a;
        clientBuilder.a = defaultTimeout;
        clientBuilder.b = defaultTimeout;

        NetworkClient client = clientBuilder.a();
        Request request = requestBuilder.b();
        return client.a(request).b();
    }

    public static int mapToOneBased(int symbol) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int title : values) {
            int index = title - 1;
            if (title == 0) {
                throw null;
            }
            // The loop maps symbol 0..5 to 1..6, so symbol 3 returns 4. Any other symbol, such as
            // 7 or -1, falls through to 1.
            if (index == symbol) {
                return title;
            }
        }
        return 1;
    }

    public static final void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        try {
            fragmentManager.B();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // A fragment already registered under this tag is reused and shown, and the new
            // instance passed in is then ignored. Only when the tag is unknown is the given
            // fragment added.
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            if (existingFragment == null) {
                transaction.doAddOp(containerId, fragment, tag, 1);
            } else {
                transaction.show(existingFragment);
                fragment = existingFragment;
            }
            Fragment currentFragment = fragmentManager.mPrimaryNav;
            // When the target is already the primary navigation fragment, the transaction is never
            // committed, so the show or add built above is dropped.
            if (!fragment.equals(currentFragment)) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                if (addToBackStack) {
                    transaction.addToBackStack(tag);
                }
                // Reordering is allowed and the target becomes primary navigation, so later back
                // presses and child managers see it as the current screen.
                transaction.mReorderingAllowed = true;
                transaction.setPrimaryNavigationFragment(fragment);
                // The commit does not allow state loss. A call after the host's state is saved
                // therefore throws, and the catch below reports it instead of crashing.
                transaction.commitInternal(false);
            }
        } catch (Exception e) {
            e.getMessage();
            // Errors go to the shared reporter only when one has been installed; otherwise they
            // are swallowed silently.
            Reporter reporter = LoggerHolder.logger;
            if (reporter != null) {
                reporter.logError("FragmentNavigation", e);
            }
        }
    }

    public static final void checkNotUnspecified(long value) {
        if (!isUnspecified(value)) {
            return;
        }
        // Fails for any value whose bits 32–39 are all zero. For example, raw float bits with no
        // packFloat tag are rejected.
        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
    }

    /**
     * Unspecified values sort after the rest. Otherwise the low 32 bits, read as a float, decide
     * the sign, and a NaN difference casts to 0.
     */
    public static final int compareFloatPacked(long value1, long value2) {
        boolean isSpecified1 = !isUnspecified(value1);
        boolean isSpecified2 = !isUnspecified(value2);

        if (isSpecified1 != isSpecified2) {
            return isSpecified1 ? -1 : 1;
        }
        // Masking keeps only the float word. For example, 2.5f against 1.0f gives signum(1.5) = 1.
        // Unspecified against specified returned 1 above.
        return (int) Math.signum(Float.intBitsToFloat((int) (value1 & 0xffffffffL)) - Float.intBitsToFloat((int) (value2 & 0xffffffffL)));
    }

    public static final long packDouble(double value) {
        // 4294967296L is 1L << 32, so the result always counts as specified. The double is
        // narrowed to float first and loses precision beyond float range.
        return packFloat(4294967296L, (float) value);
    }

    public static final long packInt(int value) {
        // The int becomes a float, so values above 2^24 may not survive exactly; packInt(3) yields
        // 0x1_4040_0000.
        return packFloat(4294967296L, value);
    }

    public static boolean isSpecialBuiltinMember(CallableMemberDescriptor callableMemberDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // A cheap short-name check runs first, so most members are rejected before the fully
        // qualified name is computed.
        if (!SpecialProperties.shortNames.contains(callableMemberDescriptor.getName())) {
            return false;
        }

        // A listed qualified name counts only for a member with no value parameters. A same-named
        // function taking arguments goes on to the built-in check below.
        if (CollectionsKt.contains(SpecialProperties.fqNames, DescriptorUtils.fqNameOrNull(callableMemberDescriptor)) && callableMemberDescriptor.getValueParameters().isEmpty()) {
            return true;
        }

        // Past this point, only built-in members can qualify, by inheriting special status from
        // something they override.
        if (!BuiltInsUtils.isBuiltIn(callableMemberDescriptor)) {
            return false;
        }

        Collection<? extends CallableMemberDescriptor> overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");

        Iterable<? extends CallableMemberDescriptor> iterableOverriddenDescriptors = overriddenDescriptors;

        if (((Collection<?>) iterableOverriddenDescriptors).isEmpty()) {
            return false;
        }

        // Recursion walks up the override chain, so a built-in override of a special member also
        // counts. A member with no overrides ends the recursion with false.
        for (CallableMemberDescriptor overriddenDescriptor : iterableOverriddenDescriptors) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overriddenDescriptor, "it");
            if (isSpecialBuiltinMember(overriddenDescriptor)) {
                return true;
            }
        }

        return false;
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache is refreshed whenever it is empty or a different application context is
        // passed, so each context is answered for itself.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            instantAppCache = null;
            instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            appContext = applicationContext;
        }
        return instantAppCache;
    }

    // Bits 32-39 carry the unit type; none set means unspecified.
    public static final boolean isUnspecified(long value) {
        CartRVItem[] unitTypes = UnitTypes.values;
        // For example, packFloat(1L << 32, 1.0f) gives 0x1_3F80_0000, which masks to 0x1_0000_0000
        // and is therefore specified.
        return (value & 0xFF00000000L) == 0L;
    }

    public static final void migrateWorkDatabase(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        File legacyDb = context.getDatabasePath("androidx.work.workdb");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(legacyDb, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // The work runs only while the database still sits in the default databases directory.
        // Once it has been moved, later calls do nothing.
        if (legacyDb.exists()) {
            Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File oldDb = context.getDatabasePath("androidx.work.workdb");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(oldDb, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File newDb = new File(NoBackupDirs.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] extraSuffixes = WorkDatabasePaths.EXTRA_FILES;
            // The capacity is sized for the suffix count but never drops below 16.
            int size = MapsKt.mapCapacity(extraSuffixes.length);
            if (size < 16) {
                size = 16;
            }
            // The companion files for each suffix are keyed old path to new path, in array order.
            LinkedHashMap migrationPaths = new LinkedHashMap(size);
            for (String suffix : extraSuffixes) {
                migrationPaths.put(new File(oldDb.getPath() + suffix), new File(newDb.getPath() + suffix));
            }
            kotlin.Pair pair = new kotlin.Pair(oldDb, newDb);

            Map supplementaryFiles;
            if (migrationPaths.isEmpty()) {
                supplementaryFiles = MapsKt.mapOf(pair);
            } else {
                // The main database is inserted last into this insertion-ordered map, so its
                // companion files are renamed before it.
                LinkedHashMap allPaths = new LinkedHashMap(migrationPaths);
                allPaths.put(oldDb, newDb);
                supplementaryFiles = allPaths;
            }
            for (Map.Entry fileEntry : (Set<Map.Entry>) supplementaryFiles.entrySet()) {
                File source = (File) fileEntry.getKey();
                File target = (File) fileEntry.getValue();
                // Missing sources are skipped. An existing target is only warned about, and
                // renameTo then replaces it.
                if (source.exists()) {
                    if (target.exists()) {
                        Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + target);
                    }
                    // A failed rename is logged and nothing else happens, so a partial move leaves
                    // the remaining files in place without any error.
                    String message = source.renameTo(target) ? "Migrated " + source + "to " + target : "Renaming " + source + " to " + target + " failed";
                    Logger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }

    public static final long packFloat(long typeBits, float f) {
        // The mask stops sign extension. For -1.0f (0xBF800000), widening alone would set every
        // high bit and wipe out typeBits.
        long floatBits = Float.floatToIntBits(f) & 0xFFFFFFFFL;
        long packed = typeBits | floatBits;
        CartRVItem[] unitTypes = UnitTypes.values;
        return packed;
    }

    public static final ScrollStateHolder rememberStateHolder(Composer composer) {
        // The replaceable groups opened here and below must close in reverse order before
        // returning, or the composer's slot table goes out of step.
        composer.startReplaceableGroup(-1464256199);

        Object[] keys = new Object[0];
        ServiceFactory serviceFactory = ScrollStateHolder.saver;
        Integer initial = 0;

        composer.startReplaceableGroup(1157296644);
        // Because the key is the constant 0, changed stays false after the first composition. The
        // same factory instance is then reused on every recomposition.
        boolean changed = composer.changed(initial);
        Object remembered = composer.rememberedValue();

        if (changed || remembered == Composer.a_2.a) {
            remembered = new ScrollStateFactory(0);
            composer.updateRememberedValue(remembered);
        }

        composer.endReplaceableGroup();

        // rememberSaveable uses the saver to restore a saved state when one exists, and otherwise
        // calls the remembered factory to build a fresh holder.
        ScrollStateHolder scrollState = (ScrollStateHolder) CollectionUtils.rememberSaveable(keys, serviceFactory, (kotlin.jvm.functions.Function0) remembered, composer, 72, 4);
        composer.endReplaceableGroup();

        return scrollState;
    }

    public static final void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        try {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);

            // A null back-stack list counts as empty.
            int backStackCount = 0;
            ArrayList<BackStackRecord> backStack = fragmentManager.mBackStack;
            if (backStack != null) {
                backStackCount = backStack.size();
            }

            // An extra action is queued ahead of the replace only when entries exist.
            if (backStackCount > 0) {
                fragmentManager.enqueueAction(fragmentManager.new o_2(-1), false);
            }

            // replace removes whatever fragment the container holds before adding this one. Unlike
            // replaceFragment, no tag lookup reuses an existing instance.
            transaction.replace(containerId, fragment, tag);
            transaction.mReorderingAllowed = true;
            transaction.setPrimaryNavigationFragment(fragment);
            // As in replaceFragment, a commit after the state is saved throws into the catch
            // below.
            transaction.commitInternal(false);
        } catch (Exception e) {
            e.getMessage();
            Reporter reporter = LoggerHolder.logger;
            if (reporter != null) {
                reporter.logError("FragmentNavigation", e);
            }
        }
    }

    public static final boolean hasUnsafeSuperclass(KotlinType kotlinType) {
        InstallationException descriptor = kotlinType.getConstructor().getDeclarationDescriptor();

        // An inline class counts unless its qualified name equals the one exempt name.
        if (descriptor != null && InlineClassUtils.isInlineClass(descriptor) && !DescriptorUtils.getFqNameSafe((OnBottomSheetHeightChangeListener) descriptor).equals(StandardFqNames.exemptInlineClass)) {
            return true;
        }

        InstallationException classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        // For a classifier of this kind, the check is repeated on its representative upper bound.
        // Any other classifier, or none, yields false.
        return !(classifier instanceof Logger2) ? false : hasUnsafeSuperclass(FragmentViewBinding.getRepresentativeUpperBound((Logger2) classifier));
    }

    public static Modifier applyScrollState(Modifier modifier, ScrollStateHolder state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");

        // The scroll behaviour is attached through a composed modifier, so the factory runs inside
        // composition for each element that uses it.
        return ComposedModifiers.composed(modifier, l0_2.a_5, new ScrollModifierFactory(false, state, true, null));
    }

    @Override
    public void bindView(View listener) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void put(CacheKey apiMethod, CacheWriter handler) {
    }

    /**
     * Nothing is ever stored, so every lookup misses and callers must fall back to fetching.
     */
    @Override
    public File get(CacheKey apiMethod) {
        return null;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty, sorted concurrent map. Keys use natural ordering, so
        // keys that are not Comparable fail on insert.
        return new ConcurrentSkipListMap<>();
    }
}
