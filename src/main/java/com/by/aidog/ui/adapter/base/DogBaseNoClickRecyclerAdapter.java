/*
 * Base adapter that keeps rows in one list, binds them by position and replaces or extends them on
 * request, with no click handling.
 */
package com.by.aidog.ui.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有支持数据列表的RecyclerView都从此继承
 *
 */
public abstract class DogBaseNoClickRecyclerAdapter<T, VH extends DogBaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected final List<T> _list;


    public DogBaseNoClickRecyclerAdapter() {
        _list = new ArrayList<>();
    }


    /**
     * The given list becomes the backing list itself, not a copy, so later changes through either
     * reference are shared; a null list fails on the first getItemCount.
     */
    public DogBaseNoClickRecyclerAdapter(final List<T> _list) {
        this._list = _list;
    }


    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        try{
           // Positions past the end of the list are skipped, and any exception from setMessage is
           // printed, leaving the row with whatever it showed before.
           if(_list.size()>position){
               holder.setMessage(_list.get(position), position);
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return _list.size();
    }


    /**
     * 清除列表所有对象数据
     *
     */
    public void clearList() {
        clearList(null);
    }

    /**
     * 清除列表所有对象数据
     * 清除list数据并添加传入的list数据
     *
     */
    public void clearList(final List<T> _listAdd) {
        clearList(_listAdd, 1);
    }


    /**
     * 清除列表所有对象数据
     * 清除list数据并添加传入的list数据
     * @param type 为1时先清空再添加，其他值直接追加
     */
    public void clearList(final List<T> _listAdd, int type) {
        // For example clearList(items, 2) keeps existing rows and appends items, while clearList()
        // clears and adds nothing.
        if(type == 1){
            _list.clear();
        }
        if (_listAdd != null && !_listAdd.isEmpty()) {
           _list.addAll(_listAdd);
        }
        notifyDataSetChanged();
    }

    /**
     * 清除list数据
     */
    public void clearAll() {
        _list.clear();
        notifyDataSetChanged();
    }


    /**
     * 列表增加数据
     *
     */
    public void add(final List<T> _listAdd) {
        // Unlike clearList, nothing is notified when the incoming list is null or empty.
        if (_listAdd != null && !_listAdd.isEmpty()) {
            _list.addAll(_listAdd);
            notifyDataSetChanged();
        }
    }


    /**
     * 返回列表List对象
     *
     */
    public List<T> getDataList() {
        // Returns the live backing list, not a copy.
        return _list;
    }

}
