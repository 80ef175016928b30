/*
 * Keeps five untyped slots whose meaning depends on the constructor: an activity matcher that
 * spawns ViewPathObserver instances, a log setup with a queue of pending cache writes, or a base
 * path for video directories. As a matcher, addActivity and removeActivity run on the main thread
 * and swap each activity's set of attached listener keys in and out of pending, which
 * startViewObservers shares with every observer. As a queue, tasks wait in pending until
 * drainQueue supplies a single-thread executor. As a directory root, primary must be a String; the
 * getters create subdirectories lazily and trimOldFiles prunes them, sparing files that downloads
 * or running jobs still use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.facebook.FacebookException
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * Every slot is typed Any? and cast at each use, so a method only works when the object was built
 * for the role that method expects.
 */
class BoundarySettingBinding : PlainMarker, FloatValueProvider, ViewBinding {

    /**
     * Valid only when primary holds a LinearLayout, which only the five-argument constructor can
     * supply.
     */
    override fun getRoot(): View
        = primary as LinearLayout

    /**
     * Leaves every slot null; the directory getters need primary assigned to a String first, since
     * they cast it.
     */
    constructor()

    /**
     * 6 gives a handler with a TimedOffRunnable; 7 gives a LogConfig with a queue of pending tasks; any
     * other value gives the activity matcher on the main looper.
     */
    constructor(i: Int) {
        when (i) {
            6 -> {
                this.primary = Handler()
                this.activities = null
                this.executor = null
                this.pending = TimedOffRunnable(this, 0)
            }

            7 -> {
                this.primary = LogConfig()
                this.activities = null
                this.executor = null
                // executor starts null here, so enqueueRequest queues every task in this queue
                // until drainQueue creates an executor.
                this.pending = ConcurrentLinkedQueue<Runnable>()
            }

            else -> {
                // The main-looper handler is where every ViewPathObserver posts its first match
                // run. activities is weakly keyed, so a finished activity can be collected even
                // without removeActivity. executor collects observers, pending holds the view keys
                // that already have listeners, and extra saves those keys per activity hash code.
                this.primary = Handler(Looper.getMainLooper())
                this.activities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
                this.executor = LinkedHashSet<ViewPathObserver?>()
                this.pending = HashSet<String?>()
                this.extra = HashMap<Int?, HashSet<String?>?>()
            }
        }
    }

    /**
     * Assigns the slots directly with no checks, so the role follows from what the caller passes.
     * For example, a String base path in primary with the other slots null lets the video
     * directory getters compute and cache their paths lazily.
     */
    constructor(primary: Any?, activities: Any?, executor: Any?, pending: Any?, extra: Any?) : super() {
        this.primary = primary
        this.activities = activities
        this.executor = executor
        this.pending = pending
        this.extra = extra
    }

    /**
     * Holds a Handler, a LogConfig, a LinearLayout root or a base path string, depending on the
     * constructor.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds tracked activities, event/listener pairs, or the cached reward-full video directory
     * path.
     */
    @JvmField
    var activities: Any? = null
    /**
     * Holds the observer set, an ExecutorService, or the cached brand video directory path.
     */
    @JvmField
    var executor: Any? = null
    /**
     * Holds the attached listener keys, a pending task queue, a Compose State read by
     * getFloatValue, a task list, or the cached splash directory path.
     */
    @JvmField
    var pending: Any? = null
    /**
     * Holds the per-activity saved key sets, or the cached default video directory path.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Must run on the main thread; otherwise the exception goes to CrashShieldHandler and is not thrown to
     * the caller.
     */
    fun addActivity(activity: Activity) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Rejecting off-thread calls keeps the plain HashSet and HashMap slots confined to one
            // thread.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                throw FacebookException("Can't add activity to CodelessMatcher on non-UI thread")
            }
            (activities as MutableSet<Activity>).add(activity)
            (pending as HashSet<String?>).clear()
            // Example: an activity removed while pending held the keys {a, b} was stored under its
            // hashCode. Re-adding that activity makes pending hold {a, b} again, so its observers
            // skip views a and b instead of attaching listeners twice.
            val listenerSet = (extra as HashMap<Int?, HashSet<String?>?>)[activity.hashCode()]
            if (listenerSet != null) {
                // The stored set object itself becomes pending, so it stays in extra and later
                // additions show up there too.
                pending = listenerSet
            }
            // Observers start only after pending is settled, so each one receives the restored key
            // set.
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        startViewObservers()
                    } else {
                        (primary as Handler).post(
                            Runnable { this.startViewObservers() })
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, this)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Builds a fresh ViewPathObserver for every tracked activity, not only the newest one. Each
     * observer shares primary's handler and the same pending key set, and constructing one
     * schedules its first match after 200 ms. The observers are only recorded in executor, which
     * removeActivity clears.
     */
    fun startViewObservers() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            for (activity in (activities as Set<Activity?>)) {
                if (activity != null) {
                    val rootView =
                        AppEventUtility.getRootView(activity)
                    // The simple class name is what matchViews compares against each mapping's
                    // activityName.
                    val activityName = activity.javaClass.simpleName
                    val obs = ViewPathObserver(
                        rootView,
                        primary as Handler,
                        pending as HashSet<String>,
                        activityName
                    )
                    (executor as LinkedHashSet<Any?>).add(obs)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Must run on the main thread, like addActivity. Saves a copy of the attached-key set under
     * the activity's hash code before clearing pending, so a later addActivity for the same
     * activity restores it. The clone is needed because pending is cleared right after; storing
     * the set itself would save an empty one. Every observer is dropped from executor, not only
     * this activity's.
     */
    fun removeActivity(activity: Activity) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                throw FacebookException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (activities as MutableSet<Any?>).remove(activity)
            (executor as LinkedHashSet<Any?>).clear()
            (extra as HashMap<Int?, HashSet<String?>>).set(
                activity.hashCode(),
                (pending as HashSet<String?>).clone() as HashSet<String?>
            )
            (pending as HashSet<String?>).clear()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    fun hasActiveItem(): Boolean {
        // 直接判断子项
        return (extra as ArrayList<BoundarySettingBinding>).any { it.hasActiveItem() }
    }

    /**
     * Valid only when pending holds a Compose State whose value is a Number; for example, a State
     * holding 3 yields 3.0f.
     */
    override fun getFloatValue(): Float = ((pending as androidx.compose.runtime.State<*>).value as Number).toFloat()

    /**
     * Returns false instead of throwing when there is no executor, when it is shut down or
     * terminated, or when it rejects the task, so callers can queue the task themselves. A
     * shutdown that races past the check still lands in the RejectedExecutionException branch.
     */
    fun runOnExecutor(task: Runnable?): Boolean {
        try {
            if (executor == null || (executor as ExecutorService).isShutdown || (executor as ExecutorService).isTerminated) {
                return false
            }
            (executor as ExecutorService).submit(task)
            return true
        } catch (_: RejectedExecutionException) {
            return false
        }
    }

    /**
     * Needs activities to hold a mutable collection, which receives the event and listener as one
     * Pair.
     */
    fun addListenerPair(event: Any?, listener: Any?) {
        (activities as MutableCollection<Pair<Any?, Any?>>).add(event to listener)
    }

    /**
     * Wraps the action and state in a BillingClickAction with code 5 and appends it to the list in
     * pending.
     */
    fun addTask(action: Any?, decoratedState: Any?) {
        (pending as ArrayList<BillingClickAction>).add(
            BillingClickAction(
                5,
                action,
                decoratedState
            )
        )
    }

    /**
     * Submits a CacheWriteTask at once when an executor is live; otherwise a second, equivalent
     * task is built and queued in pending for drainQueue.
     */
    fun enqueueRequest(first: Int, second: Int, text: String, flag: Boolean) {
        if (!runOnExecutor(CacheWriteTask(this, first, text, second, flag))) {
            // Locking on the queue keeps an add from interleaving with drainQueue's loop, so a
            // task queued during draining is either drained then or left for the next call.
            synchronized(pending as ConcurrentLinkedQueue<Any>) {
                (pending as ConcurrentLinkedQueue<Any>).add(CacheWriteTask(this, first, text, second, flag))
            }
        }
    }

    /**
     * Replaces a missing or closed executor with a single-thread one, so queued tasks run one at a
     * time in queue order.
     */
    fun drainQueue() {
        if (executor == null || (executor as ExecutorService).isShutdown || (executor as ExecutorService).isTerminated) {
            executor = Executors.newSingleThreadExecutor()
        }
        synchronized(pending as ConcurrentLinkedQueue<Any>) {
            while (!(pending as ConcurrentLinkedQueue<Any>).isEmpty()) {
                // Each polled task goes through runOnExecutor; if it is rejected, it is not put
                // back in the queue.
                runOnExecutor((pending as ConcurrentLinkedQueue<Runnable?>).poll())
            }
        }
    }

    /**
     * Lazily builds primary + separator + "video_default" and caches it in extra, so mkdirs runs
     * only on the first access; for example, primary "/cache" gives "/cache/video_default".
     */
    val defaultVideoDir: String?
        get() {
            if (extra == null) {
                extra =
                    primary as String + File.separator + "video_default"
                val file = File(extra as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return extra as String?
        }

    /**
     * Follows the same lazy pattern as defaultVideoDir, with the path cached in activities.
     */
    val rewardFullVideoDir: String?
        get() {
            if (activities == null) {
                activities =
                    primary as String + File.separator +
                            "video_reward_full"
                val file = File(activities as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return activities as String?
        }

    /**
     * Follows the same lazy pattern, with the path cached in pending.
     */
    val splashVideoDir: String?
        get() {
            if (pending == null) {
                pending = primary as String + File.separator + "video_splash"
                val file = File(pending as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return pending as String?
        }

    /**
     * Maps nine log method names to LogMethod handlers. set_log_level gets code 8 with no
     * receiver; the eight public and private trace, info, warning and error names are bound to
     * this with codes 1 to 7 and 0.
     */
    fun registerLogHandlers() {
        LogMethodRegistry.register("Log.set_log_level", LogMethod(null, 8))
        LogMethodRegistry.register("Log.public.trace", LogMethod(this, 1))
        LogMethodRegistry.register("Log.private.trace", LogMethod(this, 2))
        LogMethodRegistry.register("Log.public.info", LogMethod(this, 3))
        LogMethodRegistry.register("Log.private.info", LogMethod(this, 4))
        LogMethodRegistry.register("Log.public.warning", LogMethod(this, 5))
        LogMethodRegistry.register("Log.private.warning", LogMethod(this, 6))
        LogMethodRegistry.register("Log.public.error", LogMethod(this, 7))
        LogMethodRegistry.register("Log.private.error", LogMethod(this, 0))
    }

    /**
     * Builds four groups in a fixed order (reward-full, splash, brand, default), each pairing a
     * directory listing with its AppLauncher index. listFiles returns null when the path is not a
     * readable directory, and trimOldFiles checks for that.
     */
    val videoFileGroups: ArrayList<FileIndex?>
        get() {
            val fileGroups = ArrayList<FileIndex?>()
            fileGroups.add(
                FileIndex(
                    File(rewardFullVideoDir).listFiles(),
                    AppLauncher.rewardFullIndex
                )
            )
            fileGroups.add(
                FileIndex(
                    File(splashVideoDir).listFiles(),
                    AppLauncher.splashIndex
                )
            )
            // The brand directory has no getter of its own, so its path is derived inline and
            // cached in executor.
            if (executor == null) {
                executor =
                    primary as String + File.separator + "video_brand"
                val file = File(executor as String)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            fileGroups.add(
                FileIndex(
                    File(executor as String).listFiles(),
                    AppLauncher.brandIndex
                )
            )
            fileGroups.add(
                FileIndex(
                    File(defaultVideoDir).listFiles(),
                    AppLauncher.defaultIndex
                )
            )
            return fileGroups
        }

    /**
     * Synchronized, so two calls on the same instance cannot delete from the same listings at
     * once.
     */
    @Synchronized
    fun trimOldFiles() {
        val fileGroups = videoFileGroups
        var fileSet: HashSet<String?>? = null
        for (fileGroup in fileGroups) {
            // A group is trimmed only once it holds at least index files; for example, index 5
            // with 4 files is left alone.
            if (fileGroup!!.files != null && fileGroup.files!!.size >= fileGroup.index) {
                // cachedFilePaths is gathered at most once per call, and only if some group needs
                // trimming.
                if (fileSet == null) {
                    fileSet = cachedFilePaths
                }

                // Keeps the first index - 2 files in the comparator's order and makes the rest
                // candidates for deletion; for example, index 5 with 7 files targets positions 3
                // to 6. An index of 0 or 1 clamps the threshold to 0, so every file in the group
                // becomes a candidate.
                val thresholdIndex = fileGroup.index - 2
                val actualThresholdIndex = if (thresholdIndex < 0) 0 else thresholdIndex

                try {
                    if (actualThresholdIndex >= 0 && fileGroup.files != null) {
                        if (fileGroup.files!!.size > actualThresholdIndex) {
                            val fileList = Arrays.asList<File?>(*fileGroup.files!!)
                            Collections.sort<File?>(fileList, SortComparator(4))

                            for (i in actualThresholdIndex until fileList.size) {
                                var shouldDelete = true

                                // A file that is the temp or final file of a download entry or
                                // running job is kept even past the threshold.
                                if (fileSet != null && fileSet.contains(fileList[i]?.getAbsolutePath())) {
                                    shouldDelete = false
                                }

                                if (shouldDelete) {
                                    fileList[i]?.delete()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {}
            }
        }
    }

    companion object {
        @JvmField
        val lock = DefaultValue()

        @JvmField
        var privateLogDefault = false
        @JvmField
        var printLevelDefault: Int = 3
        @JvmField
        var sendLevel: Int = 1
        @JvmField
        var instance: BoundarySettingBinding? = null

        /**
         * Sends when the level is at least value and not 4. An empty config falls back to
         * sendLevel; for example, the default of 1 sends value 1 but not value 2.
         */
        @JvmStatic
        fun shouldSend(config: LogConfig, value: Int): Boolean {
            var logLevel = config.getInt("send_level")
            if (config.isEmpty()) {
                logLevel = sendLevel
            }
            return logLevel >= value && logLevel != 4
        }

        /**
         * Prints when the level is at least value and not 4; private messages also need
         * log_private. An empty config uses printLevelDefault 3 and privateLogDefault false, so a
         * private message at value 2 is suppressed while a public one prints.
         */
        @JvmStatic
        fun canPrint(config: LogConfig, value: Int, isPrivate: Boolean): Boolean {
            var logLevel = config.getInt("print_level")
            var logPrivate = config.getBoolean("log_private")
            if (config.isEmpty()) {
                logLevel = printLevelDefault
                logPrivate = privateLogDefault
            }
            return (!isPrivate || logPrivate) && logLevel != 4 && logLevel >= value
        }

        /**
         * Collects the absolute temp and final file paths of every DownloadEntry entry and every
         * running JobRegistry task, skipping null values, so trimOldFiles spares files those
         * records still refer to.
         */
        @JvmStatic
        val cachedFilePaths: HashSet<String?>?
            get() {
                val cachedFilePaths = HashSet<String?>()
                for (record in DownloadEntry.entries.values) {
                    val task = record
                    if (task != null) {
                        cachedFilePaths.add(
                            task.tempFile
                                .absolutePath
                        )
                        cachedFilePaths.add(
                            task.finalFile
                                .absolutePath
                        )
                    }
                }
                for (task in JobRegistry.runningTasks.values) {
                    val config = task
                    if (config != null) {
                        cachedFilePaths.add(
                            task.tempFile
                                .absolutePath
                        )
                        cachedFilePaths.add(
                            task.finalFile
                                .absolutePath
                        )
                    }
                }
                return cachedFilePaths
            }
    }
}
