package com.lanvidor.library.widget.refresh;

/**
 * What a DogRefreshLayout asks its screen for: a pull-down refresh and a pull-up load of more.
 */
public interface OnAppLayoutRefreshListener {
    void onRefresh();

    void onRefreshLoadMore();
}
