/*
 * Zero-argument callback over a Compose NodeCoordinator whose action depends on caseIndex. Case 0
 * invalidates the layer of the coordinator that wraps the owner and returns Unit. Any other case
 * returns the owner's measured bounds as a Rect, or null when its layout node is detached.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final NodeCoordinator owner;

    public CallbackInvoker(NodeCoordinator qj, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = qj;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                NodeCoordinator qj = this.owner.getWrappedBy$ui_release();
                // With no wrapping coordinator nothing is invalidated, but Unit is still returned.
                if (qj != null) {
                    qj.invalidateLayer();
                }
                return Unit.INSTANCE;
            default:
                NodeCoordinator qj2 = this.owner;
                boolean z = qj2.getLayoutNode().isAttached();
                NodeCoordinator qj3 = null;
                if (!z) {
                    qj2 = null;
                }
                if (qj2 != null) {
                    // The Rect starts at the origin, so a 200x100 measurement gives Rect(0, 0,
                    // 200, 100).
                    return new androidx.compose.ui.geometry.Rect(0f, 0f, qj2.getMeasuredWidth(), qj2.getMeasuredHeight());
                }
                // qj3 is always null, so a detached owner yields null, not an empty Rect.
                return qj3;
        }
    }
}
