/*
 * Inflates the activity_setting_personal layout, or takes an already inflated view, and gives
 * typed references to its root and fifteen child views. Both inflate overloads end in bind. bind
 * looks up every child by id and only then builds an instance through the private constructor. If
 * any child is missing, it throws instead, naming the first id it could not find. All fields are
 * final and set once, so an instance always has every reference non-null and fixed to the views
 * found at bind time.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;

public final class ActivitySettingPersonalBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final FrameLayout flBron;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final FrameLayout flUpdateHeader;

  /**
   * Declared as ConstraintLayout, so the view with id fl_update_name must be a ConstraintLayout,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flUpdateName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBronDate;

  @NonNull
  public final TextView tvMessageNumber;

  /**
   * Declared as EditText, so the view with id tv_nickname must be an EditText (or subclass) for
   * bind to succeed.
   */
  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private ActivitySettingPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull EditText editMessage,
      @NonNull FrameLayout flBron, @NonNull FrameLayout flCity, @NonNull FrameLayout flSex,
      @NonNull FrameLayout flUpdateHeader, @NonNull ConstraintLayout flUpdateName,
      @NonNull TextView textView2, @NonNull DogToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBronDate, @NonNull TextView tvMessageNumber,
      @NonNull EditText tvNickname, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.editMessage = editMessage;
    this.flBron = flBron;
    this.flCity = flCity;
    this.flSex = flSex;
    this.flUpdateHeader = flUpdateHeader;
    this.flUpdateName = flUpdateName;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBronDate = tvBronDate;
    this.tvMessageNumber = tvMessageNumber;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the attach branch below is never taken and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself,
    // which bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_setting_personal, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the root as the value passed to bind; inflating with attachToRoot
      // true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all fifteen ids; a different root class fails at the
   * cast when the instance is built.
   */
  @NonNull
  public static ActivitySettingPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if both civ_header and tv_time are absent,
      // the exception names civ_header, because the break happens at the first failure.
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.fl_bron;
      FrameLayout flBron = rootView.findViewById(id);
      if (flBron == null) {
        break missingId;
      }

      id = R.id.fl_city;
      FrameLayout flCity = rootView.findViewById(id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout flSex = rootView.findViewById(id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.fl_update_header;
      FrameLayout flUpdateHeader = rootView.findViewById(id);
      if (flUpdateHeader == null) {
        break missingId;
      }

      id = R.id.fl_update_name;
      ConstraintLayout flUpdateName = rootView.findViewById(id);
      if (flUpdateName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bron_date;
      TextView tvBronDate = rootView.findViewById(id);
      if (tvBronDate == null) {
        break missingId;
      }

      id = R.id.tvMessageNumber;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EditText tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivitySettingPersonalBinding((LinearLayout) rootView, civHeader, editMessage,
          flBron, flCity, flSex, flUpdateHeader, flUpdateName, textView2, toolbar, tvAddress,
          tvBronDate, tvMessageNumber, tvNickname, tvSex, tvTime);
    }
    // Resolves the int id of the failed lookup into its resource name in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing view the same way as a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
