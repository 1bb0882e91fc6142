/*
 * Action provider whose action view is a CommentImg showing the menu item's icon. Taps go to the
 * OnClick along with that item, and updateData asks the view to refresh its comment state.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ActionProvider;

import com.by.aidog.baselibrary.widget.CommentImg;

public class MenuMessageCenter extends ActionProvider implements OnDIYMenuClickListener {

    /**
     * Created by the item-taking onCreateActionView and replaced on each call; it is null before
     * the first call, and the no-arg version then returns null.
     */
    private CommentImg commentImg;

    private OnClick onClick;

    public MenuMessageCenter(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        return commentImg;
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        commentImg = new CommentImg(getContext());
        Drawable icon = forItem.getIcon();
        if (icon != null) {
            // Any exception while setting the icon is printed, and the view is still returned.
            try {
                commentImg.getImageView().setImageDrawable(icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        commentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.click(forItem);
                }
            }
        });
        return commentImg;
    }

    public void updateData() {
        // Does nothing until the view exists.
        if (commentImg != null) commentImg.updateCommentState();
    }

    @Override
    public void setMenuClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
