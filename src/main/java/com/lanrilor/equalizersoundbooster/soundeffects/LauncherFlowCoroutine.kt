package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

internal class LauncherFlowCoroutine(private val activity: LauncherActivity) {

    suspend fun run(scope: CoroutineScope3) {
        val seq = (1..10).asSequence()
        // Each value of 1..10 passes the step task; the flow is collected only for its side effects.
        val source = SequenceSource(seq, 2)
        val stepped = FlowStep(6, source, LauncherStepTask(activity, scope, null))
        val flow: FlowSource = FlowWithHandler(stepped, LauncherCompletionTask(activity, null))
        // A flow that is already cancellable is not wrapped again.
        val collectable: FlowSource = if (flow !is CancellableSource) CancellableFlowSource(flow) else flow
        // Collecting suspends until the flow completes.
        collectable.collect(NoOpCollector)
    }
}
