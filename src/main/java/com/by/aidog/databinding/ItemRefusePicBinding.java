/*
 * Holds the root ConstraintLayout of the item_refuse_pic layout together with its single
 * RoundedImageView child, found by id. inflate builds the view tree and hands its root to bind.
 * bind either returns the holder or throws an exception naming the missing id.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRefusePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView refusePic;

  private ItemRefusePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView refusePic) {
    this.rootView = rootView;
    this.refusePic = refusePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefusePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefusePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The explicit addView then
    // attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_refuse_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefusePicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.refuse_pic;
      RoundedImageView refusePic = (RoundedImageView) rootView.findViewById(id);
      if (refusePic == null) {
        break missingId;
      }

      // Reached only after refuse_pic was found. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view exception.
      return new ItemRefusePicBinding((ConstraintLayout) rootView, refusePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
