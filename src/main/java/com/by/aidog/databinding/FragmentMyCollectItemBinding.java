/*
 * Binds a ConstraintLayout-rooted layout to a DogCheckBox cbAllSelect, a ConstraintLayout
 * clManagerBar, a DefaultView, a RecyclerView, a DogRefreshLayout refresh and two TextViews, each
 * found by id. Unlike the bone-list binding, refresh here is a child found by id, not the root.
 * Either inflate overload inflates detached and then calls bind. bind checks the seven ids in
 * order and returns a binding only when all are present, otherwise it throws NullPointerException
 * naming the first id not found.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class FragmentMyCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox cbAllSelect;

  @NonNull
  public final ConstraintLayout clManagerBar;

  @NonNull
  public final DefaultView defaultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvSpit;

  /**
   * Argument order must match the call in bind, since several parameters share a type (two
   * TextViews, two ConstraintLayouts) and a swap would still type-check.
   */
  private FragmentMyCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox cbAllSelect, @NonNull ConstraintLayout clManagerBar,
      @NonNull DefaultView defaultView, @NonNull RecyclerView recyclerView,
      @NonNull DogRefreshLayout refresh, @NonNull TextView tvAllDelete, @NonNull TextView tvSpit) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.clManagerBar = clManagerBar;
    this.defaultView = defaultView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvAllDelete = tvAllDelete;
    this.tvSpit = tvSpit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // with attachToParent true the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming that view, skipping the constructor
    // call.
    missingId: {
      id = R.id.cbAllSelect;
      DogCheckBox cbAllSelect = (DogCheckBox) rootView.findViewById(id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.clManagerBar;
      ConstraintLayout clManagerBar = (ConstraintLayout) rootView.findViewById(id);
      if (clManagerBar == null) {
        break missingId;
      }

      id = R.id.defaultView;
      DefaultView defaultView = (DefaultView) rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh is a descendant found by id here, so the root cast below still expects a
      // ConstraintLayout, not a DogRefreshLayout.
      DogRefreshLayout refresh = (DogRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = (TextView) rootView.findViewById(id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvSpit;
      TextView tvSpit = (TextView) rootView.findViewById(id);
      if (tvSpit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, even when all seven children were found.
      return new FragmentMyCollectItemBinding((ConstraintLayout) rootView, cbAllSelect,
          clManagerBar, defaultView, recyclerView, refresh, tvAllDelete, tvSpit);
    }
    // getResourceName converts the recorded int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
