package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's text view inside an ad container (the SDK is not served): its id in
 * the container and the values of the container's TextView commands, which ViewPropertyApplier
 * applies to it.
 */
public class AdTextView extends TextView {
    public int viewId;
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

    public AdTextView(Context context) {
        super(context);
    }

    /** A command is for the view when it names the view's id and the view's container. */
    public boolean accepts(AdMessage message) {
        return message.params.getIntOrZero("id") == this.viewId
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
