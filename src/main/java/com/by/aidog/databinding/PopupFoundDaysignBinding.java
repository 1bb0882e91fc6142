/*
 * Wraps the popup_found_daysign layout, keeping its ConstraintLayout root and twelve child views
 * in public final fields set once in the private constructor. Instances come only from bind,
 * reached directly or through either inflate overload, which inflates the layout and optionally
 * adds it to a parent first. bind resolves the children in a fixed order and fails on the first
 * one the tree lacks, so a returned instance has every field non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.widget.share.ShareBar;
import com.lanvidor.library.widget.DogImageView;

public final class PopupFoundDaysignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout flDaySignBg;

  @NonNull
  public final DogImageView ivCover;

  @NonNull
  public final ImageView ivDowload;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ShareBar shareBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final DogTextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final DogTextView tvYear;

  /**
   * Private, so every instance passes through bind's checks; the arguments are stored as given.
   */
  private PopupFoundDaysignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout flDaySignBg,
      @NonNull DogImageView ivCover, @NonNull ImageView ivDowload, @NonNull ImageView ivQRCode,
      @NonNull ShareBar shareBar, @NonNull TextView tv1, @NonNull ImageView tvClose,
      @NonNull DogTextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvUser,
      @NonNull DogTextView tvYear) {
    this.rootView = rootView;
    this.container = container;
    this.flDaySignBg = flDaySignBg;
    this.ivCover = ivCover;
    this.ivDowload = ivDowload;
    this.ivQRCode = ivQRCode;
    this.shareBar = shareBar;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvUser = tvUser;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFoundDaysignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFoundDaysignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches and parent only supplies layout
    // params. The attach, if asked for, happens on the next lines and throws if parent is null.
    View root = inflater.inflate(R.layout.popup_found_daysign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFoundDaysignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, while id
    // still holds the identifier that was being searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flDaySignBg;
      ConstraintLayout flDaySignBg = rootView.findViewById(id);
      if (flDaySignBg == null) {
        break missingId;
      }

      // ivCover is looked up as a DogImageView, and findViewById's generic result is assigned to
      // that type. A view of a different class under this id therefore fails with
      // ClassCastException.
      id = R.id.ivCover;
      DogImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDowload;
      ImageView ivDowload = rootView.findViewById(id);
      if (ivDowload == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.shareBar;
      ShareBar shareBar = rootView.findViewById(id);
      if (shareBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDay;
      DogTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvYear;
      DogTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type to bind throws
      // ClassCastException rather than the missing-view error.
      return new PopupFoundDaysignBinding((ConstraintLayout) rootView, container, flDaySignBg,
          ivCover, ivDowload, ivQRCode, shareBar, tv1, tvClose, tvDay, tvDescription, tvUser, tvYear
          );
    }
    // Example: if container, flDaySignBg and ivCover are found but ivDowload is not, id still
    // equals R.id.ivDowload, and its full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
