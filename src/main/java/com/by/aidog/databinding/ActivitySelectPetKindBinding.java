/*
 * Gives typed access to the pet-kind selection screen. inflate loads the layout and passes its
 * root to bind. bind resolves five child views in a fixed order: quick index, list, refresh
 * layout, toolbar and search row. It then builds an immutable holder that exposes them as public
 * final fields. Lookup stops at the first absent id and throws with that id's resource name, so
 * any binding that is returned holds every view non-null.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.SymptomQuickIndexView;

public final class ActivitySelectPetKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SymptomQuickIndexView quickIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TableRow trSearch;

  private ActivitySelectPetKindBinding(@NonNull LinearLayout rootView,
      @NonNull SymptomQuickIndexView quickIndexView, @NonNull RecyclerView recyclerView,
      @NonNull DogRefreshLayout refresh, @NonNull DogToolbar toolbar,
      @NonNull TableRow trSearch) {
    this.rootView = rootView;
    this.quickIndexView = quickIndexView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.trSearch = trSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPetKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPetKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens afterwards through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_pet_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPetKindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned just before its lookup. For example, if the refresh layout is absent, id
    // holds R.id.refresh when control breaks out, and the quick index and list lookups have
    // already succeeded.
    missingId: {
      id = R.id.quickIndexView;
      SymptomQuickIndexView quickIndexView = rootView.findViewById(id);
      if (quickIndexView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_search;
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivitySelectPetKindBinding((LinearLayout) rootView, quickIndexView,
          recyclerView, refresh, toolbar, trSearch);
    }
    // The resolved resource name makes the message identify the missing view by name. A
    // NullPointerException is thrown, not a checked exception, so callers are not forced to handle
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
