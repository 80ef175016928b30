package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the ad SDK's image view inside an ad container (the SDK is not served): its id in
 * the container, position and size in pixels, whether that position is its bottom-right corner,
 * and the file it shows. AdViewCommandHandler creates it from an "ImageView.create" message (x, y,
 * width and height are the bounds given there, invertY puts the anchor at its top edge instead,
 * wrapContent sizes it from its image); ViewPropertyUpdater applies the container's ImageView
 * commands to it.
 */
public class PositionedImageView extends ImageView {
    public int id;
    public AdContainerView container;
    public int posX;
    public int posY;
    public int viewWidth;
    public int viewHeight;
    public boolean anchoredAtEnd;
    public String filePath;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean invertY;
    public boolean wrapContent;

    public PositionedImageView(Context context) {
        super(context);
    }

    /** A command is for the view when it names the view's id and the view's container. */
    public static boolean acceptsMessage(PositionedImageView view, AdMessage message) {
        return AdContainerView.targetsView(view.container, view.id, message);
    }
}
