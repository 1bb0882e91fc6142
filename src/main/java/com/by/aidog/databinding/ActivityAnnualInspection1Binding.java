/*
 * Gives typed access to the views of the activity_annual_inspection1 layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up seven child ids in a
 * fixed order and constructs the binding only when every one is found. Fields are final and filled
 * once in the private constructor, so the references describe the tree as it was when bind ran.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityAnnualInspection1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDogCard;

  @NonNull
  public final EditText etPeopleCard;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final View view1;

  private ActivityAnnualInspection1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDogCard, @NonNull EditText etPeopleCard, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull DogToolbar toolbar, @NonNull TextView tvGoOn,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etDogCard = etDogCard;
    this.etPeopleCard = etPeopleCard;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvGoOn = tvGoOn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualInspection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualInspection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own top view rather than
    // the parent, and that top view is what bind must receive; parent still supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_annual_inspection1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualInspection1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_dog_card;
      // The first id that is not found stops the sequence, so if both et_people_card and view1
      // were absent the message would name only et_people_card.
      EditText etDogCard = rootView.findViewById(id);
      if (etDogCard == null) {
        break missingId;
      }

      id = R.id.et_people_card;
      EditText etPeopleCard = rootView.findViewById(id);
      if (etPeopleCard == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view message.
      return new ActivityAnnualInspection1Binding((ConstraintLayout) rootView, etDogCard,
          etPeopleCard, textView7, textView8, toolbar, tvGoOn, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
