/*
 * Binding for the strip: bind looks up each child by id under the given root and keeps it in a
 * final field, so callers reach the views without repeated lookups.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the music control strip (music_control_fragment): what plays, the previous, play or
 * pause and next buttons, the player's art and the tap area that opens the player.
 */
public final class MusicControlBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView mainMusicTitle;
    public final ImageView mainMusicPrevious;
    public final ImageView mainMusicPause;
    public final ImageView mainMusicNext;
    public final ImageView mainMusicImage;
    public final View tapToClick;

    public MusicControlBinding(ConstraintLayout root, AppCompatTextView mainMusicTitle, ImageView mainMusicPrevious,
            ImageView mainMusicPause, ImageView mainMusicNext, ImageView mainMusicImage, View tapToClick) {
        this.root = root;
        this.mainMusicTitle = mainMusicTitle;
        this.mainMusicPrevious = mainMusicPrevious;
        this.mainMusicPause = mainMusicPause;
        this.mainMusicNext = mainMusicNext;
        this.mainMusicImage = mainMusicImage;
        this.tapToClick = tapToClick;
    }

    /**
     * Works on an already inflated view and inflates nothing itself.
     */
    public static MusicControlBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws. findViewById returns null for an
        // id that isn't there, and that null is stored as it is.
        return new MusicControlBinding((ConstraintLayout) root,
                root.findViewById(R.id.main_music_title),
                root.findViewById(R.id.main_music_previous),
                root.findViewById(R.id.main_music_pause),
                root.findViewById(R.id.main_music_next),
                root.findViewById(R.id.main_music_image),
                root.findViewById(R.id.tap_to_click));
    }

    @Override
    public View getRoot() {
        // Returns the strip's top view, for callers that attach or show the whole binding.
        return root;
    }
}
