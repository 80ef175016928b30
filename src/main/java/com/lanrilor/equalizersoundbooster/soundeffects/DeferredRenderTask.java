/*
 * Captures a render request as a no-argument function to run later. When invoked it reads
 * timeline's count, picks the matching child of source through AnalyticsHelper.findNode, and
 * passes that child with the captured duration, target and both flags to
 * controller.scheduleRender, returning Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRenderTask extends LambdaBase implements Function0 {
    public final NodeOwner controller;
    public final boolean repeat;
    public final boolean reverse;
    public final BaseDisplayNode source;
    public final NodeCallback target;
    public final EventSink timeline;
    public final long duration;

    public DeferredRenderTask(NodeOwner nodeOwner, BaseDisplayNode baseDisplayNode, EventSink eventSink, long j, NodeCallback renderTarget, boolean z, boolean z2) {
        super(0);
        this.controller = nodeOwner;
        this.source = baseDisplayNode;
        this.timeline = eventSink;
        this.duration = j;
        this.target = renderTarget;
        this.repeat = z;
        this.reverse = z2;
    }

    @Override
    public final Object invoke() {
        EventSink eventSink = this.timeline;
        // The count is read when the task runs, not when it is built, so the chosen child depends
        // on that moment's count.
        int i = eventSink.getCount();
        BaseDisplayNode child = AnalyticsHelper.findNode(this.source, i);
        long j = this.duration;
        NodeCallback renderTarget = this.target;
        this.controller.scheduleRender(child, eventSink, j, renderTarget, this.repeat, this.reverse);
        return Unit.INSTANCE;
    }
}
