/*
 * Gives typed access to the service-type screen. inflate loads the layout and passes the root to
 * bind. bind resolves the header image, two clickable rows, the toolbar and two labels, in that
 * order, and stores them in an immutable holder. bind throws at the first absent id, so every
 * public field of a returned binding is non-null.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llBackGood;

  @NonNull
  public final LinearLayout llBackMoney;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShopName;

  private ActivityServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull LinearLayout llBackGood,
      @NonNull LinearLayout llBackMoney, @NonNull DogToolbar toolbar, @NonNull TextView tvLabel,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBackGood = llBackGood;
    this.llBackMoney = llBackMoney;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters. addView below does the attaching and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the six lookups. For example, if tv_label is absent, the
    // first four views are found and the error names tv_label.
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_back_good;
      LinearLayout llBackGood = rootView.findViewById(id);
      if (llBackGood == null) {
        break missingId;
      }

      id = R.id.ll_back_money;
      LinearLayout llBackMoney = rootView.findViewById(id);
      if (llBackMoney == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other bindings, but the lookup searches only this root and
      // its descendants, so a toolbar in another layout does not count.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // All six views are present at this point. The root must be a LinearLayout, or this cast
      // throws.
      return new ActivityServiceTypeBinding((LinearLayout) rootView, ivHeader, llBackGood,
          llBackMoney, toolbar, tvLabel, tvShopName);
    }
    // The message uses the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
