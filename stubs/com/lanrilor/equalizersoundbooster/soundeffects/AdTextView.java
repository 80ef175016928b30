package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Stand-in for the ad SDK's editable text view inside an ad container (the SDK is not served): its
 * id in the container, the values of its "TextView.create" message (adSessionId, x, y, width,
 * height, alignX, alignY), which AdViewCommandHandler applies when it creates the view, and the
 * values of the container's TextView commands, which ViewPropertyApplier applies to it.
 */
public class AdTextView extends EditText {
    public int id;
    public AdContainerView container;
    public int gravityX;
    public int gravityY;
    public int layoutX;
    public int layoutY;
    public int layoutWidth;
    public int layoutHeight;
    public String fontColor;
    public String backgroundColor;
    public int fontFamily;
    public int fontSize;
    public int fontStyle;
    public String text;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int alignX;
    public int alignY;

    public AdTextView(Context context) {
        super(context);
    }

    /** A command is for the view when it names the view's id and the view's container. */
    public boolean accepts(AdMessage message) {
        return message.params.getIntOrZero("id") == this.id
                && this.container != null && this.container.matchesContainer(message);
    }

    /**
     * An alignment index as gravity: 0 start, 1 centre, 2 end; horizontal picks left/right,
     * otherwise top/bottom.
     */
    public static int toGravity(int value, boolean horizontal) {
        switch (value) {
            case 1:
                return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
            case 2:
                return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
            default:
                return horizontal ? Gravity.LEFT : Gravity.TOP;
        }
    }
}
