/*
 * Collects the views of the activity_myself_order layout: a toolbar, a MagicIndicator tab strip, a
 * plain View and a NoAnimationViewPager under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind checks each ID in a fixed order and throws on the first one absent, so a
 * returned instance never holds a null field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyselfOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final MagicIndicator tablayout;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup. No cast to a subtype is
   * needed.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NoAnimationViewPager viewPager;

  private ActivityMyselfOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull MagicIndicator tablayout, @NonNull View view,
      @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.tablayout = tablayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyselfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyselfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myself_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind lookup runs whether or not the root was attached. A layout lacking an ID fails
    // here even after addView succeeded, and the view remains in the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityMyselfOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyselfOrderBinding((ConstraintLayout) rootView, dogToolbar, tablayout,
          view, viewPager);
    }
    // id still holds the ID being searched when the break fired. For example, it is R.id.viewPager
    // if only the pager is missing, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
