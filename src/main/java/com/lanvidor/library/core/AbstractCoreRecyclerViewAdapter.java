package com.lanvidor.library.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * adapter基类
 */
public abstract class AbstractCoreRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


}
