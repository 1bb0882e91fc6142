/*
 * Shows a neighbour-opinion form for one record and lets the user submit a snapshot of it. The
 * form holds owner and dog details, the user's own signature and a list of the other entries.
 * loadData fetches the record by the id from the start intent, builds a new list adapter with the
 * shared footer holder, and fills the header through bindData, which also sets whether the submit
 * button is enabled. Submitting draws the scroll view into a bitmap and uploads it, then saves the
 * returned image value with the neighbour and user ids and closes the screen. The footer holder
 * reads the activity's fields directly, so it depends on loadData having set mData.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.PageItem;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.NeighBaseInfoBean;
import com.by.aidog.baselibrary.http.webbean.NeighbourSaveBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.adpter.NeighboursOpinionAdapter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.tools.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NeighboursOpinionActivity extends DogBaseActivity implements OnItemClickListener<NeighBaseInfoBean.SignListBean> {

    @BindView(R.id.rv_oponion)
    RecyclerView rvOponion;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_dog_name1)
    TextView tvDogName1;
    @BindView(R.id.tv_dog_breed1)
    TextView tvDogBreed1;
    @BindView(R.id.tv_dog_color1)
    TextView tvDogColor1;
    @BindView(R.id.tv_dog_sex1)
    TextView tvDogSex1;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.iv_show_signature)
    ImageView ivShowSignature;
    @BindView(R.id.tv_time)
    TextView tvTime;
    protected static int height;
    protected NeighboursOpinionAdapter adapter;
    protected FooterViewHolder footerViewHolder;
    protected List<NeighBaseInfoBean.SignListBean> signList;
    protected NeighBaseInfoBean mData;
    protected String neighbourId;
    protected String myselfSignature;
    protected String signId;
    protected static final int REQUEST_CODE = 19;

    public static void actionStart(Context context, String neighbourId) {

        // The intent carries the neighbour id as a string, and loadData parses it with
        // Integer.parseInt, so it must be numeric.
        Context c = context.getApplicationContext();
        context.startActivity(IntentHelper.get(c, NeighboursOpinionActivity.class).put(C.IKey.NEIGHBOUR_ID, neighbourId).intent());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbours_opinion);
        ButterKnife.bind(this);
        // Binding has to come before initArg, which writes to tvTime, and initFooter has to come
        // before loadData so that the adapter gets a footer that is not null.
        initArg();
        setSupportActionBar(toolbar);
        initRecyclerView();
        initFooter();
        loadData();
    }


    private void initArg() {

        neighbourId = getIntent().getStringExtra(C.IKey.NEIGHBOUR_ID);
        tvTime.setText(TimeUtil.getNowDateTime("yyyy-MM-dd"));
        rvOponion.setNestedScrollingEnabled(false);
    }

    /**
     * Called from onCreate and again from onResume, so coming back from the signature or edit
     * screens fetches the record again and rebuilds the adapter. With a null id nothing is
     * requested, and on an error only a toast is shown and the current views stay as they are.
     */
    protected void loadData() {

        if (neighbourId != null) {
            DogUtil.httpCovernment()
                    .getBaseInfo(Integer.parseInt(neighbourId))
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .start(resp -> {
                        if (resp != null) {
                            mData = resp.getData();
                            if (mData != null) {
                                signList = mData.getSignList();
                                // Only the list display uses the filtered entries; bindData and
                                // isCanGoOn work on the unfiltered list in mData, which still
                                // includes the user's own entry.
                                signList = filterData(signList);
                                adapter = new NeighboursOpinionAdapter(signList);
                                adapter.setOnItemClickListener(this);
                                // The same footer holder instance is added to each new adapter,
                                // and bindData then sets the enabled state of its submit button.
                                adapter.addFooter(footerViewHolder);
                                bindData(mData);
                                rvOponion.setAdapter(adapter);
                            }
                        }
                    });
        }

    }

    /**
     * Keeps the entries whose isSelf is "0" and reverses their order by walking the list from the
     * end. Example: [A "0", B "1", C "0"] gives [C, A]. An empty input gives an empty list.
     */
    protected List<NeighBaseInfoBean.SignListBean> filterData(List<NeighBaseInfoBean.SignListBean> signList) {
        List<NeighBaseInfoBean.SignListBean> list = new ArrayList<>();
        int size = signList.size();
        for (int i = size - 1; i >= 0; i--) {
            if ("0".equals(signList.get(i).getIsSelf())) {
                list.add(signList.get(i));
            }
        }
        return list;
    }

    private void initRecyclerView() {
        rvOponion.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initFooter() {
        footerViewHolder = new FooterViewHolder(rvOponion, R.layout.opinion_footer);
    }

    /**
     * Fills the header from the owner and dog data, then takes signId and the own signature image
     * from the entry whose isSelf is "1"; if several entries match, the last one wins. A sex code
     * of "1" selects the first label and any other value, including null, selects the second. When
     * the list is empty, isCanGoOn is not called and the button keeps its previous state.
     */
    public void bindData(NeighBaseInfoBean mData) {

        NeighBaseInfoBean.OwnerBean ownerBean = mData.getOwner();
        NeighBaseInfoBean.DogDetailBean dogDetailBean = mData.getDogDetail();
        List<NeighBaseInfoBean.SignListBean> signList = mData.getSignList();
        signId = null;
        myselfSignature = null;
        if (ownerBean != null) {
            tvName1.setText(ownerBean.getTruename());
            tvSex1.setText("1".equals(ownerBean.getOwnerSex()) ? "男" : "女");
            tvPhone.setText(ownerBean.getMobile());
            tvAddress.setText(ownerBean.getAddress());
        }
        if (dogDetailBean != null) {
            tvDogName1.setText(dogDetailBean.getDogName());
            tvDogBreed1.setText(dogDetailBean.getDogBreed());
            tvDogColor1.setText(dogDetailBean.getHairColor());
            tvDogSex1.setText("1".equals(dogDetailBean.getDogSex()) ? "雄" : "雌");
        }

        if (signList != null && signList.size() > 0) {
            for (NeighBaseInfoBean.SignListBean bean : signList) {

                if (bean.getIsSelf().equals("1")) {

                    // A sign id of 0 counts as having no id, so the signature screen receives null
                    // rather than "0".
                    signId = bean.getSignId() == 0 ? null : String.valueOf(bean.getSignId());
                    DogUtil.image(ivShowSignature)
                            .load(bean.getSignImg())
                            .into(ivShowSignature);

                    // This field is cleared at the start of each bind, so a later load with no own
                    // entry leaves it empty.
                    myselfSignature = bean.getSignImg();

                }

            }

            //判断是否可以提交
            isCanGoOn(signList);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }


    @OnClick({R.id.iv_signature, R.id.iv_show_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_signature:
            case R.id.iv_show_signature:
                // signId stays null until bindData finds the user's own entry with a non-zero id.
                SignatureActivity.actionStrat(getSelf(), neighbourId, "", "", signId, true
                        , true);
                break;
        }
    }


    /**
     * Inner holder for the list footer. It reads neighbourId, mData and nested from the activity
     * and calls the activity's dialog and finish methods. Add-item opens the editor, and go-on
     * starts the snapshot upload chain.
     */
    class FooterViewHolder extends PageItem {


        @BindView(R.id.tv_add_item)
        TextView tvAddItem;
        @BindView(R.id.tv_go_on)
        TextView tvGoOn;
        View view;

        public FooterViewHolder(ViewGroup parent, int itemRes) {
            super(parent, itemRes);
        }

        @Override
        public void onViewCreate(View view) {
            super.onViewCreate(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_add_item, R.id.tv_go_on})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_add_item:
                    // Before the first successful load this does nothing, because the owner
                    // address comes from mData; if there is no owner, an empty address is sent.
                    if (mData != null) {
                        EditSignatureActivity.actionStart(getSelf(), neighbourId,
                                mData.getOwner() == null ? "" : mData.getOwner().getAddress());
                    }
                    break;
                case R.id.tv_go_on:
                    // A tap that ClickTracker reports as a double click is ignored, so no second
                    // upload chain starts.
                    if (ClickTracker.isDoubleClick()) return;
                    showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
                    // The bitmap is drawn here on the UI thread, before the upload is scheduled,
                    // because views must be drawn on that thread.
                    uploadImage(getScrollViewBitmap(nested));
                    break;
            }
        }

        /**
         * Receives the uploaded image value from uploadImage and saves it with status "1", the
         * neighbour id (left unset when it is null) and the current account's user id. On success
         * it shows a toast, dismisses the dialog and finishes. On failure it only dismisses the
         * dialog, so the screen stays open for another try.
         */
        private void submitData(String data) {
            NeighbourSaveBean neighbourSaveBean = new NeighbourSaveBean();
            if (neighbourId != null) {
                neighbourSaveBean.setNeighbourId(Integer.parseInt(neighbourId));
            }
            neighbourSaveBean.setImg(data);
            neighbourSaveBean.setStatus("1");
            neighbourSaveBean.setUserId(DogUtil.sharedAccount().getUserId());
            DogUtil.httpCovernment()
                    .neighbourSave(neighbourSaveBean)
                    .setRetrofitShowMessage(NeighboursOpinionActivity.this)
                    .addOnErrorListener(e -> {
                        dissMIssDialog();
                    })
                    .start(resp -> {
                        DogUtil.showDefaultToast("资料上传成功");
                        dissMIssDialog();
                        finish();
                    });
        }

        /**
         * Encodes the bitmap as PNG in memory on a computation thread and sends it as the
         * multipart part named "file", then passes the response data to submitData. An upload
         * error shows a toast and dismisses the dialog; a null response leaves the dialog showing.
         */
        private void uploadImage(Bitmap bitmap) {

            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        baos.flush();
                        byte[] bytes = baos.toByteArray();
                        baos.close();

                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "fileName" + ".jpg",
                                RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), bytes));
                        DogUtil.httpCovernment()
                                .imgUpload(body)
                                .setRetrofitShowMessage(NeighboursOpinionActivity.this)
                                .addOnErrorListener(e -> {
                                    DogUtil.showDefaultToast("上传失败,请检查图片");
                                    dissMIssDialog();
                                })
                                .start(resp -> {
                                    if (resp != null) {
                                        submitData(resp.getData());
                                    }
                                });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.computation())
                    .subscribe();
        }
    }

    /**
     * Enables the submit button only when all three hold: the user has an own signature image, the
     * unfiltered list has at least two entries, and no entry has isAgree "0". Example: the own
     * entry plus one neighbour with isAgree "1" enables it. The same list with that neighbour at
     * "0" disables it, and so does the own entry on its own.
     */
    private void isCanGoOn(List<NeighBaseInfoBean.SignListBean> listBean) {

        if (TextUtils.isEmpty(myselfSignature) || listBean.size() <= 1) {
            footerViewHolder.tvGoOn.setEnabled(false);
            return;
        }
        for (NeighBaseInfoBean.SignListBean bean : listBean) {
            if ("0".equals(bean.getIsAgree())) {
                footerViewHolder.tvGoOn.setEnabled(false);
                return;
            }
        }
        footerViewHolder.tvGoOn.setEnabled(true);
    }

    /**
     * Sizes the bitmap to the scroll view's width and the sum of its children's heights, so the
     * drawing covers the whole content height and not just the visible part. Example: one child
     * 2400 px tall in a view 1080 px wide gives a 1080 x 2400 ARGB_8888 bitmap of about 10 MB. A
     * width or height of zero makes createBitmap throw.
     */
    public Bitmap getScrollViewBitmap(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;

    }

    /**
     * Opens the editor for the tapped entry; changes show up when onResume loads the data again.
     */
    @Override
    public void onItemClick(View view, int position, NeighBaseInfoBean.SignListBean data) {
        EditSignatureActivity.actionStart(getSelf(), neighbourId, data);
    }
}
