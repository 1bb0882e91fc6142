/*
 * Shows the signed-in user's system notifications as a paged, pull-to-refresh list, and opens a
 * screen chosen by the tapped notification's resource type. initView finds the views and attaches
 * the adapter, and bindComponentEvent installs the click routing. initData, onRefresh and
 * onRefreshLoadMore all end in getData. The page field is the state these calls share: refresh
 * resets it to 1, load-more raises it, and a failed load-more lowers it back. Each successful
 * non-empty load also stores the newest send time in shared preferences under NOTIFY_DATE.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.SysMsg;
import com.by.aidog.baselibrary.http.webbean.TopicinfoVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.adapter.NotifyListAdapter;
import com.by.aidog.webview.TopicWebActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.activity.CollarMapActivity;
import com.dorsator.app.modules.mine.activity.DeviceManagementActivity;
import com.dorsator.app.modules.mine.activity.FenceWarningActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NotifyListActivity extends DogBaseActivity {

    /**
     * Starts with no data; records reach it only through addData when getData's responses arrive.
     */
    private NotifyListAdapter adapter = new NotifyListAdapter(null);
    private DogToolbar       toolbar;
    private RecyclerView     rlvcommon;
    private DogRefreshLayout refresh;
    /**
     * 1-based page number. getData reads it both when sending the request and inside the response
     * listener.
     */
    private int              page     = 1;

    @Override
    protected void setCustomLayout(Bundle savedInstanceState)
    {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_notify_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        refresh = findViewById(R.id.refresh);
        rlvcommon = findViewById(R.id.rlv_common);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The adapter is attached through its own setRecyclerView call rather than through
        // RecyclerView.setAdapter.
        adapter.setRecyclerView(rlvcommon);
        adapter.setEmpty(new EmptyViewPage("您还没有收到消息哦～", R.mipmap.empty_comment));
        setRefreshLayout(refresh);
    }

    @Override
    protected void bindComponentEvent()
    {
        super.bindComponentEvent();

        // Routes a tap by the item's resourceType string. A null or empty type, or one with no
        // matching case, does nothing. Most cases pass resourceId on; 13 and 15 ignore it, and 14
        // opens the item's recommendUrl instead.
        adapter.setOnItemClickListener((view, pos, item) -> {
            Integer resourceId = item.getResourceId();
            String resourceType = item.getResourceType();
            if (resourceType != null && !resourceType.isEmpty()) {
                switch (resourceType) {
                    // Type 0 needs a round trip first: the topic is fetched for the current user
                    // and resourceId, and only the topicinfoId from the response is passed on. A
                    // null payload ends with a toast and no navigation.
                    case "0":
                        // 专题
                        DogUtil.httpDiscover().topicinfoSelectOneByInfoId(DogUtil.sharedAccount().getUserId(), resourceId)
                                .setRetrofitShowMessage(this)
                                .start(resp -> {
                                    TopicinfoVO data = resp.getData();
                                    if (data == null) {
                                        DogUtil.showDefaultToast("获取专题信息失败");
                                        return;
                                    }
                                    TopicWebActivity.skip(context, data.getTopicinfoId());
                                });
                        break;
                    case "1":
                        // 消息
                        MessageDetailFragment.skip(context, resourceId);
                        break;
                    // The tapped list position is passed along with the id.
                    case "2":
                        // 视频
                        VideoMessageActivity.skipThis(context, resourceId, pos);
                        break;
                    case "3":
                        // spu详情
                        SpuDetailWebActivity.skip(context, resourceId);
                        break;
                    case "7":
                        // 超速报警
                        SpeedingDetailFragment.skip(context, resourceId);
                        break;
                    // The item's labelName travels with the id to the topic list.
                    case "10":
                        // 话题消息详情页面
                        TopicListActivity.skip(context, resourceId, item.getLabelName());
                        break;
                    case "11":
                        // 电子围栏
                        FenceWarningActivity.antionStart(context, resourceId);
                        break;
                    case "13":
                        // 设备与绑定管理
                        DeviceManagementActivity.actionStart(context);
                        break;
                    case "14":
                        // H5wap地址
                        WebViewFragment.skip(context, item.getRecommendUrl());
                        break;
                    case "15":
                        // 项圈电子围栏
                        CollarMapActivity.actionStart(this);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData()
    {
        super.initData();
        getData();
    }

    @Override
    public void onRefreshLoadMore()
    {
        super.onRefreshLoadMore();
        // Advances before loading so that getData requests the next page. The error listener in
        // getData undoes this if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh()
    {
        super.onRefresh();
        // Going back to 1 makes the next response arrive at the adapter paired with page 1 again.
        page = 1;
        getData();
    }

    public void getData()
    {
        DogUtil.httpUser()
                .sysMsgSelectPageOfUser(DogUtil.sharedAccount().getUserId(), page)
                .setRetrofitShowMessage(this)
                .addOnRetrofitResponseListener(resp -> {
                    Page<SysMsg> data = resp.getData();
                    if (data != null) {
                        List<SysMsg> records = data.getRecords();
                        // Called even when records is null. The page number is the one read when
                        // the response arrives.
                        adapter.addData(records, page);
                        // Only a non-empty result updates the stored date, and it takes the first
                        // record's send time, so an empty later page leaves the earlier value in
                        // place.
                        if (records != null && !records.isEmpty()) {
                            // The pattern writes the send time as 14 digits with no separators:
                            // four for the year, then two each for month, day, hour, minute and
                            // second.
                            SimpleDateFormat fm = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                            String s = fm.format(records.get(0).getSendTime());
                            SPUtils.putString(getSelf(), C.SpKey.NOTIFY_DATE, s);
                        }
                    }
                })
                .addOnErrorListener(e -> {
                    // A failed request shows the exception message as a toast. A failed load-more
                    // lowers the page number again so the same page is requested next time.
                    if (page > 1) {
                        page--;
                    }
                    DogUtil.showDefaultToast(e.getMessage());
                })
                .start();
    }
}
