/*
 * Holds typed references to the image view and five text views of the widget_mall_address_card
 * layout, each looked up once when the binding is built. Callers get an instance from one of the
 * inflate methods, which build the view tree and hand its root to bind, or they call bind directly
 * on a tree that already exists. bind checks every required view and fails at once if any is
 * absent, so the public final fields never hold null afterwards.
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

public final class WidgetMallAddressCardBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvPhoneNumber;

  private WidgetMallAddressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvCity, @NonNull TextView tvDefaultTag, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCity = tvCity;
    this.tvDefaultTag = tvDefaultTag;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can take layout parameters from it.
   * Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static WidgetMallAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_mall_address_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallAddressCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a view is missing, the break leaves it holding the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDefaultTag;
      TextView tvDefaultTag = rootView.findViewById(id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new WidgetMallAddressCardBinding((ConstraintLayout) rootView, ivRight, tvAddress,
          tvAddressName, tvCity, tvDefaultTag, tvPhoneNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
