/*
 * Reacts to selection changes in an adapter view by re-showing the list selection on the host's
 * dropdown popup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupHost this$0;

    public ItemSelectionListener(PopupHost popupHost) {
        this.this$0 = popupHost;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // -1 is AdapterView.INVALID_POSITION; only a real position un-hides the selection.
        if (i != -1) {
            DropdownPopup dropdownPopup = this.this$0.popup;
            // The host's popup field can be null, and then the event is ignored.
            if (dropdownPopup != null) {
                dropdownPopup.setListSelectionHidden(false);
            }
        }
    }

    /**
     * Clearing the selection leaves the popup's state untouched.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
