/*
 * Drop-down popup that lists items in a RecyclerView set up by the nested Builder. The builder
 * collects items, row width, height and background. defaultBuild then loads the items into a
 * DefaultAdapter, attaches it to the recycler and creates the window with hooks that show the
 * setBlackBox view on show and hide it on dismiss. Opening goes through showAsDropDown, which
 * first fills in a row width from the anchor, and closing goes through dismiss.
 */
package com.by.aidog.widget.selectmore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectMoreListPopupWindow<T> extends PopupWindow {
    private final Builder builder;
    private final OnShowListener onShowListener;

    private SelectMoreListPopupWindow(Context context, final Builder<T> builder, final OnShowListener onShowListener) {
        // Uses the recycler as content, with 6dp elevation, full width and builder.viewHeight as
        // its height. The window also takes viewHeight, wraps its width, and is focusable and
        // outside-touchable, so it gets key events and closes on a touch outside.
        super(context);
        this.builder = builder;
        this.onShowListener = onShowListener;
        RecyclerView recyclerView = builder.recyclerView;
        recyclerView.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, recyclerView.getResources().getDisplayMetrics()));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, builder.viewHeight));
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{R.attr.showPopupWindowColor});
        Drawable drawable = context.getDrawable(R.drawable.popupwindow_bg);
        this.setBackgroundDrawable(drawable);
        a.recycle();
        this.setFocusable(true);
        this.setHeight(builder.viewHeight);
        this.setOutsideTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(recyclerView);
    }

    public static <T> Builder<T> createNewBuilder(Context context, Class<T> cls) {
        return new Builder<>(context);
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public void setContentView(View contentView) {
        // Installed on every content view, including the recycler set in the constructor, so the
        // back key closes the window through dismiss() and so also hides the setBlackBox view.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    SelectMoreListPopupWindow.this.dismiss();
                    return true;
                }
                return false;
            }
        });
        super.setContentView(contentView);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A width of 0 or less covers MATCH_PARENT (-1), which the builder's adapter starts with,
        // and WRAP_CONTENT (-2). Either becomes the anchor's width, e.g. 320px, so rows line up
        // with the anchor, while a positive width from setWidth is kept.
        if (builder.defaultAdapter.itemWidth() <= 0) {
            builder.defaultAdapter.setItemWidth(anchor.getWidth());
        }
        // Runs before the window opens, so the setBlackBox view is visible first.
        onShowListener.show();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onShowListener.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private View blackView;
        private final RecyclerView recyclerView;
        /**
         * Starts at MATCH_PARENT, which showAsDropDown replaces with the anchor width unless
         * setWidth gave a positive value.
         */
        private final DefaultAdapter<T> defaultAdapter = new DefaultAdapter<>(ViewGroup.LayoutParams.MATCH_PARENT);
        private final List<T> defaultList = new ArrayList<>();
        /**
         * Used both as the recycler's layout height and as the window height.
         */
        private int viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        Builder(Context context) {
            this.context = context;
            recyclerView = new RecyclerView(context);
            // Separates rows with a 0.5dp line. getItemOffsets reserves the space below each item
            // except the last by adapter position, and onDraw paints under each attached child
            // except the last one; with three items, lines appear under rows 0 and 1.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private int stork = DogUtil.dip2px(0.5f);
                private Paint storkBg = new Paint();

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    storkBg.setColor(Color.parseColor("#e6e6e6"));
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount - 1; i++) {
                        View view = parent.getChildAt(i);
                        c.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + stork, storkBg);
                    }
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition < defaultAdapter.getItemCount() - 1) {
                        outRect.bottom = stork;
                    }
                }
            });
        }

        /**
         * defaultBuild later calls DefaultAdapter.setRecyclerView, which sets a vertical
         * LinearLayoutManager and the default adapter. A layout manager or adapter set here or
         * through setAdapter before building is therefore replaced.
         */
        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layout) {
            recyclerView.setLayoutManager(layout);
            return this;
        }

        public Builder<T> setItemDecoration(RecyclerView.ItemDecoration decor) {
            recyclerView.addItemDecoration(decor);
            return this;
        }

        public Builder<T> setAdapter(RecyclerView.Adapter adapter) {
            recyclerView.setAdapter(adapter);
            return this;
        }

        public Builder<T> addItem(T t) {
            defaultList.add(t);
            return this;
        }

        public Builder<T> addList(List<T> list) {
            defaultList.addAll(list);
            return this;
        }


        /**
         * Wraps the listener so that a click also highlights the row; the listener must not be
         * null.
         */
        public Builder<T> setItemClickListener(DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<T> onAdapterItemOnClickListener) {
            defaultAdapter.setOnAdapterItemOnClickListener(onAdapterItemOnClickListener);
            return this;
        }

        public Builder<T> setWidth(int width) {
            defaultAdapter.setItemWidth(width);
            return this;
        }

        public Builder<T> setBlackBox(View view) {
            this.blackView = view;
            return this;
        }


        public Builder<T> setSmallBackground() {
            recyclerView.setBackground(DogUtil.getResources().getDrawable(R.drawable.popupwindow_small_bg));
            return this;
        }

        public Builder<T> setBackground() {
            recyclerView.setBackground(DogUtil.getResources().getDrawable(R.drawable.popupwindow_bg));
            return this;
        }

        public Builder<T> setBackground(int background) {
            recyclerView.setBackgroundResource(background);
            return this;
        }

        public DefaultAdapter getDefaultAdapter() {
            return defaultAdapter;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        /**
         * build, Bgbuild and buildDrawPop differ only in background: the small popup drawable, the
         * shadow card, or whatever was set before.
         */
        public SelectMoreListPopupWindow build() {
            setSmallBackground();
            return defaultBuild();
        }

        public SelectMoreListPopupWindow Bgbuild() {
            recyclerView.setBackgroundResource(R.drawable.shadow_dog_card);
            return defaultBuild();
        }

        /**
         * Each call creates a new window around the same recycler and adapter.
         */
        private SelectMoreListPopupWindow<T> defaultBuild() {
            defaultAdapter.clearList(defaultList);
            defaultAdapter.setRecyclerView(recyclerView);
            return new SelectMoreListPopupWindow<>(context, this, new OnShowListener() {
                @Override
                public void show() {
                    if (blackView != null)
                        blackView.setVisibility(View.VISIBLE);
                }

                @Override
                public void dismiss() {
                    if (blackView != null)
                        blackView.setVisibility(View.GONE);
                }
            });
        }

        public SelectMoreListPopupWindow buildDrawPop() {
            return defaultBuild();
        }

        public Builder<T> setHeight(int height) {
            this.viewHeight = height;
            return this;
        }
    }

    /**
     * show runs just before the window is displayed, and dismiss runs right after it closes.
     */
    private interface OnShowListener {
        void show();

        void dismiss();
    }
}
