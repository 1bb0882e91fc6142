/*
 * Inflates or wraps v2_fragment_all_search and resolves eight child views, among them a
 * MagicIndicator, a NoAnimationViewPager and a Guideline, into public final fields beside the
 * ConstraintLayout root. inflate delegates to bind, which checks each id in order and only then
 * calls the private constructor, so no binding exists with a null field. Callers that already hold
 * an inflated view can call bind on it directly.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class V2FragmentAllSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editSearch;

  /**
   * Resolved like the visible views; a layout without the guideline id fails bind just as a
   * missing visible view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TableRow trSearchBox;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so a view of any class with id view12 is accepted.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final NoAnimationViewPager viewPager;

  private V2FragmentAllSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editSearch, @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull MagicIndicator tabLayout, @NonNull TableRow trSearchBox, @NonNull TextView tvCancel,
      @NonNull View view12, @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.trSearchBox = trSearchBox;
    this.tvCancel = tvCancel;
    this.view12 = view12;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the inflater's return value as the layout root, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.v2_fragment_all_search, parent, false);
    // parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentAllSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run from edit_search to viewPager; a layout missing both tv_cancel and viewPager
    // reports tv_cancel.
    missingId: {
      id = R.id.edit_search;
      // Typed TextView, so a view of TextView or any subclass under edit_search satisfies this
      // check.
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trSearchBox;
      TableRow trSearchBox = rootView.findViewById(id);
      if (trSearchBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown here.
      return new V2FragmentAllSearchBinding((ConstraintLayout) rootView, editSearch, guideline,
          ivBack, tabLayout, trSearchBox, tvCancel, view12, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
