/*
 * Binds the view_choose layout, a ConstraintLayout root with fourteen required children: four
 * nested ConstraintLayouts, two EditText fields named etMinPrice and etMaxPrice, one RecyclerView
 * and seven TextViews. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind; in both cases bind resolves all fourteen IDs in field-declaration
 * order and stops at the first one it cannot find. The returned object keeps these views in final
 * fields and never looks them up again.
 */
package com.by.aidog.databinding;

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

import com.by.aidog.R;

public final class ViewChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final RecyclerView rvBand;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddBrand;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRest;

  /**
   * Private, so the only way to get an instance is bind; the fourteen child arguments follow the
   * same order as the fields and the lookups.
   */
  private ViewChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout c3,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clBot,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull RecyclerView rvBand,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddBrand,
      @NonNull TextView tvCat, @NonNull TextView tvDog, @NonNull TextView tvFinish,
      @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.c3 = c3;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBot = clBot;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.rvBand = rvBand;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddBrand = tvAddBrand;
    this.tvCat = tvCat;
    this.tvDog = tvDog;
    this.tvFinish = tvFinish;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater; the root is attached by addView when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ViewChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the report: with both c3 and tv_rest missing, the exception names
      // only c3, and tv_rest is never searched for.
      id = R.id.c3;
      ConstraintLayout c3 = rootView.findViewById(id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_bot;
      ConstraintLayout clBot = rootView.findViewById(id);
      if (clBot == null) {
        break missingId;
      }

      // Snake-case IDs such as et_max_price fill camel-case fields such as etMaxPrice; renaming an
      // ID in the layout means changing the R.id reference here.
      id = R.id.et_max_price;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.rv_band;
      RecyclerView rvBand = rootView.findViewById(id);
      if (rvBand == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView makes the assignment throw ClassCastException
      // rather than reaching the missing-ID report.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_brand;
      TextView tvAddBrand = rootView.findViewById(id);
      if (tvAddBrand == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_dog;
      TextView tvDog = rootView.findViewById(id);
      if (tvDog == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so it is the last check to
      // fail.
      return new ViewChooseBinding((ConstraintLayout) rootView, c3, cl1, cl2, clBot, etMaxPrice,
          etMinPrice, rvBand, tv2, tv3, tvAddBrand, tvCat, tvDog, tvFinish, tvRest);
    }
    // id keeps the value of the lookup that broke out of the block, and getResourceName renders it
    // as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
