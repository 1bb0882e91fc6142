/*
 * Binds ten required children of the card-reapply layout, rooted at a ConstraintLayout: two
 * EditTexts, four TextViews, the toolbar, a submit TextView and two plain Views. The
 * single-argument inflate delegates with no parent to the three-argument one, which inflates and
 * calls bind. bind resolves each id in turn against the root and, at the first one it does not
 * find, throws a NullPointerException carrying that id's resource name. Otherwise it returns a
 * binding whose fields never change.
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

public final class ActivityDogCardReapplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDogCard;

  @NonNull
  public final EditText etPeopleCard;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private and bind is the only path in, so every field reaches the caller
   * non-null.
   */
  private ActivityDogCardReapplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDogCard, @NonNull EditText etPeopleCard, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull DogToolbar toolbar, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etDogCard = etDogCard;
    this.etPeopleCard = etPeopleCard;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogCardReapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogCardReapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps layout params from parent while the explicit addView handles
    // attachment; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_dog_card_reapply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogCardReapplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_dog_card;
      EditText etDogCard = (EditText) rootView.findViewById(id);
      if (etDogCard == null) {
        break missingId;
      }

      id = R.id.et_people_card;
      EditText etPeopleCard = (EditText) rootView.findViewById(id);
      if (etPeopleCard == null) {
        break missingId;
      }

      // The TextView lookups go textView10, textView11, textView12, then textView9, so if
      // textView9 and textView10 are both missing the message names textView10.
      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = (DogToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are kept as plain View, so they need no cast and match any view type with
      // their ids.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityDogCardReapplyBinding((ConstraintLayout) rootView, etDogCard, etPeopleCard,
          textView10, textView11, textView12, textView9, toolbar, tvSubmit, view1, view2);
    }
    // getResourceName turns id, which still holds the id whose lookup failed, into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
