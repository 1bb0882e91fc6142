package com.by.aidog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.PopupWelcomePageBinding;
import com.by.aidog.databinding.WelcomeEndItemBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;

/**
 * First-run welcome: swipeable pages, the last one with a button that leaves. StarActivity starts
 * it for a result and goes on to login when it gets {@link #RESULT_CODE} back.
 */
public class WelcomeActivity extends DogBaseActivity {
    /**
     * The result code StarActivity.onActivityResult answers with login().
     */
    public static final int RESULT_CODE = 200;
    /**
     * Not StarActivity.REQUEST_CODE, which would run the welcome step a second time.
     */
    private static final int REQUEST_CODE = 2;

    private static final int[] PAGES = {R.drawable.welcome_page_1, R.drawable.welcome_page_2,
            R.drawable.welcome_page_3};

    public static void actionStart(Context context) {
        ((Activity) context).startActivityForResult(IntentHelper.get(context, WelcomeActivity.class).intent(), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving this screen in any way (button or back) lets the launch go on to login.
        setResult(RESULT_CODE);
        PopupWelcomePageBinding binding = PopupWelcomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dogViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (position == PAGES.length - 1) {
                    WelcomeEndItemBinding end = WelcomeEndItemBinding.inflate(getLayoutInflater(), container, false);
                    end.ivImg.setImageResource(PAGES[position]);
                    end.tvButton.setText(R.string.welcome_enter);
                    end.tvButton.setOnClickListener(v -> finish());
                    page = end.getRoot();
                } else {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(PAGES[position]);
                    page = imageView;
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public boolean needShowCopyDialog() {
        return false;
    }
}
