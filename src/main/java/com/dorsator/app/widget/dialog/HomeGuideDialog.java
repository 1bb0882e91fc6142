/*
 * Full-screen guide that cannot be cancelled and steps through three panels. A tap on view1 hides
 * group1 and shows group2, a tap on view2 hides group2 and shows group3, and a tap on view3 closes
 * the dialog. Closing runs any listener given to setDismissListener.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.aidog.R;

public class HomeGuideDialog extends BaseDialog {
    @BindView(R.id.iv1)
    ImageButton iv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.iv2)
    ImageButton iv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.group2)
    Group group2;
    @BindView(R.id.iv3)
    ImageButton iv3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.group3)
    Group group3;

    public HomeGuideDialog(Context context) {
        super(context);
    }

    /**
     * Forwards to the dialog's own setOnDismissListener and returns this, so the call can be
     * chained after construction.
     */
    public HomeGuideDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
        return this;
    }


    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_home_guide;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView() {
        // Back presses and touches outside the window do not close the guide, which leaves the
        // view3 tap as its way out here.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.view1, R.id.view2, R.id.view3})
    public void onViewClicked(View view) {
        // Each tap reveals only the next panel. view3 ends the guide instead of showing another
        // group.
        switch (view.getId()) {
            case R.id.view1:
                group1.setVisibility(View.GONE);
                group2.setVisibility(View.VISIBLE);
                break;
            case R.id.view2:
                group2.setVisibility(View.GONE);
                group3.setVisibility(View.VISIBLE);
                break;
            case R.id.view3:
                dismiss();
                break;
        }
    }
}
