/*
 * Lets the user pick one person to mention, either from recent contacts and relations or from a
 * search popup, and returns that pick to the caller. Both lists and the popup report taps to
 * onItemClick, which packs the chosen Userinfo under RESULT_ROW_TAG with RESULT_OK and finishes;
 * the back key instead returns code 400 with no data. Callers decode the answer with
 * forResultExecute. Both lists are loaded from a single request on start and on pull-to-refresh.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableRow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.RecentContactsBean;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.interfaces.OnResultListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.AtUserAdapter;
import com.by.aidog.widget.pop.SearchAtUserPopupWindows;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AtUserActivity extends DogBaseActivity implements AtUserAdapter.OnAtUserAdapterListener {

    /**
     * Holds recent contacts, while attentionAdapter holds relations; both are filled from the same
     * request in updateData.
     */
    private final AtUserAdapter latelyAdapter = new AtUserAdapter();
    private final AtUserAdapter attentionAdapter = new AtUserAdapter();

    private DogRefreshLayout refresh;

    private RecyclerView rlvlately;
    private RecyclerView rlvattention;

    /**
     * Extras key for the chosen Userinfo in the result bundle.
     */
    public static final String RESULT_ROW_TAG = "row";

    /**
     * Returns false without calling the listener when data or its extras are null or resultCode is
     * not RESULT_OK, so a back press (code 400, null data) gives false; otherwise returns whatever
     * the listener returns for the parcelled row and the full bundle.
     */
    public static boolean forResultExecute(int resultCode, Intent data, OnResultListener<Userinfo> listener) {
        Bundle b;
        if (data != null && ((b = data.getExtras()) != null)) {
            if (resultCode == RESULT_OK) {
                return listener.onSelectRow(b.getParcelable(RESULT_ROW_TAG), b);
            }
        }
        return false;
    }

    private TableRow trsearch;
    private DogToolbar toolbar;
    private SearchAtUserPopupWindows popupWindows;

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so it is in place when the activity finishes.
        setResult(400, null);
        super.onBackPressed();
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_at_user);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        updateData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        popupWindows = new SearchAtUserPopupWindows(this);
        rlvattention = findViewById(R.id.rlv_attention);
        rlvlately = findViewById(R.id.rlv_lately);
        trsearch = findViewById(R.id.tr_search);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        rlvattention.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止recycleview滚动
            }
        });
        rlvattention.setAdapter(attentionAdapter);

        rlvlately.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止recycleview滚动
            }
        });
        rlvlately.setAdapter(latelyAdapter);

        DogRefreshLayout refreshLayout = findViewById(R.id.refresh);
        setRefreshLayout(refreshLayout);
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();

        trsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search row is hidden while the popup is up and restored by the dismiss
                // listener below.
                popupWindows.show(trsearch);
                trsearch.setVisibility(View.GONE);
            }
        });

        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                trsearch.setVisibility(View.VISIBLE);
            }
        });
        // Popup results share onItemClick with the two lists, so a pick from search returns the
        // same way.
        popupWindows.setAdapterListener(this);

        latelyAdapter.setOnAtUserAdapterListener(this);
        attentionAdapter.setOnAtUserAdapterListener(this);
    }


    @Override
    protected void initData() {
        super.initData();
        updateData();
    }

    @Override
    public void onItemClick(Userinfo data, int position, long itemId) {
        // Closes the popup, if open, before the result is set and the activity finishes.
        if (popupWindows.isShowing()) {
            popupWindows.dismiss();
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_ROW_TAG, data);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);

        finish();
    }

    private void updateData() {
        // Requests contacts and relations for the signed-in user in one call.
        DogUtil.httpUser().getMyContactsAndRelations(DogUtil.sharedAccount().getUserId(),10)
                .setRetrofitShowMessage(this)
                .start(r -> {
                    // Only when isRel is true are the lists rebuilt; otherwise the server message
                    // is toasted and both lists keep their current items.
                    if (r.isRel()) {
                        List<Userinfo> latelyUsers = new ArrayList<>();
                        // Each contact is copied into a fresh Userinfo with just nickname, user id
                        // and head image.
                        for (RecentContactsBean.ContactsBean datum : r.getData().getContacts()) {
                            Userinfo info = new Userinfo();
                            info.setNickname(datum.getNickname());
                            info.setUserId(datum.getUserId());
                            info.setHeadImg(datum.getHeadImg());
                            latelyUsers.add(info);
                        }
                        latelyAdapter.clearList(latelyUsers);
                        List<RecentContactsBean.RelationsBean> relations = r.getData().getRelations();
                        // When relations is null or empty the attention list is left as it was, so
                        // an earlier load's relations stay on screen.
                        if(relations!=null && relations.size()>0) {
                            List<Userinfo> attentionUsers = new ArrayList<>();
                            for (RecentContactsBean.RelationsBean datum : relations) {
                                // Null entries are skipped, so attentionUsers can be shorter than
                                // relations.
                                if (datum != null) {
                                    Userinfo info = new Userinfo();
                                    info.setNickname(datum.getNickname());
                                    info.setUserId(datum.getUserId());
                                    info.setHeadImg(datum.getHeadImg());
                                    attentionUsers.add(info);
                                }
                            }
                            attentionAdapter.clearList(attentionUsers);
                        }
                    } else {
                        DogUtil.showDefaultToast(r.getMessage());
                    }
                });
    }
}
