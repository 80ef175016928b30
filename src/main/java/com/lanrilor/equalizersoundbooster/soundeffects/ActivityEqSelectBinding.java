/*
 * Holds typed references to the views of the activity_eq_select layout. inflate creates the tree
 * and resolves every child in the same call, and getRoot returns the ConstraintLayout at its top.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

public final class ActivityEqSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatTextView centerTitle;

  @NonNull
  public final RecyclerView eqRv;

  @NonNull
  public final LedView ledView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Stores the views unchanged; inflate passes them in exactly this parameter order.
   */
  public ActivityEqSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull AppCompatTextView centerTitle,
      @NonNull RecyclerView eqRv, @NonNull LedView ledView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.centerTitle = centerTitle;
    this.eqRv = eqRv;
    this.ledView = ledView;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates activity_eq_select, which holds every view above.
   */
  @NonNull
  public static ActivityEqSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the tree is not attached, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_eq_select, null, false);
    // These ids use snake_case, such as center_title for centerTitle. The cast throws
    // ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityEqSelectBinding((ConstraintLayout) root, root.findViewById(R.id.back),
        root.findViewById(R.id.center_title), root.findViewById(R.id.eq_rv),
        root.findViewById(R.id.led_view), root.findViewById(R.id.title_layout));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


}
