/*
 * Wires DeveloperDialog to its layout. The constructor puts tv_userId into the dialog's field and
 * sends taps on tv_debug and tv_release to onViewClicked through ButterKnife debouncing listeners.
 * unbind undoes all of this and can run only once.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class DeveloperDialog_ViewBinding implements Unbinder {
    private DeveloperDialog target;

    /**
     * The click targets are kept here rather than on the dialog, so unbind can still remove their
     * listeners.
     */
    private View tvDebugView;
    private View tvReleaseView;

    /**
     * With no root given, views are looked up under the dialog window's decor view. The dialog
     * layout must already be in the window, or the required lookups throw.
     */
    public DeveloperDialog_ViewBinding(DeveloperDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeveloperDialog_ViewBinding(final DeveloperDialog target, View source) {
        this.target = target;

        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tvUserId'", TextView.class);

        tvDebugView = Utils.findRequiredView(source, R.id.tv_debug, "method 'onViewClicked'");
        tvDebugView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        tvReleaseView = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
        tvReleaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeveloperDialog target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserId = null;
        tvDebugView.setOnClickListener(null);
        tvDebugView = null;
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;

    }
}
