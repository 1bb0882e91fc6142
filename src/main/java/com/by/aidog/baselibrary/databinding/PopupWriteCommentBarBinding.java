/*
 * Binds the popup comment-bar layout to typed fields. inflate builds the view tree and always
 * hands its root to bind. bind looks up six required children by id and wraps them, with the
 * ConstraintLayout root, in a holder whose fields never change. Callers use getRoot for the whole
 * bar and the public fields for its individual views.
 */
package com.by.aidog.baselibrary.databinding;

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

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.checkbox.DogSmileCheckBox;
import com.by.aidog.baselibrary.widget.comment.CommentEditText;

public final class PopupWriteCommentBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogSmileCheckBox dogSmileCheckBox;

  @NonNull
  public final CommentEditText etWrite;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final RecyclerView rlvEmojis;

  @NonNull
  public final TextView tvCut1;

  @NonNull
  public final TextView tvSubmit;

  private PopupWriteCommentBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogSmileCheckBox dogSmileCheckBox, @NonNull CommentEditText etWrite,
      @NonNull ImageView ivAt, @NonNull RecyclerView rlvEmojis, @NonNull TextView tvCut1,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dogSmileCheckBox = dogSmileCheckBox;
    this.etWrite = etWrite;
    this.ivAt = ivAt;
    this.rlvEmojis = rlvEmojis;
    this.tvCut1 = tvCut1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWriteCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWriteCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // keeping the returned view the layout root, so bind gets the right tree. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_write_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWriteCommentBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Children are looked up under the root in the order listed. The first absent one ends the
    // block, so if etWrite and tvSubmit are both missing, only etWrite's id is reported.
    missingId: {
      id = R.id.dogSmileCheckBox;
      DogSmileCheckBox dogSmileCheckBox = rootView.findViewById(id);
      if (dogSmileCheckBox == null) {
        break missingId;
      }

      id = R.id.etWrite;
      CommentEditText etWrite = rootView.findViewById(id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.ivAt;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.rlv_emojis;
      RecyclerView rlvEmojis = rootView.findViewById(id);
      if (rlvEmojis == null) {
        break missingId;
      }

      id = R.id.tvCut1;
      TextView tvCut1 = rootView.findViewById(id);
      if (tvCut1 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this throws ClassCastException even
      // after every lookup succeeded.
      return new PopupWriteCommentBarBinding((ConstraintLayout) rootView, dogSmileCheckBox,
          etWrite, ivAt, rlvEmojis, tvCut1, tvSubmit);
    }
    // This is reached only through a break, with id holding the lookup that found nothing, turned
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
