/*
 * Binds the address-info layout, whose root is a ScrollView, to typed references for its seven
 * named child views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child by id in a fixed order and calls the private constructor only once all of
 * them are found. A missing id stops the lookup at that view and raises a NullPointerException
 * naming it, so callers get either a fully populated binding or none at all.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentPeopleAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvShowAll;

  private FragmentPeopleAddressInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDetailAddress, @NonNull ImageView ivTakePic,
      @NonNull TextView tvAddressCity, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvDetails, @NonNull TextView tvGoOn, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.ivTakePic = ivTakePic;
    this.tvAddressCity = tvAddressCity;
    this.tvChooseAddress = tvChooseAddress;
    this.tvDetails = tvDetails;
    this.tvGoOn = tvGoOn;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that bind received, cast to ScrollView, so a host can use it as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentPeopleAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // size attributes are not applied and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root that bind needs. addView below does the attaching, and
    // when attachToParent is true the parent must be non-null, since it is dereferenced directly.
    View root = inflater.inflate(R.layout.fragment_people_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the id of the view that was not found. For example, if et_detail_address resolves but
      // iv_take_pic does not, the message names iv_take_pic.
      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.iv_take_pic;
      ImageView ivTakePic = rootView.findViewById(id);
      if (ivTakePic == null) {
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

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // ScrollView, otherwise a ClassCastException is thrown instead.
      return new FragmentPeopleAddressInfoBinding((ScrollView) rootView, etDetailAddress,
          ivTakePic, tvAddressCity, tvChooseAddress, tvDetails, tvGoOn, tvShowAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
