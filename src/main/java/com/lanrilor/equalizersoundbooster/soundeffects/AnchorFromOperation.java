/*
 * Runs an insert edit that takes an anchor and a constraint reference from the operation's object
 * arguments. It looks up the anchor's index in that reference and inserts from it, all between one
 * beginInsert/endInsert pair on the writer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AnchorFromOperation extends Operation {
    public static final AnchorFromOperation INSTANCE = new AnchorFromOperation(0, 2, 1);

    public AnchorFromOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.Operation
    public final void execute(OperationArgs args, ContextHolder2 contextHolder2, OperationWriter editor, Callback tracker) {
        ConstraintRef constraintRef = (ConstraintRef) args.getObject(1);
        Anchor anchorableInterface = (Anchor) args.getObject(0);
        editor.beginInsert();
        // getClass() throws NullPointerException on a null anchor, so a missing anchor fails after
        // beginInsert but before anything is inserted.
        anchorableInterface.getClass();
        editor.insertFrom(constraintRef, constraintRef.anchorIndex(anchorableInterface));
        editor.endInsert();
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.Operation
    public final String describeObjectParam(int i) {
        // The labels match the slots read in execute: index 0 is the anchor and 1 is the source
        // reference; any other index falls back to the parent's label.
        return i == 0 ? "anchor" : i == 1 ? "from" : super.describeObjectParam(i);
    }
}
