package com.by.aidog.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu sheet at the bottom of the screen: an optional title and one row per menu entry. A row
 * only runs its listener; the listener dismisses the dialog.
 */
public class BottomMenuDialog extends Dialog {

    private BottomMenuDialog(Context context, View content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context context;
        private final LinearLayout content;

        public Builder(Context context) {
            this.context = context;
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
        }

        public Builder setTitle(String title) {
            TextView row = row(title);
            row.setTextColor(Color.GRAY);
            content.addView(row, 0);
            return this;
        }

        public Builder addMenu(String text, View.OnClickListener listener) {
            TextView row = row(text);
            row.setOnClickListener(listener);
            content.addView(row);
            return this;
        }

        public BottomMenuDialog create() {
            return new BottomMenuDialog(context, content);
        }

        private TextView row(String text) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setTextColor(Color.BLACK);
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            return row;
        }
    }
}
