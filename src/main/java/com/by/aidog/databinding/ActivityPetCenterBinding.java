/*
 * Binds the activity_pet_center layout, rooted in a LinearLayout, to a RecyclerView, a toolbar and
 * one text view. inflate is the entry point that creates the tree and passes it to bind. bind
 * looks up the three ids in order, throws naming the first one absent, and otherwise builds the
 * instance.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityPetCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvPetCenter;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvSure;

  private ActivityPetCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPetCenter, @NonNull DogToolbar toolbar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rlvPetCenter = rlvPetCenter;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as rlv_pet_center, toolbar, then tvSure, and id keeps whichever was tried
    // last. A layout lacking both toolbar and tvSure therefore reports toolbar.
    missingId: {
      id = R.id.rlv_pet_center;
      RecyclerView rlvPetCenter = rootView.findViewById(id);
      if (rlvPetCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the LinearLayout cast happens only at this
      // point.
      return new ActivityPetCenterBinding((LinearLayout) rootView, rlvPetCenter, toolbar, tvSure);
    }
    // The id left from the failed step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
