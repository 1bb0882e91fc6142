/*
 * Comment list adapter that reserves its first row for a header supplied by subclasses. On the
 * first page an empty CommentVO is inserted at index 0, getItemViewType reports the header code
 * for position 0, and onCreateViewHolder routes that code to onCreateHeadViewHolder while every
 * other type goes to the parent adapter.
 */
package com.dorsator.app.modules.message;

import android.view.ViewGroup;

import com.by.aidog.baselibrary.adapter.BaseViewHolder;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.dorsator.app.modules.message.video.VideoChatListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageChatListAdapter extends VideoChatListAdapter {

    public static final int HEAD_TYPE_CODE = 3;



    public MessageChatListAdapter(int type) {
        super(type);
        clearList(new ArrayList<>());
    }

    @Override
    public BaseViewHolder<CommentVO> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_TYPE_CODE) {
            return onCreateHeadViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void clearList(List<CommentVO> list, int page) {
        // Only page 1 gets the placeholder, so the header row appears once; a null first page
        // becomes a list holding only the placeholder, and a non-null list passed in is modified
        // in place.
        if (page == 1) {
            if (list == null) {
                list = new ArrayList<>();
            }
            // placeholder item for the head view
            list.add(0, new CommentVO());
        }
        super.clearList(list, page);
    }


    @Override
    public int getItemViewType(int position) {
        // Positions map as 0 to header type 3, 1 to type 2, and every later position to type 0;
        // for example position 5 yields 0 and is built by the parent adapter.
        if (position == 0) {
            return HEAD_TYPE_CODE;
        }
        if (position == 1) {
            return 2;
        }
        return 0;
    }

    protected abstract BaseViewHolder<CommentVO> onCreateHeadViewHolder(ViewGroup parent);
}
