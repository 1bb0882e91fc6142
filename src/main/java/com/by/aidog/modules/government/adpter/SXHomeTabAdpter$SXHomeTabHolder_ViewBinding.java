/*
 * ButterKnife binding for the service tab holder: it finds the icon and name views in the item by
 * id, stores them in the holder, and unbind sets both fields back to null.
 */
package com.by.aidog.modules.government.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class SXHomeTabAdpter$SXHomeTabHolder_ViewBinding implements Unbinder {
    private SXHomeTabAdpter.SXHomeTabHolder target;

    public SXHomeTabAdpter$SXHomeTabHolder_ViewBinding(SXHomeTabAdpter.SXHomeTabHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SXHomeTabAdpter.SXHomeTabHolder target = this.target;
        // Bindings can be cleared only once; calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
    }
}
