/*
 * Runs the screen for composing a post: text with @-mentions, pictures or one video, a location
 * and a label. The result goes to a submit listener that callers register in a static map keyed by
 * an integer code. A caller builds a Config, calls its registerSubmit, then one of the skip
 * overloads. These start the nested Activity with the Config, and optionally a DraftBean or a
 * LocalMedia, in the extras. The fragment rebuilds LaunchData from those arguments, and submit and
 * saveDraft pass it to the registered listener. Their OnSubmitCallback closes the page.
 */
package com.dorsator.app.modules.launch_circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.DraftBean;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.FileListBean;
import com.by.aidog.baselibrary.http.webbean.Message;
import com.by.aidog.baselibrary.http.webbean.MessageLabel;
import com.by.aidog.baselibrary.http.webbean.MessageVO;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.baselibrary.widget.comment.old.DogEditTextView;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.activity.sub.dogFace.AtUserActivity;
import com.by.aidog.ui.activity.sub.dogFace.PoiSearchActivity;
import com.by.aidog.ui.activity.sub.dogFace.SelectTopicActivity;
import com.by.aidog.ui.activity.sub.edit.TrimVideoActivity;
import com.by.aidog.ui.activity.sub.edit.UIUtil;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.BitmapRotationUtils;
import com.by.aidog.util.FileSizeUtil;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.widget.popup.PopupToastController;
import com.lanvidor.library.widget.popup.PopupUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorsator.app.modules.home.adapter.SubmitHotAdapter;
import com.dorsator.app.modules.launch_circle.core.IItemTouchHelperCallback;
import com.dorsator.app.modules.launch_circle.core.OnSubmitCallback;
import com.dorsator.app.modules.launch_circle.core.OnSubmitClickListener;
import com.dorsator.app.modules.message.MessageDetailFragment;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LaunchFragment extends DogBaseFragment {
    /**
     * Request codes given both to register(...) and to startActivityForResult, so that each
     * returning result reaches the listener registered for it.
     */
    public final static int RequestCode_AddressSelect = 203;
    public final static int RequestCode_LabelSelect = 204;
    public final static int RequestCode_TrimVideo = 205;
    public final static int RequestCode_AT_User = 206;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SubmitHotAdapter submitHotAdapter;
    @BindView(R.id.et_content)
    DogEditTextView etContent;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.switch_identify)
    Switch switchIdentify;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.group_load)
    Group groupLoad;
    private GridImageAdapter adapter;//显示图片数据适配类
    /**
     * The list the grid shows, handed to the adapter through setList; the removal listener
     * reassigns it to adapter.getData() so both stay in step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//显示图片列表数据
    private List<MessageLabel> messageLabels;//热门标签数据
    private ItemTouchHelper touchHelper;//拖拽实现控制器
    private IItemTouchHelperCallback iItemTouchHelperCallback;//拖拽核心类
    /**
     * Replaced by a fresh instance every time initOldData runs, so values set earlier on the old
     * instance are dropped.
     */
    private LaunchData launchData;//这条数据为逻辑数据
    private Config launchConfig;
    private DraftBean draftBean;
    private DLog L = DogUtil.l(this);
    /**
     * True from the moment a submit is handed to the listener until finish or skipFragment runs;
     * while set, onFragmentBack consumes every back press.
     */
    private boolean uploadSubmit = false;
    /**
     * Media passed by the skip(Context, LocalMedia, Config) overload; initView appends it to the
     * grid.
     */
    private LocalMedia localMedia;
    Unbinder unbinder;
    /**
     * Static, so it outlives each fragment: the listener a caller registers before skip is still
     * found by the new Activity's fragment through Config.registerSubmitCode. Registering the same
     * code again replaces the earlier listener.
     */
    private static final Map<Integer, OnSubmitClickListener> registerSubmit = new HashMap<>();
    /**调用前请先注册提交动作{@link #registerSubmit}*/
    public static void skip(Fragment fragment, Config launchConfig){
        // Same as the three-argument overload with no draft, so the "bean" extra is left out.
        skip(fragment, launchConfig, null);
    }
    /**调用前请先注册提交动作{@link #registerSubmit}*/
    public static void skip(Fragment fragment, Config launchConfig, DraftBean bean){
        // The fragment's host activity serves as the Intent's context, and the fragment itself
        // starts it.
        Intent intent= createIntent(fragment.getActivity(), launchConfig, bean);
        fragment.startActivity(intent);
    }
    /**调用前请先注册提交动作{@link #registerSubmit}*/
    public static void skip(Context context, LocalMedia localMedia, Config launchConfig){
        // Builds its own Bundle instead of using createBundle, adding the "localMedia" key that
        // initArg reads; no draft is passed.
        Intent intent= new Intent(context, Activity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("localMedia",localMedia);
        bundle.putSerializable("launchConfig", launchConfig);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**调用前请先注册提交动作{@link #registerSubmit}*/
    public static void skip(FragmentActivity activity, Config launchConfig){
        skip(activity,launchConfig,null);
    }
  /**调用前请先注册提交动作{@link #registerSubmit}*/
    public static void skip(FragmentActivity activity,Config launchConfig,DraftBean bean){
        // Starts the same Activity as the Fragment overloads, using createIntent.
        activity.startActivity(createIntent(activity,launchConfig,bean));

    }

    /**
     * The extras written here become the fragment's arguments through newInitialize.
     */
    private static Intent  createIntent(Context context, Config launchConfig, DraftBean bean){
        Intent intent= new Intent(context, Activity.class);
        intent.putExtras(createBundle(launchConfig,bean));
        return intent;

    }
    /**
     * Called from Activity.defaultFragment; the launching Intent's extras become the arguments
     * that initArg reads back by key.
     */
    private static LaunchFragment newInitialize(Intent intent){
        LaunchFragment launchFragment=new LaunchFragment();
        launchFragment.setArguments(intent.getExtras());
        launchFragment.setTitle("萌宠日记");
        return launchFragment;
    }
    /**
     * "bean" is only written for a non-null draft, so getSerializable("bean") returns null and
     * initOldData skips the restore.
     */
    private static Bundle createBundle(Config launchConfig, DraftBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("launchConfig", launchConfig);
        if(bean!=null) {
            bundle.putSerializable("bean", bean);
        }
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_launch, container, false);
        // ButterKnife fills the @BindView fields here; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initArg sets launchConfig and, through initOldData, launchData, which
        // initView dereferences; initView creates the adapter that initListener then attaches
        // listeners to.
        initArg();
        loadDarftData();
        initView();
        initListener();
    }

    /**
     * One-shot flag so INPUT_START is recorded only the first time the trimmed text reaches one
     * character.
     */
    private boolean isStartBuriedPoint = true;
    private void initArg() {
        BuriedPoint.ENTRY_TEMPLATE.star();
        // Registers "@" as a prefix, so typing it reaches the prefix listener set in initEditText.
        etContent.addPrefix("@");
        this.launchConfig = ((Config) getArguments().getSerializable("launchConfig"));
        this.draftBean = ((DraftBean) getArguments().getSerializable("bean"));
        this.localMedia = getArguments().getParcelable("localMedia");
        // Runs before initView, so draft media are already in selectList when the grid is built.
        initOldData();
    }

    private void initView() {
        ivClose.setOnClickListener(v-> Objects.requireNonNull(getActivity()).finish());
        initEditText();
        // initOldData never fills address, so on first display this shows the placeholder;
        // selectLocation updates it later.
        if(!TextUtils.isEmpty(launchData.address)) {
            tvPosition.setText(launchData.address);
        } else {
            tvPosition.setText("不显示位置");
        }
        // The adapter's add tile calls gridImageAdapterItemClickListener, which asks for camera
        // permission before opening the picker.
        adapter = new GridImageAdapter(this._context, this::gridImageAdapterItemClickListener);
        adapter.setDefaultAddImg(R.mipmap.ic_circle_add);
        adapter.setRecyclerView(recyclerView,3);
        // Draft items were already added by initOldData, so a passed-in media is appended after
        // them.
        if (localMedia != null){
            selectList.add(localMedia);
        }
        adapter.setList(selectList);
        adapter.setSelectMax(launchConfig.selectConfig.pictureMaxNum);
        adapter.setConfig(launchConfig.selectConfig);
        // A configured default label is written into launchData only; no hot-label chip gets
        // marked selected here.
        if (!TextUtils.isEmpty(launchConfig.defaultLabel)) {
            launchData.label = launchConfig.defaultLabel;
        }

        //创建回调实例
        iItemTouchHelperCallback = new IItemTouchHelperCallback(adapter, (oldPosition, targetPosition) -> {
                    if (launchData.uploadFiles.size() == selectList.size()){
                        if (oldPosition < targetPosition) {
                            while (oldPosition < targetPosition) {
                                Collections.swap(launchData.uploadFiles, oldPosition, ++oldPosition);
                            }
                        } else {
                            while (oldPosition > targetPosition) {
                                Collections.swap(launchData.uploadFiles, oldPosition, --oldPosition);
                            }
                        }
                    }
                }
        );
        // The ItemTouchHelper drives drags on the picture grid; drags are started by hand from the
        // long-click listener in initListener.
        touchHelper = new ItemTouchHelper(iItemTouchHelperCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        //列表初始化
        initRecycler();

        // Depends on submitHotAdapter, which initRecycler created just above.
        loadHotTopic();
    }

    private void initRecycler() {
        // Chips flow in rows; canScrollVertically returns false so the topic list does not scroll
        // on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTopic.setLayoutManager(flexboxLayoutManager);

        // Starts with no data; loadHotTopic supplies the labels.
        submitHotAdapter = new SubmitHotAdapter(null);
        // Single selection: every label in messageLabels is cleared, the tapped one is marked, and
        // its name and id become the post's label.
        submitHotAdapter.setOnItemClickListener((itemView, position, data) -> {
            for (MessageLabel m:
                 messageLabels) {
                m.setSelect(false);
            }
            data.setSelect(true);
            submitHotAdapter.notifyDataSetChanged();
            launchData.label = data.getLabelName();
            launchData.labelId = data.getLabelId();
        });
        rvTopic.setAdapter(submitHotAdapter);
    }

    /**
     * Only looks for a server draft when none was passed in. The prompt appears only when a record
     * comes back and the per-user "diary_draft" preference is true, which is also its default.
     */
    private void loadDarftData() {
        if(draftBean==null) {
            DogUtil.httpUser().selectDraftByUserId(DogUtil.sharedAccount().getUserId(),"1",1,1)
                    .addLifecycle(this)
                    .start(resp -> {
                if (resp.getData().getRecords()!=null && resp.getData().getRecords().size() > 0
                        && SPUtils.getBoolean(_context,("diary_draft"+DogUtil.sharedAccount().getUserId()),true)) {
                    new ConfirmDialog(_context)
                            .setButtonCancelVisibility(true)
                            .setMessage("有未完成的编辑")
                            .setButtonOKColor(DogUtil.getColor(R.color.f44336))
                            .setButtonCancelColor(DogUtil.getColor(R.color.tv_bdbdbd))
                            .setButtonOKText("继续")
                            .setButtonCancelText("算了")
                            .setOnConfirmListener(() -> {
                                // Takes the first record and re-runs initOldData, which creates a
                                // fresh LaunchData and appends the draft's media to selectList.
                                // The draft's label is then applied through changeLabei.
                                draftBean = resp.getData().getRecords().get(0);
                                initOldData();
                                MessageLabel messageLabel = new MessageLabel();
                                if(draftBean != null) {
                                    messageLabel.setLabelName(draftBean.getLabelName());
                                }
                                changeLabei(messageLabel);
                                // The response arrives asynchronously, so the adapter is checked
                                // before refreshing the grid.
                                if(adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            })
                            .setCancelListener(() -> SPUtils.putBoolean(_context,("diary_draft"+DogUtil.sharedAccount().getUserId()),false))
                            .show();
                }
            });
        }
    }

    /**
     * 加载草稿信息
     */
    private void initOldData(){
        // A fresh LaunchData is created even without a draft, so launchData is never null after
        // initArg.
        launchData = new LaunchData();
        if (draftBean != null){

            if (!TextUtils.isEmpty(draftBean.getMessageInfo())) {
                etContent.setText(draftBean.getMessageInfo());
                launchData.editString = draftBean.getMessageInfo();
            }

            // Keeping the draft's message id lets the submitted MessageVO refer to it;
            // Integer.parseInt throws on a non-numeric id.
            launchData.messageId = TextUtils.isEmpty(draftBean.getMessageId()) ? null : Integer.parseInt(draftBean.getMessageId());

            if (draftBean.getFileList() != null && draftBean.getFileList().size() > 0){
                // Message type "1" is treated as a video: only the first file is used, and it also
                // becomes the cover. Any other type restores every file as an image. The file
                // types "1" and "0" written here match the fileType values submit assigns.
                if ("1".equals(draftBean.getMessageType())){
                    FileListBean fileListBean = draftBean.getFileList().get(0);
                    // This local localMedia shadows the field of the same name.
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPictureType("video/mp4");
                    localMedia.setPath(fileListBean.getFileUrl());
                    selectList.add(localMedia);
                    launchData.coverFileId = fileListBean.getFileId();
                    launchData.videoCover = fileListBean.getFileUrl();
                    File  file = new File();
                    file.setFileId(fileListBean.getFileId());
                    file.setFileUrl(fileListBean.getFileUrl());
                    file.setFileType("1");
                    // Each restored grid item gets a matching uploadFiles entry whose URL equals
                    // the media path. The removal listener matches on that URL, and the drag sync
                    // needs equal sizes.
                    launchData.uploadFiles.add(file);
                }else {
                    for (FileListBean fileListBean : draftBean.getFileList()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPictureType("image/jpeg");
                        localMedia.setPath(fileListBean.getFileUrl());
                        selectList.add(localMedia);
                        File file = new File();
                        file.setFileId(fileListBean.getFileId());
                        file.setFileUrl(fileListBean.getFileUrl());
                        file.setFileType("0");
                        launchData.uploadFiles.add(file);
                    }
                }
            }

            // Restoring the mention spans into the editor's search list lets getAtUseridList
            // include them when submitting.
            if(draftBean.getAtusers() != null && draftBean.getAtusers().size() > 0) {
                for (DraftBean.AtusersBean atusersBean : draftBean.getAtusers()) {
                    SpannableStringUtil.AtUserSpan atUserSpan = new SpannableStringUtil.AtUserSpan();
                    atUserSpan.setNickname(atusersBean.getNickname());
                    atUserSpan.setUserId(atusersBean.getUserId());
                    etContent.getSearchList().add(atUserSpan);
                }
            }

            // Submit is enabled when there is either media or text.
            tvSubmit.setEnabled(selectList.size() > 0 || !TextUtils.isEmpty(etContent.getText())); //设置发送按钮可用状态
        }
    }

    private void loadHotTopic() {
             // The response is stored in messageLabels. The draft's label is applied only after it
             // arrives, because changeLabei returns early while messageLabels is null.
             DogUtil.httpUser().selectMessageLabel(4)
                    .setRetrofitShowMessage(this) //自动显示网络错误提示信息
                    .start(resp -> {
                        submitHotAdapter.setData(messageLabels = resp.getData().getRecords(), true);

                        if(draftBean != null && !TextUtils.isEmpty(draftBean.getLabelName())) {
                            MessageLabel messageLabel = new MessageLabel();
                            messageLabel.setLabelName(draftBean.getLabelName());
                            changeLabei(messageLabel);
                        }
                    });
    }

    private void initListener() {

        // pictureToVideo picks the preview: 1 opens the image preview over the whole list at the
        // tapped position, 2 plays the video, 3 plays audio; any other value does nothing.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        //预览图片
                        PictureSelector.create(LaunchFragment.this)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        //预览视频
                        PictureSelector.create(LaunchFragment.this)
                                .externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        //预览音频
                        PictureSelector.create(LaunchFragment.this)
                                .externalPictureAudio(media.getPath());
                        break;
                }
            }
        });

        //点击item拖拽事件
        adapter.setItemLongClickListener((holder, position, v) -> {
            // Both scale effects are switched on for the drag that may start next.
            iItemTouchHelperCallback.setNeedScaleBig(true);//设置可以进行放大缩小效果
            iItemTouchHelperCallback.setNeedScaleSmall(true);//设置可以进行放大缩小效果
            // When the grid holds as many items as the select maximum, the last position cannot
            // start a drag; otherwise any item can. Example: max 9 and size 9, so layout position
            // 8 is not draggable.
            int size = adapter.getData().size();
            //如果未达到最大可选数
            if (size!=adapter.getSelectMax()) {
                //开始自由拖拽
                touchHelper.startDrag(holder);
            } else {
                //如果最后一个不是默认图片可以拖拽
                if (holder.getLayoutPosition() != (size - 1)) {
                    //开始自由拖拽
                    touchHelper.startDrag(holder);
                }
            }
        });

        //根据删除的url 同步删除列表中对应数据
        adapter.setRemoveItemListener((position, media) -> {
            // Re-reads the adapter's data so selectList reflects the removal before the button
            // state is computed.
            selectList = adapter.getData();
            // Breaking right after the remove stops the for-each from advancing over a modified
            // list, which would throw ConcurrentModificationException. Only the first File whose
            // URL equals the removed media's path is removed.
            for (File uploadFile: launchData.uploadFiles){
                // Matches on URL, which works for draft items because their media path was set to
                // the file URL.
                if(media.getPath().equals(uploadFile.getFileUrl())){
                    launchData.uploadFiles.remove(uploadFile);
                    break;
                }
            }
           // Submit stays enabled while there is either remaining media or text.
           tvSubmit.setEnabled(selectList.size() > 0 || !TextUtils.isEmpty(etContent.getText())); //设置发布按钮可用状态
        });
    }

    private void initEditText() {
        // Returns false from onTouch so the editor still handles the touch normally.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //解决ScrollView中嵌套EditText不能上下滚动的冲突
                if (v.getId() == R.id.et_content && canVerticalScroll(etContent)) {
                    // While the editor can scroll, the parent is told not to intercept the
                    // gesture; the hold is released on ACTION_UP.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }

            /**
             * EditText竖直方向是否可以滚动
             * @param editText  需要判断的EditText
             * @return  true：可以滚动   false：不可以滚动
             */
            private boolean canVerticalScroll(EditText editText) {
                //滚动的距离
                int scrollY = editText.getScrollY();
                //控件内容的总高度
                int scrollRange = editText.getLayout().getHeight();
                //控件实际显示的高度
                int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
                //控件内容总高度与实际显示高度的差值
                int scrollDifference = scrollRange - scrollExtent;

                // Example: content height 300 and visible height 200 give a difference of 100.
                // scrollY 0 returns true because 0 < 99. If the content is shorter, say a
                // difference of -50, scrollY 0 fails both tests and returns false.
                if (scrollDifference == 0) {
                    return false;
                }
                return (scrollY > 0) || (scrollY < scrollDifference - 1);
            }
        });

        // Typing "@" opens the user picker. The result listener is registered before the activity
        // starts, so the returning result finds it.
        etContent.setPrefixInputListener((data, start)->{
            //触发@用户
            if("@".contentEquals(data)){
                Intent atIntent = new Intent(_context, AtUserActivity.class);
                register(RequestCode_AT_User,(ActivityResultListener) (resultCode, data1) -> AtUserActivity.forResultExecute(resultCode,data1, (user,id) -> {
                    SpannableStringUtil.AtUserSpan newAt = new SpannableStringUtil.AtUserSpan();
                    newAt.setNickname(user.getNickname());
                    newAt.setUserId(user.getUserId());
                    // The chosen user is inserted as a mention span at the offset where "@" was
                    // typed.
                    etContent.add(start,newAt);
                    return false;
                }));
                startActivityForResult(atIntent, RequestCode_AT_User);
            }
        });

        //文本发生改变时记录当前文本信息
        etContent.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Fires INPUT_START once, when the trimmed text first has exactly one character.
                if(!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().length() == 1 && isStartBuriedPoint) {
                    BuriedPoint.INPUT_START.star();
                    isStartBuriedPoint = false;
                }

                // Stores the trimmed text, so whitespace-only input counts as empty for the button
                // state.
                launchData.editString = editable.toString().trim();
                tvSubmit.setEnabled(launchData.editString.length() > 0 || selectList.size() > 0); //设置发送按钮可用状态
            }
        });
    }

    /**
     * 添加图片返回
     */
    private void gridImageAdapterItemClickListener(){
        //打开图片选择器
        PermissionHelper.Companion.camera(this,(success,permissions)->{
            // The picker opens only after camera permission is granted; the null return satisfies
            // the callback's return type.
            if (success) {
                showPicture();
            }
            return null;
        });
    }

    //////////批量添加至上传队列
    private void showPicture(){
        // If the first selected item is an image, the picker is limited to images; otherwise all
        // types stay available.
        PictureSelect.Type type = PictureSelect.Type.All;
        if (selectList.size() > 0){
            String pictureType = selectList.get(0).getPictureType();
            if (pictureType.startsWith("image")){
                type = PictureSelect.Type.Image;
            }
        }
        // The picker may select 9 minus the current count, for example 6 more when 3 are chosen;
        // its video limit is 15 seconds.
        type.show(LaunchFragment.this, PictureConfig.CHOOSE_REQUEST
                , (model)-> model.maxSelectNum(9 - selectList.size())
                        .videoMaxSecond(15)
                , null
                , (list)->{
                    // Only the first picked item is checked. If it is a video longer than the
                    // configured maximum, it goes to trimming, and the return skips adding the
                    // picked list; only the trimmed video is added later.
                    if(list.size()>0){
                        tvSubmit.setEnabled(true); //设置发送按钮可用状态
                        LocalMedia localMedia = list.get(0);
                        if(localMedia.getPictureType().startsWith("video")) {
                            if(localMedia.getDuration()>launchConfig.selectConfig.videoMaxSecond){
                                Intent intent = new Intent(_context, TrimVideoActivity.class);
                                intent.putExtra("videoPath", localMedia.getPath());
                                intent.putExtra("flag", "circle");
                                intent.putExtra("minTime", launchConfig.selectConfig.videoMinSecond);
                                intent.putExtra("maxTime", launchConfig.selectConfig.videoMaxSecond);
                                // On RESULT_OK the media gets the trimmed file's path and duration
                                // and is added to the grid. Any exception while reading the file
                                // is printed and the media is not added.
                                register(RequestCode_TrimVideo, (ActivityResultListener) (resultCode, data) -> {
                                    if (android.app.Activity.RESULT_OK == resultCode) {
                                        try {
                                            String newVideoPath = data.getStringExtra("videoPath");
                                            // 3: 以MB为单位
                                            double sizeM = FileSizeUtil.getFileOrFilesSize(newVideoPath, 3);
                                            long duration = UIUtil.getVideoDuration(newVideoPath);
                                            L.d(String.format(Locale.CHINA, "剪辑的视频：size:%.2fM, time:%dms", sizeM, duration));
                                            localMedia.setDuration(duration);
                                            localMedia.setPath(newVideoPath);
                                            selectList.addAll(Collections.singleton(localMedia));
                                            adapter.setList(selectList);
                                            adapter.notifyDataSetChanged();
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                startActivityForResult(intent, RequestCode_TrimVideo);
                                return;
                            }
                        }
                    }
                    // Picked items are appended after the existing ones, and the grid is
                    // refreshed.
                    selectList.addAll(list);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                });
    }

    @OnClick({R.id.tv_position, R.id.tv_topic_more, R.id.tvSubmit})
    public void onViewClicked(View view) {
        // A second tap within ClickTracker's double-click window is ignored.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_position:
                // 位置
                selectLocation();
                break;
            case R.id.tv_topic_more:
                // 更多
                if(launchConfig.labelCanChange){
                    labelChange();
                }
                break;
            case R.id.tvSubmit:
                // 发布
                BuriedPoint.CLICK_PUBLISH.star();
                // Text is required to publish even though the button is also enabled by media
                // alone.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    DogUtil.showDefaultToast("请写下内容哟!");
                    return;
                }
                submit();
                break;
            default:
                break;
        }
    }

    private void selectLocation(){
        Intent intent = new Intent(_context, PoiSearchActivity.class);
        intent.putExtra("flag", "normal");
        // A null result, or a blank detail address, clears every location field and shows the
        // placeholder. createMessageVO then leaves the address out.
        register(RequestCode_AddressSelect, (ActivityResultListener) (resultCode, data) -> PoiSearchActivity.forActivityResult(resultCode, data, (poiAddressBean)->{
            if(poiAddressBean!=null) {
                launchData.address = poiAddressBean.getDetailAddress();
                if(launchData.address == null || launchData.address.equals("")) {
                    tvPosition.setText("不显示位置");
                    launchData.address = null;
                    launchData.citys = null;
                    launchData.district = null;
                    launchData.province = null;
                    launchData.longitude = null;
                    launchData.latitude = null;
                } else {
                    tvPosition.setText(launchData.address);
                    launchData.citys = poiAddressBean.getCity();
                    launchData.district = poiAddressBean.getDistrict();
                    launchData.province = poiAddressBean.getProvince();
                    launchData.longitude = poiAddressBean.getLongitude();
                    launchData.latitude = poiAddressBean.getLatitude();
                }
            }else{
                tvPosition.setText("不显示位置");
                launchData.address = null;
                launchData.citys = null;
                launchData.district = null;
                launchData.province = null;
                launchData.longitude = null;
                launchData.latitude = null;
            }
        }));
        startActivityForResult(intent, RequestCode_AddressSelect);
    }


    private void labelChange(){
        // A null label from the picker leaves the current label unchanged.
        SelectTopicActivity.skipForResult(this, RequestCode_LabelSelect, (messageLabel) -> {
            if(messageLabel != null) {
                changeLabei(messageLabel);
            }
        });
    }

    /**
     * messageLabels is null until the loadHotTopic response arrives; until then only the label
     * fields are set. If the label is already in the hot list, it is only marked selected.
     * Otherwise entry 4 is dropped when there are more than 4 and the new label is appended as
     * selected. This keeps at most five chips: four hot labels plus one custom label.
     */
    private void changeLabei(MessageLabel messageLabel) {
        launchData.label = messageLabel.getLabelName();
        launchData.labelId = messageLabel.getLabelId();
        if (messageLabels == null) {
            return;
        }
        for (MessageLabel messageLabel1 : messageLabels) {
            if (messageLabel1.getLabelName().equals(launchData.label)) {
                messageLabel1.setSelect(true);
            } else {
                messageLabel1.setSelect(false);
            }
        }
        for (MessageLabel messageLabel1 : messageLabels) {
            if (messageLabel1.getLabelName().equals(launchData.label)) {
                submitHotAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Example: the adapter holds 4 hot labels, so nothing is removed and the custom label
        // becomes the fifth. A later custom label finds 5, removes index 4, then appends.
        if(submitHotAdapter.getData().size() > 4) {
            submitHotAdapter.getData().remove(4);
        }
        messageLabel.setSelect(true);
        // With an empty label name nothing is appended, though every existing chip has already
        // been deselected.
        if(!TextUtils.isEmpty(launchData.label)) {
            submitHotAdapter.getData().add(messageLabel);
        }
        submitHotAdapter.notifyDataSetChanged();
    }

    /**
     * Fills LaunchData from the grid and the editor, then hands it to the listener registered
     * under launchConfig's code. With no listener registered, nothing further happens.
     */
    private void submit(){
        EventBaseUtil.eventBase("发布圈子", "");
        List<LocalMedia> files = adapter.getList();
        // Rotated images get corrected copies, and their paths are replaced before the listener
        // reads the list.
        dealWithRotationBitmap(files);
        // Reset so an earlier value does not linger when the grid is empty.
        launchData.fileType = null;
        if (com.lanvidor.library.Objects.isNotEmpty(files)){
            launchData.files = files;
            LocalMedia file = files.get(0);
            // The first item decides the type: 1 for a video, also recording its duration, 0 for
            // an image.
            if (file.getPictureType().startsWith("video")){
                launchData.fileType = 1;
                launchData.videoDuration = String.valueOf(file.getDuration());
            }else if (file.getPictureType().startsWith("image")){
                launchData.fileType = 0;
            }
        }
        launchData.atUserIds = etContent.getAtUseridList();
        L.d("发布=" + launchData.toString());
        OnSubmitClickListener onSubmitClickListener = registerSubmit.get(launchConfig.registerSubmitCode);
        if (onSubmitClickListener != null){
            PopupToastController  popupToastController = PopupUtil.showToast(getContext(), "提交中...");
            popupToastController.setBackgroundResource(R.color.PopupBackgroundColor);
            // Set before calling the listener so back presses are consumed during the upload.
            uploadSubmit = true;
            onSubmitClickListener.click(
                    launchData
                    , new OnSubmitCallback() {
                        @Override
                        public void setMessage(String message) {
                            popupToastController.setToastMessage(message);
                        }

                        @Override
                        public void finish(boolean success) {
                            // Clears the pending flag, calls cancel on the registered listener,
                            // and hides the progress toast; the page closes only on success.
                            uploadSubmit = false;
                            OnSubmitClickListener onSubmitClickListener1 = registerSubmit.get(launchConfig.registerSubmitCode);
                            if (onSubmitClickListener1 != null){
                                onSubmitClickListener1.cancel();
                            }
                            popupToastController.dismiss();

                            if(success) {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void showResult(DogResp resp, LaunchData launchData) {
                            if (resp != null){
                                DogUtil.showDefaultToast(resp.getMessage());
                            }
                        }

                        @Override
                        public void skipFragment(Message message) {
                            // A published post opens its detail page and repeats the cleanup. The
                            // draft prompt flag is cleared because the content has been published.
                            MessageDetailFragment.skip(context, message.getMessageId());
                            uploadSubmit = false;
                            OnSubmitClickListener onSubmitClickListener = registerSubmit.get(launchConfig.registerSubmitCode);
                            if (onSubmitClickListener != null){
                                onSubmitClickListener.cancel();
                            }
                            popupToastController.dismiss();
                            getActivity().finish();
                            SPUtils.putBoolean(_context,("diary_draft"+DogUtil.sharedAccount().getUserId()),false);

                            BuriedPoint.PUBLISH_SUCCESS.star();
                            EventBaseUtil.eventBase("APP社区-萌宠日记发布成功");
                        }
                    }
            );
        }
    }

    /**
     * 处理所有的旋转的图片
     * @param files
     */
    private void dealWithRotationBitmap(List<LocalMedia> files) {
        // Runs inside the storage-permission callback. Each image with a positive EXIF rotation is
        // rewritten, rotated, to a cache file named after the current time, and the media path
        // then points at that copy.
        PermissionHelper.Companion.storage(this,(success,permissions)->{
            if(success) {
                for (int i = 0; i < files.size(); i++) {
                    int bitmapDegree = PictureFileUtils.readPictureDegree(files.get(i).getPath());
                    if (bitmapDegree > 0) {
                        String dirName = _context.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
                        java.io.File file1 = new java.io.File(dirName);
                        BitmapRotationUtils.rotateImage(bitmapDegree, files.get(i).getPath(), file1);
                        files.get(i).setPath(file1.getAbsolutePath());
                    }
                }
            }
            return null;
        });
    }


    @Override
    public boolean onFragmentBack() {
        // Returning true tells the caller the back press was handled.
        if(uploadSubmit){
           return true;
        }
        try {
            // Unsaved text or media brings up a save-or-discard dialog; an exception here falls
            // through to the default back handling.
            if(!TextUtils.isEmpty(etContent.getText().toString().trim()) || adapter.getList().size() != 0) {
                new ConfirmDialog(_context)
                        .setButtonCancelVisibility(true)
                        .setMessage("当前编辑未完成")
                        .setButtonOKColor(DogUtil.getColor(R.color.f44336))
                        .setButtonCancelColor(DogUtil.getColor(R.color.tv_bdbdbd))
                        .setButtonOKText("存草稿")
                        .setButtonCancelText("不要了")
                        .setOnConfirmListener(() -> this.saveDraft())
                        .setCancelListener(() -> Objects.requireNonNull(getActivity()).finish())
                        .show();
                return true;
            }
        }catch (Exception e){

        }
        return super.onFragmentBack();
    }

    /**
     * 这条数据为逻辑数据,其他都是赋值
     * **/
    public static class LaunchData {
        public Integer messageId;
        /**
         * 1 means video and 0 means image, taken from the first grid item; null means no media.
         */
        public Integer fileType;
        public String label;
        public Integer labelId;
        public String editString;
        public String address;
        public String videoCover;
        public Integer coverFileId;
        public Double longitude;
        public Double latitude;
        public String citys;
        public String district;
        public String province;
        public String videoDuration;
        /**
         * Filled from the editor's mention list by submit and saveDraft before createMessageVO
         * dereferences it.
         */
        public Set<Integer> atUserIds;
        public List<LocalMedia> files;
        /**
         * Kept in grid order by the drag callback; createMessageVO sends the ids in this order.
         */
        public List<File> uploadFiles = new ArrayList<>();
        public Boolean canPublish;
        //转换为提交用的MessageVO
        public MessageVO createMessageVO() {
            MessageVO messageVO = new MessageVO();
            messageVO.setUserId(String.valueOf(DogUtil.sharedAccount().getUserId()));
            // Null parts count as empty. Example: province "A", city null, district "B", address
            // "C" gives "ABC".
            String fullAddress = (province==null?"":province) +
                    (citys==null?"":citys) +
                    (district==null?"":district) +
                    (address==null?"":address);
            if(!TextUtils.isEmpty(fullAddress.replace("null",""))) {
                messageVO.setAddress(fullAddress);
            }
            // Set.toString output such as "[1, 2]" becomes "1,2" once spaces and brackets are
            // stripped.
            messageVO.setAtUserIds(atUserIds.toString().trim().replace(" ", "").replace("[", "").replace("]", ""));
            messageVO.setCity(citys);
            messageVO.setProvince(province);
            messageVO.setRegion(district);
            messageVO.setLongitude(longitude);
            messageVO.setLatitude(latitude);
            messageVO.setMessageId(messageId);
            if (fileType!=null) {
                messageVO.setFileType(String.valueOf(fileType));
            }
            if (uploadFiles.size()>0){
                // File ids are taken from uploadFiles, keeping grid order, and formatted by the
                // DogUtil list helpers.
                messageVO.setFiledIds (DogUtil.list().toFormatString(DogUtil.list().mapChild(uploadFiles,File::getFileId)));
            }
            messageVO.setMessageInfo(editString);
            messageVO.setMessageInfoH5("");
            messageVO.setLabelName(label);
            if (labelId!=null) {
                messageVO.setLabelId(String.valueOf(labelId));
            }
            messageVO.setVideoCover(videoCover);
            if (coverFileId!=null) {
                messageVO.setCoverFileId(String.valueOf(coverFileId));
            }
            messageVO.setCanPublish(canPublish);
            return messageVO;
        }
    }

    //声明这些对象为序列化才可在Intent传递,或者捆绑
    public static class Config implements Serializable {
        //展示标签是否可以选择
        public boolean labelCanChange = true;
        //默认标签
        public String defaultLabel;
        public boolean canNoLocation = false;
        //图片可用选择类型
        public PictureSelect.Type type = PictureSelect.Type.All;
        protected SystemType systemType = SystemType.Circle;
        //注册监听码
        protected Integer registerSubmitCode;
        //图片配置
        public PictureSelect.Popup.Config selectConfig = new PictureSelect.Popup.Config();
        public  boolean taggerSystemLabel = false;
        //注册提交监听
        public void registerSubmit(int code,OnSubmitClickListener onSubmitClickListener){
            registerSubmitCode = code;
            LaunchFragment.registerSubmit.put(code,onSubmitClickListener);
        }
    }

    public enum SystemType {
        Circle, Tribe
    }

    /**
     * Hosts the fragment and keeps a reference to it so back presses can be routed to
     * onFragmentBack.
     */
    public static class Activity extends FrameLayoutActivity{
        private LaunchFragment launchFragment;
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            launchFragment = LaunchFragment.newInitialize(intent);
            return launchFragment;
        }
        @Override
        public void onBackPressed() {
            // The fragment gets the first chance to handle back; the activity default runs only if
            // it declines.
            if(launchFragment!=null&&launchFragment.isVisible()) {
                if(launchFragment.onFragmentBack()){
                    return;
                }
            }
            super.onBackPressed();
        }
        //添加结果
        @Override
        protected void onDestroy() {
            super.onDestroy();
            setResult(10);
        }
    }


    /**
     * Drafts go through the listener registered under CircleLaunchDraftConfig's code, not
     * launchConfig's. finish only hides the progress dialog; skipFragment sets the per-user "diary_draft" flag to true so
     * the resume prompt shows next time, then closes the page. videoDuration is not filled here,
     * unlike in submit.
     */
    private void saveDraft(){
        // The draft listener is looked up through this config's code, independent of launchConfig.
        CircleLaunchDraftConfig circleLaunchDraftConfig = new CircleLaunchDraftConfig(_context);

        List<LocalMedia> files = adapter.getList();
        dealWithRotationBitmap(files);
        launchData.fileType = null;
        if (com.lanvidor.library.Objects.isNotEmpty(files)){
            launchData.files = files;
            LocalMedia file = files.get(0);
            if (file.getPictureType().startsWith("video")){
                launchData.fileType = 1;
            }else if (file.getPictureType().startsWith("image")){
                launchData.fileType = 0;
            }
        }
        launchData.atUserIds = etContent.getAtUseridList();

        // With no listener registered under the draft code, nothing is saved and no dialog is
        // shown.
        OnSubmitClickListener onSubmitClickListener = registerSubmit.get(circleLaunchDraftConfig.registerSubmitCode);
        if (onSubmitClickListener != null){
            showProgressDialog("草稿保存中...", false);
            onSubmitClickListener.click(
                    launchData
                    , new OnSubmitCallback() {
                        @Override
                        public void setMessage(String message) {
                        }

                        @Override
                        public void finish(boolean success) {
                            dissMIssDialog();
                        }

                        @Override
                        public void showResult(DogResp resp, LaunchData launchData) {
                        }

                        @Override
                        public void skipFragment(Message message) {
                            DogUtil.showDefaultToast("草稿保存成功");
                            // Stores true under the per-user key so loadDarftData offers to resume
                            // next time.
                            SPUtils.putBoolean(_context,("diary_draft"+DogUtil.sharedAccount().getUserId()),true);
                            dissMIssDialog();
                            getActivity().finish();
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }
}
