/*
 * Drives drag-to-reorder for the GridImageAdapter grid through an ItemTouchHelper. A long press
 * starts a drag, any item except the camera type may move in four directions, and swiping is off.
 * onMove shifts the adapter's list one swap at a time and reports each accepted move to the
 * ChangePositionListener. clearView restores the item's opacity and refreshes the grid.
 * onChildDraw and getAnimationDuration share the two scale flags: a dragged item is enlarged once
 * when drawing begins and shrunk once after the release animation is set up.
 */
package com.dorsator.app.modules.launch_circle.core;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsator.app.modules.launch_circle.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

public class IItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private GridImageAdapter mAdapter;
    private ChangePositionListener changePositionListener;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    public IItemTouchHelperCallback(GridImageAdapter mAdapter, ChangePositionListener changePositionListener) {
        this.mAdapter = mAdapter;
        this.changePositionListener = changePositionListener;

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // getMovementFlags is asked when a drag may start, so non-camera items are dimmed to 0.7
        // here; clearView sets them back to 1.
        if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) { // 类型为1的Item不改变透明度
            viewHolder.itemView.setAlpha(0.7f);
        }
        // Camera items get no drag directions, so they can never be picked up, and no item gets
        // swipe flags.
        final int dragFlag = viewHolder.getItemViewType() == GridImageAdapter.TYPE_CAMERA ? 0 : ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;  // 上下左右都允许拖拽

        return makeMovementFlags(dragFlag, 0);

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcviewHolder, RecyclerView.ViewHolder targetViewHolder) {
        try {
            //得到当拖拽的viewHolder的Position
            int fromPosition = srcviewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = targetViewHolder.getAdapterPosition();
            // Dropping onto a camera item leaves the list unchanged, but true is still returned.
            if (targetViewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) {
                // Adjacent swaps keep the other items in order. For example, moving from 1 to 3
                // swaps (1,2) and then (2,3), so [a,b,c,d] becomes [a,c,d,b].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mAdapter.getData(), i, i - 1);
                    }
                }
                // The listener gets the same pair of positions as notifyItemMoved, and it is
                // called first.
                changePositionListener.change(fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper asks for this duration when a released item animates back, so the shrink
        // is armed here for the next onChildDraw.
        needScaleSmall = true; // 恢复状态
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Camera items skip super.onChildDraw, so they are never moved with the finger.
        if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) {
            // The first draw scales up by 0.1 and also clears needScaleSmall, so the shrink cannot
            // run in the same pass. needScaleBig stays false until setNeedScaleBig sets it again.
            if (needScaleBig) {
                viewHolder.itemView.animate()
                        .scaleXBy(0.1f).scaleYBy(0.1f)
                        .setDuration(100);
                needScaleBig = false;

                needScaleSmall = false;
            }
            if (needScaleSmall) {
                viewHolder.itemView.animate()
                        .scaleXBy(-0.1f).scaleYBy(-0.1f)
                        .setDuration(100);
                needScaleSmall = false;
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType != GridImageAdapter.TYPE_CAMERA) {
            viewHolder.itemView.setAlpha(1);
            super.clearView(recyclerView, viewHolder);
            // Every item is rebound from the reordered list once the drop is done.
            mAdapter.notifyDataSetChanged();

        }

    }


    public boolean isNeedScaleBig() {
        return needScaleBig;
    }

    public void setNeedScaleBig(boolean needScaleBig) {
        this.needScaleBig = needScaleBig;
    }

    public boolean isNeedScaleSmall() {
        return needScaleSmall;
    }

    public void setNeedScaleSmall(boolean needScaleSmall) {
        this.needScaleSmall = needScaleSmall;
    }

    public GridImageAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(GridImageAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Receives the source and target adapter positions of each accepted move.
     */
    @FunctionalInterface
    public  interface ChangePositionListener {
        void change(int oldPosition,int currentPosition);
    }
}
