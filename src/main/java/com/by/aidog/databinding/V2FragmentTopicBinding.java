/*
 * Wraps the v2_fragment_topic layout, whose root is itself a DogRefreshLayout holding two
 * RecyclerViews and two TextViews. inflate leads to bind, which takes the root as the refresh
 * field and looks up the other four views by ID, throwing with the missing ID's name if one is
 * absent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class V2FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComment;

  private V2FragmentTopicBinding(@NonNull DogRefreshLayout rootView,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvTopic, @NonNull TextView tv1, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvComment = rvComment;
    this.rvTopic = rvTopic;
    this.tv1 = tv1;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh view is the root itself, so it needs no lookup and cannot be missing; a root
      // of another type throws ClassCastException here before any ID is checked.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView and refresh end up as the same object, reachable through getRoot and the refresh
      // field alike.
      return new V2FragmentTopicBinding((DogRefreshLayout) rootView, refresh, rvComment, rvTopic,
          tv1, tvComment);
    }
    // id holds the last ID tried; if rv_topic were missing, the message names that ID, since tv1
    // and tv_comment are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
