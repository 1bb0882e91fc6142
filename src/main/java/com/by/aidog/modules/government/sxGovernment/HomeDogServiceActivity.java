/*
 * Hosts the list of licence service points. The binding supplies a back button, a city label and a
 * frame. On first creation LocationUtil asks for the position, which is stored on the shared
 * account, and then the service fragment goes into the frame. If location is refused, the fragment
 * still opens with whatever position the account already held.
 */
package com.by.aidog.modules.government.sxGovernment;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.databinding.FragmentHomeServiceBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.LocationUtil;

/**
 * Dog licence services of the city (the service-point list is for 绍兴, as GovernmentAPI asks),
 * near the user's stored location; opened from the "Mine" tab.
 */
public class HomeDogServiceActivity extends DogBaseActivity {

    public static void actionStrat(Context context) {
        context.startActivity(IntentHelper.get(context, HomeDogServiceActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHomeServiceBinding binding = FragmentHomeServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCity.setText(R.string.service_city);
        // Only a fresh start asks for location; after re-creation the fragment manager restores
        // the fragment already placed in the frame.
        if (savedInstanceState == null) {
            // the service points near the user: located first, kept as the account's position
            LocationUtil.getInstance(this, "查看附近的办证服务点，需要您开启定位相关权限", new LocationUtil.OnLocateListener() {
                @Override
                public void onLocating(AMapLocation aMapLocation) {
                    DogUtil.sharedAccount().setLatitude(aMapLocation.getLatitude());
                    DogUtil.sharedAccount().setLongitude(aMapLocation.getLongitude());
                    showServices();
                }

                @Override
                public void onDenied() {
                    showServices();
                }
            });
        }
    }

    /**
     * The coordinates are read back from the account, so a new fix from onLocating is used when
     * there is one. replace keeps at most one service fragment in the frame.
     */
    private void showServices() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, SXDogCardServiceFragment.getInstance(DogUtil.sharedAccount().getLatitude(),
                        DogUtil.sharedAccount().getLongitude(), null))
                .commit();
    }
}
