/*
 * Binds MessageCenterActivity's annotated view fields and its click handler to the views under a
 * given root. The constructor looks up each required view by id, fills the thirteen fields, and
 * attaches a debouncing click listener to six clickable views, each forwarding to onViewClicked.
 * It keeps those six views so unbind can detach their listeners and null every field. After that
 * the binding can't be unbound again.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MessageCenterActivity target;

    /**
     * Each of these keeps one clickable view so unbind can remove its listener.
     */
    private View view7f09065a;
    private View view7f0902eb;
    private View view7f0902f3;
    private View view7f0902f4;
    private View view7f0902ec;
    private View view7f0900ff;

    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        // The one-argument form binds against the window's decor view, so ids are searched across
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is absent or its view has another type, and the
        // quoted field description goes into the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
        target.clNotice = Utils.findRequiredViewAsType(source, R.id.cl_notice, "field 'clNotice'", ConstraintLayout.class);
        target.tvAgreeTip = Utils.findRequiredViewAsType(source, R.id.tv_agree_tip, "field 'tvAgreeTip'", TextView.class);
        target.tvCollectTip = Utils.findRequiredViewAsType(source, R.id.tv_collect_tip, "field 'tvCollectTip'", TextView.class);
        target.tvCommentTip = Utils.findRequiredViewAsType(source, R.id.tv_comment_tip, "field 'tvCommentTip'", TextView.class);
        target.tvAtTip = Utils.findRequiredViewAsType(source, R.id.tv_at_tip, "field 'tvAtTip'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
        target.tvPushTip = Utils.findRequiredViewAsType(source, R.id.tv_push_tip, "field 'tvPushTip'", TextView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.ivAt = Utils.findRequiredViewAsType(source, R.id.ivAt, "field 'ivAt'", ImageView.class);
        target.tvAt = Utils.findRequiredViewAsType(source, R.id.tvAt, "field 'tvAt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_notice, "method 'onViewClicked'");
        view7f09065a = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one screen
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        view7f0902f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_at, "method 'onViewClicked'");
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_push, "method 'onViewClicked'");
        view7f0900ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.clNotice = null;
        target.tvAgreeTip = null;
        target.tvCollectTip = null;
        target.tvCommentTip = null;
        target.tvAtTip = null;
        target.tvPush = null;
        target.tvPushTime = null;
        target.tvPushTip = null;
        target.ivComment = null;
        target.tvComment = null;
        target.ivAt = null;
        target.tvAt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view7f09065a.setOnClickListener(null);
        view7f09065a = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;
        view7f0902f4.setOnClickListener(null);
        view7f0902f4 = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;
    }
}
