/*
 * Shows a vertical, non-scrolling list of tappable text rows in a popup, configured through
 * Builder. createView inflates the layout, adds row separators, applies the theme background and
 * attaches the adapter. build then sets the text size, supplies the rows and sets the list's width
 * and gravity. Row listeners are attached as given, so a row closes the popup only if its own
 * listener calls dismiss.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.widget.DogRecyclerView;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;

import java.util.ArrayList;
import java.util.List;

public class ListPopupWindow extends BaseDogPopupWindow {
    private DogRecyclerView recyclerView;
    private Adapter adapter;
    private int textSize;

    public ListPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View view = inflater.inflate(R.layout.popup_app_list_box, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(RecyclerSpitLine.createDec());
        // Reads showPopupWindowColor from the theme and falls back to the given color when the
        // attribute has no value.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{
                R.attr.showPopupWindowColor
        });
        setBackgroundDrawable(new ColorDrawable(typedArray.getColor(0,Color.parseColor("#4d000000"))));
        typedArray.recycle();
        // consume clicks so they don't reach the root view and dismiss the popup
        recyclerView.setOnClickListener((v)->{

        });
        // Starts empty; build passes the rows through setData.
        adapter = new Adapter(null);
        adapter.setRecyclerView(recyclerView);
        return view;
    }

    private class ItemViewHolder extends RecyclerViewHolder<PopBtn> {
        private final DogTextView textView;
        public ItemViewHolder(ViewGroup viewGroup) {
            super(viewGroup,R.layout.popup_recycler_text_item);
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bindData(PopBtn popBtn) {
            textView.setText(popBtn.tag);
            // A color of 0 leaves the layout's text color in place.
            if (popBtn.color != 0){
                textView.setTextColor(popBtn.color);
            }
            // A text size of 0 keeps the layout's text size.
            if (textSize != 0){
                // The one-argument setTextSize takes scaled pixels, so a size of 14 means 14 sp.
                textView.setTextSize(textSize);
            }
            // The listener goes on the text view, so the row's click area is that view.
            textView.setOnClickListener(popBtn.onClickListener);
        }
    }

    private class Adapter extends RecyclerAdapter<PopBtn>{
        public Adapter(List<PopBtn> data) {
            super(data);
        }

        public void setRecyclerView(RecyclerView recyclerView)
        {
            recyclerView.setLayoutManager(  new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.VERTICAL,false){
                // Never set to true, so the list never scrolls in either direction.
                boolean isScroll = false;
                @Override
                public boolean canScrollVertically() {
                    return isScroll && super.canScrollVertically();
                }

                @Override
                public boolean canScrollHorizontally() {
                    return isScroll && super.canScrollHorizontally();
                }
            });
            recyclerView.setAdapter(this);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(viewGroup);
        }
    }

    public static class Builder{
        private List<PopBtn> popBtns = new ArrayList<>();
        private CharSequence content;
        private final Context context;
        /**
         * List width in pixels; the default is 240 dp converted by DogUtil.dip2px.
         */
        private int width = DogUtil.dip2px(240);

        /**
         * Zero by default, which ItemViewHolder treats as keeping the layout's text size.
         */
        private int textSize;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(CharSequence content){
            this.content = content;
            return this;
        }

        public Builder setButton(String tag, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(tag,onClickListener));
            return this;
        }

        public Builder setButton(@StringRes int tag, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(DogUtil.getResources().getString(tag),onClickListener));
            return this;
        }

        /**
         * The color goes straight to PopBtn; bindData treats 0 as no color.
         */
        public Builder setButton(String tag,@Size int color, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(tag,color,onClickListener));
            return this;
        }

        public Builder setWidth(int width){
            this.width = width;
            return this;
        }

        public ListPopupWindow build() {
            ListPopupWindow popupWindow = new ListPopupWindow(context);
            // Copied into the window field that ItemViewHolder reads on every bind.
            popupWindow.textSize = textSize;
            popupWindow.adapter.setData(popBtns,true);
            // The next line casts to FrameLayout.LayoutParams, so the recycler view's parent in
            // the layout must be a FrameLayout.
            popupWindow.recyclerView.getLayoutParams().width = width;
            ((FrameLayout.LayoutParams)popupWindow.recyclerView.getLayoutParams()).gravity = gravity;
            return popupWindow;
        }

        /**
         * Sets the gravity of the list inside its parent; it is centered by default.
         */
        public Builder setDefaultGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
        public Builder setDefaultTextSize(int size) {
            this.textSize = size;
            return this;
        }

    }
}
