/*
 * Gives typed access to the topic selection screen. inflate loads the layout and passes the root
 * to bind. bind resolves the search field, the hot-topics container, two RecyclerViews and the
 * cancel label, in that order, and returns them as final fields of one holder. If any id is
 * absent, bind throws and names the first missing view, so no half-built binding reaches a caller.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RecyclerView rlvHotList;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvCancel;

  private ActivitySelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout llHot,
      @NonNull RecyclerView rlvHotList, @NonNull RecyclerView rlvList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llHot = llHot;
    this.rlvHotList = rlvHotList;
    this.rlvList = rlvList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Attaching is done by addView
    // when attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before every findViewById, the break exits with the id of the lookup
    // that returned null.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rlv_hot_list;
      RecyclerView rlvHotList = rootView.findViewById(id);
      if (rlvHotList == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up under separate ids, rlv_hot_list and rlv_list, so each
      // field refers to its own list. The root must be a LinearLayout for this cast.
      return new ActivitySelectTopicBinding((LinearLayout) rootView, editSearch, llHot,
          rlvHotList, rlvList, tvCancel);
    }
    // The id is mapped to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
