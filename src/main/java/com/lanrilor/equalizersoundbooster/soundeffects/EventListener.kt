/*
 * Bundles five bodies behind one two-argument function. Three are composable content, for a
 * package list and two billing screens, and these cast the first argument to Composer and pass
 * flags from updateChangedFlags(9). One is a launcher step that stores a chosen language and opens
 * MainActivity. The last is a fold step that checks a flow emission's coroutine context against
 * its collector's.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

// Runs one of several two-argument bodies, chosen by [kind], against the [captured] value.
class EventListener(val captured: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Drops the first argument and reorders the rest into the primary constructor.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(captured, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Composer
            val i = (p2 as Int)
            val viewModel = captured as PackageInstallViewModel
            CloseableUtils.packageList(viewModel, scope, updateChangedFlags(9))
            Unit
        }
        1 -> {
            // Used as a fold over the emission context: count carries the running total, and each
            // element is matched against the collector's element under the same key.
            var count = (p1 as Int)
            val element = (p2 as CoroutineContext.Element)
            val key = element.key
            val collectElement = (captured as SafeCollector<*>).collectContext[key]
            if (key === Job) {
                val collectJob = (collectElement as Job?)
                var job: Job? = (element as Job)
                var emissionParent: Job? = null
                // Climb through scoped jobs until the collector's job or a non-scoped job is reached
                while (job != null) {
                    if (job === collectJob || job !is ScopeCoroutine<*>) {
                        emissionParent = job
                        break
                    }
                    val handle = job
                    job = handle?.parent
                }
                // Once scoped jobs are skipped, the emitter must sit under the collector's own
                // job. Anything else means a concurrent emission, and the step throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // If the collector's context has no job, the Job element adds nothing.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A mismatched non-job element sets the count to Int.MIN_VALUE, so later
                // increments leave it negative. Example: a collector and an emission that both
                // hold job J and dispatcher D count 0 to 1 to 2, while a different dispatcher
                // gives a negative total.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
        2 -> {
            val scope = (p1 as Composer)
            val i = (p2 as Int)
            val activity = captured as VslBillingActivity
            (@androidx.compose.runtime.Composable { activity.RenderContent() } as (Composer, Int) -> Unit)(scope, updateChangedFlags(9))
            Unit
        }
        3 -> {
            val activity = captured as LauncherActivity
            val context = p1 as Context
            val settings = p2 as Bundle?
            val transitionIntent = Intent(activity, MainActivity::class.java)
            var selectedLanguageCode: String? = null
            if (settings != null) {
                // The language code is read only from a non-null bundle; with no code the
                // preferences stay untouched.
                selectedLanguageCode = settings.getString("ARG_KEY_SELECTED_LANGUAGE_CODE")
            }
            if (selectedLanguageCode != null) {
                // SharedPref must be initialized before this runs, or the step throws before
                // MainActivity starts.
                val prefStore = SharedPref.instance
                    ?: throw IllegalStateException("SharedPref not initialized!")
                val preferences = (prefStore.sharedPref as SharedPreferences)
                val edit = preferences.edit()
                val languageKey = (prefStore.languageKey as String)
                edit.putString(languageKey, selectedLanguageCode)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the activity started next sees the language.
                edit.apply()
            }
            activity.startActivity(transitionIntent)
            Unit
        }
        else -> {
            val scope = p1 as Composer
            val i = (p2 as Int)
            val activity = (captured as VslToolsActivity)
            (@androidx.compose.runtime.Composable { activity.RenderContent() } as (Composer, Int) -> Unit)(scope, updateChangedFlags(9))
            Unit
        }
    }
}
