/*
 * Runs one of two jobs chosen by action. Action 0 removes the module view registered for the
 * owner's container id. Any other value builds a merged AdParams from the current display state,
 * posts it to the main thread inside a CommandRunnable, and waits up to 2000 ms per missing side.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.Collections;

public final class DispatchTask2 implements Runnable {

    public final int action;
    public final AdMessage owner;

    public DispatchTask2(AdMessage ownerParam, int n) {
        this.action = n;
        this.owner = ownerParam;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AdMessage adMessage = this.owner;
                // Action 0 drops the module view of the message's container; any other gathers
                // metrics.
                StateFlowFactory.controller().moduleViews.remove(adMessage.containerId);
                return;
            default:

                DisplayMetrics2 state = StateFlowFactory.getInstance().current();
                state.getClass();
                ArrayList sources = new ArrayList<>(Collections.singletonList(state.baseJson()));
                // Example: width signaled and height not gives sources base and width JSON, plus
                // whatever draining the one height fetch returns.
                TaskQueue queue = new TaskQueue(1);
                if (state.widthFlag.signaled) {
                    sources.add(state.widthJson());
                } else {
                    queue.add(new MetricsFetch(state, 2000L, 0));
                }
                if (state.heightFlag.signaled) {
                    sources.add(state.heightJson());
                } else {
                    queue.add(new MetricsFetch(state, 2000L, 1));
                }
                // Draining happens only when at least one fetch was queued.
                if (!queue.tasks.isEmpty()) {
                    sources.addAll(queue.drain());
                }

                AdParams task = TaskQueue.merge(
                        (AdParams[]) sources.toArray(new AdParams[0])
                );
                AndroidUtils.runOnMainThread(new CommandRunnable(1, this, task));
        }
    }
}
