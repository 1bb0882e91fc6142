/*
 * A FrameLayout that inflates a fixed row layout into itself and binds its child views through
 * ButterKnife. It then applies the icon, tag, title, two description texts, finish state and count
 * visibility read from XML attributes. Public setters change each part later, and a click listener
 * can be attached to the finish text view. The bound fields are filled only by the bind call, so
 * every setter depends on the constructor having run initAttr first.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public class MineLineTextView extends FrameLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_finish)
    TextView tvfinish;

    private View.OnClickListener onBtnClickListener;

    public MineLineTextView(Context context) {
        this(context, null);
    }

    public MineLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
    }

    private void initAttr(AttributeSet attrs) {
        // With attachToRoot true, the children are added to this view and the returned root is
        // this view itself, which is what gets bound.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_line, this, true);
        // Binding must come before the setter calls below, because they dereference the bound
        // fields.
        ButterKnife.bind(rootView);
        // When the view is built from code, attrs is null and each read falls back to the default
        // passed with it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MineLineTextView);

        // A missing resource attribute gives 0.
        int iconRes = typedArray.getResourceId(R.styleable.MineLineTextView_mltIcon, 0);
        int iconTagRes = typedArray.getResourceId(R.styleable.MineLineTextView_mltIconTag, 0);
        // A missing text attribute reads as null, and setText then shows empty text.
        String title = typedArray.getString(R.styleable.MineLineTextView_mltTitle);
        String des1 = typedArray.getString(R.styleable.MineLineTextView_mltDes1);
        String des2 = typedArray.getString(R.styleable.MineLineTextView_mltDes2);
        boolean showFinish = typedArray.getBoolean(R.styleable.MineLineTextView_mltShowFinish, false);
        typedArray.getBoolean(R.styleable.MineLineTextView_mltShowLine, true);
        boolean showValueNum = typedArray.getBoolean(R.styleable.MineLineTextView_mltShowValueNum, false);
        // Values are copied into locals first because the TypedArray must not be read after
        // recycle.
        typedArray.recycle();

        setIvIcon(iconRes);
        setIvIconTag(iconTagRes);
        setTvTitle(title);
        setTvDes1(des1);
        setTvDes2(des2);
        setTvFinish(showFinish);
        setShowValueNum(showValueNum);
    }

    public void setIvIcon(int res) {
        ivIcon.setImageResource(res);
    }

    /**
     * Loads the icon from a string source through DogUtil's image helper instead of from a
     * resource id.
     */
    public void setIvIcon(String icon) {
        DogUtil.image(ivIcon).load(icon).into(ivIcon);
    }

    public void setIvIconTag(int res) {
        ivTag.setImageResource(res);
    }

    public void setIvIconTag(String icon) {
        DogUtil.image(ivTag).load(icon).into(ivTag);
    }

    public void setTvTitle(String text) {
        tvTitle.setText(text);
    }

    public void setTvDes1(String text) {
        tvDes1.setText(text);
    }

    public void setTvDes2(String text) {
        tvDes2.setText(text);
    }

    /**
     * 完成任务
     */
    public void setTvFinish(boolean finish) {
        // A finished task disables the finish view and greys the count; an unfinished one keeps
        // the finish view enabled and the count dark.
        tvfinish.setEnabled(!finish);
        tvNum.setTextColor(Color.parseColor(finish ? "#BEBEBE" : "#212121"));
    }

    public void setTvFinishText(String text) {
        tvfinish.setText(text);
    }

    /**
     * 已完成数量
     */
    public void setTvNum(String num) {
        tvNum.setText(num);
    }

    public void setShowValueNum(boolean showValueNum) {
        // GONE, not INVISIBLE, so a hidden count takes no space in the row.
        tvNum.setVisibility(showValueNum ? View.VISIBLE : View.GONE);
    }

    public void setOnBtnClickListener(View.OnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        // Passing null only clears the stored field; a listener set earlier stays on the finish
        // view.
        if (onBtnClickListener != null) {
            tvfinish.setOnClickListener(onBtnClickListener);
        }
    }

}
