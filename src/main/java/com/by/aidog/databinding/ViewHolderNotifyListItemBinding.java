/*
 * Wraps a list-row layout whose root is a LinearLayout, keeping direct references to its
 * RoundedImageView, two TextViews and two CutOffRuleView views so callers avoid repeated lookups.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order.
 * bind builds the holder only when all five children are present; otherwise it throws, naming the
 * first id it could not find.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CutOffRuleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHolderNotifyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CutOffRuleView cut1;

  @NonNull
  public final CutOffRuleView cut2;

  @NonNull
  public final RoundedImageView ivNotify;

  @NonNull
  public final TextView tvNotifyInfo;

  @NonNull
  public final TextView tvNotifyTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ViewHolderNotifyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CutOffRuleView cut1, @NonNull CutOffRuleView cut2,
      @NonNull RoundedImageView ivNotify, @NonNull TextView tvNotifyInfo,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.cut1 = cut1;
    this.cut2 = cut2;
    this.ivNotify = ivNotify;
    this.tvNotifyInfo = tvNotifyInfo;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params and the root stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lends layout params to the root while attaching stays false; attaching
    // happens separately below. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_holder_notify_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotifyListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view, so the
    // throw below reports the first missing one. For example, if cut1 is found but cut2 is not,
    // the message names cut2. A full match returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.cut1;
      CutOffRuleView cut1 = rootView.findViewById(id);
      if (cut1 == null) {
        break missingId;
      }

      id = R.id.cut2;
      CutOffRuleView cut2 = rootView.findViewById(id);
      if (cut2 == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      RoundedImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyInfo;
      TextView tvNotifyInfo = rootView.findViewById(id);
      if (tvNotifyInfo == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHolderNotifyListItemBinding((LinearLayout) rootView, cut1, cut2, ivNotify,
          tvNotifyInfo, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
