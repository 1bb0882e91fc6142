/*
 * Binds the mall order time row to its four text views, including an order number and a copy
 * control. inflate loads the layout resource and passes the root to bind. bind finds each text
 * view by id in a fixed order and builds an instance only when all are present. A failed lookup
 * throws an exception naming the absent id.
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

public final class ViewHolderMallOrderTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spit5;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private ViewHolderMallOrderTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spit5, @NonNull TextView tv10, @NonNull TextView tvCopyOrderNumber,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.spit5 = spit5;
    this.tv10 = tv10;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallOrderTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout width and height are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallOrderTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params unless attachToParent asks for
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mall_order_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallOrderTimeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id holding the id just searched; for example, if tvCopyOrderNumber is absent,
    // the message names that id.
    missingId: {
      id = R.id.spit5;
      // A view with this id that is not a TextView throws ClassCastException here.
      TextView spit5 = rootView.findViewById(id);
      if (spit5 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNumber;
      TextView tvCopyOrderNumber = rootView.findViewById(id);
      if (tvCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ViewHolderMallOrderTimeItemBinding((ConstraintLayout) rootView, spit5, tv10,
          tvCopyOrderNumber, tvOrderNumber);
    }
    // getResourceName turns the int id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
