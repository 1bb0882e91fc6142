/*
 * Gives typed access to popup_search: a ConstraintLayout holding a DefaultView, a DogToolbar, a
 * search EditText, a RecyclerView inside a DogRefreshLayout-typed field, and a cancel TextView.
 * inflate builds the tree and calls bind. bind looks up all six children by id, from defaultView
 * to tvCancel. It returns the binding only when each is found, and otherwise throws for the first
 * missing id. The root itself is not a public field and is reached through getRoot.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class PopupSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultView defaultView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final TextView tvCancel;

  private PopupSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultView defaultView, @NonNull DogToolbar dogToolbar,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerView,
      @NonNull DogRefreshLayout refresh, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.dogToolbar = dogToolbar;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated view because attachment is done by the addView below. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the exception below.
    int id;
    // Six sequential lookups give six exits, and whichever is hit first sets the reported id. For
    // example, if both refresh and tvCancel are absent, refresh is named.
    missingId: {
      id = R.id.defaultView;
      DefaultView defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The type is inferred from the variable. A view under this id that is not a
      // DogRefreshLayout throws a ClassCastException at the assignment.
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws a
      // ClassCastException.
      return new PopupSearchBinding((ConstraintLayout) rootView, defaultView, dogToolbar,
          editSearch, recyclerView, refresh, tvCancel);
    }
    // The message names the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
