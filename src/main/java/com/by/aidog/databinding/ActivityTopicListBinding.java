/*
 * Binds the activity_topic_list layout, whose top view is a DogRefreshLayout that also serves as
 * the refresh field. inflate creates the tree and calls bind. bind looks up the app bar,
 * collapsing toolbar, tab indicator, view pager and the other children in order, then builds the
 * instance from them. Any absent child stops the lookups and becomes a NullPointerException
 * carrying that child's resource name. The root is cast before the tab lookup, so a root of
 * another type throws ClassCastException there rather than a missing-id error.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This field does not come from a child lookup: bind assigns the root itself, so refresh and
   * getRoot() are the same object.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoAnimationViewPager viewPager;

  @NonNull
  public final View viewSpit;

  private ActivityTopicListBinding(@NonNull DogRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView bgTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DogRefreshLayout refresh, @NonNull MagicIndicator tabLayout,
      @NonNull DogToolbar toolbar, @NonNull TextView tvDes, @NonNull TextView tvJoin,
      @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull NoAnimationViewPager viewPager, @NonNull View viewSpit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgTitle = bgTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvJoin = tvJoin;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewSpit = viewSpit;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own DogRefreshLayout, which bind casts. With
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_title;
      ImageView bgTitle = (ImageView) rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root itself is the refresh view. id is left
      // at R.id.collapsingToolbarLayout because this step cannot take the missing-id path.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.tabLayout;
      MagicIndicator tabLayout = (MagicIndicator) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager must be a NoAnimationViewPager, or the cast throws.
      NoAnimationViewPager viewPager = (NoAnimationViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSpit;
      // There is no cast here, so any view type under viewSpit passes this check; only its absence
      // fails.
      View viewSpit = rootView.findViewById(id);
      if (viewSpit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refresh, so both fields point at
      // one object.
      return new ActivityTopicListBinding((DogRefreshLayout) rootView, appbar, bgTitle,
          collapsingToolbarLayout, refresh, tabLayout, toolbar, tvDes, tvJoin, tvNum, tvTitle,
          viewPager, viewSpit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_num throws with a message ending in id/tv_num, after appbar
    // through tv_join were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
