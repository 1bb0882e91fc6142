/*
 * A comment bar whose @ button opens AtUserActivity for a result; when that result comes back, the
 * chosen user is added as a mention in the comment box. One of the initRequest overloads must be
 * called with the host so the button is wired and the bar is passed to the host's addLifecycle.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import com.by.aidog.baselibrary.core.OnActivityResultListener;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.comment.DogBaseCommentBar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.AtUserActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class DogCommentBar extends DogBaseCommentBar implements OnActivityResultListener {

    public static final int AT_USER_CODE = 323;

    public DogCommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRequest(DogBaseActivity activity) {
        writePopup.getDogCommentBox().setIvAtClickListener(o ->
                activity.startActivityForResult(new Intent(activity, AtUserActivity.class), AT_USER_CODE));
        activity.addLifecycle(this);
    }

    /**
     * Starting from the fragment routes the result to the fragment's own onActivityResult rather
     * than its activity's.
     */
    public void initRequest(DogBaseFragment fragment) {
        writePopup.getDogCommentBox().setIvAtClickListener(o ->
                fragment.startActivityForResult(new Intent(fragment.getContext(), AtUserActivity.class), AT_USER_CODE));
        fragment.addLifecycle(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results with any other request code are ignored.
        if (requestCode == AT_USER_CODE) {
            AtUserActivity.forResultExecute(resultCode, intent, (Userinfo userinfo, Bundle bundle) -> {
                writePopup.getDogCommentBox().registerAtUser(userinfo.getUserId(),userinfo.getNickname());
                return false;
            });
        }
    }
}
