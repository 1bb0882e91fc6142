/*
 * Wraps an inflated activity_result_scan layout and holds typed references to seventeen of its
 * child views, so callers reach them as fields instead of repeated lookups. A caller gets an
 * instance from one of the two inflate methods, or passes an existing view to bind. Both routes
 * end in bind, which looks up every view by id and stops at the first id it cannot find, throwing
 * a NullPointerException that names it. The holder is built only after all lookups pass, the root
 * must be a ConstraintLayout, and the references never change after construction.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls.
 */
public final class ActivityResultScanBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; the cast in bind makes it a ConstraintLayout
   * or fails before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CircleImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivScan3;

  @NonNull
  public final ImageView ivScan4;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvFinish;

  /**
   * Declared as an EditText, so the typed lookup in bind throws ClassCastException if the view
   * with id tv_name is not an EditText or a subclass.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Being private, it is reached only through bind, which does all the null checks; it does no
   * lookups of its own.
   */
  private ActivityResultScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull CircleImageView ivScan1, @NonNull ImageView ivScan2, @NonNull ImageView ivScan3,
      @NonNull ImageView ivScan4, @NonNull DogToolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBreed,
      @NonNull TextView tvFaceId, @NonNull TextView tvFinish, @NonNull EditText tvName,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.ivScan3 = ivScan3;
    this.ivScan4 = ivScan4;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBreed = tvBreed;
    this.tvFaceId = tvFaceId;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityResultScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, then adds the root itself when
   * attachToParent is true; a null parent with attachToParent true therefore ends in a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityResultScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while the false keeps attachment under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_result_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, from ivRight to view4; the first null leaves the labeled
   * block, so the remaining lookups are skipped.
   */
  @NonNull
  public static ActivityResultScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the id that was not found; a full pass returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_scan1;
      CircleImageView ivScan1 = rootView.findViewById(id);
      if (ivScan1 == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = rootView.findViewById(id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.iv_scan3;
      ImageView ivScan3 = rootView.findViewById(id);
      if (ivScan3 == null) {
        break missingId;
      }

      id = R.id.iv_scan4;
      ImageView ivScan4 = rootView.findViewById(id);
      if (ivScan4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_face_id;
      TextView tvFaceId = rootView.findViewById(id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; it runs only after all seventeen lookups have succeeded.
      return new ActivityResultScanBinding((ConstraintLayout) rootView, ivRight, ivScan1, ivScan2,
          ivScan3, ivScan4, toolbar, tv1, tv2, tv3, tvBreed, tvFaceId, tvFinish, tvName, view1,
          view2, view3, view4);
    }
    // Turns the stored numeric id into its resource name: if iv_scan3 is absent, the first four
    // lookups pass, id is left at R.id.iv_scan3, and the message ends with the full resource name
    // for iv_scan3.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, whenever the layout lacks any of
    // the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
