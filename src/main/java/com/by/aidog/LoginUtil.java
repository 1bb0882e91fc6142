/*
 * Refreshes the stored access token through the user service's refresh call and tells the listener
 * whether it worked. The listener gets false on a request error or on a null or empty token, and
 * gets true only after the new token has been saved to the shared account.
 */
package com.by.aidog;

import com.by.aidog.baselibrary.DogUtil;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;

public final class LoginUtil {
    public static void updateToken(CallbackListener<Boolean> listener) {
        DogUtil.httpUser().authJwtRefresh().addOnErrorListener(throwable -> {
            listener.callback(false);
        }).start(new OnRetrofitResponseListener<DogResp<String>>() {
            @Override
            public void onResponse(DogResp<String> stringDogResp) {
                String access_token = stringDogResp.getData();
                if (access_token != null && !access_token.isEmpty()) {
                    DogUtil.sharedAccount().setToken(access_token);
                    listener.callback(true);
                } else {
                    listener.callback(false);
                }
            }
        });
    }
}
