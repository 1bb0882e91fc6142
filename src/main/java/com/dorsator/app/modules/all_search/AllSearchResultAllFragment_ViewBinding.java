/*
 * Binds AllSearchResultAllFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it into the fragment's fields. It then wires five "more" rows to
 * onViewClicked through debouncing click listeners, keeping references to those rows so unbind can
 * detach them later. unbind clears the target reference first, then the fragment's view fields,
 * then the row listeners. After that the binding refuses a second unbind.
 */
package com.dorsator.app.modules.all_search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DefaultView;

public class AllSearchResultAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private AllSearchResultAllFragment target;

  private View dynamicMoreView;
  private View userMoreView;
  private View topicMoreView;
  private View messageLabelMoreView;
  private View discussMoreView;

  @UiThread
  public AllSearchResultAllFragment_ViewBinding(AllSearchResultAllFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent from the layout or has a
    // different view type.
    target.rlvDynamic = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic, "field 'rlvDynamic'", RecyclerView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.llDynamic, "field 'llDynamic'", LinearLayout.class);
    target.rlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'rlvUser'", RecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    target.lltopic = Utils.findRequiredViewAsType(source, R.id.lltopic, "field 'lltopic'", LinearLayout.class);
    target.rlvMessageLabel = Utils.findRequiredViewAsType(source, R.id.rlv_message_label, "field 'rlvMessageLabel'", RecyclerView.class);
    target.llMessageLabel = Utils.findRequiredViewAsType(source, R.id.llMessageLabel, "field 'llMessageLabel'", LinearLayout.class);
    target.rlvDiscuss = Utils.findRequiredViewAsType(source, R.id.rlv_discuss, "field 'rlvDiscuss'", RecyclerView.class);
    target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.llDiscuss, "field 'llDiscuss'", LinearLayout.class);
    target.defaultView = Utils.findRequiredViewAsType(source, R.id.defaultView, "field 'defaultView'", DefaultView.class);
    // One local is reused for each clickable row, and each row is also saved in its own field for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tr_dynamic_more, "method 'onViewClicked'");
    dynamicMoreView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a burst of
    // taps yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_user_more, "method 'onViewClicked'");
    userMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_topic_more, "method 'onViewClicked'");
    topicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_message_label_more, "method 'onViewClicked'");
    messageLabelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_discuss_more, "method 'onViewClicked'");
    discussMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllSearchResultAllFragment target = this.target;
    // Guards against a second unbind. The target is cleared before any field, so a repeated call
    // always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released even though
    // the fragment lives on.
    target.rlvDynamic = null;
    target.llDynamic = null;
    target.rlvUser = null;
    target.llUser = null;
    target.rlvTopic = null;
    target.lltopic = null;
    target.rlvMessageLabel = null;
    target.llMessageLabel = null;
    target.rlvDiscuss = null;
    target.llDiscuss = null;
    target.defaultView = null;

    // Each listener captures the target fragment, so detaching them stops the row views from
    // keeping the fragment reachable.
    dynamicMoreView.setOnClickListener(null);
    dynamicMoreView = null;
    userMoreView.setOnClickListener(null);
    userMoreView = null;
    topicMoreView.setOnClickListener(null);
    topicMoreView = null;
    messageLabelMoreView.setOnClickListener(null);
    messageLabelMoreView = null;
    discussMoreView.setOnClickListener(null);
    discussMoreView = null;
  }
}
