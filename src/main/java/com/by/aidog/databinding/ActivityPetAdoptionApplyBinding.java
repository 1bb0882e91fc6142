/*
 * Binds the activity_pet_adoption_apply layout, rooted in a NestedScrollView, to eight typed
 * fields: two editable fields, two images, a toolbar and three text views. inflate produces the
 * tree and hands it to bind. bind resolves each id in a fixed order and throws
 * NullPointerException naming the first id not found. The private constructor runs only after all
 * eight views are found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityPetAdoptionApplyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final ImageView ivTakeFront;

  @NonNull
  public final ImageView ivTakeReverse;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvGoOn;

  /**
   * Typed EditText, unlike the TextView fields. bind assigns the view with id tv_phone to it, so
   * that view must be an EditText or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvPhone;

  private ActivityPetAdoptionApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDetailAddress, @NonNull ImageView ivTakeFront,
      @NonNull ImageView ivTakeReverse, @NonNull DogToolbar toolbar,
      @NonNull TextView tvAddressCity, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvGoOn, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.ivTakeFront = ivTakeFront;
    this.ivTakeReverse = ivTakeReverse;
    this.toolbar = toolbar;
    this.tvAddressCity = tvAddressCity;
    this.tvChooseAddress = tvChooseAddress;
    this.tvGoOn = tvGoOn;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAdoptionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAdoptionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach fixed to false; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_pet_adoption_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAdoptionApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break comes at the first failure. If et_detail_address is missing, bind reports it even
    // when later ids such as tv_phone are also missing.
    missingId: {
      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.iv_take_front;
      ImageView ivTakeFront = rootView.findViewById(id);
      if (ivTakeFront == null) {
        break missingId;
      }

      id = R.id.iv_take_reverse;
      ImageView ivTakeReverse = rootView.findViewById(id);
      if (ivTakeReverse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only here, after every child was found, so a wrong root
      // type surfaces only after all the id checks pass.
      return new ActivityPetAdoptionApplyBinding((NestedScrollView) rootView, etDetailAddress,
          ivTakeFront, ivTakeReverse, toolbar, tvAddressCity, tvChooseAddress, tvGoOn, tvPhone);
    }
    // Only this path runs after a break; the id left from the failed step becomes a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
