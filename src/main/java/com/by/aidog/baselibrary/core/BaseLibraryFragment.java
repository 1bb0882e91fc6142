/*
 * Base fragment that builds its view once, decides when subclass data loading runs, and hands
 * result, permission, refresh and lifecycle-object handling to a LibraryViewFactory created in
 * onCreate. initView and bindComponentEvent run while rootView is null, and onDestroyView clears
 * both rootView and the loaded flag so the next view starts over. initData is triggered from
 * onStart, from setUserVisibleHint when the fragment is marked as in a ViewPager, and from
 * onHiddenChanged when shown again. Request callbacks, onPause and finishRefresh together stop
 * refresh animations and dismiss the wait dialog pd.
 */
package com.by.aidog.baselibrary.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.widget.CommonDialog;
import com.lanvidor.library.core.AbstractCoreFragment;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.RetrofitShowMessage;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.lanvidor.library.widget.refresh.OnAppLayoutRefreshListener;

/**
 * 界面基类
 */
public abstract class BaseLibraryFragment extends AbstractCoreFragment
        implements LifecycleUtil, FragmentActivityCallBack, OnAppLayoutRefreshListener, RetrofitShowMessage,
        FragmentActivityCallBack.OnBack {
    private String title;
    /**
     * Argument key that getTitle reads the title from and setTitle writes it to.
     */
    private final String TITLE_KEY = "fragmentTitle";
    /**
     * 日志
     */
    private DLog logger = DogUtil.l(this), lifeLog;
    /**
     * 父Activity
     */
    private FragmentActivityCallBack activityCallBack;
    /**
     * (当此fragment在ViewPager中时,此字段调用时机不固定) 是否已初始化过数据
     */
    private boolean isInitData = false;
    /**
     * Set from getContext in onCreate, so it is null before then.
     */
    protected Context context;
    /**
     * View returned by onCreateView; it stays until onDestroyView sets it back to null, and the
     * ViewPager load check needs it to be non-null.
     */
    private View rootView;
    /**
     * fragment是否在ViewPager 中,为true 时由 {@link #setUserVisibleHint(boolean)} 触发加载数据
     */
    private boolean isInViewPager = false;
    /**
     * 公共功能类
     */
    private LibraryViewFactory libraryViewFactory;
    /**
     * 等待框
     */
    protected CommonDialog pd;

    public BaseLibraryFragment() {
        // Every instance logs under the shared tag "fragment_life" with its concrete class name as
        // second tag, so lines from different subclasses can be told apart.
        lifeLog = DogUtil.l("fragment_life").setSecondTag(this.getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements FragmentActivityCallBack is stored and given this fragment
        // as back handler; otherwise a stack trace is printed and activityCallBack stays null,
        // which skipFragment relies on being set.
        if (context instanceof FragmentActivityCallBack) {
            activityCallBack = ((FragmentActivityCallBack) context);
            activityCallBack.setOnBack(this);
        } else {
            try {
                throw new Exception("父类 Activity 没有实现接口 FragmentActivityCallBack");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifeLog.v(" onCreate");
        context = getContext();
        // The factory adds itself as an observer of this fragment's lifecycle; setRefreshLayout,
        // addLifecycle and the result and permission forwarding all use it, so they need onCreate
        // to have run.
        libraryViewFactory = new LibraryViewFactory(getLifecycle());
        // Wait dialog that finishRefresh dismisses when it is showing.
        pd = CommonDialog.createDialog(getContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lifeLog.v(" onCreateView");
        try {
            // initView and bindComponentEvent run only while no view is cached; an exception from
            // either is printed and the current rootView, possibly null, is returned.
            if (rootView == null) {
                lifeLog.v(" initView");
                rootView = initView(inflater, container, savedInstanceState);
                // Runs after rootView is assigned, so subclasses can look up views inside it.
                bindComponentEvent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lifeLog.v(" onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifeLog.v(" onActivityCreated");
    }

    /**
     * 绑定控件事件
     *
     * @throws Exception
     */
    protected void bindComponentEvent() throws Exception {
        lifeLog.v(" bindComponentEvent");
    }

    /**
     * 初始化成员变量，返回RootView
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState savedInstanceState
     * @return RootView
     * @throws Exception
     */
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
            throws Exception {
        // Default gives no view; subclasses override to inflate their layout.
        return null;
    }

    @Override
    public void onStart() {
        // The load check here lets a fragment outside a ViewPager call initData the first time it
        // starts with a view.
        super.onStart();
        lifeLog.v(" OnResume");
        // 判断 加载数据的时机
        isCanLoadData();
    }

    /**
     * 设置返回键返回事件
     *
     * @param onBack OnBack
     */
    @Override
    public void setOnBack(OnBack onBack) {
    }

    /**
     * 重写返回事件
     */
    @Override
    public boolean onFragmentBack() {
        // Default false leaves the back press unconsumed; subclasses return true to take it.
        return false;
    }

    @Override
    public void onResume() {
        lifeLog.v(" onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        lifeLog.v(" onPause");
        super.onPause();
        // Ends any pull refresh or load-more and closes the wait dialog when the fragment leaves
        // the foreground.
        finishRefresh();
    }

    @Override
    public void onDestroyView() {
        lifeLog.v(" onDestroyView");
        super.onDestroyView();
        rootView = null;
        // Clearing the flag makes initData run again for the next view.
        isInitData = false;
        DogUtil.cancel();
        DogUtil.topCancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifeLog.v(" onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lifeLog.v("onDetach");
    }

    /**
     * 告诉fragment 是否在ViewPage中
     *
     * @param inViewPager boolean
     */
    public void setInViewPager(boolean inViewPager) {
        // Must be set before onStart; with true, loading waits until the visible hint is true and
        // a view exists.
        isInViewPager = inViewPager;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        lifeLog.v(" onSaveInstanceState");
    }

    @Override
    public void setRetainInstance(boolean retain) {
        lifeLog.v(" setRetainInstance");
        super.setRetainInstance(retain);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every listener registered through addLifecycle or
        // addOnActivityResultListener.
        libraryViewFactory.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        lifeLog.v(" onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        libraryViewFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifeLog.v(" setUserVisibleHint  " + isVisibleToUser);

        // Only ViewPager fragments load on visibility changes; the hint can arrive before the view
        // exists, and isCanLoadData then skips because rootView is null.
        if (isInViewPager) {
            try {
                isCanLoadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        lifeLog.v(" onHiddenChanged " + hidden);
        super.onHiddenChanged(hidden);
        // Hiding runs both DogUtil cancel calls, as onDestroyView does.
        if (hidden) {
            DogUtil.topCancel();
            DogUtil.cancel();
        }
        // On showing, the status bar hook runs, and a fragment outside a ViewPager clears its flag
        // so initData runs again each time it is shown.
        if (!hidden) {
            initSystemStatue(getActivity());
            if (isInViewPager) return;
            try {
                isInitData = false;
                isCanLoadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void isCanLoadData() {
        // Example in a ViewPager: offscreen with hint false, nothing loads; swiped in with hint
        // true, a view and the flag false, initData runs once; swiping away and back does not load
        // again until onDestroyView clears the flag.
        lifeLog.v(" isCanLoadData  ");
        try {
            // 不在 ViewPage ，并且未初始化
            if (!isInViewPager && !isInitData) {
                initData();
                // The flag is set only after initData returns normally, so a thrown exception
                // leaves it false and the next trigger tries again.
                isInitData = true;
            } else if (getUserVisibleHint() && rootView != null && !isInitData) {
                initData();
                isInitData = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default only logs; subclasses override to load their data.
     */
    public void initData() throws Exception {
        lifeLog.v(" initData");
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // The one-argument form always shows the home button.
        boolean isShowHomeButtonEnabled = true;
        setSupportActionBar(toolbar, isShowHomeButtonEnabled);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar, boolean isShowHomeButtonEnabled) {
        super.setSupportActionBar(toolbar, isShowHomeButtonEnabled);
        try {
            // The title is applied only when getTitle is non-empty and the activity has an action
            // bar; a failed cast or null activity is caught and logged.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            String title = getTitle();
            if (!TextUtils.isEmpty(title)) {
                ActionBar bar = activity.getSupportActionBar();
                if (bar != null)
                    bar.setTitle(title);
            }
        } catch (Exception e) {
            logger.e("初始化 Toolbar 失败");
            e.printStackTrace();
        }
    }

    public boolean isInitShow() {
        // Same condition as the ViewPager load branch, without the loaded flag.
        return getUserVisibleHint() && rootView != null;
    }

    /**
     * 设置刷新控件
     *
     * @param mRefresh          DogRefreshLayout
     * @param onRefreshListener OnAppLayoutRefreshListener
     */
    public void setRefreshLayout(DogRefreshLayout mRefresh, OnAppLayoutRefreshListener onRefreshListener) {
        libraryViewFactory.setRefreshLayout(mRefresh, onRefreshListener);
    }

    /**
     * 设置刷新控件
     *
     * @param mRefresh DogRefreshLayout
     */
    public void setRefreshLayout(DogRefreshLayout mRefresh) {
        // Uses this fragment as listener, so subclass onRefresh and onRefreshLoadMore receive the
        // pull gestures.
        libraryViewFactory.setRefreshLayout(mRefresh, this);
    }

    @Override
    public FragmentTransaction skipFragment(BaseLibraryFragment fragment) {
        // Needs the host stored by onAttach.
        return activityCallBack.skipFragment(fragment);
    }

    @Override
    public void addLifecycle(Object... lifeObjects) {
        // The factory keeps only the array from its latest addLifecycle call for re-adding on
        // ON_CREATE and removal on ON_DESTROY.
        libraryViewFactory.addLifecycle(lifeObjects);
    }

    @Override
    public void addOnActivityResultListener(OnActivityResultListener activityResultListener) {
        libraryViewFactory.addLifecycle(activityResultListener);
    }

    @Override
    public void addOnRequestPermissionsResultListener(OnRequestPermissionsResultListener onRequestPermissionsResultListener) {
        libraryViewFactory.addLifecycle(onRequestPermissionsResultListener);
    }

    /**
     * 构建窗口管理器
     *
     * @param windowManager SystemWindowManager
     * @return SystemWindowManager
     */
    protected SystemWindowManager setUIMode(SystemWindowManager.UIMode windowManager) {
        return setUIMode(DogUtil.systemWindowManager(windowManager));
    }

    /**
     * 构建窗口管理器
     *
     * @param windowManager Builder
     * @return SystemWindowManager
     */
    protected SystemWindowManager setUIMode(SystemWindowManager.Builder windowManager) {
        FragmentActivity activity = getActivity();
        // Returns null with no activity, so it does nothing when called before attach or after
        // detach.
        if (activity == null) return null;
        SystemWindowManager manager = windowManager.build(activity);
        // Applies the built window settings to the activity.
        manager.commit();
        return manager;
    }

    /**
     * 初始化状态栏颜色
     */
    public void initSystemStatue() {
        initSystemStatue(getActivity());
    }

    /**
     * Empty hook that onHiddenChanged calls with the activity when the fragment is shown again.
     */
    public void initSystemStatue(FragmentActivity activity) {
    }

    /**
     * 本次请求结束后最终执行 (不论成功或失败都会执行)
     */
    @Override
    public void webRequestFinalFinish() {
        // Runs after every request whether it succeeded or failed, so loading indicators always
        // end.
        finishRefresh();
    }

    /**
     * 加载等待
     */
    @Override
    public void webRequestShowWait() {
    }

    /**
     * web 请求错误提示
     *
     * @param exception e
     */
    @Override
    public void showRequestErrorToast(DogException exception) {
        // Shows the exception message as a toast and prints its stack trace.
        DogUtil.showDefaultToast(exception.getMessage());
        exception.printStackTrace();
    }

    /**
     * 停止刷新
     */
    protected void finishRefresh() {
        // Null checks let this run before onCreate has created the factory and dialog.
        if (libraryViewFactory != null)
            libraryViewFactory.finishRefresh();

        if (pd != null && pd.isShowing())
            pd.dismiss();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {

    }

    /**
     * 刷新 加载更多
     */
    @Override
    public void onRefreshLoadMore() {

    }

    /**
     * 获取当前 fragment 标题
     *
     * @return String
     */
    public String getTitle() {
        // A title in the arguments replaces the field. Example: arguments hold "A" and the field
        // is null, so "A" is returned and stored; with no arguments and a null field, "" is stored
        // and returned.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String uTitle = bundle.getString(TITLE_KEY, null);
            if (uTitle != null)
                title = uTitle;
        }
        if (title == null)
            title = "";
        return title;
    }

    /**
     * 设置 fragment 标题
     *
     * @param titleId int
     */
    public void setTitle(int titleId) {
        // Resolves the string resource through DogUtil's resources and then sets it as the title.
        setTitle(DogUtil.getResources().getString(titleId));
    }

    /**
     * 设置 fragment 标题
     *
     * @param title String
     */
    public void setTitle(String title) {
        // The field is set first, so getTitle returns this value unless a title in the arguments
        // replaces it.
        this.title = title;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(TITLE_KEY, title);
    }
}
