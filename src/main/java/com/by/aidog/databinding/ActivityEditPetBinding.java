/*
 * Binds the activity_edit_pet layout to typed fields. inflate builds the tree from that layout and
 * passes its root to bind, which finds twenty-four child views by id in a fixed order. bind stops
 * at the first missing view and throws with its name; otherwise it wraps the views with the
 * LinearLayout root. The constructor is private, so any instance comes from a successful bind and
 * every public field is non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.CircleImageView;

public final class ActivityEditPetBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases the root in this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbNan and cbNv are looked up independently and this class does not link them, so any exclusive
   * checking has to come from their container or from callers.
   */
  @NonNull
  public final RadioButton cbNan;

  @NonNull
  public final RadioButton cbNv;

  /**
   * A CircleImageView from this app's widget package; if the layout declares another class under
   * civ_header, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlAdoptTime;

  @NonNull
  public final RelativeLayout rlBorn;

  @NonNull
  public final RelativeLayout rlBreed;

  @NonNull
  public final RelativeLayout rlFaceId;

  @NonNull
  public final RelativeLayout rlNeutering;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tvAdoptTime;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind with views already checked non-null. Many parameters share the TextView
   * or RelativeLayout type, so the argument order here and in bind must stay aligned, or fields
   * would silently hold the wrong views.
   */
  private ActivityEditPetBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbNan,
      @NonNull RadioButton cbNv, @NonNull CircleImageView civHeader, @NonNull EditText etName,
      @NonNull EditText etWeight, @NonNull ImageView ivBg, @NonNull RelativeLayout rlAdoptTime,
      @NonNull RelativeLayout rlBorn, @NonNull RelativeLayout rlBreed,
      @NonNull RelativeLayout rlFaceId, @NonNull RelativeLayout rlNeutering,
      @NonNull RelativeLayout rlSex, @NonNull DogToolbar toolbar, @NonNull TextView tvAdoptTime,
      @NonNull TextView tvAll, @NonNull TextView tvBreed, @NonNull TextView tvDate,
      @NonNull TextView tvFaceId, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvSex, @NonNull TextView tvSexRight, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbNan = cbNan;
    this.cbNv = cbNv;
    this.civHeader = civHeader;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivBg = ivBg;
    this.rlAdoptTime = rlAdoptTime;
    this.rlBorn = rlBorn;
    this.rlBreed = rlBreed;
    this.rlFaceId = rlFaceId;
    this.rlNeutering = rlNeutering;
    this.rlSex = rlSex;
    this.toolbar = toolbar;
    this.tvAdoptTime = tvAdoptTime;
    this.tvAll = tvAll;
    this.tvBreed = tvBreed;
    this.tvDate = tvDate;
    this.tvFaceId = tvFaceId;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexRight = tvSexRight;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the view that was not
    // found and skips the later lookups.
    missingId: {
      id = R.id.cb_nan;
      RadioButton cbNan = rootView.findViewById(id);
      if (cbNan == null) {
        break missingId;
      }

      id = R.id.cb_nv;
      RadioButton cbNv = rootView.findViewById(id);
      if (cbNv == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlAdoptTime;
      RelativeLayout rlAdoptTime = rootView.findViewById(id);
      if (rlAdoptTime == null) {
        break missingId;
      }

      id = R.id.rlBorn;
      RelativeLayout rlBorn = rootView.findViewById(id);
      if (rlBorn == null) {
        break missingId;
      }

      // Field names are camel case, while ids keep the layout's spelling, as with rl_breed here
      // and rlBorn above; renaming an id in the layout means updating the R.id reference.
      id = R.id.rl_breed;
      RelativeLayout rlBreed = rootView.findViewById(id);
      if (rlBreed == null) {
        break missingId;
      }

      id = R.id.rlFaceId;
      RelativeLayout rlFaceId = rootView.findViewById(id);
      if (rlFaceId == null) {
        break missingId;
      }

      id = R.id.rlNeutering;
      RelativeLayout rlNeutering = rootView.findViewById(id);
      if (rlNeutering == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      // For example, if toolbar and tv_time are both absent, the search stops here and the message
      // names toolbar; tv_time is reported only once toolbar exists.
      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_adopt_time;
      TextView tvAdoptTime = rootView.findViewById(id);
      if (tvAdoptTime == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFaceId;
      TextView tvFaceId = rootView.findViewById(id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_right;
      TextView tvSexRight = rootView.findViewById(id);
      if (tvSexRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all 24 lookups succeed, and it fails with
      // ClassCastException if the root is another type.
      return new ActivityEditPetBinding((LinearLayout) rootView, cbNan, cbNv, civHeader, etName,
          etWeight, ivBg, rlAdoptTime, rlBorn, rlBreed, rlFaceId, rlNeutering, rlSex, toolbar,
          tvAdoptTime, tvAll, tvBreed, tvDate, tvFaceId, tvName, tvSave, tvSex, tvSexRight,
          tvStatus, tvTime);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable; the
    // NullPointerException makes a missing view fail at bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
