/*
 * Action provider that builds a padded, 49 dp tall text button from the menu item's title. The
 * text uses a stored colour, or a default resource colour when none is set. A tap runs an optional
 * plain click listener first and then the menu OnClick.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public class MenuTextView extends ActionProvider implements OnDIYMenuClickListener {
    private OnClick onClick;
    private View.OnClickListener onClickListener;

    public MenuTextView(Context context) {
        super(context);
    }

    private TextView textView;

    @Override
    public View onCreateActionView() {
        // Null until the item-taking overload has run.
        return textView;
    }

    /**
     * Zero means no custom colour, so passing 0 also falls back to the default.
     */
    private int color_2 = 0;

    @Override
    public View onCreateActionView(MenuItem forItem) {
        CharSequence title = forItem.getTitle();

        textView = new TextView(getContext());

        // The colour is read only when the view is built, so the colour setters must run before
        // that to take effect.
        if (color_2 != 0) {
            textView.setTextColor(color_2);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.v2_color_text_primary));
        }

        textView.setTextSize(15);

        int horizontalPadding = DogUtil.dip2px(getContext(), 15);
        int textViewHeight = DogUtil.dip2px(getContext(), 49f);

        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        textView.setText(title);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textViewHeight));
        textView.setGravity(Gravity.CENTER);

        // Both listeners are looked up at tap time, so either may be set after the view exists.
        textView.setOnClickListener((v) -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            if (onClick != null) {
                onClick.click(forItem);
            }
        });

        return textView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTextColorResColor(int id) {
        color_2 = getContext().getResources().getColor(id);
    }

    public void setTextColor(int color) {
        color_2 = color;
    }

    @Override
    public void setMenuClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Ignored before the view exists; a later build uses the menu item's title instead.
     */
    public void setTitle(String letter) {
        if (textView != null)
            textView.setText(letter);
    }
}
