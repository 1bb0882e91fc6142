/*
 * Base for header and footer items that own one view, either inflated at once by the constructors
 * or lazily by onCreateView from a stored layout id.
 */
package com.by.aidog.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list item such as a header or footer. Views are looked up through
 * {@link #findViewById(int)}; subclasses set them up in {@link #onViewCreate(View)}.
 */

public class PageItem {
    public View itemView;
    public Context mContext;
    private int layoutRes;

    public PageItem(ViewGroup parent,int layoutRes) {
        this(inflate(layoutRes,parent,false));
        mContext = parent.getContext();
    }
    public PageItem(View layoutView) {
        this.itemView = layoutView;
        this.mContext = layoutView.getContext();
        // Runs during construction, before a subclass's field initializers and constructor body,
        // so overrides cannot rely on those yet.
        onViewCreate(itemView);
    }

    public PageItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Inflates at most once and caches the view; later calls return the same view whatever parent
     * is passed, and this path leaves mContext unset.
     */
    public final View onCreateView(ViewGroup parent){
        if (itemView==null){
            itemView = inflate(layoutRes,parent,false);
            onViewCreate(itemView);
        }
        return itemView;
    }


    public void onViewCreate(View layoutView){

    }
    public <T extends View> T findViewById(int id){
        // Needs itemView, so with the layout-id constructor it only works after onCreateView has
        // run.
        return itemView.findViewById(id);
    }
    protected static  View inflate(int layoutId, ViewGroup parent, boolean betache){
        return LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,betache);
    }

}
