package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's label or button inside an ad container (the SDK is not served): its id
 * in the container and the "TextView.create" message it is made from (a button is made with the
 * device's button style as its default style, a label without). initialize() places it in
 * its container, hidden, at the message's x and y with its width and height, showing its text.
 */
public class ButtonView extends TextView {
    public int id;
    public AdMessage message;
    public AdContainerView container;

    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize() {
        AdParams params = this.message.params;
        setText(params.getStringOrEmpty("text"));
        setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params.getIntOrZero("width"), params.getIntOrZero("height"));
        layoutParams.setMargins(params.getIntOrZero("x"), params.getIntOrZero("y"), 0, 0);
        layoutParams.gravity = 0;
        this.container.addView(this, layoutParams);
    }
}
