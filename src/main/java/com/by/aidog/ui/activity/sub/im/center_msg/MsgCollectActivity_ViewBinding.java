/*
 * Binds the three views of the collected-messages screen into MsgCollectActivity's toolbar,
 * rvContent and refresh fields by looking each one up by id under a root view, and clears those
 * fields again on unbind.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class MsgCollectActivity_ViewBinding implements Unbinder
{
    private MsgCollectActivity target;

    /**
     * Uses the activity's window decor view as the root, so the content view must already be set
     * when this constructor runs.
     */
    public MsgCollectActivity_ViewBinding(MsgCollectActivity target)
    {
        this(target,target.getWindow().getDecorView());
    }

    public MsgCollectActivity_ViewBinding(MsgCollectActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing under the root or the view is not of the
        // requested type, and the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'",DogToolbar.class);
        target.rvContent = Utils.findRequiredViewAsType(source,R.id.rv_content,"field 'rvContent'",RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source,R.id.refresh,"field 'refresh'",DogRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        MsgCollectActivity target = this.target;
        // A second unbind fails here, after the first call has already dropped the target and
        // nulled its fields.
        if(target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvContent = null;
        target.refresh = null;
    }
}
