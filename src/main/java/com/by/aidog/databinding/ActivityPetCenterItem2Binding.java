/*
 * Binds the activity_pet_center_item2 layout, whose root is a SwipeMenuLayout, to thirteen typed
 * fields. Twelve of them come from findViewById lookups made in a fixed order. smlParent is not
 * looked up; it is the root itself, cast. inflate creates the tree, and bind throws
 * NullPointerException naming the first id not found, so the private constructor only ever
 * receives non-null views.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.by.aidog.widget.CircleImageView;

public final class ActivityPetCenterItem2Binding implements ViewBinding {
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final DogCheckBox dogCheckBox;

  /**
   * Found by id like the other children; bind only checks that it exists.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Holds the root itself rather than a child, so getRoot() and smlParent return the same
   * SwipeMenuLayout.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout smlParent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBindDevice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPet;

  private ActivityPetCenterItem2Binding(
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull DogCheckBox dogCheckBox,
      @NonNull Group groupView, @NonNull CircleImageView ivHeader,
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout smlParent, @NonNull TextView tvAge,
      @NonNull TextView tvBindDevice, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvHave, @NonNull TextView tvLoss, @NonNull TextView tvName,
      @NonNull TextView tvPet) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.dogCheckBox = dogCheckBox;
    this.groupView = groupView;
    this.ivHeader = ivHeader;
    this.smlParent = smlParent;
    this.tvAge = tvAge;
    this.tvBindDevice = tvBindDevice;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHave = tvHave;
    this.tvLoss = tvLoss;
    this.tvName = tvName;
    this.tvPet = tvPet;
  }

  @Override
  @NonNull
  public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCenterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCenterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_center_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCenterItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run clParent, dogCheckBox, groupView and iv_header, then the text views. With both
    // dogCheckBox and tv_pet missing, dogCheckBox is the id reported.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.dogCheckBox;
      DogCheckBox dogCheckBox = rootView.findViewById(id);
      if (dogCheckBox == null) {
        break missingId;
      }

      id = R.id.groupView;
      Group groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root is cast here, before the remaining text-view lookups. A root of another type
      // therefore throws ClassCastException even if tv_age or later ids are missing, and id is
      // left unchanged because no lookup happens.
      com.mcxtzhang.swipemenulib.SwipeMenuLayout smlParent = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bind_device;
      TextView tvBindDevice = rootView.findViewById(id);
      if (tvBindDevice == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = rootView.findViewById(id);
      if (tvPet == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the object already held in
      // smlParent.
      return new ActivityPetCenterItem2Binding((com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView,
          clParent, dogCheckBox, groupView, ivHeader, smlParent, tvAge, tvBindDevice, tvDelete,
          tvEdit, tvHave, tvLoss, tvName, tvPet);
    }
    // Only this path runs after a break; getResourceName turns the id left from the failed step
    // into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
