/*
 * Binds a footer layout whose root ConstraintLayout also serves as clAdd, holding an ImageView and
 * two TextViews. inflate creates the tree and passes it to bind. bind casts the root, then finds
 * the three children by ID in order, and stops with a NullPointerException that names the first
 * missing ID. A listener set on clAdd therefore covers the whole footer, because clAdd is the
 * root.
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

public final class FooterMinePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tv2;

  private FooterMinePetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivAdd1, @NonNull TextView textView17,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivAdd1 = ivAdd1;
    this.textView17 = textView17;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMinePetBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child is
    // looked up.
    ConstraintLayout clAdd = (ConstraintLayout) rootView;

    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      ImageView ivAdd1 = rootView.findViewById(R.id.iv_add1);
      if (ivAdd1 == null) {
        id = R.id.iv_add1;
        break missingId;
      }
      // IDs are matched exactly as written, including this one in camelCase beside snake_case
      // ones.
      TextView textView17 = rootView.findViewById(R.id.textView17);
      if (textView17 == null) {
        id = R.id.textView17;
        break missingId;
      }
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        id = R.id.tv2;
        break missingId;
      }
      return new FooterMinePetBinding((ConstraintLayout) rootView, clAdd, ivAdd1, textView17, tv2);
    }
    // Example: if iv_add1 and textView17 are found but tv2 is not, id holds R.id.tv2 and the
    // message ends with a name such as package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
