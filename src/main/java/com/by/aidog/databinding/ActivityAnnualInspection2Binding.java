/*
 * Gives typed access to the views of the activity_annual_inspection2 layout: a toolbar, four image
 * views, seven text views, a button and one plain view under a ConstraintLayout root. Inflating
 * always goes through bind, which resolves the fourteen ids one after another and returns a
 * binding only after all have been found. Any gap ends in a NullPointerException naming the first
 * missing id. The binding holds no other state, so building it twice from the same root yields two
 * objects pointing at the same views.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityAnnualInspection2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamplePicture;

  @NonNull
  public final ImageView ivExampleProve;

  @NonNull
  public final ImageView ivUploadPicture;

  @NonNull
  public final ImageView ivUploadProve;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final Button tvGoOn;

  @NonNull
  public final View view1;

  private ActivityAnnualInspection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExamplePicture, @NonNull ImageView ivExampleProve,
      @NonNull ImageView ivUploadPicture, @NonNull ImageView ivUploadProve,
      @NonNull DogToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull Button tvGoOn, @NonNull View view1) {
    this.rootView = rootView;
    this.ivExamplePicture = ivExamplePicture;
    this.ivExampleProve = ivExampleProve;
    this.ivUploadPicture = ivUploadPicture;
    this.ivUploadProve = ivUploadProve;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvGoOn = tvGoOn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualInspection2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without a parent to take layout parameters
    // from; callers that need those should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualInspection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's top view that bind casts, not
    // parent; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_annual_inspection2, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualInspection2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_example_picture;
      // Each lookup assigns to id before searching, so on a miss id holds exactly the failing id
      // for the message after the block.
      ImageView ivExamplePicture = rootView.findViewById(id);
      if (ivExamplePicture == null) {
        break missingId;
      }

      id = R.id.iv_example_prove;
      ImageView ivExampleProve = rootView.findViewById(id);
      if (ivExampleProve == null) {
        break missingId;
      }

      id = R.id.iv_upload_picture;
      ImageView ivUploadPicture = rootView.findViewById(id);
      if (ivUploadPicture == null) {
        break missingId;
      }

      id = R.id.iv_upload_prove;
      ImageView ivUploadProve = rootView.findViewById(id);
      if (ivUploadProve == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      // The view under tv_go_on is taken as a Button here; if the layout placed some other view
      // type there, this assignment throws ClassCastException instead of reaching the null check.
      Button tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, where several neighbours share
      // a type, so a swap between tv1 and tv2 would still compile and bind the wrong views.
      return new ActivityAnnualInspection2Binding((ConstraintLayout) rootView, ivExamplePicture,
          ivExampleProve, ivUploadPicture, ivUploadProve, toolbar, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvGoOn, view1);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
