/*
 * Builds a product filter panel for mall search with a three-label toggle row, a category list,
 * brand, manufacturer and packaging lists, and low and high price fields. Each list has its own
 * adapter. setDate fetches the options for a category and fills the four lists when the response
 * arrives. setOnClickConfirmListener and setPrice hand the selections and prices to the caller.
 * The reset button clears every adapter's selection and both price fields.
 */
package com.by.aidog.modules.mall.search;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.SpuCheckVo;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.modules.mall.search.adapter.FirstThreeAdapter;
import com.by.aidog.ui.adapter.sub.mall.ScreenOutAdapter;
import com.by.aidog.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchSkuFilterView extends FrameLayout {

    private RecyclerView rlvCategory;
    private RecyclerView rlvFirst;
    private FirstThreeAdapter firstThreeAdapter;
    private EditText edLow;
    private EditText edBig;
    private MyNestedScrollView container;
    private TextView btnReset;
    private TextView btnConfirm;
    private ScreenOutAdapter screenOutAdapter;
    /**
     * Brand adapter: unlike the others it is built with the extra true argument, and it also
     * receives the full brand list through setMarkBean.
     */
    private ScreenOutAdapter markAdapter;
    private ScreenOutAdapter groupAdapter;
    private ScreenOutAdapter packAdapter;
    /**
     * Rows holding the manufacturer and packaging lists; setDate makes them visible only when it
     * has entries for them.
     */
    private LinearLayout rlgroup;
    private LinearLayout rlPack;

    public SearchSkuFilterView(@NonNull Context context) {
        this(context, null);
    }

    public SearchSkuFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchSkuFilterView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself (attach is true), so the findViewById calls below search
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.widget_mall_search_sku_filter, this, true);
        rlvCategory = findViewById(R.id.rlv_category);
        rlvFirst = findViewById(R.id.rlv_first);
        edLow = findViewById(R.id.ed_low);
        edBig = findViewById(R.id.ed_big);
        container = findViewById(R.id.container);
        btnReset = findViewById(R.id.btn_reset);
        btnConfirm = findViewById(R.id.btn_confirm);
        rlgroup = (LinearLayout) findViewById(R.id.rl_group);
        rlPack = (LinearLayout) findViewById(R.id.rl_pack);
        mRlvMark = (RecyclerView) findViewById(R.id.rlv_mark);
        mRlvGroup = (RecyclerView) findViewById(R.id.rlv_group);
        mRlvPack = (RecyclerView) findViewById(R.id.rlv_pack);
        // Must run after the list views above are found, because initRecycler attaches an adapter
        // to each of them. The reset listener below reads every adapter field, so it is set up
        // after this call.
        initRecycler(context);

        btnReset.setOnClickListener(v -> {
            // Setting -1 clears the toggle row: FirstThreeAdapter draws every item unselected
            // while its stored value is -1, and the notify call below triggers that redraw.
            firstThreeAdapter.setFirstDate(-1);
            screenOutAdapter.getSelectBean().clear();
            markAdapter.getSelectBean().clear();
            groupAdapter.getSelectBean().clear();
            packAdapter.getSelectBean().clear();


            // Clearing the selection sets does not redraw the lists, so each adapter is notified
            // to show the cleared state.
            markAdapter.notifyDataSetChanged();
            groupAdapter.notifyDataSetChanged();
            packAdapter.notifyDataSetChanged();
            screenOutAdapter.notifyDataSetChanged();
            firstThreeAdapter.notifyDataSetChanged();
            // Emptying the fields also fires any watchers added by setPrice, which then report
            // null because empty text does not parse.
            edLow.setText(null);
            edBig.setText(null);
        });
    }

    /**
     * Assigned in the constructor before initRecycler runs, although they are declared here.
     */
    private RecyclerView mRlvMark;
    private RecyclerView mRlvGroup;
    private RecyclerView mRlvPack;

    /**
     * The three fixed labels become positions 0, 1 and 2, which getFirstDate later reports as the
     * type. The category, manufacturer and packaging adapters start without data until setDate
     * fills them.
     */
    private void initRecycler(Context context) {
        List<String> datas = new ArrayList<>();
        datas.add("包邮");
        datas.add("促销");
        datas.add("新品");
        FirstThreeAdapter firstThreeAdapter = new FirstThreeAdapter(datas);
        this.firstThreeAdapter = firstThreeAdapter;
        firstThreeAdapter.setRecyclerViewForBase(rlvFirst);

        screenOutAdapter = new ScreenOutAdapter(context, null);
        screenOutAdapter.setRecyclerViewForBase(rlvCategory);

        markAdapter = new ScreenOutAdapter(context, null, true);
        markAdapter.setRecyclerView(mRlvMark);

        groupAdapter = new ScreenOutAdapter(context, null);
        groupAdapter.setRecyclerView(mRlvGroup);

        packAdapter = new ScreenOutAdapter(context, null);
        packAdapter.setRecyclerView(mRlvPack);
    }


    /**
     * Sends one request for the filter options of spuCateId, passing owner to addLifecycle. When
     * the response arrives, it hands each mapped list to its adapter's clearList. Until then the
     * lists keep their current contents.
     */
    public void setDate(LifecycleOwner owner, Integer spuCateId) {
        DogUtil
                .httpMall()
                .spuCategoryGetSpuCategoryList(spuCateId)
                .addLifecycle(owner)
                .addOnRetrofitResponseListener(resp -> {

                    // 分类
                    this.screenOutAdapter.clearList(DogUtil.list().mapChild(resp.getData().getSpuCategoryLevel(),
                            spuCategoryLevel -> new ScreenOutAdapter.ScreenOutBean() {

                                @Override
                                public String getName() {
                                    return spuCategoryLevel.getCateName();
                                }

                                @Override
                                public int getId() {
                                    return (int) spuCategoryLevel.getCateId();
                                }
                            }), 1);

                    // 品牌：最多取前五个，再追加“全部”
                    List<SpuCheckVo.Brand> brandList = new ArrayList<>();

                    // The index test keeps indices 0 to 4, so at most five brands are shown: eight
                    // brands give brands 0 to 4 plus the extra entry, six items; three brands give
                    // four items.
                    for (int i = 0; i < resp.getData().getBrandList().size(); i++) {
                        if (i <= 4) {
                            brandList.add(resp.getData().getBrandList().get(i));
                        }
                    }
                    // The appended entry always comes last, and its brandId of -1.0 casts to id -1
                    // in the brand selection.
                    SpuCheckVo.Brand brand = new SpuCheckVo.Brand();
                    brand.setBrandName("全部");
                    brand.setBrandId(-1.0);
                    brandList.add(brand);
                    markAdapter.clearList(DogUtil.list().mapChild(brandList,
                            brandItem -> new ScreenOutAdapter.ScreenOutBean() {

                                @Override
                                public String getName() {
                                    return brandItem.getBrandName();
                                }

                                @Override
                                public int getId() {
                                    return (int) brandItem.getBrandId();
                                }
                            }), 1);
                    // setMarkBean gets the full response list, not the trimmed one, so it also
                    // sees brands beyond the first five.
                    markAdapter.setMarkBean(resp.getData().getBrandList());

                    // 厂家
                    List mfrsList = DogUtil.list().mapChild(resp.getData().getMfrsList(),
                            mfrs -> new ScreenOutAdapter.ScreenOutBean() {

                                @Override
                                public String getName() {
                                    return mfrs.getMfrsName();
                                }

                                @Override
                                public int getId() {
                                    return (int) mfrs.getMfrsId();
                                }
                            });
                    // The manufacturer row is made visible only when mapping yields at least one
                    // entry; with a null or empty list its visibility is left as it was. The
                    // packaging row below follows the same rule.
                    if (mfrsList != null && mfrsList.size() > 0) {
                        rlgroup.setVisibility(View.VISIBLE);
                    }
                    groupAdapter.clearList(mfrsList, 1);

                    // 包装
                    List packList = DogUtil.list().mapChild(resp.getData().getPackList(),
                            pack -> new ScreenOutAdapter.ScreenOutBean() {

                                @Override
                                public String getName() {
                                    return pack.getPackName();
                                }

                                @Override
                                public int getId() {
                                    return (int) pack.getPackId();
                                }
                            });
                    if (packList != null && packList.size() > 0) {
                        rlPack.setVisibility(View.VISIBLE);
                    }
                    packAdapter.clearList(packList, 1);
                }).start();


    }

    /**
     * Filled anew on each confirm tap and handed to the callback.
     */
    private ResultSelect resultSelect;

    /**
     * Filter state passed to the confirm callback. type is the selected toggle position (0 to 2),
     * or -1 when none is selected. Each set is whatever the matching adapter's getSelectBean
     * returned at that tap.
     */
    public class ResultSelect {
        int type;
        Set<ScreenOutAdapter.ScreenOutBean> categorySelectBean;
        Set<ScreenOutAdapter.ScreenOutBean> markSelectBean;
        Set<ScreenOutAdapter.ScreenOutBean> groupSelectBean;
        Set<ScreenOutAdapter.ScreenOutBean> oldSelectBean;
        Set<ScreenOutAdapter.ScreenOutBean> packSelectBean;

        public int getType() {
            return type;
        }


        public Set<ScreenOutAdapter.ScreenOutBean> getCategorySelectBean() {
            return categorySelectBean;
        }

        public Set<ScreenOutAdapter.ScreenOutBean> getMarkSelectBean() {
            return markSelectBean;
        }

        public Set<ScreenOutAdapter.ScreenOutBean> getGroupSelectBean() {
            return groupSelectBean;
        }

        public Set<ScreenOutAdapter.ScreenOutBean> getOldSelectBean() {
            return oldSelectBean;
        }

        public Set<ScreenOutAdapter.ScreenOutBean> getPackSelectBean() {
            return packSelectBean;
        }
    }

    private OnClickListener onClickListener;

    /**
     * Each call replaces the confirm button's listener, so only the last callback registered
     * receives results. Every tap builds a new ResultSelect from the current adapter state.
     */
    public void setOnClickConfirmListener(CallBackListener<ResultSelect> callBackListener) {
        btnConfirm.setOnClickListener(v -> {
            resultSelect = new ResultSelect();
            resultSelect.type = firstThreeAdapter.getFirstDate();
            resultSelect.categorySelectBean = screenOutAdapter.getSelectBean();
            resultSelect.markSelectBean = markAdapter.getSelectBean();
            resultSelect.groupSelectBean = groupAdapter.getSelectBean();
            resultSelect.packSelectBean = packAdapter.getSelectBean();
            callBackListener.callBack(resultSelect);
        });
    }

    /**
     * Each call adds one more watcher to each field rather than replacing earlier ones. Text that
     * is empty, not a whole number, or beyond int range (for example "99999999999") fails
     * Integer.parseInt and is reported as null; "120" is reported as 120.
     */
    public void setPrice(CallBackListener<Integer> callBackListenerSmall, CallBackListener<Integer> callBackListenerBig) {
        edLow.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                Integer low = null;
                try {
                    low = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Called even when parsing failed, so the caller sees null for a cleared field.
                callBackListenerSmall.callBack(low);
            }
        });
        edBig.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The upper field's value, held in a variable named low, is parsed the same way
                // and goes to callBackListenerBig.
                Integer low = null;
                try {
                    low = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                callBackListenerBig.callBack(low);
            }
        });
    }
}
