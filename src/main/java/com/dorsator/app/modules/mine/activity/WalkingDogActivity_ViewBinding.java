/*
 * Looks up the walking screen's views in a given root view, stores them in the activity's fields
 * and attaches click listeners that all forward to the activity's single onViewClicked handler.
 * unbind later clears all of it. Every field set here must exist on the activity with a type that
 * accepts the cast class. Because eight different views share onViewClicked, that handler must
 * tell them apart by the view it receives. Construction must come after the layout is set, and
 * unbind may run only once.
 */
package com.dorsator.app.modules.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public class WalkingDogActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private WalkingDogActivity target;
    /**
     * These references exist only so unbind can detach the click listeners. The last four
     * (location, find-dog, stop and close-list) have no matching activity field.
     */
    private View tvShareView;
    private View clPetView;
    private View ivDistanceCloseView;
    private View ivBatteryCloseView;
    private View ivLocationView;
    private View ivFindDogView;
    private View ivStopView;
    private View ivCloseRvView;

    public WalkingDogActivity_ViewBinding(WalkingDogActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public WalkingDogActivity_ViewBinding(final WalkingDogActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given class. The quoted text only names the field in that error message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // Reused for every clickable view below. Each one is found untyped first, then cast if it
        // also backs a field, and its reference is saved for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        // The debouncing listener ignores further clicks until the current one has been let
        // through, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPetNum = Utils.findRequiredViewAsType(source, R.id.tv_pet_num, "field 'tvPetNum'", TextView.class);
        target.tvWalkName = Utils.findRequiredViewAsType(source, R.id.tv_walk_name, "field 'tvWalkName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_pet, "field 'clPet' and method 'onViewClicked'");
        target.clPet = Utils.castView(view, R.id.cl_pet, "field 'clPet'", ConstraintLayout.class);
        clPetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clRv = Utils.findRequiredViewAsType(source, R.id.cl_rv, "field 'clRv'", ConstraintLayout.class);
        target.rvPet = Utils.findRequiredViewAsType(source, R.id.rv_pet, "field 'rvPet'", RecyclerView.class);
        target.groupDistance = Utils.findRequiredViewAsType(source,
          R.id.group_distance, "field 'groupDistance'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_distance_close, "field 'ivDistanceClose' and method 'onViewClicked'");
        target.ivDistanceClose = Utils.castView(view, R.id.iv_distance_close, "field 'ivDistanceClose'", ImageView.class);
        ivDistanceCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupBattery = Utils.findRequiredViewAsType(source, R.id.group_battery, "field 'groupBattery'", Group.class)
        ;
        view = Utils.findRequiredView(source, R.id.iv_battery_close, "field 'ivBatteryClose' and method 'onViewClicked'");
        target.ivBatteryClose = Utils.castView(view, R.id.iv_battery_close, "field 'ivBatteryClose'", ImageView.class);
        ivBatteryCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here on the views are only wired for clicks and are not stored in the activity, so
        // onViewClicked must identify them by id.
        view = Utils.findRequiredView(source, R.id.ivLocation, "method 'onViewClicked'");
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivFindDog, "method 'onViewClicked'");
        ivFindDogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_stop, "method 'onViewClicked'");
        ivStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close_rv, "method 'onViewClicked'");
        ivCloseRvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before clearing means a second unbind call
        // throws instead of silently succeeding.
        WalkingDogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these references stops the binding from holding the views; the activity must
        // not use these fields after unbind.
        target.mapView = null;
        target.tvTime = null;
        target.tvBattery = null;
        target.tvDistance = null;
        target.tvShare = null;
        target.tvPetNum = null;
        target.tvWalkName = null;
        target.ivIcon = null;
        target.clPet = null;
        target.clRv = null;
        target.rvPet = null;
        target.groupDistance = null;
        target.ivDistanceClose = null;
        target.groupBattery = null;
        target.ivBatteryClose = null;

        // Removing each listener drops the anonymous class, which holds the captured target.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        clPetView.setOnClickListener(null);
        clPetView = null;
        ivDistanceCloseView.setOnClickListener(null);
        ivDistanceCloseView = null;
        ivBatteryCloseView.setOnClickListener(null);
        ivBatteryCloseView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        ivFindDogView.setOnClickListener(null);
        ivFindDogView = null;
        ivStopView.setOnClickListener(null);
        ivStopView = null;
        ivCloseRvView.setOnClickListener(null);
        ivCloseRvView = null;
    }
}
