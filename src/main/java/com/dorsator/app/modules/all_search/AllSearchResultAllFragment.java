/*
 * Search result page that shows a combined summary for one keyword, split into sections for
 * dynamics (MessageFileInfo), users, topics and message labels. The keyword comes in through
 * fragment arguments and is read in onCreate. onViewCreated then builds the section adapters and
 * row click handlers, and getData sends one elasticSearchSearch request. Its response fills every
 * adapter and shows or hides each section, with defaultView shown only when all four are empty.
 * Taps on each section's "more" row go to an OnMoreClickListener set by the host. Views are bound
 * by ButterKnife in initView and released in onDestroyView.
 */
package com.dorsator.app.modules.all_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.ElasticSearchVO;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.http.webbean.TopicVO;
import com.by.aidog.baselibrary.http.webbean.TribeVO;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.adapter.sub.dogface.SearchTopicAdapter;
import com.by.aidog.ui.adapter.sub.dogface.SelectTopicAdapter;
import com.by.aidog.ui.adapter.sub.userlist.UserListAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.TopicWebActivity;
import com.dorsator.app.modules.home.holder.CircleViewHolderV3;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;

public class AllSearchResultAllFragment extends DogBaseFragment {
    /**
     * Bundle key for the keyword. newInitialize writes it and onCreate reads it back.
     */
    private static final String KEY = "key word";
    @BindView(R.id.rlv_dynamic)
    RecyclerView rlvDynamic;
    @BindView(R.id.defaultView)
    DefaultView defaultView;
    @BindView(R.id.llDynamic)
    LinearLayout llDynamic;
    @BindView(R.id.rlv_user)
    RecyclerView rlvUser;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.rlv_topic)
    RecyclerView rlvTopic;
    @BindView(R.id.lltopic)
    LinearLayout lltopic;
    @BindView(R.id.rlv_message_label)
    RecyclerView rlvMessageLabel;
    @BindView(R.id.llMessageLabel)
    LinearLayout llMessageLabel;
    @BindView(R.id.rlv_discuss)
    RecyclerView rlvDiscuss;
    @BindView(R.id.llDiscuss)
    LinearLayout llDiscuss;

    Unbinder unbinder;

    /**
     * Null until onCreate reads the arguments, and stays null if none were passed.
     */
    private String keywords = null;
    private Adapter dynamicAdapter;
    private UserListAdapter userListAdapter;
    private SelectTopicAdapter messageLabelAdapter;
    private SearchTopicAdapter topicAdapter;

    /**
     * Stores the keyword in the arguments Bundle, which Android keeps when it recreates the
     * fragment, and sets the title "全部".
     */
    public static AllSearchResultAllFragment newInitialize(String keywords) {
        AllSearchResultAllFragment newFragment = new AllSearchResultAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, keywords);
        newFragment.setArguments(bundle);
        newFragment.setTitle("全部");
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInViewPager(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            keywords = arguments.getString(KEY);
        } else {
            // A missing Bundle is only logged, because the exception is thrown and caught at once.
            // The fragment carries on with a null keyword, and getData sends that null in its
            // request.
            try {
                throw new Exception("传入参数不能为空！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) throws Exception {
        View view = LayoutInflater.from(_context).inflate(R.layout.fragment_all_search_result_all, container, false);
        // The Unbinder is kept so onDestroyView can clear every bound view field and click
        // listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters must exist before initListener attaches handlers to them, so this order is
        // required. getData also needs these adapters, because its response writes into them.
        initRecycler();
        initListener();
    }

    private void initRecycler() {
        // Adapters start with null data until getData supplies the response lists.
        dynamicAdapter = new Adapter(null);
        dynamicAdapter.setRecyclerView(rlvDynamic);
        userListAdapter = new UserListAdapter(null);
        userListAdapter.setRecyclerViewSearch(rlvUser);


        rlvMessageLabel.addItemDecoration(RecyclerSpitLine.createDecPaddingIncludeEnd());
        // Vertical scrolling is turned off for the label list (and below for the topic list), so
        // these lists do not scroll inside their own sections.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvMessageLabel.setLayoutManager(linearLayoutManager);
        messageLabelAdapter = new SelectTopicAdapter(null);
        rlvMessageLabel.setAdapter(messageLabelAdapter);

        rlvTopic.addItemDecoration(RecyclerSpitLine.createDecPaddingIncludeEnd());
        LinearLayoutManager linearLayoutManagerTopic = new LinearLayoutManager(_context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvTopic.setLayoutManager(linearLayoutManagerTopic);
        topicAdapter = new SearchTopicAdapter(null);
        topicAdapter.setOnItemClickListener((view, position, topicVO) -> {
            TopicWebActivity.skip(view.getContext(), topicVO.getTopicinfoId());
        });
        rlvTopic.setAdapter(topicAdapter);

        // This list gets a layout manager, no nested scrolling and a divider, but getData never
        // gives it data.
        rlvDiscuss.setLayoutManager(new LinearLayoutManager(_context));
        rlvDiscuss.setNestedScrollingEnabled(false);
        rlvDiscuss.addItemDecoration(RecyclerSpitLine.createDecPadding());
    }

    private void initListener() {
        // Each row tap opens the tapped item: a user page by user id, a topic web page by topic
        // id, or a topic list by label id and name. These handlers replace the topic handler set
        // in initRecycler.
        userListAdapter.setOnItemClickListener((v, position, data) -> {
            PersonalFragment.skip(_context, data.getUserId());
        });
        topicAdapter.setOnItemClickListener((v, position, topicVO) -> {
            TopicWebActivity.skip(context, topicVO.getTopicinfoId());
        });
        messageLabelAdapter.setOnItemClickListener((v, position, messageLabel) -> {
            TopicListActivity.skip(_context, messageLabel.getLabelId(), messageLabel.getLabelName());
        });
    }

    /**
     * Maps each section's "more" row to its Type and reports it to the host; the tap is dropped
     * when no listener is set. Tribe is never sent from this switch.
     */
    @OnClick({R.id.tr_user_more, R.id.tr_topic_more, R.id.tr_dynamic_more, R.id.tr_message_label_more, R.id.tr_discuss_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tr_user_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.clickMore(view, OnMoreClickListener.Type.USER_MESSAGE);
                }
                break;
            case R.id.tr_dynamic_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.clickMore(view, OnMoreClickListener.Type.DYNAMIC);
                }
                break;
            case R.id.tr_topic_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.clickMore(view, OnMoreClickListener.Type.TOPIC);
                }
                break;
            case R.id.tr_message_label_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.clickMore(view, OnMoreClickListener.Type.MESSAGE_LABEL);
                }
                break;
            case R.id.tr_discuss_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.clickMore(view, OnMoreClickListener.Type.Discuss);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set by the host through setOnMoreClickListener and null until then.
     */
    private OnMoreClickListener onMoreClickListener;

    public interface OnMoreClickListener {
        /**
         * Section identifiers passed to clickMore so the host knows which "more" row was tapped.
         */
        enum Type {
            TOPIC, USER_MESSAGE, DYNAMIC, MESSAGE_LABEL, Tribe, Discuss
        }

        void clickMore(View v, Type type);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public void initData() throws Exception {
        getData();
    }

    /**
     * Sends one search request for the keyword. The listener then replaces the data of all four
     * section adapters in a single pass and updates the page layout to match.
     */
    private void getData() {
        DogUtil.httpUser().elasticSearchSearch(0, "0", keywords)
                .addLifecycle(this)
                .addOnRetrofitResponseListener(resp -> {
                    ElasticSearchVO data = resp.getData();
                    List<MessageFileInfo> messageList = data.getMessageList();
                    List<MessageLabel> messageLabelList = data.getMessageLabelList();
                    List<UserinfoVO> userinfoVOList = data.getUserinfoList();
                    List<TopicVO> topicList = data.getTopicList();
                    data.getQuestionList();
                    List tribeList = new ArrayList<>();
                    for (TribeVO tribeVO : data.getTribeList()) {
                        tribeList.add(tribeVO.toTribeListBean());
                    }

                    // Every adapter gets its new list before the counts below are read, so
                    // visibility reflects this response, not older data.
                    dynamicAdapter.setData(messageList, true);
                    userListAdapter.clearListUserInfoVo(userinfoVOList, 1);
                    messageLabelAdapter.clearList(messageLabelList);
                    topicAdapter.setData(topicList, true);

                    // Example: 3 users and 0 of everything else leaves only llUser visible and
                    // defaultView hidden. All four at 0 hides every section and shows defaultView.
                    boolean hasMsgLabel = messageLabelAdapter.getItemCount() > 0;
                    boolean hasTopic = topicAdapter.getItemCount() > 0;
                    boolean hasUser = userListAdapter.getItemCount() > 0;
                    boolean hasDynamic = dynamicAdapter.getItemCount() > 0;

                    llMessageLabel.setVisibility(hasMsgLabel ? View.VISIBLE : View.GONE);
                    lltopic.setVisibility(hasTopic ? View.VISIBLE : View.GONE);
                    llUser.setVisibility(hasUser ? View.VISIBLE : View.GONE);
                    llDynamic.setVisibility(hasDynamic ? View.VISIBLE : View.GONE);

                    if (!hasMsgLabel && !hasTopic && !hasUser && !hasDynamic) {
                        defaultView.setVisibility(View.VISIBLE);
                    } else {
                        defaultView.setVisibility(View.GONE);
                    }

                }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding. Its unbind throws IllegalStateException if called a
        // second time, so this must run once per bind.
        unbinder.unbind();
    }

    /**
     * Adapter for the dynamics section, rendering each MessageFileInfo with CircleViewHolderV3.
     */
    private class Adapter extends RecyclerAdapter<MessageFileInfo> {

        public Adapter(List<MessageFileInfo> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new CircleViewHolderV3(parent);
        }

        /**
         * Sets a vertical LinearLayoutManager and attaches this adapter, so the list needs no
         * other setup.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(this);
        }

    }
}
