/*
 * Binds the header_topic layout. inflate builds it, and bind resolves twelve children by id before
 * storing them with the ConstraintLayout root: three images, a plain View, a ProgressBar and seven
 * text views. The lookup stops at the first child it cannot find and throws with that child's
 * resource name, so a returned binding never holds a null field. Fields are set only in the
 * private constructor, which only bind calls.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class HeaderTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Held as a plain View. bind applies no cast, so any view type under the line1 id satisfies it.
   */
  @NonNull
  public final View line1;

  /**
   * Cast to ProgressBar during lookup, so the progress_bar id must name a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNegativeNum;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPositiveNum;

  private HeaderTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNegative,
      @NonNull ImageView ivPositive, @NonNull ImageView ivQuestion, @NonNull View line1,
      @NonNull ProgressBar progressBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCommentNum, @NonNull TextView tvNegative,
      @NonNull TextView tvNegativeNum, @NonNull TextView tvPositive,
      @NonNull TextView tvPositiveNum) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.ivQuestion = ivQuestion;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommentNum = tvCommentNum;
    this.tvNegative = tvNegative;
    this.tvNegativeNum = tvNegativeNum;
    this.tvPositive = tvPositive;
    this.tvPositiveNum = tvPositiveNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater. That way the View
    // returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.header_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order decides the error. With iv_question and tv1 both absent, the break at iv_question
    // leaves id set to R.id.iv_question, and that is the name reported.
    missingId: {
      id = R.id.iv_negative;
      ImageView ivNegative = (ImageView) rootView.findViewById(id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = (ImageView) rootView.findViewById(id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.line1;
      // Unlike the other lookups, this one has no cast, so only a missing view, not a wrong type,
      // can fail here.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_negative_num;
      TextView tvNegativeNum = (TextView) rootView.findViewById(id);
      if (tvNegativeNum == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_positive_num;
      TextView tvPositiveNum = (TextView) rootView.findViewById(id);
      if (tvPositiveNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element of header_topic is not a
      // ConstraintLayout.
      return new HeaderTopicBinding((ConstraintLayout) rootView, ivNegative, ivPositive, ivQuestion,
          line1, progressBar, tv1, tv2, tvCommentNum, tvNegative, tvNegativeNum, tvPositive,
          tvPositiveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
