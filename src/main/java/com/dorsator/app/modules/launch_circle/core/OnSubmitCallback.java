/*
 * Callback through which a submit handler reports back: whether it finished, the response together
 * with the submitted data, a message text, and a Message for skipFragment.
 */
package com.dorsator.app.modules.launch_circle.core;

import com.by.aidog.baselibrary.http.webbean.Message;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.modules.launch_circle.LaunchFragment;

public interface OnSubmitCallback {
    public void finish(boolean success);

    public void showResult(DogResp result, LaunchFragment.LaunchData data);

    public void setMessage(String message);

    public void skipFragment(Message token);
}
