/*
 * Wraps the inflated R.layout.activity_back view tree and keeps typed references to seventeen of
 * its descendants, so an activity can reach them without repeated lookups. A caller either uses an
 * inflate overload, which builds the tree and passes its root to bind, or calls bind on a tree
 * that already exists. bind looks each id up in a fixed sequence and builds the instance only when
 * all are present; otherwise it throws with the resource name of the first id it could not find.
 * Every field is final, so the references never change after construction.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class ActivityBackBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout only after all lookups succeed, so a tree
   * with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogEditText edMoney;

  @NonNull
  public final DogEditText etContent;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final View spit;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null;
   * the constructor stores them without checks.
   */
  private ActivityBackBinding(@NonNull LinearLayout rootView, @NonNull DogEditText edMoney,
      @NonNull DogEditText etContent, @NonNull ImageView ivReason, @NonNull ImageView ivShop,
      @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlTeam, @NonNull View spit,
      @NonNull DogToolbar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvLabel,
      @NonNull TextView tvMessageNumber, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.edMoney = edMoney;
    this.etContent = etContent;
    this.ivReason = ivReason;
    this.ivShop = ivShop;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.rlReason = rlReason;
    this.rlTeam = rlTeam;
    this.spit = spit;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvLabel = tvLabel;
    this.tvMessageNumber = tvMessageNumber;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return parent instead of
    // the new root and bind would then search and cast the parent; a non-null parent here only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_back, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already attached to parent when
    // the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for error reporting: if both tv_price and tv_status were absent, the search
      // stops at tv_price and only that name is reported.
      id = R.id.ed_money;
      DogEditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.et_content;
      DogEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_reason;
      ImageView ivReason = rootView.findViewById(id);
      if (ivReason == null) {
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

      id = R.id.rl_reason;
      RelativeLayout rlReason = rootView.findViewById(id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_team;
      RelativeLayout rlTeam = rootView.findViewById(id);
      if (rlTeam == null) {
        break missingId;
      }

      // spit is looked up as a plain View, so any view type with this id is accepted.
      id = R.id.spit;
      View spit = rootView.findViewById(id);
      if (spit == null) {
        break missingId;
      }

      // The assignment to DogToolbar fails with ClassCastException if the view with this id has a
      // different type.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessageNumber;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast comes last, so a
      // missing view is reported before a wrong root type.
      return new ActivityBackBinding((LinearLayout) rootView, edMoney, etContent, ivReason, ivShop,
          ivStatus, recyclerView, rlReason, rlTeam, spit, toolbar, tvCommit, tvLabel,
          tvMessageNumber, tvPrice, tvReason, tvShopName, tvStatus);
    }
    // Turns the numeric id back into its resource name, ending in id/ and the entry such as
    // tv_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
