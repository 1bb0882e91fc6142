/*
 * A bottom-sheet list dialog. The caller supplies the entries and the item listener through the
 * chained setters, and initView builds a vertical RecyclerView whose rows show each entry's text.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.by.aidog.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.databinding.DialogMoreBinding;
import com.by.aidog.databinding.ItemMoreBinding;

import java.util.List;

/**
 * Bottom menu of text entries (e.g. "删除" / "编辑" on one's own post). A tap hands the entry's
 * position and text to the item listener; closing the dialog is left to the caller.
 */
public class MoreDialog extends BaseDialog {
    /**
     * Read only in initView, so it has to be set before the view is built.
     */
    private List<String> mDatas;
    private OnItemClickListener<String> onItemClickListener;

    public MoreDialog(Context context) {
        super(context);
    }

    public MoreDialog setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    /**
     * Like the entries, this is read only in initView and has to be set before it runs.
     */
    public MoreDialog setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected int dialogStyle() {
        // BOTTOM is the base dialog's bottom placement.
        return BOTTOM;
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_more;
    }

    @Override
    protected void initView() {
        // Binds the layout that is already inflated instead of inflating it again.
        DialogMoreBinding binding = DialogMoreBinding.bind(mView);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The anonymous adapter only has to supply a MoreHolder for each row.
        RecyclerAdapter<String> adapter = new RecyclerAdapter<String>(mDatas) {
            @Override
            public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
                return new MoreHolder(parent);
            }
        };
        // Taps go straight to the caller's listener; nothing here dismisses the dialog.
        adapter.setOnItemClickListener(onItemClickListener);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * One row uses the item_more layout, and bindData writes the entry's text into it.
     */
    static class MoreHolder extends RecyclerViewHolder<String> {
        private final ItemMoreBinding binding;

        MoreHolder(ViewGroup parent) {
            super(parent, R.layout.item_more);
            binding = ItemMoreBinding.bind(view);
        }

        @Override
        public void bindData(String item) {
            binding.tvName.setText(item);
        }
    }
}
