/*
 * Binds twelve required children of the transaction layout, rooted at a ScrollView: two EditTexts,
 * an ImageView, two RelativeLayouts, two CheckBoxes, the toolbar and four TextViews. Callers
 * inflate through either inflate overload, both of which end in bind, or call bind directly on an
 * existing tree. bind fetches the ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. On success every public field is set once and stays non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityDogCardTransactionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDogColor;

  @NonNull
  public final EditText etDogName;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final CheckBox sexMan;

  @NonNull
  public final CheckBox sexWomen;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoOn;

  /**
   * Private; bind calls it only after all twelve lookups succeeded.
   */
  private ActivityDogCardTransactionBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDogColor, @NonNull EditText etDogName, @NonNull ImageView ivData,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlUpload,
      @NonNull CheckBox sexMan, @NonNull CheckBox sexWomen, @NonNull DogToolbar toolbar,
      @NonNull TextView tvBirthday, @NonNull TextView tvBreed, @NonNull TextView tvFeedback,
      @NonNull TextView tvGoOn) {
    this.rootView = rootView;
    this.etDogColor = etDogColor;
    this.etDogName = etDogName;
    this.ivData = ivData;
    this.rlBirthday = rlBirthday;
    this.rlUpload = rlUpload;
    this.sexMan = sexMan;
    this.sexWomen = sexWomen;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvBreed = tvBreed;
    this.tvFeedback = tvFeedback;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogCardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogCardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does that instead, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dog_card_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogCardTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.et_dog_color;
      EditText etDogColor = (EditText) rootView.findViewById(id);
      if (etDogColor == null) {
        break missingId;
      }

      id = R.id.et_dog_name;
      EditText etDogName = (EditText) rootView.findViewById(id);
      if (etDogName == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = (ImageView) rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = (RelativeLayout) rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = (RelativeLayout) rootView.findViewById(id);
      if (rlUpload == null) {
        break missingId;
      }

      // The casts assume the layout's element types; a view found under this id that is not a
      // CheckBox throws ClassCastException instead of the missing-view error.
      id = R.id.sex_man;
      CheckBox sexMan = (CheckBox) rootView.findViewById(id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_women;
      CheckBox sexWomen = (CheckBox) rootView.findViewById(id);
      if (sexWomen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = (TextView) rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = (TextView) rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      // rootView itself is never looked up by id; it is cast directly and must be a ScrollView.
      return new ActivityDogCardTransactionBinding((ScrollView) rootView, etDogColor, etDogName,
          ivData, rlBirthday, rlUpload, sexMan, sexWomen, toolbar, tvBirthday, tvBreed, tvFeedback,
          tvGoOn);
    }
    // getResourceName yields the package:type/entry form of id; for example, a missing tv_go_on is
    // reported only if all eleven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
