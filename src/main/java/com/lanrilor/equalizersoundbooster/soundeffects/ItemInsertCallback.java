/*
 * Handles a color picker's result for one list entry. It either inserts a new color entry or
 * recolors the tapped entry, then refreshes the border colors and sets the activity result to
 * RESULT_OK (-1).
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemInsertCallback implements Function1 {
    public final ColorItem item;
    public final EdgLightingActivity activity;
    public final int position;

    public ItemInsertCallback(ColorItem item, EdgLightingActivity act, int pos) {
        this.item = item;
        this.activity = act;
        this.position = pos;
    }

    // Picking on the custom entry inserts a new color; otherwise the existing entry is recolored.
    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if the picker passes null.
        int picked = (Integer) o;
        if (this.item.isAddItem()) {
            // The new entry goes in at index 1, leaving index 0 in place. notifyItemInserted must
            // use the same index so the adapter stays in step with the list.
            this.activity.getMarqueeConfig().items.add(1, new ColorItem(false, picked, -1, 8));
            this.activity.getMarqueeConfig().notifyItemInserted(1);
            this.activity.updateBorderColors();
            this.activity.setResult(-1);
        } else {
            this.item.setCenterColor(picked);
            this.activity.getMarqueeConfig().notifyItemChanged(this.position);
            this.activity.updateBorderColors();
            this.activity.setResult(-1);
        }
        return Unit.INSTANCE;
    }
}
