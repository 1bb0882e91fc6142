/*
 * Lets the user pick images or videos either from the library's full gallery or from a popup strip
 * of recent device media. Type carries the library's mime code and opens the gallery. It registers
 * a result listener under the request code before launching. create() applies the shared defaults
 * first, so a caller's PictureConfig can override them. Popup keeps the current selection in
 * selectList with a parallel path list, selectImg, used for membership checks. Its adapter, camera
 * button, gallery button and confirm row all read and update these two lists, and the adapter
 * keeps a selection to one kind of media within the caps in Config.
 */
package com.by.aidog.baselibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.lanvidor.library.core.AbstractCoreActivity;
import com.lanvidor.library.core.AbstractCoreFragment;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.core.DataCoreRecyclerViewAdapter;
import com.lanvidor.library.core.DataViewHolder;
import com.lanvidor.library.widget.popup.PopupWindowBuilder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PictureSelect {
    /**
     * showPopup constructs and wires a Popup, and the caller then calls build(). build stores the
     * window that the button handlers dismiss, so it must run before those buttons are tapped.
     */
    public static class Popup extends PopupWindowBuilder {
        private final Type type;
        private final Config config;
        private DiyPopupWindow popupWindow;
        /**
         * selectImg holds the paths of selectList's entries; every method here that changes one
         * list changes the other the same way.
         */
        private final List<LocalMedia> selectList;
        private final List<String> selectImg;
        private PictureAdapter pictureAdapter;
        private RecyclerView rlvPictures;
        private TextView tvPictures;
        private TextView tvCamera;
        private TextView tvMumber;
        private TextView tvOkGo;
        private TableRow trYes;
        private FrameLayout flParentContainer;
        private ConstraintLayout cslTake;
        /**
         * @param context   用来创建 DiyPopupWindow的context
         * @param type      图片的类型
         * @param config    绘制UI的Config
         */
        public Popup(Context context, Type type, Config config) {
            super(context);
            this.type = type;
            this.config = config;
            selectList=new ArrayList<>();
            selectImg=new ArrayList<>();
            pictureAdapter.setState();
        }

        @Override
        protected View inflateView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.popup_select_picture,null,false);
        }

        @Override
        protected void createdView(View inflateView) {
            rlvPictures=inflateView.findViewById(R.id.rlv_pictures);
            tvPictures=inflateView.findViewById(R.id.tv_pictures);
            tvCamera=inflateView.findViewById(R.id.tv_camera);
            tvMumber=inflateView.findViewById(R.id.tv_mumber);
            tvOkGo=inflateView.findViewById(R.id.tv_ok_go);
            trYes=inflateView.findViewById(R.id.tr_yes);
            cslTake=inflateView.findViewById(R.id.csl_take);
            flParentContainer=inflateView.findViewById(R.id.flParentContainer);
            // The adapter is created here, after inflation, because it needs the RecyclerView and
            // its setState touches trYes, tvCamera and tvMumber.
            pictureAdapter=new PictureAdapter();
            pictureAdapter.setRecyclerView(rlvPictures);
            cslTake.setOnClickListener(v -> {

            });
            // The confirm row starts hidden; setState shows it once something is selected.
            trYes.setVisibility(View.GONE);
        }

        public List<LocalMedia> getSelectList() {
            return selectList;
        }

        /**
         * The parameter config is a PictureConfig and shadows the Popup.Config field, which is why
         * the caps below are read as this.config. A confirmed gallery result replaces the whole
         * selection.
         */
        public void toSelectPicture(AbstractCoreFragment fragment, int request, PictureConfig config, CallbackListener<List<LocalMedia>> callbackListener){
            tvPictures.setOnClickListener(v -> {
                popupWindow.dismiss();
                type.show(fragment,request,pictureSelectionModel -> {
                    // This lambda runs after create()'s defaults. It applies the Popup.Config caps
                    // and then the caller's PictureConfig, which can override them. videoMinSecond
                    // is kept in milliseconds and divided by 1000, so 5000 becomes 5.
                    pictureSelectionModel.maxSelectNum(this.config.pictureMaxNum,this.config.videoMaxNum)
                            .videoMinSecond((int) (this.config.videoMinSecond / 1000));
                    if (config!=null)
                        config.config(pictureSelectionModel);
                }, selectList, result1 -> {
                    // Both lists are cleared and refilled from the result rather than merged. The
                    // fragment overload of show only calls back on RESULT_OK, so a cancel leaves
                    // the selection untouched.
                    selectList.clear();
                    selectImg.clear();
                    for (LocalMedia localMedia : result1) {
                        String path = localMedia.getPath();
                        selectList.add(localMedia);
                        selectImg.add(path);
                    }
                    callbackListener.callback(selectList);
                    pictureAdapter.notifyDataSetChanged();
                });
            });
        }

        public void setToCamera(AbstractCoreFragment fragment, int code) {
            tvCamera.setOnClickListener(v -> {
                // The caps are checked against selectMode. With an empty selection the mode is
                // All, so neither check fires. Example: with videoMaxNum 1 and one video selected,
                // tapping the camera shows a toast and returns.
                if (selectList.size() >= config.videoMaxNum && pictureAdapter.selectMode == Type.Video) {
                    DogUtil.showDefaultToast("只能上传" + config.videoMaxNum + "个视频");
                    return;
                }

                if (selectList.size() >= config.pictureMaxNum && pictureAdapter.selectMode == Type.Image) {
                    DogUtil.showDefaultToast("最多"+config.pictureMaxNum+"张图片");
                    return;
                }
                // The listener is registered under code before the camera launches, so the result
                // for that code is routed back here.
                fragment.register(code, (ActivityResultListener) (resultCode, data) -> {
                    if (resultCode== Activity.RESULT_OK) {
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        if (result!=null&&result.size()>0) {
                            for (LocalMedia localMedia : result) {
                                String path = localMedia.getPath();
                                // A capture is appended only if its path is not already in
                                // selectImg, which keeps duplicate paths out of selectList.
                                if (!selectImg.contains(path)) {
                                    selectImg.add(path);
                                    selectList.add(localMedia);
                                }
                            }
                            pictureAdapter.notifyDataSetChanged();
                        }
                    }
                });
                PictureSelector.create(fragment)
                        .openCamera(type.type)
                        .forResult(code);
            });
        }

        public void setYes(View.OnClickListener onClickListener) {
            // Dismisses first, then hands the click on; showPopup's listener passes selectList to
            // the caller.
            trYes.setOnClickListener(v -> {
                popupWindow.dismiss();
                onClickListener.onClick(v);
            });
        }

        public void loadSystemPicture(FragmentActivity activity){
            PictureSelectionConfig instance = PictureSelectionConfig.getInstance();
            // The gif and video-length settings come from the global PictureSelectionConfig
            // instance, not from this popup's Config.
            LocalMediaLoader loader = new LocalMediaLoader(activity, type.type, instance.isGif, instance.videoMaxSecond, instance.videoMinSecond);
            loader.loadAllMedia(data -> {
                if (data.size()>0) {
                    // Only the first folder returned by the loader is used, and it is marked
                    // checked.
                    LocalMediaFolder folder = data.get(0);
                    int count=0;
                    folder.setChecked(true);
                    List<LocalMedia> folderImages = folder.getImages();
                    Iterator<LocalMedia> iterator = folderImages.iterator();
                    while (iterator.hasNext()) {
                        LocalMedia folderImage = iterator.next();
                        String pictureType = folderImage.getPictureType();
                        // Short videos are dropped by comparing duration directly with
                        // config.videoMinSecond, which Config documents in milliseconds. The scan
                        // stops once popupShowNum items have been kept, matching the getItemCount
                        // cap, and items after that point are not filtered. Example with
                        // popupShowNum 10: after ten kept items count is 10, and the next item
                        // that passes the video check triggers the break.
                        if (pictureType.startsWith("video") && folderImage.getDuration() < this.config.videoMinSecond) {
                            iterator.remove();
                            continue;
                        }
                        if (count>=config.popupShowNum){
                            break;
                        }
                        count++;
                    }
                    // The filtered list is handed to the adapter through clearList.
                    pictureAdapter.clearList(folderImages);
                }
            });
        }

        /**
         * Unselects by path in both lists. If the path is not selected, the adapter is still
         * refreshed and setState still runs.
         */
        public void removeSelect(LocalMedia localMedia) {
            String path=localMedia.getPath();
           if (selectImg.contains(path)){
               selectImg.remove(path);
               Iterator<LocalMedia> each = selectList.iterator();
               while (each.hasNext()){
                   // Removal stops at the first selectList entry with a matching path.
                   if (each.next().getPath().equals(path)){
                       each.remove();
                       break;
                   }
               }
               pictureAdapter.notifyDataSetChanged();
               pictureAdapter.setState();
               return;
           }
            pictureAdapter.notifyDataSetChanged();
            pictureAdapter.setState();
        }

        @Override
        public DiyPopupWindow build() {
            // The window is stored so that the button handlers can dismiss it; tapping the outer
            // container also closes it.
            popupWindow = super.build();
            flParentContainer.setOnClickListener(v -> popupWindow.dismiss());
            return popupWindow;
        }


        /**
         * Replaces the selection with select and rebuilds the path list from it, returning this
         * for chaining. It refreshes the adapter but does not call setState, so the confirm row
         * and count keep their state until setState next runs.
         */
        public Popup refreshSelect(List<LocalMedia> select) {
            selectList.clear();
            selectList.addAll(select);
            selectImg.clear();
            List<String> map = DogUtil.list().mapChild(select, LocalMedia::getPath);
            selectImg.addAll(map);
            pictureAdapter.notifyDataSetChanged();
            return this;
        }

        public static class Config implements Serializable {
            /**
             * 选择图片的最大数量，默认为9
             */
            public int pictureMaxNum = 9;
            /**
             * 选择视频的最大数量，默认为1
             */
            public int videoMaxNum = 1;
            /**
             * 视频最小的时间，默认为5000毫秒
             */
            public long videoMinSecond = 5000L;

            /**
             * Number of items the popup strip shows. getItemCount returns the smaller of the list
             * size and this value, and loadSystemPicture's filtering stops after this many kept
             * items.
             */
            public int popupShowNum = 10;

            public long videoMaxSecond=15000L;

        }
        /**
         * Backs the horizontal strip of recent media. selectMode records which kind the current
         * selection holds and is All when the selection is empty.
         */
        public class PictureAdapter extends DataCoreRecyclerViewAdapter<LocalMedia, PictureAdapter.PictureViewHolder> {
            private Type selectMode=Type.All;
            @Override
            public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PictureViewHolder(parent);
            }

            @Override
            public void setRecyclerView(RecyclerView recyclerView) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),RecyclerView.HORIZONTAL,false));
                recyclerView.setAdapter(this);
                // 15dp is converted to pixels with the display metrics. The first item gets it on
                // its left and every item on its right, so items sit 15dp apart with 15dp at both
                // ends.
                final float dim = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, recyclerView.getContext().getResources().getDisplayMetrics());
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0)
                            outRect.left = (int) dim;
                        outRect.right = (int) dim;
                    }
                });
            }

            @Override
            public int getItemCount() {
                int count=super.getItemCount();
                // Example: 30 loaded items with popupShowNum 10 gives 10.
                return count>config.popupShowNum?config.popupShowNum:count;
            }

            public class  PictureViewHolder extends DataViewHolder<LocalMedia>{
                private boolean checkLock=false;
                private ImageView imageView;
                private DogCheckBox checkBox;
                private TextView tvTime;
                PictureViewHolder(ViewGroup parent) {
                    super(parent, R.layout.view_holder_select_picture);
                    imageView=itemView.findViewById(R.id.imageView);
                    checkBox=itemView.findViewById(R.id.checkBox);
                    tvTime=itemView.findViewById(R.id.tv_time);
                    tvTime.setVisibility(View.GONE);
                }

                @Override
                public void setMessage(LocalMedia localMedia) {
                    String path = localMedia.getPath();
                    Glide.with(itemView.getContext())
                            .load(path)
                            .into(imageView);
                    // The tick comes from the path list, so it stays correct after recycling. It
                    // also reflects changes made by the gallery, the camera or removeSelect once
                    // notifyDataSetChanged rebinds.
                    checkBox.setChecked(selectImg.contains(path), false);
                    String pictureType = localMedia.getPictureType();
                    if (pictureType.startsWith("video")) {
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(String.valueOf(DateUtils.timeParse(localMedia.getDuration())));
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                    setState();

                    checkBox.setOnCheckedChangeListener((b, isChecked) -> {
                        if (checkLock)
                            return;
                        String pictureType1 = localMedia.getPictureType();
                        boolean video = pictureType1.startsWith("video");
                        // A Type.Image popup rejects videos, a Type.Video popup rejects images,
                        // and All accepts both; a rejected tick is reverted.
                        if (type!=Type.All&&type!=Type.Video&&video) {
                            DogUtil.showDefaultToast(itemView.getContext(),"不能上传视频");
                            checkBox.setChecked(false, false);
                            return;
                        }
                        boolean image = pictureType1.startsWith("image");
                        if (type!=Type.All&&type!=Type.Image&&image) {
                            DogUtil.showDefaultToast(itemView.getContext(),"不能上传图片");
                            checkBox.setChecked(false, false);
                            return;
                        }
                        if (isChecked) {
                            if (selectList.size() > 0) {
                                //当前选中的类型
                                initSelectMode();
                                if ((video && selectMode!=Type.Video) || (image&&selectMode!=Type.Image)) {
                                    DogUtil.showDefaultToast(itemView.getContext(), "视频和图片不能同时选择");
                                    checkBox.setChecked(false, false);
                                    return;
                                }
                                if (selectMode==Type.Video && selectList.size() >= config.videoMaxNum) {
                                    DogUtil.showDefaultToast(itemView.getContext(), "只能有" + config.videoMaxNum + "个视频");
                                    checkBox.setChecked(false, false);
                                    return;
                                }
                                if (selectMode==Type.Image && selectList.size() >= config.pictureMaxNum) {
                                    DogUtil.showDefaultToast(itemView.getContext(), "最多只能选" + config.pictureMaxNum + "张");
                                    checkBox.setChecked(false, false);
                                    return;
                                }
                            } else {
                                // The first item picked sets the mode: video, image, or All for
                                // any other mime type.
                                if (video){
                                    selectMode=Type.Video;
                                }else if (image){
                                    selectMode=Type.Image;
                                }else {
                                    selectMode=Type.All;
                                }
                            }
                            selectList.add(localMedia);
                            selectImg.add(localMedia.getPath());
                        } else {
                            // Unticking removes the first selectList entry with this path and the
                            // path itself. An empty selection returns the mode to All.
                            Iterator<LocalMedia> each = selectList.iterator();
                            while (each.hasNext()) {
                                if (each.next().getPath().equals(path)) {
                                    each.remove();
                                    break;
                                }
                            }
                            selectImg.remove(path);
                            if (selectList.size()==0){
                                selectMode=Type.All;
                            }
                        }
                        // The confirm row and count are refreshed after each accepted change.
                        setState();
                    });

                    // Tapping the thumbnail flips the checkbox.
                    imageView.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));

                }

                /**
                 * Sets selectMode from the mime-type prefix of the first selected item and leaves
                 * it unchanged when nothing is selected.
                 */
                private void initSelectMode(){
                    if (selectList.size()>0){
                        LocalMedia localMedia=selectList.get(0);
                        String pictureType = localMedia.getPictureType();
                        boolean video = pictureType.startsWith("video");
                        boolean image = pictureType.startsWith("image");
                        if (video){
                            selectMode=Type.Video;
                        }else if (image){
                            selectMode=Type.Image;
                        }else {
                            selectMode=Type.All;
                        }
                    }
                }
            }

            /**
             * Empty selection: resets the mode, hides the confirm row and shows the camera button.
             * Otherwise it shows the confirm row with the count and hides the camera button.
             */
            void setState() {
                if (selectList.size() == 0) {
                    selectMode=Type.All;
                    trYes.setVisibility(View.GONE);
                    tvCamera.setVisibility(View.VISIBLE);
                } else {
                    trYes.setVisibility(View.VISIBLE);
                    tvCamera.setVisibility(View.GONE);
                    tvMumber.setText(String.valueOf(selectList.size()));
                }
            }
        }
    }

    /**
     * Each constant carries the PictureMimeType code passed to openGallery, openCamera and
     * LocalMediaLoader.
     */
    public enum Type implements Serializable {
        All(PictureMimeType.ofAll()),
        Image(PictureMimeType.ofImage()),
        Video(PictureMimeType.ofVideo());

        private final int type;

        Type(int type) {
            this.type = type;
        }

        //打开相册选择图片或视频，取消时回调null
        public void show(AbstractCoreActivity activity, int request, PictureConfig pictureConfig, List<LocalMedia> selectList, CallbackListener<List<LocalMedia>> callbackListener) {
            PictureSelector pictureSelector = PictureSelector.create(activity);
            PictureSelect pictureSelect = new PictureSelect();
            // The listener is registered under request before the gallery is launched with the
            // same code. An exception while reading the result or inside the callback is only
            // printed.
            activity.register(request, (ActivityResultListener) (resultCode, data) -> {
                if (Activity.RESULT_OK == resultCode) {
                    try {
                        callbackListener.callback(PictureSelector.obtainMultipleResult(data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callbackListener.callback(null);
                }
            });
            // create() applies the defaults first, so the caller's PictureConfig can override any
            // of them. Preselected items are passed after that.
            PictureSelectionModel selectionModel = pictureSelect.create(pictureSelector.openGallery(type));
            if (pictureConfig!=null)
                pictureConfig.config(selectionModel);
            if (selectList != null)
                selectionModel.selectionMedia(selectList);
            selectionModel.forResult(request);
        }

        /**
         * Same flow as the activity overload, except that result codes other than RESULT_OK never
         * reach the callback.
         */
        public void show(AbstractCoreFragment fragment, int request, PictureConfig pictureConfig, List<LocalMedia> selectList, CallbackListener<List<LocalMedia>> callbackListener) {
            PictureSelector pictureSelector = PictureSelector.create(fragment);
            PictureSelect pictureSelect = new PictureSelect();
            fragment.register(request, (ActivityResultListener) (resultCode, data) -> {
                if (Activity.RESULT_OK == resultCode) {
                    try {
                        callbackListener.callback(PictureSelector.obtainMultipleResult(data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            PictureSelectionModel selectionModel = pictureSelect.create(pictureSelector.openGallery(type));
            if (pictureConfig!=null)
                pictureConfig.config(selectionModel);
            if (selectList != null)
                selectionModel.selectionMedia(selectList);
            selectionModel.forResult(request);
        }

        /**
         * A null config is replaced by defaults. Camera results use takeRequest and gallery
         * results use selectRequest. Loading device media starts at once, and the caller still has
         * to call build() on the returned popup to get the window.
         */
        public Popup showPopup(AbstractCoreFragment fragment, int selectRequest, int takeRequest, Popup.Config config,PictureConfig pictureConfig, CallbackListener<List<LocalMedia>> callbackListener) {
            if (config==null)
                config=new Popup.Config();
            Popup popup = new Popup(fragment.getContext(), this, config);
            popup.setToCamera(fragment, takeRequest);
            popup.setYes(v -> callbackListener.callback(popup.selectList));
            popup.toSelectPicture(fragment, selectRequest,pictureConfig, callbackListener);
            popup.loadSystemPicture(fragment.getActivity());
            return popup;
        }
        public void clearCache(Context context){
            // Deletes the library's cached files through PictureFileUtils.
            PictureFileUtils.deleteCacheDirFile(context);
        }
    }

    /**
     * Hook for callers to adjust the selection model after create()'s defaults have been applied.
     */
    public interface PictureConfig{
        void config(PictureSelectionModel options);
    }

    /**
     * Applies the shared style and option defaults to the given model and returns the same model.
     */
    public PictureSelectionModel create(PictureSelectionModel pictureSelectionModel){
        /*--------------样式配置----------------*/
        //选择图片或视频的样式
        int theme= R.style.picture_default_style;
        //最少选择多少张(图片或视频)
        pictureSelectionModel.theme(theme).minSelectNum(1);
        //图片列数
        pictureSelectionModel.imageSpanCount(4);
        //选择数量类型：多选
        pictureSelectionModel.selectionMode(com.luck.picture.lib.config.PictureConfig.MULTIPLE);
        //是否显示图片
        pictureSelectionModel.previewImage(true);
        //是否显示视频，包括在图片选择模式下
        pictureSelectionModel.previewVideo(true);
        /*--------------其他配置------------*/
        //是否启动点击预览图片切换音频
        pictureSelectionModel.enablePreviewAudio(true);
        //是否显示相机
        pictureSelectionModel.isCamera(true);
        //是否启动裁剪缩放动画
        pictureSelectionModel.isZoomAnim(true);
        //生成的图片保存的格式
        pictureSelectionModel.imageFormat(PictureMimeType.JPEG);
        //是否开启裁剪
        pictureSelectionModel.enableCrop(false);
        //是否开启压缩，可以不压缩，节省时间
        pictureSelectionModel.compress(true);
        //是否异步
        pictureSelectionModel.synOrAsy(false);
        //压缩文件存在其他缓存文件夹
        pictureSelectionModel.compressSavePath(DogUtil.getAppCacheDir()+"/compress");
        // Thumbnails are loaded by Glide at 160 by 160 pixels.
        pictureSelectionModel.glideOverride(160, 160);
        //设置裁剪的长宽比
        pictureSelectionModel.withAspectRatio(3, 2);
        //是否底部显示预览和发送的按钮
        pictureSelectionModel.hideBottomControls(true);
        //设置是否显示Gif图片
        pictureSelectionModel.isGif(true);
        //是否开启自动实现裁剪样式
        pictureSelectionModel.freeStyleCropEnabled(false);
        // These crop overlay options have no visible effect while cropping is disabled above.
        pictureSelectionModel.circleDimmedLayer(false);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.showCropGrid(false);
        //设置列表的动态点击声音
        pictureSelectionModel.openClickSound(true);
        //设置剪切的方式，围线旋转或者是，框不动，图片动
        pictureSelectionModel.isDragFrame(false);
        // These remaining limits and quality values are defaults; a caller's PictureConfig runs
        // afterwards in show and can replace them.
        pictureSelectionModel.videoMaxSecond(100);
        pictureSelectionModel.previewEggs(true);
        pictureSelectionModel.cropCompressQuality(90);
        pictureSelectionModel.minimumCompressSize(10);
        pictureSelectionModel.videoQuality(1);
        pictureSelectionModel.recordVideoSecond(20);
        return pictureSelectionModel;
    }
}
