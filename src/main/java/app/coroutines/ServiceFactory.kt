/*
 * Bundles many unrelated behaviours in one class, chosen by which constructor built it: the
 * integer kind and the two untyped slots source and target hold whatever each behaviour needs, and
 * every method casts them back to the types it expects. A method called on an instance built for
 * another purpose fails on its cast, so each constructor must be paired with the methods that read
 * its slots. get builds dependency objects from a Provider kept in target, switching on kind. The
 * other methods queue coroutine actions, check and build Coil memory cache keys and entries, wrap
 * EditText key listeners and input connections, toggle an emoji text watcher, look up cached
 * Gservices values and send activity recognition requests.
 */
package app.coroutines

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.functions.Function2
import androidx.emoji2.text.EmojiCompat
import coil.size.Dimension
import coil.size.Size
import coil.size.Scale
import coil.request.ImageRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.TaskCompletionSource
import A1.e_2
import Aa.b0_2
import Aa.o_2
import Aa.q_2
import B3.l_2
import D3.v_2
import F.U_2
import J.X0_2
import J.h0_2
import J.t_2
import Pa.O_2
import V6.V_2
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.compose.ui.platform.q0_2
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.G_2
import com.google.android.gms.internal.measurement.L_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.P1_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.gms.internal.measurement.U1_2
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.w_2
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlin.math.abs
import l3.d_2
import o0.E_2
import o3.i_2
import q0.x_2
import app.request.n_2
import y3.c_2
import holders.AddressHolder
import app.country.CountryService
import app.customer.CheckedCustomerApiHolder
import app.customer.CustomerApiHolder
import app.customer.api.CustomerApi
import app.integration.IntegrationSettings
import app.locale.AppLocaleService
import app.locale.usecase.AppLocaleUseCase
import app.offer.PersonalOfferApi
import app.offer.repository.PersonalOfferRepository
import app.order.OrderService
import app.order.offline.OfflineOrderService
import app.order.repository.OrderRepository
import app.promotion.PromotionService
import app.remote.ApiService
import app.remote.impl.AuthApiImpl
import app.remote3.PromotionApi
import app.sign.AppSignService
import app.state.holders.CartInterceptor
import country.usecase.CartServiceHolder
import country.usecase.CountryServiceHolder
import country.usecase.GetSelectedCountryCodeUseCase
import app.wrap.first.FirstWrapper

/**
 * Implements four interfaces so one instance can be passed where any of them is expected, but each
 * method works only when source and target hold the types it casts to.
 */
class ServiceFactory : l_2, o_2, Factory, G_2 {

    /**
     * Selects the branch in get; the constructors without a kind argument set 0, 23, 24 or 25, and
     * all of those fall into get's else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on the constructor: a scope, an EditText, a map, a pool, a name or a
     * request; c clears it.
     */
    @JvmField
    var source: Any? = null

    /**
     * For the Provider-based kinds this holds the Provider that get reads; for the no-argument
     * constructor it stays null until i stores its snapshot here.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(source: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * Sets up the queue used by a: source is the scope the draining job is launched in, and target
     * is the list of pending actions.
     */
    constructor(scope: CoroutineScope) {
        kind = 0
        source = scope
        target = ArrayList<Function2>()
    }

    /**
     * Kind 25; k later reads the value of target and throws if it is still null.
     */
    constructor(layoutNode: x_2) {
        kind = 25
        source = layoutNode
        target = t_2.g(null, X0_2.b)
    }

    /**
     * Kind 23; target is the helper built from the same EditText, which n and o read.
     */
    constructor(editText: EditText) {
        kind = 23
        source = editText
        target = A1.a_2(editText)
    }

    /**
     * Kind 24; source is the mutable map that i copies from.
     */
    constructor() {
        kind = 24
        source = HashMap<Any?, Any?>()
    }

    /**
     * Appends an action; only a call that finds the list empty launches DrainQueueJob, so three
     * calls made while the list stays non-empty launch a single job.
     */
    fun a(action: Function2) {
        @Suppress("UNCHECKED_CAST")
        val completionHandlers = this.target as ArrayList<Function2>
        // Emptiness is read before the add, since afterwards the list can never be empty.
        val isEmpty = completionHandlers.isEmpty()
        completionHandlers.add(action)
        if (isEmpty) {
            // The first queued action starts the coroutine that drains the queue.
            a0.f_2.y(
                source as CoroutineScope,
                null,
                null,
                DrainQueueJob(this, null),
                3
            )
        }
    }

    /**
     * Derives a scope from the V_2 in source, passes the String in target and value to its e, and
     * returns that derived scope rather than the one in source.
     */
    override fun b(value: com.google.android.gms.internal.measurement.o_2): V_2 {
        val scope = (source as V_2).a()
        scope.e(
            (this.target as String),
            value
        )
        return scope
    }

    /**
     * After this, any method that casts source or target fails.
     */
    fun c() {
        this.source = null
        this.target = null
    }

    /**
     * Forwards options to the l_2 in target unchanged.
     */
    override fun d(options: B3.i_2?): B3.c_2 {
        return (this.target as l_2).d(options)
    }

    /**
     * Takes the bitmap out of the held BitmapDrawable, passes it with the pool in source to
     * K3.d_2, and hands that result to the l_2 in target.
     */
    override fun e(o: Any?, file: File?, options: B3.i_2?): Boolean {
        val value = (o as v_2<*>).get()

        val drawable = value as BitmapDrawable

        val bitmap = drawable.bitmap

        val bitmapPool = this.source as E3.d_2

        val resource = K3.d_2(bitmapPool, bitmap)

        return (this.target as l_2).e(resource, file, options)
    }

    /**
     * Creates an empty file named by source in directory b of the store in target; createNewFile
     * returns false without error when the file already exists, and only an IOException is caught
     * and logged.
     */
    fun f() {
        val value = this@ServiceFactory.source as String
        try {
            val fileStore = (this@ServiceFactory.target as nc.d_2)
            val file = File(fileStore.b, value)
            file.createNewFile()
        } catch (exception: IOException) {
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: $value",
                exception
            )
        }
    }

    /**
     * Returns the memory cache entry for key only when it still fits this request, size and scale;
     * null when reads are disabled, no cache exists, the key is absent or the checks below reject
     * the entry.
     */
    fun g(
        request: ImageRequest,
        key: r3.a_2.b_2,
        size: Size,
        scale: Scale
    ): r3.a_2.c_2? {
        if (!request.t.getReadEnabled()) {
            return null
        }

        val memoryCache: r3.a_2? = (this.source as j3.g_2).d()

        val cacheValue: r3.a_2.c_2? = memoryCache?.b(key)

        if (cacheValue != null) {
            val bitmap = cacheValue.a
            // Bitmap.getConfig can return null, so ARGB_8888 is assumed for the config check.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            val isValid: Boolean
            if (U_2.h(request, config)) {
                val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
                // For Size.c only an entry that was not downsampled is accepted.
                if (size == Size.c) {
                    isValid = !isSampled
                } else {
                    // When transformations ran, l stored the size they were applied at, and the
                    // entry fits only that exact size string.
                    val transformationSize = key.b["coil#transformation_size"]
                    if (transformationSize != null) {
                        isValid = transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.a
                        // A dimension that is not Dimension.a_3 has no pixel count, so it becomes
                        // Int.MAX_VALUE and the exact check below treats it as unconstrained.
                        val dstWidth =
                            if (widthDimension is Dimension.a_3) widthDimension.a else Int.MAX_VALUE
                        val heightDimension = size.b
                        val dstHeight =
                            if (heightDimension is Dimension.a_3) heightDimension.a else Int.MAX_VALUE

                        val multiplier: Double = l3.f_2.a(width, height, dstWidth, dstHeight, scale)
                        val allowInexactSize = y3.b_2.a(request)
                        // Exact mode needs each side within one pixel unless that side is
                        // Int.MIN_VALUE or Int.MAX_VALUE.
                        val matchesSize = if (allowInexactSize) {
                            // Inexact mode caps the multiplier at 1.0, and one side within a pixel
                            // is enough; example: a 200x100 bitmap, 100x100 target and multiplier
                            // 0.5 gives 200*0.5=100, so the width matches.
                            val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                            abs(dstWidth - width * downsampleMultiplier) <= 1.0 ||
                                abs(dstHeight - downsampleMultiplier * height) <= 1.0
                        } else {
                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                        }
                        isValid = if (matchesSize) {
                            true
                        } else {
                            // Without a size match the entry still passes when the multiplier is
                            // exactly 1.0, or when inexact sizes are allowed and it is not both
                            // above 1.0 and sampled; example: inexact, multiplier 2.0, sampled is
                            // rejected.
                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                }
            } else {
                // U_2.h rejected the bitmap config for this request, so the entry cannot be used.
                isValid = false
            }
            if (isValid) {
                return cacheValue
            }
        }
        return null
    }

    /**
     * Each call asks the Provider in target for a fresh dependency and wraps it; kind 12 instead
     * returns the settings' current() value, and kinds 3 and 5, and 7 and 14, build the same
     * types.
     */
    override fun get(): Any? {
        when (kind) {
            3 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return GetSelectedCountryCodeUseCase(countryService)
            }

            4 -> {
                val appSignService = (target as Provider<*>).get() as AppSignService
                return FirstWrapper(appSignService)
            }

            5 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return GetSelectedCountryCodeUseCase(countryService)
            }

            6 -> {
                val apiService = (target as Provider<*>).get() as ApiService
                // The service is passed both as the source of client and as itself.
                return AuthApiImpl(apiService.client, apiService)
            }

            7 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return CountryServiceHolder(countryService)
            }

            8 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return CartServiceHolder(countryService)
            }

            9 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return CartInterceptor(countryService)
            }

            10 -> {
                val customerApi = (target as Provider<*>).get() as CustomerApi
                return CustomerApiHolder(customerApi)
            }

            11 -> {
                val appLocaleService = (target as Provider<*>).get() as AppLocaleService
                return AppLocaleUseCase(appLocaleService)
            }

            12 -> {
                val integrationSettings = (target as Provider<*>).get() as IntegrationSettings
                return integrationSettings.current()
            }

            13 -> {
                val personalOfferApi = (target as Provider<*>).get() as PersonalOfferApi
                return PersonalOfferRepository(personalOfferApi)
            }

            14 -> {
                val countryService = (target as Provider<*>).get() as CountryService
                return CountryServiceHolder(countryService)
            }

            15 -> {
                val promotionApi = (target as Provider<*>).get() as PromotionService
                return PromotionApi(promotionApi)
            }

            16 -> {
                val orderService = (target as Provider<*>).get() as OrderService
                return OrderRepository(orderService)
            }

            17 -> {
                val customerApi = (target as Provider<*>).get() as CustomerApi
                return CheckedCustomerApiHolder(customerApi)
            }

            else -> {
                // Every kind not listed, including 0, 1, 2, 23, 24 and 25, lands here and needs
                // target to be a Provider of OfflineOrderService.
                val offlineOrderService = (target as Provider<*>).get() as OfflineOrderService
                return AddressHolder(offlineOrderService)
            }
        }
    }

    /**
     * Returns NumberKeyListener, null and existing e_2 listeners as they are and wraps anything
     * else in e_2, so repeated calls never nest wrappers.
     */
    fun h(listener: KeyListener?): KeyListener? {
        return if (listener !is NumberKeyListener) {
            if (listener is e_2 || listener == null) {
                listener
            } else {
                e_2(listener)
            }
        } else listener
    }

    /**
     * The snapshot is copied from source on the first call and cached in target, so later changes
     * to the source map are not reflected; synchronization keeps concurrent first calls from each
     * copying.
     */
    @Synchronized
    fun i(): Map<*, *> {
        val target = this.target
        if (target == null) {
            @Suppress("UNCHECKED_CAST")
            val values = source as HashMap<Any?, Any?>
            this.target = Collections.unmodifiableMap(HashMap(values))
        }
        return this.target as Map<*, *>
    }

    /**
     * Reads the boolean at index 14 of g.a_2.i, defaulting to true when the attribute is absent,
     * and applies it through o.
     */
    fun j(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray =
            (source as EditText).context.obtainStyledAttributes(attrs, g.a_2.i, defStyleAttr, 0)

        val enabled = try {
            if (!typedArray.hasValue(14)) true else typedArray.getBoolean(14, true)
        } finally {
            // TypedArray instances are pooled, so recycle runs in finally even when reading
            // throws.
            typedArray.recycle()
        }

        this.o(enabled)
    }

    fun k(): E_2 {
        // Throws IllegalStateException when target's value is null.
        val value = (this.target as h0_2<*>).value as E_2?
            ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
        return value
    }

    /**
     * An explicit key on the request wins; otherwise a keyer gives the base string and
     * transformation details are added as extras that g checks later.
     */
    fun l(
        request: ImageRequest,
        data: Any,
        options: t3.l_2,
        eventListener: j3.c_2?
    ): r3.a_2.b_2? {

        // Compute the cache key using the registered obberex.
        val memoryCacheKey = request.e
        if (memoryCacheKey != null) return memoryCacheKey
        var cacheKey: String? = null
        val obberex = (this.source as j3.g_2).components.c
        val count = obberex.size
        var i = 0
        // Obberex are tried in list order. The first one whose class accepts data and that returns
        // a non-null key decides, so registration order matters.
        while (i < count) {
            val pair = obberex[i] as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val keyer = pair.a as p3.b_2<Any>
            val cls = pair.b as Class<*>
            if (cls.isAssignableFrom(data.javaClass)) {
                cacheKey = keyer.a(data, options)

                if (cacheKey != null) {
                    break
                }
            }
            i++
        }
        // No keyer accepted the data, so there is no memory cache key.
        if (cacheKey == null) {
            return null
        }

        val parameters = request.D.a
        val memoryCacheKeys: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val keys = LinkedHashMap<String, String>()
            // Each parameter entry is only checked; none adds a memory cache key.
            for (entry in parameters.entries) {
                entry.value.javaClass
            }
            keys
        }
        val transformations = request.l
        // Without transformations or extras the key carries an empty map.
        if (transformations.isEmpty() && memoryCacheKeys.isEmpty()) {
            return r3.a_2.b_2(cacheKey, emptyMap())
        }
        val extras = memoryCacheKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            for (index in 0 until transformations.size) {
                // Example: two transformations add coil#transformation_0 and coil#transformation_1
                // from each one's b(), then coil#transformation_size from options.d, which g
                // compares with the requested size.
                extras["coil#transformation_$index"] = transformations[index].b()
            }
            extras["coil#transformation_size"] = options.d.toString()
        }
        return r3.a_2.b_2(cacheKey, extras)
    }

    /**
     * Null connections give null; others are wrapped in A1.c_2 with the helper's delegate a,
     * unless already wrapped, so wrapping is never repeated.
     */
    fun n(connection: InputConnection?, info: EditorInfo?): A1.c_2? {
        val helper = target as A1.a_2
        val inputConnection: InputConnection =
            connection ?: return null

        val delegate = helper.a
        val wrapped = if (inputConnection !is A1.c_2) A1.c_2(
            delegate.a, inputConnection, info
        ) else inputConnection

        return wrapped as A1.c_2
    }

    fun o(enabled: Boolean) {

        val textWatcher = (target as A1.a_2).a.b
        // Nothing changes when the flag already equals enabled.
        if (textWatcher.d == enabled) {
            return
        } else {
            if (textWatcher.c != null) {
                val instance = EmojiCompat.a()
                val initCallback = textWatcher.c
                V6.a_2.i(initCallback, "initCallback cannot be null")
                val lock = instance.a
                // The callback is removed under EmojiCompat's write lock, and unlocking in finally
                // keeps an exception from leaving it held.
                lock.writeLock().lock()
                try {
                    instance.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            textWatcher.d = enabled
            // Only enabling pushes the current EmojiCompat load state to the watcher's a;
            // disabling just stores the flag.
            if (enabled) {
                val loadState = EmojiCompat.a().b()
                A1.g_2.a(textWatcher.a, loadState)
            }
        }
    }

    /**
     * Requires both the request in source and the PendingIntent in target, then sends them to the
     * O_2 from client.A() with a callback that routes the outcome into completionSource.
     */
    override fun p(o: Any?, o1: Any?) {
        val client: Ba.b_2 = o as Pa.H_2
        @Suppress("UNCHECKED_CAST")
        val completionSource = o1 as TaskCompletionSource<Void>
        val feature: Api = Pa.b_2.i

        val resultCallback = b0_2(completionSource)

        val request = source as Sa.h_2
        Preconditions.i(request, "ActivityRecognitionRequest can't be null.")
        val pendingIntent = target as PendingIntent
        Preconditions.i(pendingIntent, "PendingIntent must be specified.")
        val statusCallback = q_2(resultCallback)

        (client.A() as O_2).q(
            request,
            pendingIntent,
            statusCallback
        )
    }

    /**
     * Values that are not r_2 pass through unchanged; for r_2 the function registered under its
     * name in source is called, or target's fallback when that name has none, with the name, scope
     * and arguments.
     */
    fun q(
        scope: V_2?, value: com.google.android.gms.internal.measurement.o_2?
    ): com.google.android.gms.internal.measurement.o_2? {

        T1_2.f(scope)
        if (value is r_2) {
            val arguments = value.b

            val functions = source as HashMap<*, *>

            val name = value.a

            val function: w_2 =
                if (functions.containsKey(name)) {
                    functions[name] as w_2
                } else {
                    target as D_2
                }

            return function.a(name, scope, arguments)
        } else {
            return value
        }

    }

    /**
     * Looks up key in the shared cache M1_2.a, synchronizing on it; a key under a listed prefix is
     * answered from one bulk load, other misses query the content provider for that key alone.
     */
    fun r(): Any? {
        val context = source as c2_2
        val key = target as String
        val contentResolver: ContentResolver? = context.a.contentResolver
        val cache = M1_2.a as Q1_2

        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }

        val version = synchronized(cache) {
            // First use creates the map and registers an observer; afterwards, when cache.a was
            // set, getAndSet reads and clears it, every map is emptied and cache.g gets a new
            // version token.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap(16, 1.0F)
                cache.g = Any()
                contentResolver.registerContentObserver(P1_2.a, true, S1_2(cache))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }

            val currentVersion = cache.g

            if (cache.b.containsKey(key)) {
                return cache.b[key]
            }

            // Prefixed keys never get a single-key query: cache.h marks a finished bulk load so it
            // is not repeated, and a key still missing after it returns null.
            for (prefix in cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        try {
                            val values = q0_2.f0(contentResolver, cache.i)

                            if (values.isNotEmpty()) {
                                // Removing from the key set view drops those entries from values,
                                // so keys already held in maps c to f are not merged into b.
                                val keys = values.keys
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }

                            if (values.isNotEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = values
                                } else {
                                    cache.b.putAll(values)
                                }
                            }

                            cache.h = true
                        } catch (exception: U1_2) {
                            // Loading the prefixed values failed; only the cached values are checked.
                        }

                        if (cache.b.containsKey(key)) {
                            return cache.b[key]
                        }
                    }

                    return null
                }
            }

            // The version token leaves the block so the write below can tell whether a reset
            // happened during the query.
            currentVersion
        }

        // The query runs outside the lock; column 1 of the first row is the value, no row gives
        // null, and a null cursor makes r return null.
        var value: String? = try {
            val cursor = contentResolver.query(P1_2.a, null, null, arrayOf(key), null)
                ?: throw U1_2("Failed to connect to GservicesProvider")
            cursor.use {
                if (it.moveToFirst()) it.getString(1) else null
            }
        } catch (exception: U1_2) {
            return null
        }

        if (value != null && value.equals(null)) {
            value = null
        }

        synchronized(cache) {
            // Identity check against the token taken before the query; example: if a reset
            // replaced cache.g meanwhile, the fetched value is not stored.
            if (version === cache.g) {
                cache.b.put(key, value)
            }
        }

        return value
    }

    /**
     * Registers function in source under the string form of each entry in its list a, so one
     * function answers every name that q looks up for it.
     */
    fun s(function: w_2) {
        @Suppress("UNCHECKED_CAST")
        val iterator = (function.a as ArrayList<L_2>).iterator()
        while (iterator.hasNext()) {
            val next: L_2 = iterator.next()
            val s: String = next.toString()
            @Suppress("UNCHECKED_CAST")
            (source as HashMap<String, w_2>).put(s, function)
        }
    }

    companion object {

        @JvmStatic
        fun m(chain: i_2?, request: ImageRequest, key: r3.a_2.b_2, value: r3.a_2.c_2): n_2 {
            val resources: Resources = request.a.resources
            val bitmap = value.a
            val drawable = BitmapDrawable(resources, bitmap)
            val dataSource = d_2.MEMORY_CACHE
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val validConfigs: Array<Bitmap.Config> = c_2.a
            // True only when chain is an i_2 with g set; a null chain gives false.
            val isPlaceholderCached = chain is i_2 && chain.g
            return n_2(drawable, request, dataSource, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
