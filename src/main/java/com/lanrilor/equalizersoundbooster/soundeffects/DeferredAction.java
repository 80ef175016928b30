/*
 * Deferred zero-argument action that, when invoked, looks up a node from the stored target using
 * the sink's current count and hands the work to NodeOwner. Branch 0 dispatches through the owner
 * when no node is found. Otherwise it gives NodeCallback.enter a fresh branch-0 action aimed at
 * the found node, so the lookup repeats node by node for as long as enter runs it. Every other
 * branch value passes the looked-up node, possibly null, straight to dispatchNode along with the
 * weight.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction extends LambdaBase implements Function0 {
    public final boolean flag;
    public final boolean flag2;
    public final NodeCallback callback;
    public final EventSink source;
    public final NodeOwner owner;
    public final long timeout;
    public final BaseDisplayNode target;
    public final float weight;

    public final int branch;                            // selects which action invoke() runs

    public DeferredAction(NodeOwner requestSpecVar, BaseDisplayNode baseDisplayNodeVar,
                   EventSink eventSinkVar, long j,
                   NodeCallback nodeCallbackVar,
                   boolean z, boolean z2, float f, int branch) {
        super(0);
        this.branch = branch;

        this.owner    = requestSpecVar;
        this.target   = baseDisplayNodeVar;
        this.source   = eventSinkVar;
        this.timeout  = j;
        this.callback = nodeCallbackVar;
        this.flag     = z;
        this.flag2    = z2;
        this.weight   = f;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0 -> {
                NodeOwner requestSpec           = this.owner;
                BaseDisplayNode baseDisplayNode = this.target;
                EventSink eventSink             = this.source;
                long timeoutMs                  = this.timeout;
                NodeCallback callback           = this.callback;
                boolean requireLandscape        = this.flag;
                boolean broadcastToAll          = this.flag2;

                // The count is read at invoke time rather than at construction, so a deferred run
                // sees the sink's latest value.
                int count = eventSink.getCount();
                BaseDisplayNode node = AnalyticsHelper.findNode(baseDisplayNode, count);

                // Finding no node ends the chain: the owner dispatches with the original timeout,
                // callback and flags, and the weight is unused on this path.
                if (node == null) {
                    requestSpec.dispatch(eventSink, timeoutMs, callback, requireLandscape, broadcastToAll);
                } else {
                    float weight = this.weight;

                    // continues the same action from the found node
                    Function0 recursive = new DeferredAction(
                            requestSpec, node, eventSink, timeoutMs,
                            callback, requireLandscape, broadcastToAll,
                            weight, /*branch*/ 0
                    );

                    // Whether the follow-on action ever runs is up to enter. Each new action
                    // carries over all the same arguments except its target.
                    callback.enter(node, weight, broadcastToAll, recursive);
                }
                return Unit.INSTANCE;
            }

            default -> {
                NodeOwner requestSpec           = this.owner;
                BaseDisplayNode baseDisplayNode = this.target;
                EventSink eventSink             = this.source;
                long timeoutMs                  = this.timeout;
                NodeCallback callback           = this.callback;
                boolean requireLandscape        = this.flag;
                boolean broadcastToAll          = this.flag2;

                int count = eventSink.getCount();
                BaseDisplayNode node = AnalyticsHelper.findNode(baseDisplayNode, count);

                // Unlike branch 0 there is no null check here, so a missing node reaches
                // dispatchNode as null.
                requestSpec.dispatchNode(node, eventSink, timeoutMs,
                        callback, requireLandscape, broadcastToAll, this.weight);

                return Unit.INSTANCE;
            }
        }
    }
}
