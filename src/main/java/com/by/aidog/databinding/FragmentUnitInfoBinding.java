/*
 * Binds the fragment_unit_info layout, which has a ScrollView root, and holds nine of its views as
 * final fields: one EditText, three ImageViews and five TextViews. The inflate overloads inflate
 * the layout and hand the result to bind. bind looks up each ID in a fixed order and builds the
 * instance only when all nine are present, otherwise it throws. No other state is kept.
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

public final class FragmentUnitInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView only in the constructor call, after all nine lookups
   * have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final ImageView ivTakeAdopter;

  @NonNull
  public final ImageView ivTakeLicense;

  @NonNull
  public final ImageView ivTakeSystem;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvShowAdopter;

  @NonNull
  public final TextView tvShowSystem;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentUnitInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDetailAddress, @NonNull ImageView ivTakeAdopter,
      @NonNull ImageView ivTakeLicense, @NonNull ImageView ivTakeSystem,
      @NonNull TextView tvAddressCity, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvGoOn, @NonNull TextView tvShowAdopter,
      @NonNull TextView tvShowSystem) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.ivTakeAdopter = ivTakeAdopter;
    this.ivTakeLicense = ivTakeLicense;
    this.ivTakeSystem = ivTakeSystem;
    this.tvAddressCity = tvAddressCity;
    this.tvChooseAddress = tvChooseAddress;
    this.tvGoOn = tvGoOn;
    this.tvShowAdopter = tvShowAdopter;
    this.tvShowSystem = tvShowSystem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is added in the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID most recently looked up. For example, if the first six views are
    // found and tv_go_on is not, the break leaves id = R.id.tv_go_on, and that resource name
    // appears in the exception.
    missingId: {
      id = R.id.et_detail_address;
      // The order of the lookups decides which ID is reported. If iv_take_license and tv_go_on
      // were both absent, only iv_take_license would be named, and tv_go_on would surface only
      // once the first was present.
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.iv_take_adopter;
      ImageView ivTakeAdopter = rootView.findViewById(id);
      if (ivTakeAdopter == null) {
        break missingId;
      }

      id = R.id.iv_take_license;
      ImageView ivTakeLicense = rootView.findViewById(id);
      if (ivTakeLicense == null) {
        break missingId;
      }

      id = R.id.iv_take_system;
      ImageView ivTakeSystem = rootView.findViewById(id);
      if (ivTakeSystem == null) {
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

      id = R.id.tv_show_adopter;
      TextView tvShowAdopter = rootView.findViewById(id);
      if (tvShowAdopter == null) {
        break missingId;
      }

      id = R.id.tv_show_system;
      TextView tvShowSystem = rootView.findViewById(id);
      if (tvShowSystem == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a non-null view.
      return new FragmentUnitInfoBinding((ScrollView) rootView, etDetailAddress, ivTakeAdopter,
          ivTakeLicense, ivTakeSystem, tvAddressCity, tvChooseAddress, tvGoOn, tvShowAdopter,
          tvShowSystem);
    }
    // getResourceName gives a package:type/entry string. If the ID is unknown to these resources,
    // it throws Resources.NotFoundException instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
