/*
 * ItemTouchHelper callback that lets items of a RecyclerAdapter be dragged in any direction to
 * reorder them, with swiping turned off. The first sysNum positions are treated as fixed. Items
 * beyond them are dimmed while dragged, and moves that would land inside them are ignored. onMove
 * reorders the adapter's data list in place, and clearView restores opacity and rebinds the whole
 * list after the drop.
 */
package com.dorsator.app.modules.home.activity;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.adapter.RecyclerAdapter;

import java.util.Collections;

class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private RecyclerAdapter mAdapter;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    /**
     * Stays -1 until setSysNum is called, which makes every target position allowed.
     */
    private int sysNum = -1;

    ItemTouchHelperCallback(RecyclerAdapter adapter) {
        this.mAdapter = adapter;
    }

    void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Positions from sysNum onward are dimmed to 0.7 alpha when ItemTouchHelper queries their
        // flags, and clearView sets them back to 1.
        if (viewHolder.getAdapterPosition() > (sysNum - 1)) {
            viewHolder.itemView.setAlpha(0.7f);
        }

        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 得到起始 和 结束 位置
        try {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Adjacent swaps move the dragged item while keeping the others in order. Moving from
            // 1 to 3 swaps (1,2) then (2,3), so the items at 2 and 3 each move up one.
            if (toPosition > (sysNum - 1)) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mAdapter.getData(), i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when the target lies in the fixed range and nothing was moved.
        return true;
    }

    // 当item原位移到新位置释放  需要动画时长
    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // 开启移动动画时  就立马需要标志为true
        needScaleSmall = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (needScaleBig) {
            needScaleBig = false;
            needScaleSmall = false;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 恢复Item透明度
        viewHolder.itemView.setAlpha(1.f);
        super.clearView(recyclerView, viewHolder);
        // 刷新数据
        mAdapter.notifyDataSetChanged();
    }

    /*
     * isLongPressDragEnabled：是否可长按拖拽
     * */
    @Override
    public boolean isLongPressDragEnabled() {
        // Long press does not start a drag, so dragging begins only through
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
