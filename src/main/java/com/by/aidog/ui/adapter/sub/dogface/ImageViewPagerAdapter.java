/*
 * Pages through a list of image strings, creating an ImageFragment for the string at each
 * position; the page count follows the list's size.
 */
package com.by.aidog.ui.adapter.sub.dogface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorsator.app.modules.mine.fragment.ImageFragment;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentPagerAdapter {

     int mposition;
    List<String> mDatas;
    private static final String IMAGE_URL = "image";

    /**
     * The raw List is stored as List<String>, so a non-String element fails only when its page is
     * built.
     */
    public ImageViewPagerAdapter(FragmentManager fm, List datas, int position) {
        super(fm);
        this.mDatas = datas;
        this.mposition = position;

    }

    @Override
    public Fragment getItem(int position) {// 参数是指定item的位置
        return ImageFragment.newInstance(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }


}
