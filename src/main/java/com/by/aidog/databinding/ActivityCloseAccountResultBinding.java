/*
 * Binds the close-account result screen: a ConstraintLayout root with one text view and a toolbar,
 * both required. inflate loads the layout and delegates to bind. bind looks up textView23 and then
 * toolbar, and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityCloseAccountResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final DogToolbar toolbar;

  /**
   * Private: reached only from bind, once both children are non-null.
   */
  private ActivityCloseAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView23, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is inflated detached and then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountResultBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and reaches the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind gets a root of another
      // type.
      return new ActivityCloseAccountResultBinding((ConstraintLayout) rootView, textView23,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
