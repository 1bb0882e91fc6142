/*
 * Action provider that inflates an image-button layout, shows the menu item's icon in it, and
 * forwards taps with that item to the registered OnClick.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ActionProvider;

import com.by.aidog.baselibrary.R;
import com.lanvidor.library.widget.DogImageView;

/**
 * 菜单栏上的按钮
 */
public class MenuImageMenu extends ActionProvider implements OnDIYMenuClickListener {
    private OnClick onClick;

    public MenuImageMenu(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        return new DogImageView(getContext());
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        // A new view is inflated on every call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_image_btn, null);
        DogImageView dogImageView = (DogImageView) view.findViewById(R.id.dogImageView);
        dogImageView.setImageDrawable(forItem.getIcon());
        dogImageView.setOnClickListener(v -> {
            // Taps that arrive before a listener is set are ignored.
            if (onClick != null) {
                onClick.click(forItem);
            }
        });
        return view;
    }

    @Override
    public void setMenuClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
