/*
 * Binds the dialog_my_pet layout: a close image, a RecyclerView, a text view and a plain View
 * under a ConstraintLayout root. inflate builds the tree, and bind looks up the four children in
 * order, returning a binding only if all exist and otherwise throwing with the first missing name.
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

public final class DialogMyPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final View view1;

  private DialogMyPetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView textView38, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.textView38 = textView38;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater hands back the layout root; a true flag with
    // no parent fails there.
    View root = inflater.inflate(R.layout.dialog_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on break it holds the absent view: a layout lacking
    // textView38 reports it even if view1 is also missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // rvList is passed through without an adapter, and the cast requires a ConstraintLayout
      // root.
      return new DialogMyPetBinding((ConstraintLayout) rootView, ivClose, rvList, textView38,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
