/*
 * Adds multi-select to a recycler adapter: a set of chosen items, a manage mode that shows or
 * hides the selection controls, and a listener that is told of changes. Each row reads its checked
 * state from the set when it is bound. setOpenManage and setAllSelect also update rows already on
 * screen, found through getShowViewHolder. Subclasses call select and removeSelect, and each such
 * change passes the live set to the listener.
 */
package com.by.aidog.modules.myself.collect;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.by.aidog.baselibrary.adapter.BaseRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.BaseViewHolder;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;

import java.util.HashSet;
import java.util.Set;

public abstract class Adapter<T, VH extends Adapter.ViewHolder<T>> extends BaseRecyclerAdapter<T, VH> {
    /**
     * Items are matched by T's equals and hashCode, so equal items count as one selection.
     */
    private Set<T> selectBeans = new HashSet<>();
    private CallBackListener<Set<T>> selectBeanChangeCallBackListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Looks up the item at the holder's current adapter position and checks the box only if
        // that item is in the set.
        T t = getRecyclerList().get(holder.getAdapterPosition());
        boolean select = selectBeans.contains(t);
        DogCheckBox checkBox = holder.getCheckBox();
        checkBox.setChecked(select, false);
    }

    private boolean manage = false;

    /**
     * Leaving manage mode empties the selection first, which also fires the listener.
     */
    protected void setOpenManage(boolean openManage) {
        this.manage = openManage;
        if (!openManage) {
            clearSelect();
        }
        for (T t : getRecyclerList()) {
            VH holder = getShowViewHolder(t);
            // Rows that have no holder on screen are skipped here.
            if (holder == null) {
                continue;
            }
            // If one holder fails, the error is printed and the loop goes on to the next row.
            try {
                holder.showSelect(openManage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isManage() {
        return manage;
    }

    protected void select(T t) {
        selectBeans.add(t);
        if (selectBeanChangeCallBackListener != null) {
            selectBeanChangeCallBackListener.callBack(selectBeans);
        }
    }

    protected void removeSelect(T t) {
        selectBeans.remove(t);
        if (selectBeanChangeCallBackListener != null) {
            selectBeanChangeCallBackListener.callBack(selectBeans);
        }
    }

    protected void clearSelect() {
        selectBeans.clear();
        if (selectBeanChangeCallBackListener != null) {
            selectBeanChangeCallBackListener.callBack(selectBeans);
        }
    }

    /**
     * Selecting adds every item in the list; unselecting empties the set. Unlike select and
     * clearSelect, this method does not call the listener.
     */
    public void setAllSelect(boolean select) {
        if (select) {
            selectBeans.addAll(getRecyclerList());
        } else {
            selectBeans.clear();
        }
        for (T t : getRecyclerList()) {
            VH holder = getShowViewHolder(t);
            if (holder != null) {
                holder.getCheckBox().setChecked(select, false);
            }
        }
    }

    public void setOnChangeListener(CallBackListener<Set<T>> selectBeanChangeCallBackListener) {
        this.selectBeanChangeCallBackListener = selectBeanChangeCallBackListener;
    }

    /**
     * Returns the adapter's own set, not a copy, so later selection changes show through it.
     */
    public Set<T> getSelectBeans() {
        return selectBeans;
    }

    public static abstract class ViewHolder<T> extends BaseViewHolder<T> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(ViewGroup view, int itemView) {
            super(view, itemView);
        }

        /**
         * Binding and setAllSelect work through getCheckBox; setOpenManage calls showSelect to
         * show or hide the selection control.
         */
        public abstract DogCheckBox getCheckBox();

        public abstract void selectCheckBox(boolean select);

        protected abstract void showSelect(boolean showSelect);
    }
}
