/*
 * Timer tick that turns one activity's current view tree into JSON with the screen name. It hands
 * that JSON to a TaskDispatcher2 of kind 19 bound to the indexer and runs it inline on the timer
 * thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.appevents.internal.AppEventUtility
import java.lang.ref.WeakReference
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

/** One tick of the view indexer: describes the activity's view tree and hands it to the indexer. */
class IndexingTask(activity: Activity, private val indexer: ViewTreeIndexer) : TimerTask() {
    /**
     * Held weakly so a scheduled task does not keep a finished activity in memory. Once the
     * activity is collected, every tick returns at once.
     */
    private val activityRef = WeakReference(activity)

    override fun run() {
        val activity = activityRef.get() ?: return
        val rootView = AppEventUtility.getRootView(activity) ?: return
        // The JSON has the shape {"screenname": activity class name, "view": [root view
        // dictionary]}.
        val tree = JSONObject()
            .put("screenname", activity.javaClass.simpleName)
            .put("view", JSONArray().put(ViewHierarchy.getDictionaryOfView(rootView)))
        TaskDispatcher2(19, tree.toString(), indexer).run()
    }
}
