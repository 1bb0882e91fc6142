/*
 * Feeds paged lists from a swappable DataSource.Factory into one fixed Observer tied to the
 * LifecycleOwner given at construction; updateDateResource swaps the source, while clear and
 * onCleared detach it and push null.
 */
package com.by.aidog.baselibrary.adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class DogViewModel<T> extends ViewModel {


    private LiveData<PagedList<T>> liveData;
    private final Observer<PagedList<T>> observer;
    private final LifecycleOwner lifecycleOwner;
    //默认的分页配置
    private final PagedList.Config.Builder configBuilder;

    //当前使用的分页配置
    private PagedList.Config config;

    public DogViewModel(LifecycleOwner lifecycleOwner,Observer<PagedList<T>> observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        configBuilder=new PagedList.Config.Builder()
                .setPageSize(5)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10);
        // The config is built once here, so later edits through getConfigBuilder apply only after
        // setConfig(getConfigBuilder().build()); the defaults load 10 items first, then pages of
        // 5, without placeholders.
        config = configBuilder.build();
    }

    public PagedList.Config.Builder getConfigBuilder() {
        return configBuilder;
    }

    /**
     * Affects only lists built by later updateDateResource calls.
     */
    public void setConfig(PagedList.Config config) {
        this.config = config;
    }

    public <K> void updateDateResource(DataSource.Factory<K,T> factory) {
        // Detaching first keeps the single observer from getting lists from two sources at once.
        if (liveData!=null) {
            liveData.removeObserver(observer);
            liveData=null;
        }
        liveData = new LivePagedListBuilder<K,T>(factory, config).build();
        liveData.observe(lifecycleOwner,observer);
    }

    public void clear() {
        if (liveData!=null) {
            liveData.removeObservers(lifecycleOwner);
            liveData=null;
        }
        // Pushes null so the consumer drops its list; the observer must accept null.
        observer.onChanged(null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        clear();
    }
}
