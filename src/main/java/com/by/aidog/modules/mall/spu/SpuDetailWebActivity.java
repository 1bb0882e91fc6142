package com.by.aidog.modules.mall.spu;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class SpuDetailWebActivity extends DogBaseActivity {
    public static void skip(Context context,int spuId){
        context.startActivity(IntentHelper.get(context, SpuDetailWebActivity.class).put(C.IKey.SPU_ID,spuId).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // A deep link's spuId query parameter takes priority. If it is missing or non-numeric, or
        // there is no link, the extra is used, or -1 if absent.
        int spuId = getIntent().getIntExtra(C.IKey.SPU_ID,-1);
        String spuParam = data != null ? data.getQueryParameter("spuId") : null;
        if (spuParam != null) {
            try {
                spuId = Integer.parseInt(spuParam);
            } catch (NumberFormatException ignored) {
            }
        }
        // The spu id and user id are appended to the base URL: spuId 42 and user 7 give "…42&7".
        String url = C.WebUrl.PRODUCT_DETAILS + spuId +"&"+ DogUtil.sharedAccount().getUserId();

        WebViewFragment.skip(context, url);
        // Only forwards to the web page, so this activity closes at once.
        finish();
    }
}
