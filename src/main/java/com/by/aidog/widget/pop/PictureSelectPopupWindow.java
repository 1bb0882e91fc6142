/*
 * Shows a full-screen popup with a horizontal strip of media items, each with a checkbox, plus
 * camera, pictures and confirm controls whose click listeners the caller supplies. Checking or
 * unchecking an item edits the caller's selection list in place. setState then switches between
 * the camera button and the confirm row with a count. A toggle is rejected and its checkbox put
 * back in four cases: onlyPic blocks a video, image and video would mix, a second video would be
 * added, or the maxSelectNum cap is reached. checkLock stops those put-back setChecked calls from
 * running the rules again.
 */
package com.by.aidog.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;
import com.by.aidog.util.ToastUtil;
import com.by.aidog.widget.SpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.List;

public class PictureSelectPopupWindow extends PopupWindow {
    /**
     * The caller owns this list, and it is changed in place. Checked items are appended and
     * unchecked ones are removed by path, so the caller reads the current selection from the same
     * list.
     */
    private final List<LocalMedia> selectList;
    private boolean onlyPic;
    private TextView tvokgo;
    private TextView tvmumber;
    private TextView tvcamera;
    private TextView tvpictures;
    private TableRow tryes;
    private RecyclerView rlvpictures;
    private ConstraintLayout csl_take;
    private PictureAdapter pictureAdapter;
    /**
     * At each toggle this is set from the first selected item's type, and after the toggle from
     * the toggled item's type. setState resets it to NONE once the selection is empty.
     */
    private Mode selectMode;
    /**
     * This is compared only when a box is being checked. Lowering it below the current count keeps
     * existing selections and just blocks new ones.
     */
    private int maxSelectNum;

    /**
     * 构造函数：创建一个选择图片的弹出窗口
     *
     * @param context 上下文，用于获取Resources和LayoutInflater
     * @param list    已选择图片的列表
     */
    public PictureSelectPopupWindow(Context context, List<LocalMedia> list) {
        super(context);
        pictureAdapter = new PictureAdapter(); // 初始化适配器
        selectMode = Mode.NONE; // 初始化选择模式为无
        maxSelectNum = 9; // 设置最大选择数量默认为9
        selectList = list; // 设置已选择图片的列表
        View view = LayoutInflater.from(context).inflate(R.layout.popup_picture_select, null); // 填充XML布局
        tryes = view.findViewById(R.id.tr_yes); // 初始化其他视图
        tvokgo = view.findViewById(R.id.tv_ok_go);
        tvmumber = view.findViewById(R.id.tv_mumber);
        tvcamera = view.findViewById(R.id.tv_camera);
        tvpictures = view.findViewById(R.id.tv_pictures);
        rlvpictures = view.findViewById(R.id.rlv_pictures);
        csl_take = view.findViewById(R.id.csl_take);
        // The empty listener makes the panel clickable. Taps on it are consumed there and do not
        // reach the root view's dismiss listener below.
        csl_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 默认隐藏“确定”按钮
        tryes.setVisibility(View.GONE);
        pictureAdapter.setRecyclerView(rlvpictures); // 设置RecyclerView
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 点击视图关闭窗口
            }
        });
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparentb4)); // 设置背景
        setFocusable(true); // 设置可获取焦点
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view); // 设置视图
    }

    /**
     * 设置相机视图的文本
     *
     * @param s 要设置的文本
     */
    public void setTvcamera(String s) {
        tvcamera.setText(s);
    }

    /**
     * 设置是否仅允许选择图片（不允许视频）
     *
     * @param onlyPic 是否仅允许选择图片
     */
    public void setOnlyPic(boolean onlyPic) {
        this.onlyPic = onlyPic;
    }

    /**
     * The constructor's setContentView call runs this override, so the inflated root always gets
     * the back-key listener. Only the key code is checked, not the action, so dismiss runs on the
     * first back-key event and returning true consumes it.
     */
    @Override
    public void setContentView(View contentView) {
        // 设置返回键监听
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss(); // 关闭窗口
                    return true;
                }
                return false;
            }
        });
        super.setContentView(contentView); // 继续执行父类方法
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Refreshing all rows before showing makes the checkboxes, durations and setState match
        // changes made while the window was hidden. Only this show overload does it.
        pictureAdapter.notifyDataSetChanged(); // 更新数据
        super.showAtLocation(parent, gravity, x, y); // 显示窗口
    }

    /**
     * 设置要显示的图片列表
     *
     * @param list 图片列表
     */
    public void setPicture(List<LocalMedia> list) {
        // Hands the items to show to the adapter; the selection itself stays in selectList.
        pictureAdapter.clearList(list);
    }

    /**
     * 更新数据
     */
    public void updateData() {
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * 设置点击图片按钮的监听器
     *
     * @param listener 监听器
     */
    public void setOnPictureClickListener(View.OnClickListener listener) {
        tvpictures.setOnClickListener(listener);
    }

    /**
     * 设置点击相机按钮的监听器
     *
     * @param listener 监听器
     */
    public void setOnCameraClickListener(View.OnClickListener listener) {
        tvcamera.setOnClickListener(listener);
    }

    /**
     * 设置点击“确定”按钮的监听器
     *
     * @param listener 监听器
     */
    public void setOnYesClickListener(View.OnClickListener listener) {
        tryes.setOnClickListener(listener);
    }

    /**
     * 通知数据更新
     */
    public void setUpdate() {
        pictureAdapter.notifyDataSetChanged();
    }

    public List<LocalMedia> getDataList() {
        // Returns the adapter's displayed items, not the selection held in selectList.
        return pictureAdapter.getDataList();
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    private enum Mode {
        NONE,
        VIDEO,
        IMAGE
    }

    public class PictureViewHolder extends DogBaseViewHolder<LocalMedia> {

        private final ImageView imageView;
        private final CheckBox checkBox;
        private final TextView tvTime;
        // 为true时忽略代码触发的勾选变化
        private boolean checkLock = false;

        PictureViewHolder(ViewGroup parent) {
            // The row is inflated with attachToRoot false, because the RecyclerView adds the row
            // itself. The duration label starts hidden and is shown per item in setMessage.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_select_picture, parent, false));
            imageView = itemView.findViewById(R.id.imageView);
            checkBox = itemView.findViewById(R.id.checkBox);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTime.setVisibility(View.GONE);
        }

        @Override
        public void setMessage(LocalMedia localMedia, int position) throws Exception {
            Glide.with(itemView.getContext()).load(localMedia.getPath()).into(imageView);
            // The listener from this row's previous bind is still attached here, because the new
            // one is set further down. The lock stops it from treating this restored state as a
            // user toggle of the old item.
            checkLock = true;
            checkBox.setChecked(localMedia.isChecked());
            checkLock = false;
            // getPictureType must not return null, since startsWith is called on it here and in
            // both listeners.
            String pictureType = localMedia.getPictureType();
            if (pictureType.startsWith("video")) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(String.valueOf(DateUtils.timeParse(localMedia.getDuration())));
            } else tvTime.setVisibility(View.GONE);

            // Running setState on every bind keeps the confirm row, camera button and count in
            // step with selectList, even when the caller changed the list.
            setState();
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (checkLock) return;
                    // A rejected toggle is undone with setChecked(false) under the lock. The
                    // change is then not recorded, and the rules do not run again.
                    if (onlyPic && pictureType.startsWith("video")) {
                        ToastUtil.showShort(itemView.getContext(), "不能上传视频");
                        checkLock = true;
                        checkBox.setChecked(false);
                        checkLock = false;
                        return;
                    }
                    // Only the first element decides the mode, because the loop breaks after one
                    // pass. With selectList holding one image, checking a video fails the mix
                    // check below, while checking another image passes.
                    if (selectList.size() > 0) {
                        for (LocalMedia data : selectList) {
                            String pictureType = data.getPictureType();
                            if (pictureType.startsWith("video")) {
                                selectMode = Mode.VIDEO;
                            } else if (pictureType.startsWith("image")) {
                                selectMode = Mode.IMAGE;
                            }
                            break;
                        }
                        // pictureType here is the toggled item's type, captured from setMessage.
                        // The loop's variable of the same name is out of scope at this point.
                        if ((pictureType.startsWith("video") && selectMode != Mode.VIDEO)
                                || (pictureType.startsWith("image") && selectMode != Mode.IMAGE)) {
                            ToastUtil.showShort(itemView.getContext(), "视频和图片不能同时选择");
                            checkLock = true;
                            checkBox.setChecked(false);
                            checkLock = false;
                            return;
                        } else {
                            // When a video is already first in the selection, checking any further
                            // video is refused. Unchecking passes, so a selected video can still
                            // be removed.
                            if (selectMode == Mode.VIDEO && isChecked) {
                                ToastUtil.showShort(itemView.getContext(), "只能有一个视频");
                                checkLock = true;
                                checkBox.setChecked(false);
                                checkLock = false;
                                return;
                            }
                        }
                    }
                    // With maxSelectNum 9 and nine items selected, size 9 >= 9 refuses a tenth
                    // check. This test never blocks an uncheck.
                    if (isChecked && selectList.size() >= maxSelectNum) {
                        ToastUtil.showShort(itemView.getContext(), "最多只能选" + maxSelectNum + "张");
                        checkLock = true;
                        checkBox.setChecked(false);
                        checkLock = false;
                        return;
                    }
                    localMedia.setChecked(isChecked);
                    if (!isChecked) {
                        // Removes the first entry with the same path. The break right after remove
                        // is needed, because continuing a for-each over the list after removing
                        // from it would fail on standard lists.
                        for (LocalMedia data : selectList) {
                            if (data.getPath().equals(localMedia.getPath())) {
                                selectList.remove(data);
                                break;
                            }
                        }
                    } else {
                        selectList.add(localMedia);
                    }
                    setState();
                    // The mode follows the toggled item even after an uncheck. The next toggle on
                    // a non-empty selection recomputes it from the first element anyway.
                    String pictureType = localMedia.getPictureType();
                    if (pictureType.startsWith("video")) {
                        selectMode = Mode.VIDEO;
                    } else if (pictureType.startsWith("image")) {
                        selectMode = Mode.IMAGE;
                    }
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image flips the checkbox, which runs the listener above with all
                    // its rules. The onlyPic test here just stops the flip early.
                    if (onlyPic && pictureType.startsWith("video")) {
                        ToastUtil.showShort(itemView.getContext(), "不能上传视频");
                        return;
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

        }

        /**
         * An empty selection resets selectMode to NONE, hides the confirm row and shows the camera
         * button. Otherwise the confirm row shows the count, for example "3" for three selected
         * items, and the camera button is hidden.
         */
        private void setState() {
            if (selectList.size() == 0) {
                selectMode = Mode.NONE;
                tryes.setVisibility(View.GONE);
                tvcamera.setVisibility(View.VISIBLE);
            } else {
                tryes.setVisibility(View.VISIBLE);
                tvcamera.setVisibility(View.GONE);
                tvmumber.setText(String.valueOf(selectList.size()));
            }

        }
    }

    public class PictureAdapter extends DogBaseRecyclerAdapter<LocalMedia, PictureViewHolder> {

        @Override
        public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            // Adds a SpaceItemDecoration built from 5 dp and white. Each call adds one more
            // decoration, and the constructor calls this once.
            recyclerView.addItemDecoration(new SpaceItemDecoration(recyclerView.getContext(), 1, DensityUtil.dip2px(recyclerView.getContext(), 5.0F), Color.parseColor("#FFFFFF")));
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(this);
        }
    }
}
