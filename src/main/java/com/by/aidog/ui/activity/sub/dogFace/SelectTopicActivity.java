/*
 * Lets the user pick a topic label, either from a hot list loaded on start or from a server search
 * on the typed text, and returns it as an activity result. The two skipForResult methods register
 * a listener for the request code on the calling fragment or activity, then start this screen;
 * that listener decodes the reply through forActivityResult. The text in the search box decides
 * which list is visible. Both lists route taps to onItemClick, which packs the label and a create
 * flag into the result and finishes.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.interfaces.OnResultListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.SelectTopicAdapter;
import com.by.aidog.ui.adapter.sub.dogface.SelectTopicHotAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.SpaceItemDecoration;
import com.lanvidor.library.core.AbstractCoreActivity;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.CallbackListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.HashMap;
import java.util.Map;

/**
 * 话题选择
 */
public class SelectTopicActivity extends DogBaseActivity implements OnItemClickListener<MessageLabel> {


    /**
     * Key for the chosen MessageLabel in the result bundle.
     */
    public static final String RESULT_BEAN_KEY = "message_label_bean";


    /**
     * Key for the boolean set in onItemClick; the skipForResult callbacks pass on only the label,
     * so only direct callers of forActivityResult can read this flag from the bundle.
     */
    public static final String RESULT_IS_CREATE = "message_isCreate";

    private RecyclerView rlvlist;

    private LinearLayout llhot;
    private RecyclerView rlvhotlist;

    //编辑框
    private EditText editsearch;


    //取消
    private TextView tvcancel;
    /**
     * Both adapters start with null data and are filled later by the hot-topic and search
     * requests.
     */
    private SelectTopicHotAdapter hotAdapter = new SelectTopicHotAdapter(null);
    private SelectTopicAdapter adapter = new SelectTopicAdapter(null);

    /**
     * Calls the listener and returns its answer only when data carries extras and resultCode is
     * RESULT_OK; a cancel, null data or missing extras give false without calling it.
     */
    public static boolean forActivityResult(int resultCode, Intent data, OnResultListener<MessageLabel> onResultListener) {
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (RESULT_OK == resultCode && null != bundle) {
                MessageLabel messageLabel = bundle.getParcelable(RESULT_BEAN_KEY);
                return onResultListener.onSelectRow(messageLabel, bundle);
            }
        }
        return false;
    }

    /**
     * 跳转选择话题页面
     */
    public static void skipForResult(DogBaseFragment baseFragment, int requestCode, CallbackListener<MessageLabel> result) {
        // The listener is registered under requestCode before the activity starts, so the reply is
        // routed to it; the inner lambda hands the label to the callback and always returns false.
        baseFragment.register(requestCode, (ActivityResultListener) (resultCode, data) -> forActivityResult(resultCode, data, (messageLabel, bundle) -> {
            result.callback(messageLabel);
            return false;
        }));
        Intent intent = new Intent(baseFragment.getContext(), SelectTopicActivity.class);
        baseFragment.startActivityForResult(intent, requestCode);
    }

    public static void skipForResult(AbstractCoreActivity coreActivity, int requestCode, CallbackListener<MessageLabel> result) {
        // Same flow as the fragment variant, with the activity as the host that receives the
        // result.
        coreActivity.register(requestCode, (ActivityResultListener) (resultCode, data) -> forActivityResult(resultCode, data, (messageLabel, bundle) -> {
            result.callback(messageLabel);
            return false;
        }));
        Intent intent = new Intent(coreActivity, SelectTopicActivity.class);
        coreActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_select_topic);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rlvlist = (RecyclerView) findViewById(R.id.rlv_list);
        llhot = (LinearLayout) findViewById(R.id.ll_hot);
        rlvhotlist = (RecyclerView) findViewById(R.id.rlv_hot_list);
        tvcancel = (TextView) findViewById(R.id.tv_cancel);
        editsearch = findViewById(R.id.edit_search);
        //限制输入10字符
        editsearch.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(10)});
        // Flexbox lays the hot topics out left-aligned in rows that wrap, and this manager turns
        // vertical scrolling off.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        };
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rlvhotlist.setLayoutManager(layoutManager);
        rlvhotlist.setAdapter(hotAdapter);


        rlvlist.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rlvlist.addItemDecoration(new SpaceItemDecoration(context, 0, 1, DogUtil.getColor(R.color.e6e6e6)));
        RecyclerSpitLine decoration = RecyclerSpitLine.createDec();
        decoration.setIncludeStar(true);
        rlvlist.addItemDecoration(decoration);


        rlvlist.setAdapter(adapter);

        showDataView();
    }

    /**
     * Empty text shows the hot panel and hides the search list, and any text does the reverse;
     * initView calls it so the screen opens on the hot panel.
     */
    private void showDataView() {

        String edittext = editsearch.getText().toString();

        boolean isSearch = !edittext.isEmpty();
        llhot.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        rlvlist.setVisibility(isSearch ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();


        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the one that empties the box, so clearing the text
                // switches back to the hot panel.
                showDataView();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                // Clearing sends no request; the previous search results stay in the adapter but
                // are hidden.
                if (str.isEmpty()) {
                    return;
                }
                // A request goes out for each non-empty edit, so typing "cat" sends "c", "ca" and
                // "cat".
                searchTopic(str);
            }

        });


        // Hot-topic taps share onItemClick with the search list.
        hotAdapter.setOnItemClickListener(this::onItemClick);

        adapter.setOnItemClickListener(this);

        tvcancel.setOnClickListener(view -> {
            finish();
        });


    }


    @Override
    protected void initData() {
        super.initData();

        getHotTopic();
    }

    private void getHotTopic() {
        // Only the first 10 hot topics are requested.
        int pageSize = 10;
        DogUtil.httpUser().selectMessageLabel(pageSize)
                .setRetrofitShowMessage(this)
                .start(it -> {
                    hotAdapter.setData(it.getData().getRecords(), true);
                });
    }


    private void searchTopic(String str) {
        Map map = new HashMap();
        map.put("labelName", str);
        DogUtil.httpUser().selectMessageLabelQuery(str)
                .setRetrofitShowMessage(this)
                .start(it -> {
                    // Each response replaces the search list rather than appending to it.
                    adapter.clearList(it.getData());
                    adapter.searchTopIsHas(str);
                });
    }

    @Override
    public void onItemClick(View view, int position, MessageLabel bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_BEAN_KEY, bean);
        // Also evaluated for taps on the hot list; the search adapter's create state only counts
        // while the search list is shown.
        bundle.putBoolean(RESULT_IS_CREATE, rlvlist.getVisibility() == View.VISIBLE && adapter.isCreate() && position == 0);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
