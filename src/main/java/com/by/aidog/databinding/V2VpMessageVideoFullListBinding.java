/*
 * Binds the v2_vp_message_video_full_list layout, whose root is itself a DogRefreshLayout wrapping
 * a RecyclerView. Inflation and binding share one path: the inflate overloads produce the root,
 * and bind finds the RecyclerView and builds the object, throwing if it is absent.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class V2VpMessageVideoFullListBinding implements ViewBinding {
  @NonNull
  private final DogRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root returned by getRoot; no separate view is looked up for it.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  private V2VpMessageVideoFullListBinding(@NonNull DogRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DogRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public DogRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VpMessageVideoFullListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after an
   * inflate that never attaches.
   */
  @NonNull
  public static V2VpMessageVideoFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vp_message_video_full_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VpMessageVideoFullListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast and used as refresh; this cast happens only after the RecyclerView is
      // found, so a missing RecyclerView is reported first even if the root type is wrong.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView;

      return new V2VpMessageVideoFullListBinding((DogRefreshLayout) rootView, recyclerView,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
