/*
 * Wraps the activity_logistics layout, a LinearLayout root whose thirteen children are two
 * EditTexts, a DogEditText, two ImageViews, a RecyclerView, a RelativeLayout, a DogToolbar and
 * five TextViews. Calling inflate produces the view tree and passes it to bind. bind looks up each
 * child by id in field order and returns a populated binding, or throws naming the first id it
 * could not find.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLogistics;

  /**
   * etPhone is typed as DogEditText, so bind needs the view with this id to be that class; a plain
   * EditText there fails the assignment with ClassCastException.
   */
  @NonNull
  public final DogEditText etPhone;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvShopName;

  /**
   * Reachable only through bind, which passes the root plus thirteen children it has already
   * checked for null.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etLogistics, @NonNull DogEditText etPhone, @NonNull ImageView ivShop,
      @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCompany, @NonNull DogToolbar toolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvLabel, @NonNull TextView tvLogin, @NonNull TextView tvMessageNumber,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLogistics = etLogistics;
    this.etPhone = etPhone;
    this.ivShop = ivShop;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.rlCompany = rlCompany;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvMessageNumber = tvMessageNumber;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent and leaves attaching to the check below. parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, and id then
    // still holds the value set just before the failed lookup.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_logistics;
      EditText etLogistics = rootView.findViewById(id);
      if (etLogistics == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DogEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The lookups follow field order. For example, if tvLogin is absent, the message names that
      // id, and tvMessageNumber and tv_shop_name are not searched.
      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMessageNumber;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown before any binding is returned.
      return new ActivityLogisticsBinding((LinearLayout) rootView, etContent, etLogistics, etPhone,
          ivShop, ivStatus, recyclerView, rlCompany, toolbar, tvCompany, tvLabel, tvLogin,
          tvMessageNumber, tvShopName);
    }
    // Only reached after a break. The message joins the fixed prefix with the full resource name,
    // which contains et_phone, for example, when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
