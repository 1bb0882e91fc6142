/*
 * Binds the basic-info layout, rooted in a RelativeLayout, to typed fields for its eight named
 * children, of which tvCode and tvPhone are EditText views. inflate creates the view tree and
 * forwards the root to bind. bind resolves each child id in turn and constructs the binding only
 * when every one exists; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final and assigned once, so a binding always reflects the tree it was bound to.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class FragmentPeopleBasicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTakeFront;

  @NonNull
  public final ImageView ivTakeReverse;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSendCode;

  private FragmentPeopleBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTakeFront, @NonNull ImageView ivTakeReverse, @NonNull EditText tvCode,
      @NonNull TextView tvGoOn, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull EditText tvPhone, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.ivTakeFront = ivTakeFront;
    this.ivTakeReverse = ivTakeReverse;
    this.tvCode = tvCode;
    this.tvGoOn = tvGoOn;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not part of any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater would make it return the parent instead of the layout root,
    // which bind needs. So attach is always false here, and addView follows when requested; a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_people_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing view, so only that one is
    // reported even if several are absent; id carries it out of the labelled block.
    missingId: {
      id = R.id.iv_take_front;
      ImageView ivTakeFront = rootView.findViewById(id);
      if (ivTakeFront == null) {
        break missingId;
      }

      id = R.id.iv_take_reverse;
      ImageView ivTakeReverse = rootView.findViewById(id);
      if (ivTakeReverse == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // The target type comes from the assignment, so a view under tv_code that is not an EditText
      // fails with a ClassCastException rather than the missing-view message.
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; bind on any other root
      // type fails here, after all the children were found.
      return new FragmentPeopleBasicInfoBinding((RelativeLayout) rootView, ivTakeFront,
          ivTakeReverse, tvCode, tvGoOn, tvName, tvName1, tvPhone, tvSendCode);
    }
    // Reached only through a break, when id names the absent view. For example, a layout lacking
    // tv_send_code yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
