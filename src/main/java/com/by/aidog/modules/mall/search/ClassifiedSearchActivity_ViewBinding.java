/*
 * Fills ClassifiedSearchActivity's view fields by looking up each id in a source view and checking
 * that the view has the expected type, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Only the first unbind succeeds,
 * because it nulls the stored target before clearing the fields.
 */
package com.by.aidog.modules.mall.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassifiedSearchActivity_ViewBinding implements Unbinder {
    private ClassifiedSearchActivity target;

    public ClassifiedSearchActivity_ViewBinding(ClassifiedSearchActivity target) {
        // Uses the whole window's view tree, so every id must exist somewhere in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public ClassifiedSearchActivity_ViewBinding(ClassifiedSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name is used only in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
        target.cartView = Utils.findRequiredViewAsType(source, R.id.cartView, "field 'cartView'", CartView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundedImageView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", ConstraintLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
        target.rlv_shop = Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlv_shop'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassifiedSearchActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cartView = null;
        target.ivBg = null;
        target.drawerLayout = null;
        target.mTvAll = null;
        target.mTvNew = null;
        target.ll_price = null;
        target.tv_price = null;
        target.mIvPrice = null;
        target.rlv_shop = null;
        target.refresh = null;
    }
}
