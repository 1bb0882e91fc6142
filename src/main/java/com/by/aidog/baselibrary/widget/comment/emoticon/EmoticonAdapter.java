/*
 * Builds a horizontally paged emoticon picker in which each outer item is a page holding a nested,
 * non-scrolling grid of 5 rows by 7 columns. onBindViewHolder splits the shared
 * EmoticonUtil.EMOTICONS list into 35-item slices and hands each slice to its page's
 * EmojiGroupAdapter. A PagerSnapHelper makes swipes stop on whole pages. Each cell shows one
 * emoticon converted from its hex form and reports that text to the one listener set on the outer
 * adapter. The inner classes are non-static, so they share the outer row, column, boxHeight,
 * textSize and listener.
 */
package com.by.aidog.baselibrary.widget.comment.emoticon;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.BaseRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.BaseViewHolder;
import com.by.aidog.baselibrary.widget.DogRecyclerView;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class EmoticonAdapter extends BaseRecyclerAdapter<List<EmoticonUtil.Emoticon>, EmoticonAdapter.EmojiViewHolder> {

    /**
     * 35 emoticons per page. The cell sizes are derived from these two values and boxHeight.
     */
    private final int row = 5;
    private final int column = 7;
    /**
     * The page height in pixels, converted once when the adapter is created.
     */
    private final int boxHeight = DogUtil.dip2px(250);
    private final List<EmoticonUtil.Emoticon> emoticons;
    /**
     * Passed to setTextSize, which reads the value as sp.
     */
    private final int textSize = 18;
    private OnEmoticonClickListener onEmoticonClickListener;

    public EmoticonAdapter() {
        // Holds the shared list itself, which getItemCount and onBindViewHolder read on each call.
        emoticons = EmoticonUtil.EMOTICONS;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        List<EmoticonUtil.Emoticon> strings = new ArrayList<>();
        // Slices out one page. Page 1 covers indices 35 to 69; with 40 emoticons the end is
        // clipped to 40, so that page gets 5 items.
        int currentStart = position * (row * column);
        int currentEnd = (position + 1) * (row * column);
        if (currentEnd > emoticons.size()) {
            currentEnd = emoticons.size();
        }
        for (int i = currentStart; i < currentEnd; i++) {
            strings.add(emoticons.get(i));
        }
        // Exceptions from binding are printed and swallowed, so one failing page does not stop the
        // list.
        try {
            holder.setMessage(strings, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps one page at a time, since each page is as wide as the RecyclerView (MATCH_PARENT).
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        int size = emoticons.size();
        // Pages are rounded up: 35 emoticons give 1 page, 36 emoticons give 2 pages.
        int count = size;
        int i = count / (row * column);
        if (count % (row * column) != 0) {
            i++;
        }
        return i;
    }

    public class EmojiViewHolder extends BaseViewHolder<List<EmoticonUtil.Emoticon>> {

        private final RecyclerView recyclerView;
        private final EmojiGroupAdapter groupAdapter;

        public EmojiViewHolder(ViewGroup parent) {
            // Each page is a DogRecyclerView of fixed boxHeight. Its grid adapter is made once per
            // holder and reused whenever the page is rebound.
            super(new DogRecyclerView(parent.getContext()));
            recyclerView = (RecyclerView) itemView;
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxHeight));
            groupAdapter = new EmojiGroupAdapter();
            groupAdapter.setRecyclerView(recyclerView);
        }

        @Override
        public void setMessage(List<EmoticonUtil.Emoticon> list, int position) throws Exception {
            groupAdapter.clearList(list);
        }
    }

    public class EmojiGroupAdapter extends BaseRecyclerAdapter<EmoticonUtil.Emoticon, SmileViewHolder> {

        @Override
        public SmileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SmileViewHolder(parent);
        }

        @Override
        public void setRecyclerView(RecyclerView recyclerView) {
            super.setRecyclerView(recyclerView);

            // Both scroll directions are turned off so the grid stays fixed, and horizontal swipes
            // are left to the outer pager.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), column) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    public class SmileViewHolder extends BaseViewHolder<EmoticonUtil.Emoticon> {
        private final TextView textView;

        public SmileViewHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            textView = (TextView) itemView;
            // The cell width is the screen width from DogUtil.density() split over 7 columns. The
            // height is boxHeight minus 10dp, split over 5 rows. Integer division drops
            // remainders, so a 1080 px width gives 154 px cells.
            textView.setLayoutParams(new GridLayoutManager.LayoutParams(DogUtil.density().getAbsWidth() / column, (boxHeight - DogUtil.dip2px(10)) / row));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
        }

        @Override
        public void setMessage(EmoticonUtil.Emoticon emoticon, int position) throws Exception {
            textView.setText(EmoticonUtil.hexstr2String(emoticon.getUtf8()));
            // The listener is set on each bind, so a recycled cell always reports its current
            // emoticon. With no listener set, taps do nothing, and a conversion failure is printed
            // and the tap is dropped.
            itemView.setOnClickListener(new BaseDogPopupWindow.OnContainerClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmoticonClickListener != null) {
                        try {
                            onEmoticonClickListener.onEmotionClick(EmoticonUtil.hexstr2String(emoticon.getUtf8()));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * DogCommentBox uses this to put the tapped emoticon into its text field.
     */
    public void setOnEmoticonClickListener(OnEmoticonClickListener onEmoticonClickListener) {
        this.onEmoticonClickListener = onEmoticonClickListener;
    }

    public interface OnEmoticonClickListener {
        void onEmotionClick(String emoticon);
    }
}
