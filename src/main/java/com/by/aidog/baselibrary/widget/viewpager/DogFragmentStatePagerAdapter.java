/*
 * Pages through a caller-supplied list of fragments with FragmentStatePagerAdapter. It marks each
 * fragment as being in a view pager at construction, returns the held instances by position, and
 * gives each page the fragment's title as its tab label.
 */
package com.by.aidog.baselibrary.widget.viewpager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.by.aidog.baselibrary.core.BaseLibraryFragment;

import java.util.List;

/**
 * 简单展示页面
 *
 * FragmentPagerAdapter与FragmentStatePagerAdapter的区别：<br>
 * FragmentPagerAdapter：每次都会在内存中保留Fragment对象，不论是否有用。当数据量大的时候，容易造成OOM情况。 <br>
 * FragmentStatePagerAdapter：只保留当前页面左右两个的Fragment对象，其余Fragment对象缓存于Bundle中. <br>
 *
 * FragmentPagerAdapter：相对第一个内存耗用大，系统消耗小，页卡每次切换都不需要去重新创建Fragment对象。所以速度快，用户体验好些，但是到时会造成OOM问题（当数据量大时）。 <br>
 * FragmentStatePagerAdapter：相对第一个内存耗用少，每次实例化Fragment来填充页卡是从Bundle对象中保存和恢复其缓存状态。因为每次在页卡切换时都需要去重新Fragment对象。所以速度较第一个要慢，用户体验差些. <br>
 * <hr/>
 *
 * FragmentPagerAdapter                             <br>
 * 它会将所有的Fragment全部缓存起来在ViewPager中，没办法释放掉，这会，大多时候，会造成OOM的错误，但是因为数据全部缓存，在内存中，所以数据处理起来，更加的容易些。<br>
 * 对于小数据量的情况下，可以使用，方便程序员，不过个人是建议使用StatePagerAdapter <br>
 * 相对内存占用大，适用于Fragment较少的情况。占用内存记住的状态可以保存在onSaveInstanceState()中<br>
 * getCount()里面就要是返回固定个数；（如果此时返回不同数值，可能会造成冲突，而且这时，必须自己处理数据变化后页面变化的效果。）<br>
 *
 * <br>FragmentStatePagerAdapter                    <br>
 * 每次切、换页面，都只会将本次要展示的Fragment缓存起来，其他的都会被释放掉。<br>
 * 这样对于内存资源有着很大的节省，但是对于数据来说，处理的时候会比较麻烦。<br>
 * <br>适用于Fragment较多的情况，通过destroyItem(...)保存占用内存上一个状态保存在SavedState中，减少内存使用。<br>
 * 当其Fragment无效(滑出屏幕)时，会自动销毁。<br>
 * 其状态可以通过getItemPosition(...)里面怎么处理，由Pager自动调用来销毁和重建。<br>
 *
 * FragmentStatePagerAdapter数据类型是Ojbject类型，里面可以放String,Fragemnt等类型，数据可以更加灵活变动，配合继承Fragment的生周期方法，可以根据实际业务需求，完美的实现各种动态效果需求（这一点，是FragmentPagerAdapter所不能比拟的）
 *
 * <p>简单展示页面</P>
 */

public class DogFragmentStatePagerAdapter<T extends BaseLibraryFragment> extends FragmentStatePagerAdapter {
    private final FragmentManager fm;
    private final List<T>         list;

    /**
     * Stores the caller's list by reference; changes to it are reflected in getCount and getItem.
     */
    public DogFragmentStatePagerAdapter(FragmentManager fm, List<T> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
        // Marks only the fragments present at construction.
        for (T fragment : list) {
            fragment.setInViewPager(true);
        }
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title becomes an empty string, so tab layouts reading it never get null.
        final String title = list.get(position).getTitle();
        return title == null ? "" : title;
    }
}
