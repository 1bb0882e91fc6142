/*
 * Binds a LinearLayout-rooted layout holding a DogToolbar, a MagicIndicator and a
 * NoAnimationViewPager, each located by id. Both inflate overloads inflate the layout detached and
 * then call bind, which returns the binding only once all three views are found and otherwise
 * throws NullPointerException carrying the resource name of the first missing id. Fields are final
 * and set once in the private constructor, so a binding always refers to the views of one
 * inflation.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.dorsator.app.widget.NoAnimationViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyselfCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final MagicIndicator tablayoutState;

  @NonNull
  public final NoAnimationViewPager viewPager;

  private FragmentMyselfCollectBinding(@NonNull LinearLayout rootView,
      @NonNull DogToolbar dogToolbar, @NonNull MagicIndicator tablayoutState,
      @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.dogToolbar = dogToolbar;
    this.tablayoutState = tablayoutState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyselfCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching, if requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myself_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.dogToolbar;
      DogToolbar dogToolbar = (DogToolbar) rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.tablayout_state;
      // The cast assumes the element with id tablayout_state is a MagicIndicator; another type
      // throws ClassCastException instead of the missing-view error.
      MagicIndicator tablayoutState = (MagicIndicator) rootView.findViewById(id);
      if (tablayoutState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimationViewPager viewPager = (NoAnimationViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new FragmentMyselfCollectBinding((LinearLayout) rootView, dogToolbar, tablayoutState,
          viewPager);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
