/*
 * Wraps the dialog_collar_change layout: a ConstraintLayout root with two nested
 * ConstraintLayouts, a close ImageView, a CircleImageView, a MaxLimitRecyclerView, four TextViews
 * and a plain View. inflate produces the tree, and bind resolves all ten children in the order
 * they are declared. The holder is built only when every child exists. It keeps final references,
 * so callers read and change the views through the fields without further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.MaxLimitRecyclerView;

public final class DialogCollarChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final MaxLimitRecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class carrying R.id.view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogCollarChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivIcon, @NonNull MaxLimitRecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while leaving attachment optional. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_collar_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollarChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at the break id holds the first absent view's
    // ID. With cl2 and view1 both missing, cl1 passes, the break comes at cl2, and view1 is never
    // checked.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result of findViewById is assigned to the declared subtype. A view with this ID but of
      // another class therefore fails with ClassCastException, not with the missing-view error.
      MaxLimitRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast happens last, after all ten lookups succeed.
      return new DialogCollarChangeBinding((ConstraintLayout) rootView, cl1, cl2, ivClose, ivIcon,
          rvList, tv1, tv2, tvConfirm, tvName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
