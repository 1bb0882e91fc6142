/*
 * Binds pop_brand_spu, a LinearLayout with three text views exposed as tvComposite, tvHot and
 * tvNew. inflate creates the layout and passes it to bind. bind finds the three children in order
 * and throws, naming the first missing ID, rather than return a binding with a null field.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;

public final class PopBrandSpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  private PopBrandSpuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComposite,
      @NonNull TextView tvHot, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvComposite = tvComposite;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBrandSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBrandSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_brand_spu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBrandSpuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID. If tv_composite
    // resolves but tv_hot does not, tv_new is never searched and the message ends in id/tv_hot.
    missingId: {
      id = R.id.tv_composite;
      TextView tvComposite = rootView.findViewById(id);
      if (tvComposite == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // This is reached only when all three views are found.
      return new PopBrandSpuBinding((LinearLayout) rootView, tvComposite, tvHot, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
