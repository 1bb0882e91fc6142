/*
 * A vertical index strip that draws resource-supplied entries in equal-height rows and maps touch
 * height to a row. While the finger is down, a centred popup shows the touched entry, and the
 * listener is told each time the row changes. onSizeChanged sets the cell size that both drawing
 * and touch mapping depend on. curIndex ties the press, move and release cases together.
 */
package com.by.aidog.baselibrary.widget.indexbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public class QuickIndexView extends View {
    /**
     * Entries come from the indexList attribute, or from DefaultIndexList when it is absent; their
     * count sets the row height.
     */
    private final String[] WORDS;

    private Paint paint;

    private int cellWidth;
    /**
     * The measured height split evenly over the entries, recomputed on each size change.
     */
    private int cellHeight;

    private OnIndexChangeListener indexChangeListener;

    /**
     * The row last reported to the listener; -1 means none since the last release.
     */
    private int curIndex = -1;

    private final AlphabetIndexShow alphabetIndexShow;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexView(Context context, AttributeSet attrs, int defId) {
        super(context, attrs, defId);
        // Only the list resource id is read from the attributes, and the array is recycled before
        // that id is used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuickIndexView, 0, 0);
        int _id = ta.getResourceId(R.styleable.QuickIndexView_indexList, R.array.DefaultIndexList);
        ta.recycle();
        WORDS = getResources().getStringArray(_id);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.TextColorSecond));
        paint.setAntiAlias(true);
        // A text size of 14 dp, converted to pixels for the current display density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        paint.setFakeBoldText(false);

        alphabetIndexShow = new AlphabetIndexShow(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < WORDS.length; i++) {
            String str = WORDS[i];
            Rect bounds = new Rect();
            paint.getTextBounds(str, 0, str.length(), bounds);

            // Integer arithmetic: with cellWidth 40 and text width 10, x is 25; row i=2 with
            // cellHeight 30 and text height 10 puts the baseline at 80.
            float x = (cellWidth + bounds.width()) / 2;
            float y = cellHeight * i + (cellHeight + bounds.height()) / 2;

            // Centres each entry horizontally: a cellWidth of 40 and a text width of 10 put its
            // left edge at 15.
            canvas.drawText(str, (cellWidth - bounds.width()) / 2, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = this.getMeasuredWidth();
        // Integer division: a height of 600 with 30 entries gives 20-pixel rows, and any remainder
        // is left empty at the bottom.
        cellHeight = this.getMeasuredHeight() / WORDS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The popup opens centred on the window at each press and stays open until release
                // or cancel.
                alphabetIndexShow.showAtLocation(this, Gravity.CENTER, 0, 0);
                // The cast happens before the division. With cellHeight 20, y of 45 is row 2, and
                // y of -5 becomes -5/20, which truncates to row 0.
                int index1 = (int) event.getY() / cellHeight;
                if (index1 >= 0 && index1 < WORDS.length) {
                    // Notifies only when the row changes, so moves within one cell stay silent.
                    if (index1 != curIndex) {
                        curIndex = index1;
                        alphabetIndexShow.setMessage(WORDS[curIndex]);
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int index = (int) event.getY() / cellHeight;
                if (index >= 0 && index < WORDS.length) {
                    if (index != curIndex) {
                        curIndex = index;
                        alphabetIndexShow.setMessage(WORDS[curIndex]);
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                alphabetIndexShow.dismiss();
                // Clearing the row means the next press reports an entry even if it is the same
                // one as before.
                curIndex = -1;
                break;
        }


        // Returning true on ACTION_DOWN is what keeps the later move and up events coming to this
        // view.
        return true;//返回true表示这个方法由这个View处理的
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(String word);
    }

    /**
     * Popup that shows the current entry: 60 dp wide, as tall as its content, on the secondary
     * text colour.
     */
    class AlphabetIndexShow extends PopupWindow {

        private TextView tvcontent;

        public AlphabetIndexShow(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.activity_select_city_popop, null);

            tvcontent = (TextView) view.findViewById(R.id.tv_content);

            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(DogUtil.dip2px(context, 60f));
            setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.TextColorSecond)));
            setContentView(view);
        }

        public void setMessage(String text) {
            tvcontent.setText(text);
        }

    }

}
