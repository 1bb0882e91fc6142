/*
 * Binds the scan screen layout, a ConstraintLayout root, to twenty-two typed child references.
 * These span framework views, a RecyclerView and several library widgets such as ScanSignView,
 * AutoFitTextureView and VerticalRangeSeekBar. inflate builds the view tree from
 * R.layout.fragment_scan and hands its root to bind. bind searches for each child id in
 * declaration order and creates the binding through the private constructor once every lookup has
 * returned a view. If a lookup finds nothing, the search stops there and a NullPointerException
 * naming that id is thrown, so the fields are never null. Because the fields are final, each newly
 * inflated tree needs a fresh binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.scanlibrary.AutoFitTextureView;
import com.lanvidor.scanlibrary.ScanSignView;
import com.jaygoo.widget.VerticalRangeSeekBar;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScanCard;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView icScanCover;

  @NonNull
  public final ImageView icScanCoverCache;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final DogImageView ivLine;

  @NonNull
  public final ImageView ivScanBoxPane;

  @NonNull
  public final RecyclerView logRecyclerView;

  @NonNull
  public final ScanSignView scanSignView;

  @NonNull
  public final VerticalRangeSeekBar seekBar;

  @NonNull
  public final AutoFitTextureView textrueVieww;

  @NonNull
  public final DogTextView tvDogName;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvNoScanToast;

  @NonNull
  public final TextView tvOpenPictureBox;

  @NonNull
  public final TextView tvPetDescription;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvScanTag;

  /**
   * Only bind calls this private constructor, so an instance exists only after all twenty-two
   * child lookups succeeded. Many parameters share a type, so swapping two TextView arguments
   * would still compile but bind the wrong views.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScanCard, @NonNull FrameLayout flTitleBar,
      @NonNull ImageView icScanCover, @NonNull ImageView icScanCoverCache, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull DogImageView ivLine,
      @NonNull ImageView ivScanBoxPane, @NonNull RecyclerView logRecyclerView,
      @NonNull ScanSignView scanSignView, @NonNull VerticalRangeSeekBar seekBar,
      @NonNull AutoFitTextureView textrueVieww, @NonNull DogTextView tvDogName,
      @NonNull TextView tvLose, @NonNull TextView tvNoScanToast,
      @NonNull TextView tvOpenPictureBox, @NonNull TextView tvPetDescription,
      @NonNull TextView tvPetName, @NonNull TextView tvQuestion, @NonNull TextView tvReset,
      @NonNull TextView tvScanTag) {
    this.rootView = rootView;
    this.clScanCard = clScanCard;
    this.flTitleBar = flTitleBar;
    this.icScanCover = icScanCover;
    this.icScanCoverCache = icScanCoverCache;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.ivScanBoxPane = ivScanBoxPane;
    this.logRecyclerView = logRecyclerView;
    this.scanSignView = scanSignView;
    this.seekBar = seekBar;
    this.textrueVieww = textrueVieww;
    this.tvDogName = tvDogName;
    this.tvLose = tvLose;
    this.tvNoScanToast = tvNoScanToast;
    this.tvOpenPictureBox = tvOpenPictureBox;
    this.tvPetDescription = tvPetDescription;
    this.tvPetName = tvPetName;
    this.tvQuestion = tvQuestion;
    this.tvReset = tvReset;
    this.tvScanTag = tvScanTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view a host shows on screen and the one bind
    // searched under.
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot apply the root's layout params against a container, and
    // nothing is attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than this layout's root. addView below performs the attachment instead and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failure. Every lookup assigns id first, so a
    // break leaves id pointing at the view that was not found, and the code after the block
    // reports it.
    missingId: {
      id = R.id.clScanCard;
      ConstraintLayout clScanCard = rootView.findViewById(id);
      if (clScanCard == null) {
        break missingId;
      }

      id = R.id.flTitleBar;
      FrameLayout flTitleBar = rootView.findViewById(id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.icScanCover;
      ImageView icScanCover = rootView.findViewById(id);
      if (icScanCover == null) {
        break missingId;
      }

      id = R.id.icScanCoverCache;
      ImageView icScanCoverCache = rootView.findViewById(id);
      if (icScanCoverCache == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLine;
      // The view type is inferred from the assignment. If the view under ivLine is not a
      // DogImageView, or any other lookup here finds a view of the wrong class, the result is a
      // ClassCastException rather than the missing-view exception.
      DogImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivScanBoxPane;
      ImageView ivScanBoxPane = rootView.findViewById(id);
      if (ivScanBoxPane == null) {
        break missingId;
      }

      id = R.id.logRecyclerView;
      RecyclerView logRecyclerView = rootView.findViewById(id);
      if (logRecyclerView == null) {
        break missingId;
      }

      id = R.id.scanSignView;
      ScanSignView scanSignView = rootView.findViewById(id);
      if (scanSignView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      VerticalRangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textrueVieww;
      AutoFitTextureView textrueVieww = rootView.findViewById(id);
      if (textrueVieww == null) {
        break missingId;
      }

      id = R.id.tvDogName;
      DogTextView tvDogName = rootView.findViewById(id);
      if (tvDogName == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = rootView.findViewById(id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvNoScanToast;
      TextView tvNoScanToast = rootView.findViewById(id);
      if (tvNoScanToast == null) {
        break missingId;
      }

      id = R.id.tvOpenPictureBox;
      TextView tvOpenPictureBox = rootView.findViewById(id);
      if (tvOpenPictureBox == null) {
        break missingId;
      }

      id = R.id.tvPetDescription;
      TextView tvPetDescription = rootView.findViewById(id);
      if (tvPetDescription == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvScanTag;
      TextView tvScanTag = rootView.findViewById(id);
      if (tvScanTag == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, clScanCard, flTitleBar,
          icScanCover, icScanCoverCache, iv1, ivBack, ivBg, ivLine, ivScanBoxPane, logRecyclerView,
          scanSignView, seekBar, textrueVieww, tvDogName, tvLose, tvNoScanToast, tvOpenPictureBox,
          tvPetDescription, tvPetName, tvQuestion, tvReset, tvScanTag);
    }
    // For example, if clScanCard through ivBack resolve but iv_bg does not, id still holds
    // R.id.iv_bg and the message ends with that resource's name; the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
