/*
 * Shows the bone planet rules as a static page. It sets the layout, binds the toolbar, colors the
 * status bar and uses the toolbar as the action bar, with no data loaded.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 骨头星球规则
 */
public class MineBoneRuleActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;


    /**
     * No extras are passed; the page shows only what its layout holds.
     */
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MineBoneRuleActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bone_rule);
        // Binding must come before setSupportActionBar, or toolbar would still be null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFD832"), DogUtil.getColor(R.color.transparent));
        setSupportActionBar(toolbar);
    }

}
