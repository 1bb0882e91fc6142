/*
 * Binds the unit_card_bid layout: inflates it when asked, then looks up twelve child views by id
 * and keeps them as public final fields next to the ScrollView root. The flow is inflate, then
 * bind, then the private constructor, so bind is the single place ids are checked and every field
 * of a returned binding is non-null. The views are one DogToolbar, nine TextViews and two
 * RelativeLayout containers, which callers read or change directly through the fields.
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

public final class UnitCardBidBinding implements ViewBinding {
  /**
   * The root as passed to bind, typed as ScrollView; it is not one of the id lookups, so it needs
   * no id of its own.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as DogToolbar, so the view with id bar_bid must be that class or a subclass; the
   * assignment from findViewById's generic result throws ClassCastException otherwise.
   */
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
  public final RelativeLayout rlDogWirter;

  @NonNull
  public final RelativeLayout rlUnitWirter;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView unitComment;

  @NonNull
  public final TextView unitInof;

  @NonNull
  public final TextView unitStep;

  @NonNull
  public final TextView unitWirter;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private UnitCardBidBinding(@NonNull ScrollView rootView, @NonNull DogToolbar barBid,
      @NonNull TextView dogComment, @NonNull TextView dogInfo, @NonNull TextView dogStep,
      @NonNull TextView dogWirter, @NonNull RelativeLayout rlDogWirter,
      @NonNull RelativeLayout rlUnitWirter, @NonNull TextView tvSubmit,
      @NonNull TextView unitComment, @NonNull TextView unitInof, @NonNull TextView unitStep,
      @NonNull TextView unitWirter) {
    this.rootView = rootView;
    this.barBid = barBid;
    this.dogComment = dogComment;
    this.dogInfo = dogInfo;
    this.dogStep = dogStep;
    this.dogWirter = dogWirter;
    this.rlDogWirter = rlDogWirter;
    this.rlUnitWirter = rlUnitWirter;
    this.tvSubmit = tvSubmit;
    this.unitComment = unitComment;
    this.unitInof = unitInof;
    this.unitStep = unitStep;
    this.unitWirter = unitWirter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitCardBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params derived from a
    // container, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitCardBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than here so that the inflater returns the ScrollView
    // root, not the parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.unit_card_bid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitCardBidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twelve lookups in fixed order; if both dog_info and unit_step are missing, only dog_info is
    // reported, because the block is left at its check.
    missingId: {
      id = R.id.bar_bid;
      DogToolbar barBid = rootView.findViewById(id);
      if (barBid == null) {
        break missingId;
      }

      id = R.id.dog_comment;
      TextView dogComment = rootView.findViewById(id);
      if (dogComment == null) {
        break missingId;
      }

      id = R.id.dog_info;
      TextView dogInfo = rootView.findViewById(id);
      if (dogInfo == null) {
        break missingId;
      }

      id = R.id.dog_step;
      TextView dogStep = rootView.findViewById(id);
      if (dogStep == null) {
        break missingId;
      }

      id = R.id.dog_wirter;
      TextView dogWirter = rootView.findViewById(id);
      if (dogWirter == null) {
        break missingId;
      }

      id = R.id.rl_dog_wirter;
      RelativeLayout rlDogWirter = rootView.findViewById(id);
      if (rlDogWirter == null) {
        break missingId;
      }

      id = R.id.rl_unit_wirter;
      RelativeLayout rlUnitWirter = rootView.findViewById(id);
      if (rlUnitWirter == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.unit_comment;
      TextView unitComment = rootView.findViewById(id);
      if (unitComment == null) {
        break missingId;
      }

      id = R.id.unit_inof;
      TextView unitInof = rootView.findViewById(id);
      if (unitInof == null) {
        break missingId;
      }

      id = R.id.unit_step;
      TextView unitStep = rootView.findViewById(id);
      if (unitStep == null) {
        break missingId;
      }

      id = R.id.unit_wirter;
      TextView unitWirter = rootView.findViewById(id);
      if (unitWirter == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after all twelve lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new UnitCardBidBinding((ScrollView) rootView, barBid, dogComment, dogInfo, dogStep,
          dogWirter, rlDogWirter, rlUnitWirter, tvSubmit, unitComment, unitInof, unitStep,
          unitWirter);
    }
    // Resolves the failing id to its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
