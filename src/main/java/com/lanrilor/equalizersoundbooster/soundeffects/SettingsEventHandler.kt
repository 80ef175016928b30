/*
 * Wraps one untyped target and offers unrelated operations, each casting target to the type it
 * needs and forwarding to it: rewarded-ad events, a disk cache, RecyclerView notifications,
 * launcher navigation, permission results, future completion, delayed Handler tasks, crash
 * recording, WebView media events, snapshot building and header storage. Target is the only shared
 * state, so an instance supports just the methods matching what it holds, and the rest fail at
 * their cast. The Int constructor picks its own target, and the companion adds a null-target
 * instance, cache file naming and an accessibility wrapper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.HandlerCompat
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture

/**
 * target is a public mutable JvmField, so reassigning it changes which methods can run without a
 * ClassCastException.
 */
class SettingsEventHandler(@JvmField var target: Any?) : Tag,
    SdkInitCallback, ObjectFactory, ResponseConverter,
    PAGRewardedAdInteractionListener {

    /**
     * Forwarded only when a mediation callback has been set; otherwise the reward is dropped.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        val renderer = target as PangleRewardedAd
        val mediationRewardedAdCallback: MediationRewardedAdCallback? = renderer.mediationRewardedAdCallback
        mediationRewardedAdCallback?.onUserEarnedReward()
    }


    /**
     * onAdOpened comes before reportAdImpression, and both are skipped when no mediation callback
     * is set.
     */
    override fun onAdShowed() {
        val renderer = target as PangleRewardedAd
        val mediationAdCallback: MediationAdCallback? = renderer.mediationRewardedAdCallback
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened()
            renderer.mediationRewardedAdCallback?.reportAdImpression()
        }
    }
    override fun onAdClicked() {
        val renderer = target as PangleRewardedAd
        val mediationAdCallback: MediationAdCallback? = renderer.mediationRewardedAdCallback
        mediationAdCallback?.reportAdClicked()
    }
    override fun onUserEarnedRewardFail(code: Int, msg: String?) {
        com.google.android.gms.ads.AdError(code, "Failed to reward user: $msg", "com.pangle.ads").toString()
    }
    override fun onAdDismissed() {
        val renderer = target as PangleRewardedAd
        val mediationAdCallback: MediationAdCallback? = renderer.mediationRewardedAdCallback
        mediationAdCallback?.onAdClosed()
    }
    override fun onInitializeSuccess() {
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }
    /**
     * A plain file with the directory's name is deleted first, since mkdirs cannot create a
     * directory over it.
     */
    fun getNetworkCacheDir(): File {
        val provider = target as android.content.Context
        val file = File(provider.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
    @Throws(IOException::class)
    fun saveCache(
        url: String?,
        stream: InputStream?,
        extension: CacheExtension?
    ): File {
        // url, stream and extension must be non-null or the !! throws before anything is written;
        // the data goes to the temporary name.
        val fileName = buildCacheFileName(url!!, extension!!, true)
        val file = File(getNetworkCacheDir(), fileName)
        // use closes both streams even when read or write throws.
        stream!!.use { input ->
            val output: OutputStream = FileOutputStream(file)
            output.use {
                val bytes = ByteArray(1024)
                while (true) {
                    val length = input.read(bytes)
                    if (length == -1) {
                        break
                    }
                    it.write(bytes, 0, length)
                }
                it.flush()
            }
        }
        return file
    }
    fun notifyRangeInserted(position: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeInserted(position, itemCount)
    }
    fun notifyRangeRemoved(position: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, itemCount)
    }
    fun onLoudnessData(item: Any?) {
        val loudnessData = item as LoudnessItem
        (target as HomeFragment).onLoudnessItemClick(loudnessData)
    }

    fun openFromSource(source: String) {
        (target as LauncherActivity).let { it.navigateByKey(it, source) }
    }

    /**
     * Leaves target null, so every method that casts target throws until it is assigned.
     */
    constructor() : this(null)

    companion object {
        @JvmField
        val DEFAULT_INFO_SOURCE = BuiltInInfoSources(1)
        @JvmField
        val instance = SettingsEventHandler()

        @JvmStatic
        fun buildCacheFileName(url: String, ext: CacheExtension, isTemp: Boolean): String {
            return "lottie_cache_${url.replace("\\W+".toRegex(), "")}${if (isTemp) ext.tempExtension() else ext.extension}"
        }

        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): SettingsEventHandler {
            return SettingsEventHandler(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
            )
        }
    }

    /**
     * Builds the parallel arrays onRequestPermissionsResult takes, relying on keys and values
     * iterating in matching order; true becomes 0 and false -1, the PackageManager granted and
     * denied values.
     */
    fun dispatchPermissionsResult(result: Any?) {
        val map = result as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val keys = map.keys as Set<String>
        val permissions = keys.toTypedArray()
        val grantResultsList = ArrayList(map.values)
        val grantResults = IntArray(grantResultsList.size) { index ->
            if (grantResultsList[index] as Boolean) 0 else -1
        }
        val fragmentManager = target as PermissionRequestQueue
        // Only the oldest pending request is consumed; an empty queue drops the result, and a
        // request whose who maps to no fragment is still removed.
        val request = fragmentManager.pending.pollFirst() as LaunchedFragmentRequest?
        if (request != null) {
            val fragment: Fragment? = fragmentManager.fragmentsByWho[request.who]
            fragment?.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
        }
    }

    fun launchFromSource(source: String) {
        (target as LauncherActivity).let { it.navigateByKey(it, source) }
    }

    fun refreshLauncher(source: String) {
        (target as LauncherActivity).navigateNext()
    }

    /**
     * Needs target to be a Type; only a parameterized type whose first argument is a concrete
     * Class yields a set, so a raw EnumSet, wildcard or type variable reaches the JsonIOException.
     */
    fun createEmptyEnumSet(): Any? {
        val target = this.target as Type
        if (target is ParameterizedType) {
            val elementType = target.actualTypeArguments[0]
            if (elementType is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
        }
        throw JsonIOException("Invalid EnumSet type: $target")
    }

    /**
     * A CompletableFuture completes once, so whichever of these two methods runs first decides the
     * result.
     */
    fun completeWithError(task: TaskOwner, error: Throwable) {
        (target as CompletableFuture<Any?>).completeExceptionally(error)
    }

    fun completeWithResponse(task: TaskOwner, response: okhttp3.Response) {
        (target as CompletableFuture<Any?>).complete(response)
    }

    /**
     * Chooses the target from by: 15 gives an async Handler on the main looper, 23 an empty
     * SparseArray with capacity 10, anything else a CompositeInfoSource.
     */
    constructor(by: Int) : this(when (by) {
        15 -> HandlerCompat.createAsync(Looper.getMainLooper())
        23 -> SparseArray<Any>(10)
        else -> {
            var descriptorSource: MessageInfoSource = DEFAULT_INFO_SOURCE
            // If the class or getInstance is missing or the call fails, the Exception is swallowed
            // and DEFAULT_INFO_SOURCE stays in place.
            try {
                descriptorSource = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null) as MessageInfoSource
            } catch (e: Exception) {
                // keeps the built-in source
            }
            val sources = arrayOf<MessageInfoSource>(BuiltInInfoSources.GENERATED, descriptorSource)
            val composite = CompositeInfoSource()
            composite.sources = sources
            composite
        }
    })

    fun fetch() {}
    fun getTarget(): Any? {
        return target
    }
    /**
     * Needs target to be an InitScheduler; posts a ScheduledInitTask for the entry matching
     * current and the entry after it, which is null when current is last.
     */
    fun schedule(
        current: MenuBuilder?,
        next: MenuItem?
    ) {
        val scheduler = target as InitScheduler
        val handler: Handler = scheduler.handler
        val noEntry: InitEntry? = null

        // A null token removes every pending callback and message, so earlier tasks are dropped
        // even when current is not in the list.
        handler.removeCallbacksAndMessages(null)
        val list = scheduler.entries
        var index = -1
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            if (current === (list[i] as InitEntry).context) {
                index = i
                break
            }
            i++
        }
        if (index == -1) return
        val following = if (index + 1 < list.size) list[index + 1] as InitEntry else noEntry
        val task = ScheduledInitTask(this, following, next, current, 0)
        // Example: at uptime 10,000 ms the task runs at 10,200 ms; uptime excludes deep sleep, so
        // the delay can stretch while the device sleeps.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        scheduler.handler.postAtTime(task, current, uptimeMillis)
    }
    /**
     * Removes only what was posted with initContext as token, such as the task from schedule; a
     * null initContext removes everything pending on the handler.
     */
    fun cancel(initContext: MenuBuilder?, stage: MenuItem?) {
        (target as InitScheduler).handler.removeCallbacksAndMessages(initContext)
    }
    /**
     * Holds the controller's lock for the whole call, so concurrent crashes are handled one at a
     * time, including the await.
     */
    fun notifyRecordUncaughtException(
        job: Any?,
        thread: Thread,
        exception: Throwable?
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            Objects.toString(exception)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.diskWrite as CrashWorker
            val writeTask = UncaughtExceptionTask(controller, currentTimeMillis, exception, thread, job)
            // tailLock guards the chain: each task is appended with continueWithTask on the
            // worker's executor, so writes run in submission order even after an earlier one
            // fails.
            val task: Task<*> = synchronized(worker.tailLock) {
                worker.tail = worker.tail.continueWithTask(worker.executor) { writeTask.call() }
                worker.tail
            }
            try {
                TaskAwaiter.await(task)
            } catch (_: Exception) {
            }
        }
    }
    /**
     * Rejects a null type, requires a started MediaAdSession, then sends publishMediaEvent with
     * ["adUserInteraction", {interactionType}] to the session's WebView; start and volumeChange
     * follow the same pattern.
     */
    fun adUserInteraction(interactionType: InteractionType?) {
        OmidChecks.checkNotNull(interactionType, "InteractionType is null")
        val session = target as MediaAdSession
        OmidChecks.checkSessionStarted(session)
        val args = arrayOfNulls<Any>(2)
        args[0] = "adUserInteraction"
        val payload = JSONObject()
        args[1] = payload
        JsonUtils.put(payload, "interactionType", interactionType)
        JsBridge.callJs(session.statePublisher.getWebView(), "publishMediaEvent", args)
    }
    fun start(duration: Float) {
        if (duration <= 0.0f) {
            throw IllegalArgumentException("Invalid Media duration")
        }
        val session = target as MediaAdSession
        OmidChecks.checkSessionStarted(session)
        val args = arrayOfNulls<Any>(2)
        args[0] = "start"
        val payload = JSONObject()
        args[1] = payload
        JsonUtils.put(payload, "duration", duration)
        JsonUtils.put(payload, "mediaPlayerVolume", 1.0f)
        JsonUtils.put(payload, "deviceVolume", DeviceVolumeMonitor.getInstance().currentVolume)
        JsBridge.callJs(session.statePublisher.getWebView(), "publishMediaEvent", args)
    }
    fun volumeChange(volume: Float) {
        if (volume < 0.0f || volume > 1.0f) {
            throw IllegalArgumentException("Invalid Media volume")
        }
        val session = target as MediaAdSession
        OmidChecks.checkSessionStarted(session)
        val args = arrayOfNulls<Any>(2)
        args[0] = "volumeChange"
        val payload = JSONObject()
        args[1] = payload
        JsonUtils.put(payload, "mediaPlayerVolume", volume)
        JsonUtils.put(payload, "deviceVolume", DeviceVolumeMonitor.getInstance().currentVolume)
        JsBridge.callJs(session.statePublisher.getWebView(), "publishMediaEvent", args)
    }
    /**
     * Needs target to be a SnapshotSource whose entries is an IntEntryMap; collects every occupied
     * key, maps each value through predicate.mapper, adds 0 and currentId to the keys if absent
     * and sorts them, so only real entries get mapped values.
     */
    fun buildSnapshot(predicate: SizeLimitedCache): StateSnapshot {
        val source = target as SnapshotSource
        val entries = source.entries as IntEntryMap
        val keys = GrowableIntList(entries.size + 2)
        val mapped = IntEntryMap(entries.size)
        val entryKeys = entries.keys
        val entryValues = entries.values
        val metadata = entries.metadata
        // The loop stops at size - 2, so the last metadata word is never read, and with fewer than
        // two words nothing is visited.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // skips groups whose slots are all empty or deleted
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Equals 8 for each group before lastGroup and 7 for lastGroup itself, because
                    // the inverted difference has its sign bit set only when they are equal; e.g.
                    // lastGroup 3 scans 8, 8, 8, 7 slots.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        // A tag byte below 128 marks a full slot; shifting word right by 8 brings
                        // the next slot's tag into the low byte.
                        if ((word and 0xffL) < 128L) {
                            // Slot index is group * 8 + slot, e.g. group 2 slot 5 is index 21.
                            val index = (group shl 3) + slot
                            val key = entryKeys[index]
                            val value = entryValues[index] as PendingValue
                            keys.add(key)
                            @Suppress("UNCHECKED_CAST")
                            val mapper = (predicate.mapper as MapperFunction) as Function1<Any?, Any?>
                            mapped.set(key, MappedValue(mapper.invoke(value.value) as MappedItem, value.tag))
                        }
                        word = word shr 8
                    }
                    // Only lastGroup has 7 slots, so this ends the scan after it; an all-empty
                    // lastGroup ends at the group == lastGroup check instead.
                    if (slots != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // When 0 has no entry, keys grows by one, its contents move through IntArrays.copyRange, 0
        // is written at index 0 and size rises.
        if (!entries.containsKey(0)) {
            val currentEnd = keys.size
            if (currentEnd < 0) throw IndexOutOfBoundsException("Index 0 must be in 0.." + keys.size)
            keys.ensureCapacity(currentEnd + 1)
            val content = keys.content
            val remaining = keys.size
            if (remaining != 0) {
                IntArrays.copyRange(1, 0, remaining, content, content)
            }
            content[0] = 0
            keys.size++
        }
        if (!entries.containsKey(source.currentId)) {
            keys.add(source.currentId)
        }
        val count = keys.size
        if (count != 0) {
            // Sorts only the first count slots, leaving spare capacity untouched; e.g. [7, 0, 3]
            // becomes [0, 3, 7].
            Arrays.sort(keys.content, 0, count)
        }
        return StateSnapshot(keys, mapped, source.currentId, SnapshotDefaults.EMPTY)
    }
    /**
     * Wraps the delegate's result in Optional, so a null conversion becomes Optional.empty()
     * instead of null.
     */
    override fun convert(responseWrapper: Any?): Any? {
        val body = responseWrapper as ResponseBody?
        return (target as ResponseConverter).convert(body).let {
            Optional.ofNullable(it)
        }
    }
    override fun create(): Any? {
        val factory = target as DependencyBundle
        return ComposedService(
                factory.mainProvider as DependencyProvider,
                factory.secondaryProvider as DependencyProvider,
                factory.tertiaryProvider as DependencyProvider,
                factory.extraProvider as DependencyProvider,
                factory.primaryLazy as LazyDependency,
                factory.secondaryLazy as LazyDependency,
                factory.settings as ConfigProvider
            )
    }
    /**
     * target must be a header map; value is stored under the lower-cased key as a one-element
     * list, replacing any list already there, and a null value is stored as [null].
     */
    fun put(value: String?) {
        @Suppress("UNCHECKED_CAST")
        val headers = target as LinkedHashMap<String, MutableList<String?>>
        val normalized = "Cache-Control".lowercase(Locale.ROOT)
        val updated = mutableListOf(value)
        headers.put(normalized, updated)
    }

}
