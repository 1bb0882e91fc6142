/*
 * Binds the collected-store row layout to a DogCheckBox, a DogImageView cover, a title text view
 * and a plain view1. inflate loads the layout resource and passes the root to bind. bind resolves
 * the four children by id in order and builds an instance only when all are found. A missing child
 * ends the lookups and throws with its resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.lanvidor.library.widget.DogImageView;

public final class ViewHolderMallStoreCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox checkBox;

  @NonNull
  public final DogImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances exist only after bind has checked all four views.
   */
  private ViewHolderMallStoreCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox checkBox, @NonNull DogImageView ivCover, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallStoreCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallStoreCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_mall_store_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallStoreCollectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // After a break, id still holds the id searched last; for example, an absent ivCover makes the
    // message name R.id.ivCover.
    missingId: {
      id = R.id.checkBox;
      DogCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // A view with this id of another class throws ClassCastException instead of reaching the
      // break.
      DogImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ViewHolderMallStoreCollectItemBinding((ConstraintLayout) rootView, checkBox,
          ivCover, tvTitle, view1);
    }
    // Maps the numeric id to package:type/name text so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
