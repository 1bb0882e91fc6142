/*
 * Binds the dialog_pay layout: two CheckBoxes, two nested ConstraintLayouts clAlipay and clWechat,
 * a close image and six text views, all under a ConstraintLayout root. The inflate overloads
 * create the tree and pass it to bind, which searches the eleven IDs in order and builds the
 * binding only when each is found. The binding only holds references; keeping ckAlipay and
 * ckWechat exclusive of each other is not done here.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckAlipay;

  @NonNull
  public final CheckBox ckWechat;

  /**
   * clAlipay and clWechat are nested ConstraintLayouts, separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWechat;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckAlipay,
      @NonNull CheckBox ckWechat, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clWechat, @NonNull ImageView ivClose, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ckAlipay = ckAlipay;
    this.ckWechat = ckWechat;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break delivers the failing ID to the throw. If every view
    // up to cl_wechat exists but ivClose does not, the message names ivClose and the text views
    // are not searched.
    missingId: {
      id = R.id.ck_alipay;
      CheckBox ckAlipay = rootView.findViewById(id);
      if (ckAlipay == null) {
        break missingId;
      }

      id = R.id.ck_wechat;
      CheckBox ckWechat = rootView.findViewById(id);
      if (ckWechat == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      // Some IDs here, such as ivClose, tvPay and tvPrice, are camelCase while others use
      // underscores, so the field name alone does not show the ID's exact spelling; renaming an ID
      // in the layout breaks this lookup at compile time.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // All eleven children exist at this point; the root cast still throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, ckAlipay, ckWechat, clAlipay,
          clWechat, ivClose, tv1, tv2, tv3, tvPay, tvPrice, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
