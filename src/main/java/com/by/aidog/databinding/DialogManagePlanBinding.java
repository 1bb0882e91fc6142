/*
 * Binds the dialog_manage_plan layout, giving typed fields for a nested ConstraintLayout, a close
 * image, two RecyclerViews, six text views and a plain View under a ConstraintLayout root. The
 * inflate overloads produce the tree and pass it to bind, which searches eleven IDs in a fixed
 * order and returns a binding only when all are present. The RecyclerViews get no adapter or
 * layout manager here, so they show nothing until those are set on them.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class DialogManagePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl1 is a second ConstraintLayout found inside the root, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvChooseData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view1;

  private DialogManagePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivClose, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvType, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvChooseData,
      @NonNull TextView tvConfirm, @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.rvType = rvType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvChooseData = tvChooseData;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of inflate so the returned view is the layout's root, not parent;
    // bind relies on that.
    View root = inflater.inflate(R.layout.dialog_manage_plan, parent, false);
    // With true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out of this block with id set to the ID just searched. For
    // example, if rv_data and rv_type exist but tv1 does not, the exception names tv1 and tv2
    // onward are skipped.
    missingId: {
      id = R.id.cl1;
      // The lookup result is cast to the declared local type on assignment, so a view with this ID
      // but a different widget type throws ClassCastException rather than yielding null.
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_choose_data;
      TextView tvChooseData = rootView.findViewById(id);
      if (tvChooseData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All eleven children were found; only the root's own type is still unchecked, and this cast
      // throws if it is not a ConstraintLayout.
      return new DialogManagePlanBinding((ConstraintLayout) rootView, cl1, ivClose, rvData, rvType,
          tv1, tv2, tv3, tv4, tvChooseData, tvConfirm, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
