/*
 * Binds the child views of the fragment_mall_cart2 layout to typed final fields, so callers reach
 * them without repeated id lookups. The inflate methods build the view tree and optionally add it
 * to a parent, then pass it to bind. bind looks up the nine required child views by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. The
 * layout's root must be a ConstraintLayout, because bind casts it to that type.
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
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class FragmentMallCart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogCheckBox cbAllSelect;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout colBottom;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvSpuList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSpuMoneySum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field of a built
   * instance is null.
   */
  private FragmentMallCart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox cbAllSelect, @NonNull ConstraintLayout clBot,
      @NonNull ConstraintLayout colBottom, @NonNull DogToolbar dogToolbar,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvSpuList, @NonNull TextView tv1,
      @NonNull TextView tvSpuMoneySum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.clBot = clBot;
    this.colBottom = colBottom;
    this.dogToolbar = dogToolbar;
    this.refresh = refresh;
    this.rlvSpuList = rlvSpuList;
    this.tv1 = tv1;
    this.tvSpuMoneySum = tvSpuMoneySum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams, so
    // the caller must set them if it adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without attaching. Attaching is then done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_cart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the root's own subtree, so attaching first or not has no effect on which
    // views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentMallCart2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup leaves its own id in id and breaks out of this block. Success returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cbAllSelect;
      DogCheckBox cbAllSelect = rootView.findViewById(id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.cl_bot;
      ConstraintLayout clBot = rootView.findViewById(id);
      if (clBot == null) {
        break missingId;
      }

      id = R.id.colBottom;
      ConstraintLayout colBottom = rootView.findViewById(id);
      if (colBottom == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlvSpuList;
      RecyclerView rlvSpuList = rootView.findViewById(id);
      if (rlvSpuList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSpuMoneySum;
      TextView tvSpuMoneySum = rootView.findViewById(id);
      if (tvSpuMoneySum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentMallCart2Binding((ConstraintLayout) rootView, cbAllSelect, clBot,
          colBottom, dogToolbar, refresh, rlvSpuList, tv1, tvSpuMoneySum, tvSubmit);
    }
    // The numeric id is turned into its resource name for a readable message. For example, a
    // missing cl_bot view yields a name ending in id/cl_bot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
