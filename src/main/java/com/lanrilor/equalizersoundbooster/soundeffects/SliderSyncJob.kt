/*
 * Binds the slider to a volume state while a recomposer runs: it seeds the slider, launches a
 * collector pushing later values to the controller, then suspends in the recomposition loop; the
 * finally block stops the collector and unregisters the observer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleObserver as ViewLifecycleObserver
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.syncSliderState(
    sliderHolder: ObjectRef<*>,
    viewState: Recomposer,
    lifecycleOwner: LifecycleHost,
    observer: ViewLifecycleObserver,
    rootView: View
) {
    // Declared outside try so finally can cancel it; stays null without a controller.
    var job: Job? = null
    try {
        val controller = sliderHolder.element as SliderController?
        if (controller != null) {
            val volumeFlow = VolumeStateSource.floatState(rootView.context.applicationContext)
            controller.slider.value = volumeFlow.value.toFloat()
            job = launch(block = { volumeFlow.collect { controller.updateUI(it.toFloat()) } })
        }
        // Suspends until the recomposer stops, keeping the collector alive meanwhile.
        viewState.runRecomposeAndApplyChanges()
    } finally {
        job?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
