/*
 * Holds typed references to the views of the activity_submit_bid layout, so callers can reach them
 * without their own id lookups. Both inflate overloads end in bind. bind finds each required child
 * under the root, casts it, and passes all of them to the private constructor, and nothing changes
 * the fields after that. A missing child makes bind throw a NullPointerException naming its
 * resource, so an instance has every field set.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivitySubmitBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOffice;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final DogToolbar toobar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGoOn;

  private ActivitySubmitBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffice, @NonNull TextView textView6, @NonNull DogToolbar toobar,
      @NonNull TextView tv1, @NonNull TextView tvGoOn) {
    this.rootView = rootView;
    this.rvOffice = rvOffice;
    this.textView6 = textView6;
    this.toobar = toobar;
    this.tv1 = tv1;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so root is the layout's own top view
    // rather than the parent, and bind needs that view. The parent, if given, still supplies
    // layout params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_submit_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBidBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_office;
      RecyclerView rvOffice = (RecyclerView) rootView.findViewById(id);
      if (rvOffice == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toobar;
      DogToolbar toobar = (DogToolbar) rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = (TextView) rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySubmitBidBinding((ConstraintLayout) rootView, rvOffice, textView6, toobar,
          tv1, tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
