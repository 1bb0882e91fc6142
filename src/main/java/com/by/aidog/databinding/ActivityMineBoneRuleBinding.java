/*
 * Binds the activity_mine_bone_rule layout, whose root is a LinearLayout and whose only required
 * child is the view with id toolbar, typed as DogToolbar. inflate produces the root and calls
 * bind. bind throws if toolbar is absent and otherwise wraps the root and toolbar.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityMineBoneRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityMineBoneRuleBinding(@NonNull LinearLayout rootView, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Returned typed as LinearLayout, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBoneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBoneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true instead of false, the inflater would return parent, and the LinearLayout cast in
    // bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_mine_bone_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBoneRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the other bindings in this package, the root is cast to LinearLayout; a layout
      // whose root is another type fails here with ClassCastException.
      return new ActivityMineBoneRuleBinding((LinearLayout) rootView, toolbar);
    }
    // With a single lookup, the break can only come from toolbar, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
