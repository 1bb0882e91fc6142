/*
 * Binds the views of the fragment_all_search_result_all layout, whose root is a FrameLayout, to
 * typed final fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up sixteen required children by id in a fixed order, then either calls the private
 * constructor or throws naming the first absent id. Besides a DefaultView, the layout supplies
 * five LinearLayouts, five RecyclerViews and five TextViews. The object only holds references and
 * changes no view.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DefaultView;

/**
 * All fields are final and assigned once, so an instance always points at the same views; the
 * views themselves stay mutable.
 */
public final class FragmentAllSearchResultAllBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind fills it by casting the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultView defaultView;

  /**
   * Each LinearLayout field matches a layout id with the same spelling, including lltopic.
   */
  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llMessageLabel;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout lltopic;

  /**
   * RecyclerView fields come from snake_case ids, for example rlvDiscuss from R.id.rlv_discuss.
   */
  @NonNull
  public final RecyclerView rlvDiscuss;

  @NonNull
  public final RecyclerView rlvDynamic;

  @NonNull
  public final RecyclerView rlvMessageLabel;

  @NonNull
  public final RecyclerView rlvTopic;

  @NonNull
  public final RecyclerView rlvUser;

  /**
   * TextView fields come from the tr_..._more ids, for example trUserMore from R.id.tr_user_more.
   */
  @NonNull
  public final TextView trDiscussMore;

  @NonNull
  public final TextView trDynamicMore;

  @NonNull
  public final TextView trMessageLabelMore;

  @NonNull
  public final TextView trTopicMore;

  @NonNull
  public final TextView trUserMore;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private FragmentAllSearchResultAllBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultView defaultView, @NonNull LinearLayout llDiscuss,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llMessageLabel,
      @NonNull LinearLayout llUser, @NonNull LinearLayout lltopic, @NonNull RecyclerView rlvDiscuss,
      @NonNull RecyclerView rlvDynamic, @NonNull RecyclerView rlvMessageLabel,
      @NonNull RecyclerView rlvTopic, @NonNull RecyclerView rlvUser,
      @NonNull TextView trDiscussMore, @NonNull TextView trDynamicMore,
      @NonNull TextView trMessageLabelMore, @NonNull TextView trTopicMore,
      @NonNull TextView trUserMore) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.llDiscuss = llDiscuss;
    this.llDynamic = llDynamic;
    this.llMessageLabel = llMessageLabel;
    this.llUser = llUser;
    this.lltopic = lltopic;
    this.rlvDiscuss = rlvDiscuss;
    this.rlvDynamic = rlvDynamic;
    this.rlvMessageLabel = rlvMessageLabel;
    this.rlvTopic = rlvTopic;
    this.rlvUser = rlvUser;
    this.trDiscussMore = trDiscussMore;
    this.trDynamicMore = trDynamicMore;
    this.trMessageLabelMore = trMessageLabelMore;
    this.trTopicMore = trTopicMore;
    this.trUserMore = trUserMore;
  }

  /**
   * Returns the root typed as FrameLayout, which narrows the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAllSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent; inflating with false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_all_search_result_all, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, but it must be a FrameLayout, or the cast at the end
   * throws ClassCastException, and each listed id must be found in it or its descendants.
   */
  @NonNull
  public static FragmentAllSearchResultAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both defaultView and rlv_user are absent,
      // the exception names defaultView, because the block is left at the first failure.
      id = R.id.defaultView;
      DefaultView defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.llDiscuss;
      LinearLayout llDiscuss = rootView.findViewById(id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.llMessageLabel;
      LinearLayout llMessageLabel = rootView.findViewById(id);
      if (llMessageLabel == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.lltopic;
      LinearLayout lltopic = rootView.findViewById(id);
      if (lltopic == null) {
        break missingId;
      }

      id = R.id.rlv_discuss;
      RecyclerView rlvDiscuss = rootView.findViewById(id);
      if (rlvDiscuss == null) {
        break missingId;
      }

      id = R.id.rlv_dynamic;
      RecyclerView rlvDynamic = rootView.findViewById(id);
      if (rlvDynamic == null) {
        break missingId;
      }

      id = R.id.rlv_message_label;
      RecyclerView rlvMessageLabel = rootView.findViewById(id);
      if (rlvMessageLabel == null) {
        break missingId;
      }

      id = R.id.rlv_topic;
      RecyclerView rlvTopic = rootView.findViewById(id);
      if (rlvTopic == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = rootView.findViewById(id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.tr_discuss_more;
      TextView trDiscussMore = rootView.findViewById(id);
      if (trDiscussMore == null) {
        break missingId;
      }

      id = R.id.tr_dynamic_more;
      TextView trDynamicMore = rootView.findViewById(id);
      if (trDynamicMore == null) {
        break missingId;
      }

      id = R.id.tr_message_label_more;
      TextView trMessageLabelMore = rootView.findViewById(id);
      if (trMessageLabelMore == null) {
        break missingId;
      }

      id = R.id.tr_topic_more;
      TextView trTopicMore = rootView.findViewById(id);
      if (trTopicMore == null) {
        break missingId;
      }

      id = R.id.tr_user_more;
      TextView trUserMore = rootView.findViewById(id);
      if (trUserMore == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast is where a root of another type
      // fails.
      return new FragmentAllSearchResultAllBinding((FrameLayout) rootView, defaultView, llDiscuss,
          llDynamic, llMessageLabel, llUser, lltopic, rlvDiscuss, rlvDynamic, rlvMessageLabel,
          rlvTopic, rlvUser, trDiscussMore, trDynamicMore, trMessageLabelMore, trTopicMore,
          trUserMore);
    }
    // id still holds the failed id, so getResourceName turns it into a package:id/name string, for
    // example one ending in id/llDiscuss when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
