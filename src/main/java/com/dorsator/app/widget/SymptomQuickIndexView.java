/*
 * Vertical index bar: it splits its height into one equal cell per entry of a string array, draws
 * each entry centred in its cell, and highlights the selected one. Touch handling turns the
 * finger's y position into a cell index. Whenever that index changes, it stores the word, puts it
 * in a centred popup, notifies the listener and redraws. Lifting or cancelling the touch hides the
 * popup and forgets the index, but the highlighted word stays. Cell sizes come from onSizeChanged,
 * so drawing and touch both rely on it having run.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public class SymptomQuickIndexView extends View {

    private final String[] WORDS;
    /**
     * Currently highlighted entry; it starts as the first one, so that entry is highlighted before
     * any touch, and it is left unchanged when the finger lifts.
     */
    private String mWord;
    private Paint paint;
    private Paint selecterPaint;
    private int cellWidth;
    private int cellHeight;

    private final AlphabetIndexShow alphabetIndexShow;

    public SymptomQuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SymptomQuickIndexView, 0, 0);

        // The indexList attribute picks the string array, falling back to DefaultIndexList.
        // The array must not be empty, because WORDS[0] is read right away and onSizeChanged
        // divides by its length.
        int resID = typedArray.getResourceId(R.styleable.SymptomQuickIndexView_indexList, com.by.aidog.R.array.DefaultIndexList);
        typedArray.recycle();
        this.WORDS = getResources().getStringArray(resID);
        mWord = WORDS[0];
        paint = new Paint();
        selecterPaint = new Paint();
        paint.setColor(context.getResources().getColor(com.by.aidog.R.color.tv_757575));
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        selecterPaint.setColor(context.getResources().getColor(com.by.aidog.R.color.f44336));
        selecterPaint.setAntiAlias(true);
        selecterPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        alphabetIndexShow = new AlphabetIndexShow(context);
    }

    public SymptomQuickIndexView(Context context) {
        this(context, null);
    }

    public SymptomQuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < WORDS.length; i++) {
            String word = WORDS[i];
            // 逐个字母居中绘制
            // x坐标为 (View宽度 - 字体宽度) / 2
            Rect bounds = new Rect();
            paint.getTextBounds(word, 0, word.length(), bounds);
            selecterPaint.getTextBounds(word, 0, word.length(), bounds);
            // Centre horizontally in the full width, and place the baseline so the text bounds sit
            // mid-cell: with cellHeight 20, bounds height 10 and i = 2, y = 40 + (20 + 10) / 2 =
            // 55.
            int x = (cellWidth - bounds.width()) / 2;
            int y = cellHeight * i + (cellHeight + bounds.height()) / 2;
            // 当前选中的字母使用高亮画笔
            if (!TextUtils.isEmpty(mWord) && mWord.equals(word)) {
                canvas.drawText(word, x, y, selecterPaint);

            } else {
                canvas.drawText(word, x, y, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 赋值
        cellWidth = getMeasuredWidth();
        // Integer division: a 520px tall view with 26 entries gives 20px cells, and any remainder
        // is left unused at the bottom. The height must be at least WORDS.length pixels, otherwise
        // cellHeight is 0 and the division in onTouchEvent throws.
        cellHeight = getMeasuredHeight() / WORDS.length;
    }

    // 记录当前手指触摸的字母
    private int curIndex = -1;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The popup is shown on every press, before the range check, so a press outside
                // the cells still shows it with whatever text it last had.
                alphabetIndexShow.showAtLocation(SymptomQuickIndexView.this, Gravity.CENTER, 0, 0);
                int y = (int) event.getY();
                // Java division truncates toward zero, so a y slightly above the view (e.g. -5
                // with 20px cells) still maps to index 0; points past the last cell give
                // WORDS.length or more and are ignored.
                int index = y / cellHeight; // 获取当前手指索引
                // 优化，指定范围内才执行其效果
                if (index >= 0 && index < WORDS.length) {
                    // 判断当前点击的索引和上次点击是否是同一个
                    if (index != curIndex) {
                        // 重新赋值索引
                        curIndex = index;
                        // 指定字母记录
                        mWord = WORDS[curIndex];
                        alphabetIndexShow.setMessage(mWord);
                        // 自定义接口回调中，应用回调 index的值
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                        invalidate(); // 触发重新绘制
                    }

                }
                break;
            // Same mapping as ACTION_DOWN; sliding across cells calls the listener once per newly
            // entered cell, not once per move event.
            case MotionEvent.ACTION_MOVE:
                int y1 = (int) event.getY();
                int index1 = y1 / cellHeight; // 获取当前手指索引
                // 优化，指定范围内才执行其效果
                if (index1 >= 0 && index1 < WORDS.length) {
                    // 判断当前点击的索引和上次点击是否是同一个
                    if (index1 != curIndex) {
                        // 重新赋值索引
                        curIndex = index1;
                        // 指定字母记录
                        mWord = WORDS[curIndex];
                        alphabetIndexShow.setMessage(mWord);
                        // 自定义接口回调中，应用回调 index的值
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                alphabetIndexShow.dismiss();
                curIndex = -1;
                break;

            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture's
        // MOVE and UP events coming to this view.
        return true;// 自己消费
    }

    /**
     * Popup showing the current word in the layout's tv_content text view; it is 60dp wide, as
     * tall as its content, with a solid background colour.
     */
    class AlphabetIndexShow extends PopupWindow {
        private TextView tvcontent;

        public AlphabetIndexShow(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(com.by.aidog.R.layout.activity_select_city_popop, null);


            tvcontent = view.findViewById(com.by.aidog.R.id.tv_content);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setWidth(DogUtil.dip2px(context, 60));
            setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(com.by.aidog.R.color.TextColorSecond)));
            setContentView(view);

        }


        public void setMessage(String msg) {
            tvcontent.setText(msg);
        }
    }

    // 索引变化回调
    public interface OnIndexChangeListener {
        /**
         * Receives the newly selected word itself, not its position.
         */
        void onIndexChange(String word);
    }

    private OnIndexChangeListener indexChangeListener;

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }


}
