/*
 * Binds HomeGuideDialog's three image buttons, three tap areas and three groups from a root view.
 * Clicks on view1, view2 and view3 go to onViewClicked through debouncing listeners, which ignore
 * a tap that arrives before the previous one has been handled. unbind clears all nine of the
 * dialog's fields, detaches the three listeners and can run only once.
 */
package com.dorsator.app.widget.dialog;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class HomeGuideDialog_ViewBinding implements Unbinder {
    private HomeGuideDialog target;

    /**
     * These share names with the dialog's view1 to view3 fields but are this binder's own copies.
     * They keep the click targets reachable after the dialog's fields are nulled.
     */
    private View view1;
    private View view2;
    private View view3;

    public HomeGuideDialog_ViewBinding(HomeGuideDialog target) {
        // Uses the dialog window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HomeGuideDialog_ViewBinding(final HomeGuideDialog target, View source) {
        this.target = target;

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageButton.class);

        // One local is reused for each tap area. It is found once, assigned both to the dialog and
        // to the matching private field, then given its listener.
        View view;
        // findRequiredView throws, quoting this description, when the id is absent under source.
        view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
        target.view1 = view;
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.view2, "field 'view2' and method 'onViewClicked'");
        target.view2 = view;
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.view3, "field 'view3' and method 'onViewClicked'");
        target.view3 = view;
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.group3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'group3'", Group.class);
    }

    @Override
    public void unbind() {
        HomeGuideDialog target = this.target;
        // Rejects a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv1 = null;
        target.view1 = null;
        target.group1 = null;
        target.iv2 = null;
        target.view2 = null;
        target.group2 = null;
        target.iv3 = null;
        target.view3 = null;
        target.group3 = null;

        // Listeners are removed through the private copies, because target.view1 to target.view3
        // were already set to null above.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;

    }
}
