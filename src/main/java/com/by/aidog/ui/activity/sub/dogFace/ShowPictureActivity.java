/*
 * Shows a list of image URLs in a swipeable full-screen pager, with a "current/total" counter. The
 * static skip method puts the URL list and a start index into the intent. onCreate reads them,
 * builds the adapter, and registers a listener that keeps the counter in sync with the page. It
 * then restores a saved index if there is one and moves the pager to it. onSaveInstanceState
 * stores the pager's current item so a recreated activity returns to the page that was showing.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.ui.adapter.sub.dogface.ImageViewPagerAdapter;
import com.by.aidog.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.Locale;

public class ShowPictureActivity extends FragmentActivity {
    @BindView(R.id.pager)
    HackyViewPager pager;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    private ArrayList<String> imagelist;
    private ImageViewPagerAdapter adapter;
    private int position;
    private int lastPosition;
    private static final String STATE_POSITION = "STATE_POSITION";

    /**
     * The extra keys "imagelist" and "position" must match the keys initView reads back.
     */
    public static void skip(Context context, int position, ArrayList<String> picUrls) {
        Intent intent = new Intent(context, ShowPictureActivity.class);
        intent.putStringArrayListExtra("imagelist", picUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the status and navigation bars are made translucent so the pager
        // can draw behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_showbigpicture);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
        // A saved index replaces the intent index. It is applied only after initListener, so if
        // the page changes here, onPageSelected also refreshes the counter.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_POSITION);
        }
        pager.setCurrentItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the pager rather than the position field, because swiping never updates that
        // field.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    private void initView() {
        //得到传过来的图片列表
        imagelist = getIntent().getStringArrayListExtra("imagelist");
        //当前点击位置
        position = getIntent().getIntExtra("position", 1);
    }

    private void initData() {
        // The counter is 1-based: start index 0 with 5 URLs gives 0+1 = "1/5".
        tvPosition.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imagelist.size()));
        // The adapter also receives the start index along with the URL list.
        adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), imagelist, position);
        pager.setAdapter(adapter);
    }

    private void initListener() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This parameter shadows the field, so the position field keeps its start value
                // while the counter follows the selected page.
                tvPosition.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imagelist.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
