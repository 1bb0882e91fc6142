/*
 * Binds an item_pet_certificate tree: a ConstraintLayout root holding an ImageView field named
 * ivDetele and a RoundedImageView named ivIcon. inflate creates the tree and calls bind, which
 * either finds both children and returns the binding or throws NullPointerException naming the
 * first missing ID.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPetCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetele;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Private, so only bind, after both lookups succeed, creates instances.
   */
  private ItemPetCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDetele,
      @NonNull RoundedImageView ivIcon) {
    this.rootView = rootView;
    this.ivDetele = ivDetele;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached here; attachment to the parent happens afterwards, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_pet_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDetele is looked up first, so it is the ID reported when both children are absent.
      id = R.id.iv_detele;
      ImageView ivDetele = rootView.findViewById(id);
      if (ivDetele == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemPetCertificateBinding((ConstraintLayout) rootView, ivDetele, ivIcon);
    }
    // The resource name, not the integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
