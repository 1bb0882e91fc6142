/*
 * Binds the activity_mine_submit layout: a ConstraintLayout root with a DogToolbar, a
 * MagicIndicator, a TextView and a NoAnimationViewPager. inflate hands the inflated root to bind.
 * bind checks the four ids in order and throws, naming the first one absent. Otherwise it builds
 * the binding through the private constructor. The indicator is not linked to the pager here.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id dogToolbar, not toolbar as in the other bindings here, so a layout that
   * uses the toolbar id does not satisfy bind.
   */
  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvDraft;

  /**
   * Typed as NoAnimationViewPager, so the view at the viewPager id must be that class or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoAnimationViewPager viewPager;

  private ActivityMineSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull MagicIndicator tabLayout, @NonNull TextView tvDraft,
      @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.tabLayout = tabLayout;
    this.tvDraft = tvDraft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's root for bind; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_mine_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: a layout with dogToolbar and tabLayout but no tv_draft breaks out with id set to
    // R.id.tv_draft, and viewPager is never looked up.
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then requires a ConstraintLayout
      // root.
      return new ActivityMineSubmitBinding((ConstraintLayout) rootView, dogToolbar, tabLayout,
          tvDraft, viewPager);
    }
    // Only the first missing id is named; the exception is unchecked, and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
