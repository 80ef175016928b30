/*
 * Replays a queue of fixup operations into a separate ConstraintRef, then inserts that content
 * into the target writer at an anchor. execute takes its three object arguments in the order that
 * describeObjectParam names them. It runs the queued operations through a writer opened on the
 * source, and copies from the anchor's index only after that writer has closed successfully.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;

public final class FixupNodeAction extends Operation {
    public static final FixupNodeAction INSTANCE = new FixupNodeAction(0, 3, 1);

    @Override
    public final void execute(OperationArgs operationArgs, ContextHolder2 contextHolder2, OperationWriter operationWriter, Callback callback) {
        ConstraintRef constraintRef = (ConstraintRef) operationArgs.getObject(1);
        Anchor anchor = (Anchor) operationArgs.getObject(0);
        FixupQueue fixupQueue = (FixupQueue) operationArgs.getObject(2);
        OperationWriter writer = constraintRef.openWriter();
        try {
            // A non-empty pending list means node insertions were left open; reportError followed
            // by throw null stops execution here.
            if (!fixupQueue.pending.isEmpty()) {
                PreferenceUtils.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }
            fixupQueue.operations.executeAll(contextHolder2, writer, callback);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure closes the source writer with false and rethrows, so nothing is inserted
            // into the target.
            writer.close(false);
            throw th;
        }
        writer.close(true);
        operationWriter.beginInsert();
        operationWriter.insertFrom(constraintRef, constraintRef.anchorIndex(anchor));
        operationWriter.endInsert();
    }

    @Override
    public final String describeObjectParam(int i) {
        if (i == 0) {
            return "anchor";
        }
        if (i == 1) {
            return "from";
        }
        if (i == 2) {
            return "fixups";
        }
        return super.describeObjectParam(i);
    }

    public FixupNodeAction(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
