/*
 * Bundles several unrelated callbacks into one class: a Firebase component factory, Glide file and
 * byte-array stream openers, a Compose hit-test source, a Gson object constructor and an Adjust
 * session listener, plus shared audio, theme, onboarding-layout and ad-preload helpers. The
 * companion's purchase helpers share the Facebook SDK preference file
 * "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", whose last-logged subscription and purchase
 * times form a cutoff. logPurchases passes purchases through filterOldPurchases, which drops those
 * at or before the cutoff and advances it, then through buildPurchaseSkuPairs, then logs each
 * pair. logSubscriptionTime and updateLastLoggedTime move the cutoff forward, and the latter
 * clears Facebook's purchase caches only after reading them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.audiofx.BassBoost
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.core.content.edit
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.FileLoader
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.gson.internal.ObjectConstructor
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionPlanTrial as FloorOneFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionPlanLifetime as FloorTwoFlag
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb1Flag.FLAG as FirstPageLayoutSetting
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb2SecondaryFlag.LAYOUT_NATIVE_ADS_ONB2 as SecondPageLayoutSetting
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb4Flag.FLAG as FourthPageLayoutSetting

/**
 * Instances differ only by type, which no shown method branches on to change its result; each
 * interface method behaves the same whatever the value.
 */
class AppConstants(@JvmField val type: Int) :
    ComponentFactory<Any>,
    OnSessionTrackingSucceededListener,
    FileLoader.FileOpener<InputStream>,
    NodeCoordinator.HitTestSource,
    ByteArrayLoader.Converter<InputStream>,
    ObjectConstructor<Any> {

    /**
     * Holds the shared instances and the static helpers that Java callers reach through JvmField
     * and JvmStatic.
     */
    companion object {
        private const val PRESET_THEME_1 = "theme_one"
        private const val KEY_CURRENT_THEME = "k_current_theme"
        /**
         * Epoch-millisecond floor for both last-logged times: it is the read default when a key is
         * missing, and updateLastLoggedTime never stores a time below it.
         */
        private const val DEFAULT_LAST_LOGGED_TIME = 1736528400000L
        /**
         * Preference file whose PURCHASE_DETAILS_SET entries updateLastLoggedTime reads before
         * clearFacebookPrefs empties it.
         */
        private const val FACEBOOK_PRODUCT_DETAILS_PREFERENCES = "com.facebook.internal.iap.PRODUCT_DETAILS"
        private const val FACEBOOK_PURCHASE_DETAILS_SET = "PURCHASE_DETAILS_SET"

        /**
         * Single process-wide effect; initBassBoost replaces it and releases the one it replaces.
         */
        @JvmField
        var bassBoost: BassBoost? = null

        /**
         * Volatile so other threads see a theme written under the lock in loadCurrentTheme.
         */
        @Volatile
        @JvmField
        var currentTheme: String = PRESET_THEME_1

        /** Theme name of a colour theme the user saves on the edge-lighting screen. */
        const val defaultColorName = "Default"

        /** Tag of the equalizer screen's visualizer observer. */
        const val visualizeTag = "visualize"

        /**
         * Receiver of filterOldPurchases and buildPurchaseSkuPairs in logPurchases, and the object
         * CrashGuard checks and reports against for the logging loop.
         */
        @JvmField
        val PURCHASE_LOGGER = AppConstants(0)

        @JvmField
        val THEME_MANAGER = AppConstants(1)

        @JvmField
        val BASS_BOOST_MANAGER = AppConstants(2)

        @JvmField
        val AD_PRELOADER = AppConstants(3)

        @JvmField
        val INSTALLATION_READER = AppConstants(4)

        /**
         * Maps an onboarding page index to a layout id. The index must be valid for
         * listOnboarding, because that list is read before the when runs. Pages 0, 1 and 3 take a
         * stored variant; page 2 and any higher index always use LAYOUT_1.
         */
        @JvmStatic
        fun resolveFlag(index: Int): Int {
            val flag = OnboardingNavigator.getConfig().onboardingConfig.listOnboarding[index].nativeAdData
            return when (index) {
                0 -> flag.resolveLayoutId(pickLayout(FirstPageLayoutSetting.key, FirstPageLayoutSetting.defaultValue))
                1 -> flag.resolveLayoutId(pickLayout(SecondPageLayoutSetting.key, SecondPageLayoutSetting.defaultValue))
                2 -> flag.resolveLayoutId(LayoutVariant.LAYOUT_1)
                3 -> flag.resolveLayoutId(pickLayout(FourthPageLayoutSetting.key, FourthPageLayoutSetting.defaultValue))
                else -> flag.resolveLayoutId(LayoutVariant.LAYOUT_1)
            }
        }

        /**
         * Chooses a layout variant from a stored remote value. If the stored string is missing or
         * blank, the default's remoteValue is used. An unknown value or any exception also yields
         * the default. Example: a stored "" becomes null, so the default's remoteValue is matched
         * and the default is returned.
         */
        private fun pickLayout(key: String, default: LayoutVariant): LayoutVariant {
            return runCatching {
                val store = DefaultValueHolder2.DEFAULT_VALUE.preferences
                val remote = store.getString(key, default.remoteValue).orEmpty().ifBlank { null }
                val value = remote ?: default.remoteValue
                LayoutVariant.values().firstOrNull { it.remoteValue == value } ?: default
            }.getOrDefault(default) as LayoutVariant
        }

        /**
         * Sets both last-logged times to now, so filterOldPurchases later drops every purchase
         * whose time is at or before this moment.
         */
        @JvmStatic
        fun logSubscriptionTime() {
            if (CrashGuard.isObjectCrashing(AppConstants::class.java)) {
                return
            }
            runCatching {
                // Runs before the timestamps are written; it has its own crash guard, so a failure
                // there does not reach the outer onFailure.
                markAppLaunched()
                try {
                    val prefs: SharedPreferences = FacebookSdk.getApplicationContext()
                        .getSharedPreferences(
                            "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                            Context.MODE_PRIVATE
                        )
                    val time = System.currentTimeMillis()
                    prefs.edit {
                        putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", time)
                    }
                    prefs.edit {
                        putLong("TIME_OF_LAST_LOGGED_PURCHASE", time)
                    }
                } catch (e: Exception) {
                    // failures while storing the timestamps are ignored
                }
            }.onFailure {
                CrashGuard.handleThrowable(it, AppConstants::class.java)
            }
        }

        /**
         * Moves the cutoff forward to the newest known time, then wipes Facebook's purchase
         * caches.
         */
        @JvmStatic
        fun updateLastLoggedTime() {
            if (CrashGuard.isObjectCrashing(AppConstants::class.java)) {
                return
            }
            runCatching {
                val prefs: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences(
                        "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                        Context.MODE_PRIVATE
                    )
                // Starts from the larger of the two stored times, never below the floor. Example:
                // purchase 5, subscription 8 and floor F give max(5, 8, F).
                var newTime: Long = maxOf(
                    prefs.getLong("TIME_OF_LAST_LOGGED_PURCHASE", 0),
                    prefs.getLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", 0),
                    DEFAULT_LAST_LOGGED_TIME
                )
                // Copies the set before iterating, so the loop never walks the set that
                // SharedPreferences returned.
                val duplicatesToFilter: MutableSet<String> = CopyOnWriteArraySet()
                val preferences = FacebookSdk.getApplicationContext().getSharedPreferences(
                    FACEBOOK_PRODUCT_DETAILS_PREFERENCES,
                    Context.MODE_PRIVATE
                )
                if (preferences.contains(FACEBOOK_PURCHASE_DETAILS_SET)) {
                    val purchaseDetailsSet =
                        preferences.getStringSet(FACEBOOK_PURCHASE_DETAILS_SET, HashSet())
                    duplicatesToFilter.addAll(purchaseDetailsSet ?: HashSet())
                    for (string in duplicatesToFilter) {
                        try {
                            // Takes the text after the first ';' as seconds and scales it to
                            // milliseconds. Example: "x;1700000000" gives 1700000000000. An entry
                            // with no ';' or a non-numeric field throws and is skipped.
                            val purchaseTime = string.split(";", limit = 2)[1].toLong() * 1000
                            // log10(1000.0) is 3, so a time passes only if its millisecond form
                            // has 11 to 15 digits. The 13-digit example above passes; "x;5" gives
                            // 5000, four digits, and is ignored.
                            if (abs(java.lang.Long.toString(purchaseTime).length - 13) < log10(1000.0)) {
                                newTime = max(newTime, purchaseTime)
                            }
                        } catch (e: Exception) {
                            // malformed entries are skipped
                        }
                    }
                }
                // Both keys get the same value, so subscriptions and one-time purchases share one
                // cutoff from here on.
                prefs.edit {
                    putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", newTime)
                }
                prefs.edit {
                    putLong("TIME_OF_LAST_LOGGED_PURCHASE", newTime)
                }
                // Must come after the set is read above, because it also clears
                // FACEBOOK_PRODUCT_DETAILS_PREFERENCES.
                clearFacebookPrefs()
            }.onFailure {
                CrashGuard.handleThrowable(it, AppConstants::class.java)
            }
        }

        /**
         * Empties three Facebook SDK preference files, including the product-details file that
         * holds PURCHASE_DETAILS_SET.
         */
        @JvmStatic
        fun clearFacebookPrefs() {
            if (CrashGuard.isObjectCrashing(AppConstants::class.java)) {
                return
            }
            runCatching {
                val skuDetailsPrefs = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.internal.SKU_DETAILS", Context.MODE_PRIVATE)
                val purchasePrefs = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.internal.PURCHASE", Context.MODE_PRIVATE)
                skuDetailsPrefs.edit { clear() }
                purchasePrefs.edit { clear() }
                FacebookSdk.getApplicationContext().getSharedPreferences(
                    FACEBOOK_PRODUCT_DETAILS_PREFERENCES,
                    Context.MODE_PRIVATE
                ).edit { clear() }
            }.onFailure {
                CrashGuard.handleThrowable(it, AppConstants::class.java)
            }
        }

        /**
         * Stores the launched flag in the same IAP cache file that holds the last-logged times.
         */
        @JvmStatic
        fun markAppLaunched() {
            if (CrashGuard.isObjectCrashing(AppConstants::class.java)) {
                return
            }
            runCatching {
                val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                    "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                    Context.MODE_PRIVATE
                )
                try {
                    prefs.edit { putBoolean("APP_HAS_BEEN_LAUNCHED_KEY", true) }
                } catch (e: Exception) {
                    // failures while storing the flag are ignored
                }
            }.onFailure {
                CrashGuard.handleThrowable(it, AppConstants::class.java)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openUrl(currentUrlPath: String?): WritableDatabase {
            val url = URL(currentUrlPath)
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connect()
            val filter: WritableDatabase = WritableDatabase(httpURLConnection, 1)
            return filter
        }

        /**
         * Logs only purchases newer than the stored cutoff and with matching SKU details.
         * billingClientVersion and isRestoredPurchase do not enter the shown steps.
         */
        @JvmStatic
        fun logPurchases(
            purchaseDetailsMap: ConcurrentHashMap<String, JSONObject>,
            skuDetailsMap: ConcurrentHashMap<String, JSONObject>,
            isSubscription: Boolean,
            packageName: String,
            billingClientVersion: VersionGroup,
            isRestoredPurchase: Boolean
        ) {
            if (CrashGuard.isObjectCrashing(AppConstants::class.java)) {
                return
            }
            runCatching {
                // Also removes old entries from the caller's purchaseDetailsMap and may advance
                // the stored cutoff.
                val oldPurchasesFilteredMap =
                    PURCHASE_LOGGER.filterOldPurchases(purchaseDetailsMap, isSubscription)
                val toBeUploadedPurchaseAndSkuPairs =
                    PURCHASE_LOGGER.buildPurchaseSkuPairs(oldPurchasesFilteredMap, skuDetailsMap, packageName)
                // If either earlier step returned null, the !! below throws inside this inner
                // runCatching and is reported against PURCHASE_LOGGER, so nothing is logged.
                if (!CrashGuard.isObjectCrashing(PURCHASE_LOGGER)) {
                    runCatching {
                        for (pair in toBeUploadedPurchaseAndSkuPairs!!.entries) {
                            val purchase = pair.key
                            val sku = pair.value
                            AutomaticAnalyticsLogger.logPurchase(
                                purchase,
                                sku,
                                isSubscription
                            )
                        }
                    }.onFailure {
                        CrashGuard.handleThrowable(it, PURCHASE_LOGGER)
                    }
                }
            }.onFailure {
                CrashGuard.handleThrowable(it, AppConstants::class.java)
            }
        }
    }

    /**
     * Always lets the hit test descend into children.
     */
    override fun shouldHitTestChildren(node: LayoutNode): Boolean {
        return true
    }

    override fun getDataClass(): Class<InputStream> {
        return when (type) {
            6 -> InputStream::class.java
            else -> InputStream::class.java
        }
    }

    /**
     * Asks the Firebase container for the Executor qualified with Background and exposes it as a
     * coroutine dispatcher.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    // kind mask of pointer input nodes
    override fun entityType(): NodeKind<*> {
        return NodeKind<PointerInputModifierNode>(16)
    }

    /**
     * Forwards the hit test unchanged to the child layout node.
     */
    override fun childHitTest(
        node: LayoutNode,
        position: Offset,
        result: HitTestResult,
        isTouchEvent: PointerType,
        isInLayer: Boolean
    ) {
        node.hitTest(position, result, isTouchEvent, isInLayer)
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun convert(bytes: ByteArray): InputStream {
        return ByteArrayInputStream(bytes)
    }

    /**
     * Depth-first walk over the node and its delegates that returns true as soon as a pointer
     * input node intercepts out-of-bounds child events. A single matching delegate becomes the
     * next node directly. With two or more matches, all of them go onto the stack. Example:
     * delegates A and B both match, so node goes null, A and B are pushed, and B is popped first.
     */
    override fun interceptOutOfBoundsChildEvents(start: Modifier.Node): Boolean {
        var node: Modifier.Node? = start
        var stack: MutableVector<Modifier.Node>? = null
        while (true) {
            // Reset for each node so the count only covers the current node's delegates.
            var matches = 0
            if (node == null) {
                return false
            }
            if (node is PointerInputModifierNode) {
                if (node.interceptOutOfBoundsChildEvents()) {
                    return true
                }
            } else if ((node.kindSet and 0x10) != 0 && node is DelegatingNode) {
                // walk the delegates that are pointer input nodes
                var child = node.delegate
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        matches++
                        if (matches == 1) {
                            node = child
                        } else {
                            if (stack == null) {
                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                            }
                            if (node != null) {
                                stack.add(node)
                                node = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.child
                }
                // Exactly one match means node already holds that child, so the loop continues
                // without touching the stack.
                if (matches == 1) {
                    continue
                }
            }
            // Falls through to here for non-pointer nodes, for a pointer node that does not
            // intercept, and after stacking several matches; an empty stack ends the walk with
            // false.
            node = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
        }
    }

    @Throws(IOException::class)
    override fun close(data: InputStream) {
        (data as InputStream).close()
    }

    /**
     * Builds the map Gson fills for an object type; LinkedHashMap keeps keys in the order they are
     * read.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Returns the purchases newer than the stored cutoff, or null when CrashGuard flags this
     * object or an exception is handled. It iterates over a snapshot, so removing from the live
     * map is safe, but the caller's map loses its old entries.
     */
    fun filterOldPurchases(
        purchaseDetailsMap: ConcurrentHashMap<String, JSONObject>,
        isSubscription: Boolean
    ): HashMap<String, JSONObject>? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        return runCatching {
            val sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
            val timeOfLastLoggingEvent = if (isSubscription) {
                sharedPreferences.getLong(
                    "TIME_OF_LAST_LOGGED_SUBSCRIPTION",
                    DEFAULT_LAST_LOGGED_TIME
                )
            } else {
                sharedPreferences.getLong(
                    "TIME_OF_LAST_LOGGED_PURCHASE",
                    DEFAULT_LAST_LOGGED_TIME
                )
            }
            var newestPurchaseTime: Long = 0
            val purchaseDetailsMapIterator = purchaseDetailsMap.toMap().entries.iterator()
            while (purchaseDetailsMapIterator.hasNext()) {
                val entry = purchaseDetailsMapIterator.next()
                val purchaseToken = entry.key
                val purchase = entry.value
                try {
                    if (purchase.has("purchaseToken") && purchase.has("purchaseTime")) {
                        // A purchase is judged only if it has both purchaseToken and purchaseTime.
                        // Others stay in the map and do not move the cutoff.
                        val purchaseTime = purchase.getLong("purchaseTime")
                        if (purchaseTime <= timeOfLastLoggingEvent) {
                            purchaseDetailsMap.remove(purchaseToken)
                        }
                        // Counts removed purchases too, so the newest time seen can come from an
                        // entry that was just dropped.
                        newestPurchaseTime = max(newestPurchaseTime, purchaseTime)
                    }
                } catch (e: Exception) {
                    // unreadable purchases are skipped
                }
            }
            // Stores the newest time only if it has not gone below the cutoff. Example: cutoff
            // 1000 and purchases at 900 and 1500 remove the one at 900 and store 1500. If no
            // purchase is readable, newest stays 0 and nothing is written.
            if (newestPurchaseTime >= timeOfLastLoggingEvent) {
                if (isSubscription) {
                    sharedPreferences.edit {
                        putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", newestPurchaseTime)
                    }
                } else {
                    sharedPreferences.edit {
                        putLong("TIME_OF_LAST_LOGGED_PURCHASE", newestPurchaseTime)
                    }
                }
            }
            // Returns a copy, so later changes to the live map do not reach the caller.
            HashMap(purchaseDetailsMap)
        }.onFailure {
            CrashGuard.handleThrowable(it, this)
        }.getOrNull()
    }

    /**
     * Pairs each purchase's JSON text with its SKU JSON text, looked up by purchase token. A
     * purchase with no SKU entry is left out. A null input map throws at !! and yields null.
     */
    fun buildPurchaseSkuPairs(
        purchaseDetailsMap: HashMap<String, JSONObject>?,
        skuDetailsMap: ConcurrentHashMap<String, JSONObject>,
        packageName: String
    ): LinkedHashMap<String, String>? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        return runCatching {
            val toBeUploadedPurchaseAndSkuPairs = LinkedHashMap<String, String>()
            for (entry in purchaseDetailsMap!!.entries) {
                val purchaseToken = entry.key
                val purchase = entry.value
                val sku = skuDetailsMap[purchaseToken]
                try {
                    // Mutates the JSONObject held in the caller's map, and does so even when the
                    // purchase is then left out for lacking a SKU.
                    purchase.put("packageName", packageName)
                    if (sku != null) {
                        toBeUploadedPurchaseAndSkuPairs[purchase.toString()] =
                            sku.toString()
                    }
                } catch (e: Exception) {
                    // purchases that cannot be updated are skipped
                }
            }
            toBeUploadedPurchaseAndSkuPairs
        }.onFailure {
            CrashGuard.handleThrowable(it, this)
        }.getOrNull()
    }

    /**
     * Fetches the token without forcing a refresh, then the installation id. Each failure is
     * caught separately and becomes an empty string, so one missing value does not block the
     * other.
     */
    suspend fun fetchInstallationId(installations: FirebaseInstallationsApi): InstallationInfo {
        val authToken = try {
            (installations as FirebaseInstallationsApi).getToken(false).await().token
        } catch (e: Exception) {
            ""
        }
        val installationId = try {
            (installations as FirebaseInstallationsApi).id.await()
        } catch (e: Exception) {
            ""
        }
        return InstallationInfo(
            installationId = installationId,
            authToken = authToken
        )
    }

    /**
     * Double-checked creation: the unlocked read is the fast path, and the second read inside the
     * lock stops two threads from both creating a holder.
     */
    fun getInstance(): AppContextHolder {
        return AppContextHolder.appConstantsInstance ?: synchronized(this) {
            AppContextHolder.appConstantsInstance ?: AppContextHolder().also { AppContextHolder.appConstantsInstance = it }
        }
    }

    /**
     * Reads the stored theme only when currentTheme is empty, falling back to PRESET_THEME_1. A
     * non-empty value is kept as is.
     */
    @Synchronized
    fun loadCurrentTheme() {
        if (currentTheme.isEmpty()) {
            currentTheme = PreferenceUtils.getString(KEY_CURRENT_THEME, PRESET_THEME_1)
        }
    }

    @Synchronized
    fun initBassBoost() {
        runCatching {
            // Session 0 attaches to the global output mix, and priority Integer.MAX_VALUE asks for
            // control over other users of the effect. On failure the previous bassBoost stays;
            // otherwise the one it replaces is released.
            val replaced = bassBoost
            bassBoost = BassBoost(Integer.MAX_VALUE, 0)
            replaced?.release()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Loads nothing if either 2FLOOR or 2FLOOR_1 already has preloaded ads. Otherwise FloorOneFlag
     * and FloorTwoFlag choose the key. Both set loads 2FLOOR_2 and, if awaiting it yields null,
     * falls back to ALL_PRICE. Only FloorOneFlag loads ALL_PRICE. Only FloorTwoFlag loads
     * 2FLOOR_2. Neither set loads nothing.
     */
    suspend fun showPreloadedAd(activity: Activity) {
        val manager = PreloadManager.getInstance()
        val preloadedNativeAdKey = manager.getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        val preloadedNativeAdKey1_1 = manager.getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        val preloadedNativeAdKey1_1_p = preloadedNativeAdKey.isEmpty()
        val preloadedNativeAdKeyR = preloadedNativeAdKey1_1.isEmpty()
        if (!preloadedNativeAdKey1_1_p || !preloadedNativeAdKeyR) {
            return
        }
        val defaultValue = DefaultValueHolder2.DEFAULT_VALUE
        val storedBoolean = defaultValue.getStoredBoolean(FloorOneFlag)
        val storedBoolean1_1 = defaultValue.getStoredBoolean(FloorTwoFlag)

        if (storedBoolean && storedBoolean1_1) {
            manager.loadNativeAd(
                activity,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            )
            // Suspends until the 2FLOOR_2 load gives a result, so the ALL_PRICE fallback starts
            // only once that first load has come back empty.
            val first = manager.awaitPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            if (first == null) {
                manager.loadNativeAd(
                    activity,
                    CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
                )
            }
        } else if (storedBoolean && !storedBoolean1_1) {
            manager.loadNativeAd(
                activity,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            )
        } else if (!storedBoolean && storedBoolean1_1) {
            manager.loadNativeAd(
                activity,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            )
        }
    }

    override fun onSessionTrackingSucceeded(success: AdjustSessionSuccess) {
        success.toString()
    }
}
