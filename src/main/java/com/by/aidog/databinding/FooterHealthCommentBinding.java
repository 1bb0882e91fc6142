/*
 * Binds a footer layout whose root is a ConstraintLayout that is also exposed as clNum, with an
 * expand icon, a count TextView and a plain View inside it. inflate creates the tree and passes it
 * to bind. bind casts the root, then looks up the three children by ID in order, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FooterHealthCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast, not from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View view1;

  private FooterHealthCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNum, @NonNull ImageView ivExpand, @NonNull TextView tvNum,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clNum = clNum;
    this.ivExpand = ivExpand;
    this.tvNum = tvNum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHealthCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHealthCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_health_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHealthCommentBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before any child is looked up.
    ConstraintLayout clNum = (ConstraintLayout) rootView;

    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        id = R.id.iv_expand;
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }
      // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      return new FooterHealthCommentBinding((ConstraintLayout) rootView, clNum, ivExpand, tvNum,
          view1);
    }
    // Example: if iv_expand is found but tv_num is not, id holds R.id.tv_num and view1 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
