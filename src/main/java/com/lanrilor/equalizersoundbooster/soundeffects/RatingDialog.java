/*
 * Shows a five-star rating dialog over MainActivity, where tapping a star sets the current rating
 * and redraws the stars. The submit button chooses between closing and opening the app's store
 * page. It uses a rating previously saved under the key "rating" when there is one, and the
 * current selection otherwise. The share button always opens the store page, and the saved rating
 * is read once in the constructor and never written here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity;

public final class RatingDialog extends Dialog {
    /**
     * Stars in display order; updateStars marks the first rating entries as selected.
     */
    public final ImageView[] stars = new ImageView[5];
    public final MainActivity activity;
    public final Animation fadeInAnimation1;
    public final Animation fadeInAnimation2;
    public final Animation fadeInAnimation3;
    public final Animation fadeInAnimation4;
    public final Animation fadeInAnimation5;
    public final ImageView starView1;
    public final ImageView starView2;
    public final ImageView starView3;
    public final ImageView starView4;
    public final ImageView starView5;
    /**
     * Current selection, set to 1 through 5 by the star taps and starting at 3.
     */
    public int rating;
    public final SharedPreferences preferences;
    /**
     * Read once from the default shared preferences, and 0 when the key is absent; a positive
     * value overrides the current selection on submit.
     */
    public final int savedRating;

    public RatingDialog(MainActivity activity) {
        super(activity, R.style.Custom_Dialog);
        this.setContentView(R.layout.dialog_rating);
        this.setCancelable(true);
        // A back press closes the dialog, but taps outside it do not.
        this.setCanceledOnTouchOutside(false);
        this.activity = activity;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.fadeInAnimation1 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_rating);
        this.fadeInAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_rating);
        this.fadeInAnimation3 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_rating);
        this.fadeInAnimation4 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_rating);
        this.fadeInAnimation5 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_rating);

        LinearLayout btnSubmit = this.findViewById(R.id.btnSubmit);
        ImageView btnClose = this.findViewById(R.id.btn_close);
        LinearLayout btnShare = this.findViewById(R.id.btnShare);

        this.starView1 = this.findViewById(R.id.rate_1);
        this.starView2 = this.findViewById(R.id.rate_2);
        this.starView3 = this.findViewById(R.id.rate_3);
        this.starView4 = this.findViewById(R.id.rate_4);
        this.starView5 = this.findViewById(R.id.rate_5);

        // The array must be filled before updateStars runs, or the loop would hit null entries.
        this.stars[0] = this.starView1;
        this.stars[1] = this.starView2;
        this.stars[2] = this.starView3;
        this.stars[3] = this.starView4;
        this.stars[4] = this.starView5;

        this.rating = 3;
        this.updateStars();

        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.savedRating = this.preferences.getInt("rating", 0);

        btnShare.setOnClickListener(view -> this.openPlayStore());

        // Examples: with no saved rating and 4 stars chosen, submit opens the store; with saved
        // rating 2 it closes the dialog whatever is chosen now; with saved rating 5 it opens the
        // store.
        btnSubmit.setOnClickListener(view -> {
            if (0 < this.savedRating && this.savedRating <= 3) {
                this.dismiss();
            } else if (this.savedRating > 0) {
                this.openPlayStore();
            } else if (this.rating == 0) {
                // Nothing selected yet.
            } else if (this.rating <= 3) {
                this.dismiss();
            } else {
                this.openPlayStore();
            }
        });

        btnClose.setOnClickListener(view -> this.dismiss());

        // Each star sets rating to its own position, so tapping the third star after the fifth
        // unselects stars four and five.
        starView1.setOnClickListener(view -> {
            this.rating = 1;
            this.updateStars();
        });

        starView2.setOnClickListener(view -> {
            this.rating = 2;
            this.updateStars();
        });

        starView3.setOnClickListener(view -> {
            this.rating = 3;
            this.updateStars();
        });

        starView4.setOnClickListener(view -> {
            this.rating = 4;
            this.updateStars();
        });

        starView5.setOnClickListener(view -> {
            this.rating = 5;
            this.updateStars();
        });
    }

    /**
     * Builds a VIEW intent for the store page of this app's package. The dialog stays open, and
     * startActivity throws ActivityNotFoundException if nothing can handle the link.
     */
    public final void openPlayStore() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
        this.activity.startActivity(intent);
    }

    public final void updateStars() {
        for (int i = 0; i < this.stars.length; i++) {
            // With rating 3, indexes 0 to 2 get the selected drawable and indexes 3 and 4 get the
            // unselected one.
            if (i < rating) {
                this.stars[i].setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_star_sel));
            } else {
                this.stars[i].setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_star_unsel));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Stretches the dialog to the full screen width, while its height follows the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
