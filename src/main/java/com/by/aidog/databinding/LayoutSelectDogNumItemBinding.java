/*
 * Binds layout_select_dog_num_item, a ConstraintLayout root with one text view exposed as
 * tvDogNum. inflate creates the view and hands it to bind, which finds the child by ID and throws
 * with that ID's resource name when it is absent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class LayoutSelectDogNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDogNum;

  private LayoutSelectDogNumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDogNum) {
    this.rootView = rootView;
    this.tvDogNum = tvDogNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDogNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDogNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach is done afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_select_dog_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDogNumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so any failure leaves id at R.id.tvDogNum and the message always
    // names that ID.
    missingId: {
      id = R.id.tvDogNum;
      TextView tvDogNum = rootView.findViewById(id);
      if (tvDogNum == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when tvDogNum was found.
      return new LayoutSelectDogNumItemBinding((ConstraintLayout) rootView, tvDogNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
