/*
 * View binding for one preset row. bind finds the row's text view under an existing root, and
 * getRoot returns that same root.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.TextView;

/**
 * The one view of a preset row (item_eq_select_layout).
 */
public final class ItemEqSelectBinding implements ViewBinding {
    public final View root;
    public final TextView itemEqSelectTv;

    public ItemEqSelectBinding(View root, TextView itemEqSelectTv) {
        this.root = root;
        this.itemEqSelectTv = itemEqSelectTv;
    }

    public static ItemEqSelectBinding bind(View root) {
        // The search covers only root's subtree, so the view bound is the item_eq_select_tv inside
        // this row.
        return new ItemEqSelectBinding(root, root.findViewById(R.id.item_eq_select_tv));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
