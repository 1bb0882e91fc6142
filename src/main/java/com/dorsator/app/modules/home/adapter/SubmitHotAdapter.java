/*
 * Lists message labels as topic rows, with one TextView per row. Each row shows the label name
 * wrapped in hash marks. It copies the label's select flag into the view's selected state, so that
 * state follows the data each time the row is bound.
 */
package com.dorsator.app.modules.home.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;

import java.util.List;

public class SubmitHotAdapter extends RecyclerAdapter<MessageLabel> {


    public SubmitHotAdapter(List<MessageLabel> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubmitHotHolder(parent);
    }

    class SubmitHotHolder extends RecyclerViewHolder<MessageLabel>{

        @BindView(R.id.tv_topic)
        TextView tvTopic;

        public SubmitHotHolder(ViewGroup parent) {
            super(parent, R.layout.item_submit_hot);
            ButterKnife.bind(this, view);

        }

        @Override
        public void bindData(MessageLabel data) {
            // A label named Dogs is shown as "# Dogs #". The selected state is set on every bind,
            // so a reused row does not keep the state of the item it showed before.
            tvTopic.setText(String.format("# %s #", data.getLabelName()));
            tvTopic.setSelected(data.isSelect());
        }
    }
}
