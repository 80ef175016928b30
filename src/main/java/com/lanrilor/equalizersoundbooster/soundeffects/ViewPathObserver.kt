/*
 * Finds views that match the fetched event bindings and installs auto-logging listeners on them.
 * Construction schedules run on the given handler after 200 ms. run reads the app settings, parses
 * the event bindings into mappings if codeless events are enabled, registers for layout and scroll
 * changes and does a first matchViews. Each later layout or scroll reruns matchViews, which
 * filters mappings by activity name, finds views by path and hands each hit to attachMatch to pick
 * a touch, click or item-click listener. attachedListeners, shared with the creator, records the
 * view keys already handled so reruns skip them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ListView
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.CodelessLoggingEventListener.AutoLoggingOnClickListener as AutoClickListener
import com.facebook.appevents.codeless.CodelessLoggingEventListener.AutoLoggingOnItemClickListener as AutoItemClickListener
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.CodelessMatcher.MatchedView as ViewNode
import com.facebook.appevents.codeless.RCTCodelessLoggingEventListener
import com.facebook.appevents.codeless.internal.EventBinding as ViewMapping
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewUtils
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.ref.WeakReference
import java.util.Collections
import org.json.JSONException

/**
 * Holds the root only weakly, so the observer never keeps a destroyed activity's views alive;
 * every use rechecks the reference and stops when it is gone.
 */
class ViewPathObserver(
    rootView: View?,
    handler: Handler,
    listenerSet: HashSet<String>,
    activityName: String
) : ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Null until run finishes parsing, so matchViews does nothing before then.
     */
    @JvmField
    var mappings: ArrayList<ViewMapping?>? = null
    @JvmField
    val rootView: WeakReference<View?>
    /**
     * Shared with the creator, not copied, so the keys added here are the ones removeActivity
     * later saves.
     */
    @JvmField
    val attachedListeners: HashSet<String>
    @JvmField
    val activityName: String

    init {
        this.rootView = WeakReference(rootView)
        this.attachedListeners = listenerSet
        this.activityName = activityName
        handler.postDelayed(this, 200)
    }

    /**
     * Skips a view whose key is already recorded or whose click listener is already an
     * auto-logging one with supportCodelessLogging set. Otherwise it replaces the view's click
     * listener and records the key; view is the root that attachMatch passes as host.
     */
    fun attachClickListener(p: ViewNode, view: View, mapping: ViewMapping) {
        val v = p.getView() ?: return
        val listener = ViewUtils.getExistingOnClickListener(v)
        val assignedListener =
            listener is AutoClickListener && (listener as AutoClickListener).supportCodelessLogging
        if (!attachedListeners.contains(p.viewMapKey) && !assignedListener) {
            var autoLoggingListener: AutoClickListener? = null
            if (!CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                try {
                    autoLoggingListener = AutoClickListener(mapping, view, v)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, CodelessLoggingEventListener::class.java)
                }
            }
            v.setOnClickListener(autoLoggingListener)
            attachedListeners.add(p.viewMapKey)
        }
    }

    /**
     * Applies the same rule as attachClickListener to onItemClickListener; attachMatch calls it
     * only for ListView instances.
     */
    fun attachItemClickListener(p: ViewNode, view: View, mapping: ViewMapping) {
        val v = p.getView() as AdapterView<*>? ?: return
        var listener = v.onItemClickListener
        val assignedListener = listener is AutoItemClickListener && listener.supportCodelessLogging
        if (!attachedListeners.contains(p.viewMapKey) && !assignedListener) {
            var autoLoggingListener: AutoItemClickListener? = null
            if (!CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                try {
                    autoLoggingListener = AutoItemClickListener(mapping, view, v)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, CodelessLoggingEventListener::class.java)
                }
            }
            v.onItemClickListener = autoLoggingListener
            attachedListeners.add(p.viewMapKey)
        }
    }

    /**
     * Applies the same rule to touch listeners, for React Native buttons: an existing
     * OutsideTouchListener that is enabled counts as already assigned. Crash state is tracked
     * against RCTCodelessLoggingEventListener rather than this class.
     */
    fun attachTouchListener(p: ViewNode, view: View, mapping: ViewMapping) {
        val v = p.getView() ?: return
        val listener = ViewUtils.getExistingOnTouchListener(v)
        val assignedListener =
            listener is OutsideTouchListener && (listener as OutsideTouchListener).isEnabled
        if (!attachedListeners.contains(p.viewMapKey) && !assignedListener) {
            var autoLoggingListener: OutsideTouchListener? = null
            if (!CrashShieldHandler.isObjectCrashing(RCTCodelessLoggingEventListener::class.java)) {
                try {
                    autoLoggingListener = OutsideTouchListener(mapping, view, v)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, RCTCodelessLoggingEventListener::class.java)
                }
            }
            v.setOnTouchListener(autoLoggingListener)
            attachedListeners.add(p.viewMapKey)
        }
    }

    /**
     * Walks up through the parents until a React root is found, returning null once the chain
     * leaves the View hierarchy.
     */
    private fun findReactRoot(view: View): View? {
        if (CrashShieldHandler.isObjectCrashing(ViewUtils::class.java)) return null
        try {
            var v: View? = view
            while (v != null) {
                val parent = v.parent
                if (isReactRootView(v)) return v
                v = if (parent is View) parent as View else null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewUtils::class.java)
        }
        return null
    }

    private fun isReactRootView(view: View): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewUtils)) return false
        try {
            // The check compares class names, so it needs no React Native class on the classpath.
            return "com.facebook.react.ReactRootView" == view.javaClass.name
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewUtils)
        }
        return false
    }

    /**
     * Chooses a listener kind for one matched view and returns false only if an exception escaped.
     * React Native classes other than buttons under a React root, and AdapterViews other than
     * ListView, count as handled without any listener being attached.
     */
    private fun attachMatch(
        p: ViewNode,
        current: View,
        host: View,
        mapping: ViewMapping
    ): Boolean {
        try {
            val mainRV = findReactRoot(current)
            if (mainRV != null && ViewUtils.isRCTButton(current, mainRV)) {
                attachTouchListener(p, host, mapping)
                return true
            }
            if (current.javaClass.name.startsWith("com.facebook.react")) return true
            if (current !is AdapterView<*>) {
                attachClickListener(p, host, mapping)
            } else if (current is ListView) {
                attachItemClickListener(p, host, mapping)
            }
            return true
        } catch (e: Exception) {
            //ignore
        }
        return false
    }

    /**
     * Called from run and from every layout or scroll callback; the shared key set keeps repeated
     * passes from reinstalling listeners.
     */
    fun matchViews() {
        if (mappings == null) return
        val root = rootView.get() ?: return
        for (mapping in mappings!!) {
            // The root is read again for each mapping because the weak reference can be cleared
            // while the loop runs.
            val tempRoot = rootView.get() ?: continue
            if (mapping == null) continue
            val activityName = activityName
            val mappingActivityName = mapping.activityName
            // A mapping with no activity name applies to any activity; otherwise the name must
            // equal the simple class name given at construction.
            if (mappingActivityName == null || mappingActivityName.length == 0 || mappingActivityName == activityName) {
                val path = Collections.unmodifiableList(mapping.viewPath)
                // Paths deeper than 25 components are skipped without a search.
                if (path.size > 25) continue
                for (p in CodelessMatcher.ViewMatcher.findViewByPath(mapping, tempRoot, path, 0, -1, activityName)) {
                    val current = p.getView() ?: continue
                    if (!attachMatch(p, current, tempRoot, mapping)) {
                        // only the matcher's crash state is looked up; the error itself is dropped
                        CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)
                    }
                }
            }
        }
    }

    override fun onGlobalLayout() {
        matchViews()
    }

    override fun onScrollChanged() {
        matchViews()
    }

    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val appId = FacebookSdk.getApplicationId()
            // Only settings already held are read, and a null result or disabled codeless events
            // skips all setup.
            val queryAppSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId)

            // Check if the appEvent setting is disabled, we will not start the Auto Event Mapping
            if (queryAppSettings != null && queryAppSettings.codelessEventsEnabled) {
                val eventBindings = queryAppSettings.eventBindings
                val mappings = ArrayList<ViewMapping?>()
                if (eventBindings != null) {
                    try {
                        // A malformed binding stops parsing at that point; the bindings before it
                        // are still kept and used.
                        val length = eventBindings.length()
                        for (i in 0 until length) {
                            val binding = eventBindings.getJSONObject(i)
                            mappings.add(ViewMapping.getInstanceFromJson(binding))
                        }
                    } catch (e: JSONException) {
                        // Ignore
                    } catch (e: IllegalArgumentException) {
                        // Ignore
                    }
                }
                this.mappings = mappings
                val tempRoot = rootView.get()
                if (tempRoot == null) return
                val vto = tempRoot.viewTreeObserver
                // Listeners are added only to a live ViewTreeObserver; either way, matchViews
                // still runs once below.
                if (vto.isAlive) {
                    vto.addOnGlobalLayoutListener(this)
                    vto.addOnScrollChangedListener(this)
                }
                matchViews()
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

}
