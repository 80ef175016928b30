/*
 * Declares card styling operations that each receive the CardViewHandle they act on. initialize
 * sets background colour, radius, elevation and maximum elevation in one call, the setters change
 * one value each, and the padding methods cover padding updates.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewDelegate {
    float getRadius(CardViewHandle cardView);

    ColorStateList getBackgroundColor(CardViewHandle cardView);

    float getElevation(CardViewHandle cardView);

    void onPaddingChanged(CardViewHandle cardView);

    void initStatic(CardViewHandle cardView);

    /**
     * Takes every styling value at once, unlike the single-value setters below.
     */
    void initialize(CardViewHandle cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    float getMaxElevation(CardViewHandle cardView);

    float getMinWidth(CardViewHandle cardView);

    float getMinHeight(CardViewHandle cardView);

    void updatePadding(CardViewHandle cardView);

    void setRadius(CardViewHandle cardView, float radius);

    void setBackgroundColor(CardViewHandle cardView, ColorStateList color);

    void setMaxElevation(CardViewHandle cardView, float maxElevation);

    void setElevation(CardViewHandle cardView, float elevation);
}
