/*
 * Binds the child views of the fragment_mall_cart layout to typed final fields for callers.
 * inflate builds the view tree from that layout, adds it to a parent only when asked, and hands it
 * to bind. bind finds ten required child views by id in a fixed order, and a failed lookup aborts
 * with an exception naming that id. It differs from the cart2 binding by one extra child, view1,
 * found last. The root is cast to ConstraintLayout, so the layout's top element must be one.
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

public final class FragmentMallCartBinding implements ViewBinding {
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

  @NonNull
  public final View view1;

  /**
   * Called only from bind after all ten lookups succeeded; argument order must match the call
   * there, since several parameters share a type.
   */
  private FragmentMallCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogCheckBox cbAllSelect, @NonNull ConstraintLayout clBot,
      @NonNull ConstraintLayout colBottom, @NonNull DogToolbar dogToolbar,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvSpuList, @NonNull TextView tv1,
      @NonNull TextView tvSpuMoneySum, @NonNull TextView tvSubmit, @NonNull View view1) {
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
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually afterwards. The parent, when given, still
    // supplies LayoutParams, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mall_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves exactly the failing
    // id for the message below.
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

      // Checked last, so a missing view1 is reported only when all nine earlier views were found.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMallCartBinding((ConstraintLayout) rootView, cbAllSelect, clBot, colBottom,
          dogToolbar, refresh, rlvSpuList, tv1, tvSpuMoneySum, tvSubmit, view1);
    }
    // The id is turned into its resource name, such as one ending in id/view1, so the exception
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
