/*
 * Binds an item_pet_choose row: a ConstraintLayout root with a CircleImageView head image and two
 * text views. The inflate overloads create the tree and delegate to bind. bind resolves iv_head,
 * tv_name and tv_word in that order and throws at the first one it cannot find, so a returned
 * binding has all three set. getRoot gives the caller the row view.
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
import com.by.aidog.widget.CircleImageView;

public final class ItemPetChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWord;

  /**
   * Instances come only through bind, so all three fields are known to be non-null.
   */
  private ItemPetChooseBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; an attachToParent of
    // true adds it to the parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if iv_head and tv_name resolve but tv_word does not, the break leaves id =
      // R.id.tv_word and the message names tv_word.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout; otherwise this
      // throws ClassCastException.
      return new ItemPetChooseBinding((ConstraintLayout) rootView, ivHead, tvName, tvWord);
    }
    // Looks up the resource name of the ID recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
