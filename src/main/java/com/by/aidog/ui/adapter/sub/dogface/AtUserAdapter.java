/*
 * Lists users by avatar and nickname and reports a tapped row to an optional listener. The adapter
 * owns its list, which clearList replaces wholesale. onBindViewHolder fills each row through
 * AtRowViewHolder.setMessage and attaches a click handler in the same pass.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.util.L;

import java.util.ArrayList;
import java.util.List;

public class AtUserAdapter extends RecyclerView.Adapter<AtUserAdapter.AtRowViewHolder> {

    private final List<Userinfo> _list;
    private OnAtUserAdapterListener onAtUserAdapterListener;

    public void setOnAtUserAdapterListener(OnAtUserAdapterListener onAtUserAdapterListener) {
        this.onAtUserAdapterListener = onAtUserAdapterListener;
    }

    public AtUserAdapter() {
        _list = new ArrayList<>();

    }

    @Override
    public AtRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_at_user_item, parent, false);
        return new AtRowViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AtRowViewHolder holder, int position) {
        try {
            holder.setMessage(_list.get(position), position);
            // The click handler keeps the bind-time position, so it reads the user at that index
            // when tapped.
            final int finalPosition = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after binding still receives taps.
                    if (onAtUserAdapterListener != null) {
                        // getItemId is not overridden, so the id reported is RecyclerView.NO_ID
                        // for every row.
                        onAtUserAdapterListener.onItemClick(_list.get(finalPosition), finalPosition, getItemId(finalPosition));
                    }
                }
            });
        } catch (Exception e) {
            // Because setMessage runs before the listener is attached, a failure while filling the
            // row also leaves that bind without a click handler; the error is printed.
            L.e(e.getMessage());
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return _list.size();
    }

    public void clearList() {
        clearList(null);
    }


    public void clearList(final List<Userinfo> _listAdd) {
        // Always empties the list first; a null or empty argument leaves the adapter empty, and
        // the change is always notified.
        _list.clear();
        if (_listAdd != null && !_listAdd.isEmpty()) {
            _list.addAll(_listAdd);
        }
        notifyDataSetChanged();
    }

    public class AtRowViewHolder extends RecyclerView.ViewHolder {
        private TextView tvnickname;
        private ImageView ivheaderico;
        public AtRowViewHolder(View rowView) {
            super(rowView);
            tvnickname = rowView.findViewById(R.id.tv_nickname);
            ivheaderico = rowView.findViewById(R.id.iv_header_ico);
        }

        public void setMessage(final Userinfo userinfo, int position) throws Exception {
            DogUtil.image(itemView).load(userinfo.getHeadImg()).setSmallHeadImg().into(ivheaderico);
            tvnickname.setText(userinfo.getNickname());

        }
    }

    public interface OnAtUserAdapterListener {

        void onItemClick(final Userinfo t, int position, long id);
    }

}
