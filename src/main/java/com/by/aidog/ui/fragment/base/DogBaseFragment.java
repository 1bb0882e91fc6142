/*
 * Base fragment that wires shared behaviour into each screen. It registers itself on the event bus
 * at creation, routes clicks from custom menu action providers to onOptionsItemSelected, and logs
 * the user out when a request fails with an expired login token. It also owns one lazily created
 * loading dialog, shared by both showProgressDialog variants and dissMIssDialog. The end of each
 * request is forwarded through onFinally and finishRefresh to an optional OnRefreshFinish
 * callback.
 */
package com.by.aidog.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.BaseLibraryFragment;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.baselibrary.widget.menu.OnDIYMenuClickListener;
import com.by.aidog.interfaces.WebRequest;
import com.by.aidog.modules.core.FragmentReplace;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.lanvidor.library.retrofit.DogException;
import com.dorsator.app.widget.dialog.LoadingIndicatorDialog;

public class DogBaseFragment extends BaseLibraryFragment implements WebRequest.OnFinallyListener {

    protected Context _context;
    private IGoOnClickListener goOnClickListener;
    private LoadingIndicatorDialog dialog;
    private OnRefreshFinish onRefreshFinish;

    protected FragmentReplace fragmentReplace;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host does not implement FragmentReplace, so subclasses must check it
        // before use.
        if (context instanceof FragmentReplace) {
            fragmentReplace = (FragmentReplace) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        DogUtil.registerEventBus(this);
        DogUtil.l("classCurrentName").e(getClass().getSimpleName());
    }

    @Override
    public void onCreateOptionsMenu(
            Menu menu,
            MenuInflater inflater
    ) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each item is handled inside its own try block, so a failure on one item does not stop
        // the rest from being wired.
        for (int i = 0; i < menu.size(); i++) {
            try {
                ActionProvider actionProvider = MenuItemCompat.getActionProvider(menu.getItem(i));
                if (actionProvider instanceof OnDIYMenuClickListener) {
                    ((OnDIYMenuClickListener) actionProvider).setMenuClickListener(this::onOptionsItemSelected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showRequestErrorToast(DogException dogException) {
        super.showRequestErrorToast(dogException);
        // On token failure it opens StarActivity, clears and saves the cached relations, clears
        // the stored account, clears and saves the cached message counts, then closes the current
        // activity.
        if (dogException.isLoginTokenFailure()) {
            StarActivity.actionStart(getActivity(), 3);
            Relations relations = Relations.getForSP();
            relations.clear();
            relations.comment();

            DogUtil.sharedAccount().clear();
            MessageCntCache cache = MessageCntCache.forSP();
            cache.clear();
            cache.commit();

            getActivity().finish();
        }
    }

    /**
     * 添加Activity生命周期管理对象
     */
    public void addActivityLife(Object... obj) {
        addLifecycle(obj);
    }

    public IGoOnClickListener getGoOnClickListener() {
        return goOnClickListener;
    }

    public void setGoOnClickListener(IGoOnClickListener goOnClickListener) {
        this.goOnClickListener = goOnClickListener;
    }

    @Override
    public void onFinally() {
        finishRefresh();
    }

    /**
     * Does nothing if the dialog is already showing, so a second call keeps the first title. The
     * cancelable flag controls only cancelling by touching outside; cancelling with the back
     * button is always on.
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (null == dialog) {
            dialog = new LoadingIndicatorDialog(getActivity());
        }

        if (!dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setTitle(message);
            dialog.show();
        }
    }

    public interface OnRefreshFinish {
        void onFinish();
    }

    public void showProgressDialog(final String message, final int iconColor, final boolean cancelable) {
        // Posted to the main looper so it can be called from any thread. Unlike the other
        // overload, it reconfigures and shows the dialog even if it is already visible.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (null == dialog) {
                dialog = new LoadingIndicatorDialog(getActivity());
            }
            dialog.setIndicatorColor(iconColor);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setTitle(message);
            dialog.show();
        });
    }

    public void dissMIssDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnRefreshFinish(OnRefreshFinish onRefreshFinish) {
        this.onRefreshFinish = onRefreshFinish;
    }

    @Override
    protected void finishRefresh() {
        super.finishRefresh();
        // The callback runs after the base class has ended the refresh.
        if (onRefreshFinish != null)
            onRefreshFinish.onFinish();
    }
}
