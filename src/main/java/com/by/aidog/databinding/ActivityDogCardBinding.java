/*
 * Binds the seventeen required children of the dog-card layout, whose root is a ScrollView, to
 * public final fields. inflate(inflater) delegates to the three-argument overload with no parent,
 * which inflates and then calls bind; bind can also be called on a tree inflated elsewhere. The
 * views are looked up one after another under a single id variable. The first absent one ends the
 * search and raises a NullPointerException naming it, so a partly filled binding is never built.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityDogCardBinding implements ViewBinding {
  /**
   * The ScrollView that every field below was found under; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DogToolbar barBid;

  @NonNull
  public final TextView dogComment;

  @NonNull
  public final TextView dogInfo;

  @NonNull
  public final TextView dogStep;

  @NonNull
  public final TextView dogWirter;

  @NonNull
  public final TextView opinionComment;

  @NonNull
  public final TextView opinionStep;

  @NonNull
  public final TextView opinionSubmit;

  @NonNull
  public final TextView opinionWirter;

  @NonNull
  public final TextView peopleComment;

  @NonNull
  public final TextView peopleInof;

  @NonNull
  public final TextView peopleStep;

  @NonNull
  public final TextView peopleWirter;

  @NonNull
  public final RelativeLayout rlDogWirter;

  @NonNull
  public final RelativeLayout rlOpinionWirter;

  @NonNull
  public final RelativeLayout rlPeopleWirter;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDogCardBinding(@NonNull ScrollView rootView, @NonNull DogToolbar barBid,
      @NonNull TextView dogComment, @NonNull TextView dogInfo, @NonNull TextView dogStep,
      @NonNull TextView dogWirter, @NonNull TextView opinionComment, @NonNull TextView opinionStep,
      @NonNull TextView opinionSubmit, @NonNull TextView opinionWirter,
      @NonNull TextView peopleComment, @NonNull TextView peopleInof, @NonNull TextView peopleStep,
      @NonNull TextView peopleWirter, @NonNull RelativeLayout rlDogWirter,
      @NonNull RelativeLayout rlOpinionWirter, @NonNull RelativeLayout rlPeopleWirter,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.barBid = barBid;
    this.dogComment = dogComment;
    this.dogInfo = dogInfo;
    this.dogStep = dogStep;
    this.dogWirter = dogWirter;
    this.opinionComment = opinionComment;
    this.opinionStep = opinionStep;
    this.opinionSubmit = opinionSubmit;
    this.opinionWirter = opinionWirter;
    this.peopleComment = peopleComment;
    this.peopleInof = peopleInof;
    this.peopleStep = peopleStep;
    this.peopleWirter = peopleWirter;
    this.rlDogWirter = rlDogWirter;
    this.rlOpinionWirter = rlOpinionWirter;
    this.rlPeopleWirter = rlPeopleWirter;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand instead, which
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.bar_bid;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a DogToolbar, which is a different failure from a
      // missing view.
      DogToolbar barBid = (DogToolbar) rootView.findViewById(id);
      if (barBid == null) {
        break missingId;
      }

      id = R.id.dog_comment;
      TextView dogComment = (TextView) rootView.findViewById(id);
      if (dogComment == null) {
        break missingId;
      }

      id = R.id.dog_info;
      TextView dogInfo = (TextView) rootView.findViewById(id);
      if (dogInfo == null) {
        break missingId;
      }

      id = R.id.dog_step;
      TextView dogStep = (TextView) rootView.findViewById(id);
      if (dogStep == null) {
        break missingId;
      }

      id = R.id.dog_wirter;
      TextView dogWirter = (TextView) rootView.findViewById(id);
      if (dogWirter == null) {
        break missingId;
      }

      id = R.id.opinion_comment;
      TextView opinionComment = (TextView) rootView.findViewById(id);
      if (opinionComment == null) {
        break missingId;
      }

      id = R.id.opinion_step;
      TextView opinionStep = (TextView) rootView.findViewById(id);
      if (opinionStep == null) {
        break missingId;
      }

      id = R.id.opinion_submit;
      TextView opinionSubmit = (TextView) rootView.findViewById(id);
      if (opinionSubmit == null) {
        break missingId;
      }

      id = R.id.opinion_wirter;
      TextView opinionWirter = (TextView) rootView.findViewById(id);
      if (opinionWirter == null) {
        break missingId;
      }

      id = R.id.people_comment;
      TextView peopleComment = (TextView) rootView.findViewById(id);
      if (peopleComment == null) {
        break missingId;
      }

      id = R.id.people_inof;
      TextView peopleInof = (TextView) rootView.findViewById(id);
      if (peopleInof == null) {
        break missingId;
      }

      id = R.id.people_step;
      TextView peopleStep = (TextView) rootView.findViewById(id);
      if (peopleStep == null) {
        break missingId;
      }

      id = R.id.people_wirter;
      TextView peopleWirter = (TextView) rootView.findViewById(id);
      if (peopleWirter == null) {
        break missingId;
      }

      // The three RelativeLayout wrappers are checked after all the TextViews, so with both
      // people_wirter and rl_dog_wirter absent the message names people_wirter.
      id = R.id.rl_dog_wirter;
      RelativeLayout rlDogWirter = (RelativeLayout) rootView.findViewById(id);
      if (rlDogWirter == null) {
        break missingId;
      }

      id = R.id.rl_opinion_wirter;
      RelativeLayout rlOpinionWirter = (RelativeLayout) rootView.findViewById(id);
      if (rlOpinionWirter == null) {
        break missingId;
      }

      id = R.id.rl_people_wirter;
      RelativeLayout rlPeopleWirter = (RelativeLayout) rootView.findViewById(id);
      if (rlPeopleWirter == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups succeeded; the root cast requires the
      // layout's top element to be a ScrollView.
      return new ActivityDogCardBinding((ScrollView) rootView, barBid, dogComment, dogInfo, dogStep,
          dogWirter, opinionComment, opinionStep, opinionSubmit, opinionWirter, peopleComment,
          peopleInof, peopleStep, peopleWirter, rlDogWirter, rlOpinionWirter, rlPeopleWirter,
          tvSubmit);
    }
    // getResourceName converts the int id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
