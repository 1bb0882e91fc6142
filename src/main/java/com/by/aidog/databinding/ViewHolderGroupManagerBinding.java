/*
 * Binds the group-manager row layout, which holds an icon, name and weight views, a more button, a
 * nested RecyclerView and a plain view1, to typed fields. inflate loads the layout resource and
 * hands the root to bind. bind looks up seven children by id, one after another, and reuses the
 * root itself as clParent. A missing child stops the lookups and raises an exception carrying its
 * resource name. Callers read the fields and add getRoot to a parent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ViewHolderGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civIco;

  /**
   * Holds the same object as rootView, so changes through clParent affect the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView etKG;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWeight;

  /**
   * A nested list inside this row; its adapter and layout manager are set elsewhere, since none is
   * set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  /**
   * Private so instances come only from bind, which supplies each argument after checking it.
   */
  private ViewHolderGroupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civIco, @NonNull ConstraintLayout clParent, @NonNull TextView etKG,
      @NonNull ImageView ivMore, @NonNull ImageView ivWeight, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvName, @NonNull View view1) {
    this.rootView = rootView;
    this.civIco = civIco;
    this.clParent = clParent;
    this.etKG = etKG;
    this.ivMore = ivMore;
    this.ivWeight = ivWeight;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout width and height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_holder_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The label marks the success path; a break skips the constructor and leaves id holding the id
    // whose view was not found.
    missingId: {
      id = R.id.civ_ico;
      CircleImageView civIco = rootView.findViewById(id);
      if (civIco == null) {
        break missingId;
      }

      // No lookup is done for clParent: the root element is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etKG;
      TextView etKG = rootView.findViewById(id);
      if (etKG == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = rootView.findViewById(id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      // Read as a plain View, so any view class with this id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewHolderGroupManagerBinding((ConstraintLayout) rootView, civIco, clParent, etKG,
          ivMore, ivWeight, recyclerView, tvName, view1);
    }
    // getResourceName maps the int id back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
