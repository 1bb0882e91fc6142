/*
 * Lists topic labels for selection and can put a "create" row on top for a typed keyword.
 * clearList replaces the data and rebuilds a list of existing label names. searchTopIsHas then
 * checks the keyword against those names. If it is missing, a new label is inserted at position 0
 * and isCreate is set, which gives that row view type 1 so its holder shows the create marker.
 * isCreate lets the caller know whether the top row is a new label.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicAdapter extends RecyclerAdapter<MessageLabel> {

    public SelectTopicAdapter(List<MessageLabel> datas) {
        super(datas);
    }
    private boolean isCreate = false;
    private final List<String> contextList = new ArrayList<>();

    public boolean isCreate() {
        return isCreate;
    }

    /**
     * A null list clears the names and passes null on to setData. The names must be rebuilt here
     * before searchTopIsHas is used, since that lookup never reads datas.
     */
    public void clearList(List<MessageLabel> data) {
        contextList.clear();
        if(data!=null)
        for (MessageLabel messageLabel : data) {
            contextList.add(messageLabel.getLabelName());
        }
        setData(data, true);
    }

    public void searchTopIsHas(String searchKey) {
        // Uses an exact, case-sensitive String match: with names ["Dogs"], "Dogs" sets isCreate
        // false and inserts nothing, while "dogs" sets it true and inserts a label at index 0.
        isCreate = !contextList.contains(searchKey);
        if (isCreate) {
            MessageLabel label = new MessageLabel();
            label.setLabelName(searchKey);
            datas.add(0, label);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getAbsItemViewType(int position) {
        // Only the first row, and only while isCreate is true, gets type 1; every other row uses
        // the base type.
        if (position == 0 && isCreate) {
            return 1;
        }
        return super.getAbsItemViewType(position);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_topic_item, parent, false), viewType);
    }

    class TopicViewHolder extends RecyclerViewHolder<MessageLabel> {
        private TextView tvcreate;
        private TextView tvcontent;

        TopicViewHolder(View view, int viewType) {
            super(view);
            tvcreate = view.findViewById(R.id.tv_create);
            // Visibility is set once, when the holder is created, rather than in bindData. This
            // works because RecyclerView reuses a holder only for rows of the same view type.
            tvcreate.setVisibility(viewType == 1 ? View.VISIBLE : View.GONE);
            tvcontent = view.findViewById(R.id.tv_content);
        }

        @Override
        public void bindData(MessageLabel entity) {
            // Each label is shown as "# name #"; for "Dogs" that is "# Dogs #".
            tvcontent.setText(String.format("# %s #", entity.getLabelName()));
        }
    }
}
