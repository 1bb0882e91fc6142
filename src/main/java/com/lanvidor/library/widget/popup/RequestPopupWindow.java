/*
 * Builds a dialog-style popup with a message or custom content above a row of buttons. Buttons are
 * collected into popBtns by the setButton overloads, in call order, and shown by a horizontal
 * RecyclerView whose items split its width evenly. build creates the window and passes the button
 * list to the adapter, so content and buttons are set first; the default listeners read
 * popupWindow when clicked and so work once build has run.
 */
package com.lanvidor.library.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvidor.library.R;
import com.lanvidor.library.core.AbstractCoreApplication;
import com.lanvidor.library.core.DataCoreRecyclerViewAdapter;
import com.lanvidor.library.core.DataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RequestPopupWindow extends PopupWindowBuilder {
    private FrameLayout flContainer;
    private TextView tvMessage;
    private RecyclerView rlvBtns;

    private List<PopBtn> popBtns = new ArrayList<>();
    /**
     * Null until build; listeners that close the window read it at click time.
     */
    private DiyPopupWindow popupWindow;
    private Adapter adapter;
    private FrameLayout flPopupContainer;
    private LinearLayout llContainer;
    /**
     * When true, every setButton listener is followed by closing the window.
     */
    private boolean defaultDismiss = false;

    public RequestPopupWindow(Context context) {
        super(context);
    }


    @Override
    protected View inflateView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.popup_app_request_box, null);
    }

    @Override
    protected void createdView(View view) {
        flPopupContainer = view.findViewById(R.id.flPopupContainer);
        llContainer = view.findViewById(R.id.llContainer);
        flContainer = view.findViewById(R.id.flContainer);
        rlvBtns = view.findViewById(R.id.rlvBtns);
        tvMessage = view.findViewById(R.id.tvMessage);

        // An empty listener makes the content area clickable, so taps on it are consumed there and
        // not passed to parent views.
        flContainer.setOnClickListener(view1 -> {

        });

        adapter = new Adapter();
        // Attaching here installs the layout manager and dividers before any button is added.
        adapter.setRecyclerView(rlvBtns);
    }

    public RequestPopupWindow setClickBackDismiss() {
        // Taps on the outer container close the window; since popupWindow is read at click time,
        // this can be called before build.
        flPopupContainer.setOnClickListener(v -> popupWindow.dismiss());
        return this;
    }

    public RequestPopupWindow setContainerView(OnCreateView onCreateView) {
        // Replaces all current children of the container with the created view, sized to fill it.
        flContainer.removeAllViews();
        flContainer.addView(onCreateView.createView(flContainer), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public RequestPopupWindow setContent(CharSequence charSequence) {
        tvMessage.setText(charSequence);
        return this;
    }

    public RequestPopupWindow setContent(int stringRes) {
        tvMessage.setText(tvMessage.getContext().getResources().getString(stringRes));
        return this;
    }

    public RequestPopupWindow setButton(int msgId) {
        // Default listener only closes the window, and only once build has set it.
        return setButton(msgId, view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
    }

    public RequestPopupWindow setButton(int msgId, int color) {
        return setButton(msgId, color, view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
    }

    public RequestPopupWindow setButton(String msgId) {
        return setButton(msgId, view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
    }

    public RequestPopupWindow setButton(String msgId, int color) {
        return setButton(msgId, color, view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
    }

    public RequestPopupWindow setButton(String msgId, View.OnClickListener onClickListener) {
        // Each listener is wrapped so defaultDismiss is checked after it runs.
        popBtns.add(new PopBtn(msgId, new OnClick(onClickListener)));
        return this;
    }

    public RequestPopupWindow setButton(int msgId, View.OnClickListener onClickListener) {
        // Int overloads resolve the label through the application context from
        // AbstractCoreApplication, not the popup's own context.
        popBtns.add(new PopBtn(AbstractCoreApplication.getContext().getResources().getString(msgId), new OnClick(onClickListener)));
        return this;
    }

    public RequestPopupWindow setButton(String msgId, int color, View.OnClickListener onClickListener) {
        popBtns.add(new PopBtn(msgId, color, new OnClick(onClickListener)));
        return this;
    }

    public RequestPopupWindow setButton(int msgId, int color, View.OnClickListener onClickListener) {
        popBtns.add(new PopBtn(AbstractCoreApplication.getContext().getResources().getString(msgId), color, new OnClick(onClickListener)));
        return this;
    }


    /**
     * Sets the width of the inner layout in pixels, not the window width, which stays at the
     * stored value; unlike the base method it returns this.
     */
    public RequestPopupWindow setWidth(int width) {
        llContainer.getLayoutParams().width = width;
        return this;
    }

    public void setDefaultDismiss(boolean defaultDismiss) {
        this.defaultDismiss = defaultDismiss;
    }

    @Override
    public DiyPopupWindow build() {
        popupWindow = super.build();
        // Hands the collected buttons to the adapter after the window exists, so setButton calls
        // belong before build.
        adapter.clearList(popBtns);

        return popupWindow;
    }

    private class OnClick implements View.OnClickListener {

        private View.OnClickListener onClickListener;

        private OnClick(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @Override
        public void onClick(View v) {
            // The caller's listener runs before the optional close, so it still sees the window
            // open.
            onClickListener.onClick(v);
            if (defaultDismiss) {
                popupWindow.dismiss();
            }
        }
    }

    private class Adapter extends DataCoreRecyclerViewAdapter<PopBtn, PopViewHolder> {
        @Override
        public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PopViewHolder(parent);
        }

        @Override
        public void setRecyclerView(RecyclerView recyclerView) {
            super.setRecyclerView(recyclerView);
            // isScroll is never changed, so both overrides return false and the row cannot scroll
            // in either direction.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false) {
                boolean isScroll = false;

                @Override
                public boolean canScrollVertically() {//禁止垂直滚动
                    return isScroll && super.canScrollVertically();
                }


                @Override
                public boolean canScrollHorizontally() {//禁止水平滚动
                    return isScroll && super.canScrollHorizontally();
                }
            });
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private Paint spitPaint = new Paint();
                // Divider thickness in pixels, used both as the item gap and as the line stroke
                // width.
                private int spit = 1;

                {
                    spitPaint.setColor(Color.parseColor("#E6E6E6"));
                    spitPaint.setStrokeWidth(spit);
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);

                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View lastView = parent.getChildAt(i);
                        if (lastView != null) {
                            // Each item gets a line in the 1 px gap above it, and each item after
                            // the first a vertical line at its left edge; spit / 2 is integer
                            // division, so with spit 1 the offset is 0.
                            c.drawLine(lastView.getLeft(), lastView.getTop() - spit, lastView.getRight(), lastView.getTop() - spit, spitPaint);

                            if (i > 0) {
                                c.drawLine(lastView.getLeft() - spit / 2, lastView.getTop() - spit, lastView.getLeft() - spit / 2, lastView.getBottom(), spitPaint);
                            }
                        }
                    }
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Reserves the gap the lines are drawn in: 1 px above every item and 1 px to
                    // the left of every item but the first; a child without an adapter position,
                    // -1, gets no left gap.
                    outRect.top = spit;
                    if (parent.getChildAdapterPosition(view) > 0)
                        outRect.left = spit;
                }
            });
        }
    }

    private class PopViewHolder extends DataViewHolder<PopBtn> {

        private final TextView textView;

        public PopViewHolder(ViewGroup parent) {
            // Buttons are plain TextViews created in code, with 15 sp text, centered.
            super(new TextView(parent.getContext()));
            this.textView = (TextView) itemView;
            this.textView.setTextSize(15);
            this.textView.setGravity(Gravity.CENTER);
            // Width splits the parent's current width evenly: a 600 px row with 3 buttons gives
            // 200 px each.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(parent.getWidth() / adapter.getItemCount(), ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void setMessage(PopBtn popBtn) {
            textView.setText(popBtn.tag);
            // The listener is the OnClick wrapper built in setButton.
            textView.setOnClickListener(popBtn.onClickListener);
            int color = popBtn.color;
            if (color == 0) {
                // 未指定颜色时使用主题的 colorAccent
                TypedValue value = new TypedValue();
                // resolveAttribute returns false when the theme lacks the attribute; the view's
                // current text color is then kept.
                color = textView.getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true) ? value.data : textView.getCurrentTextColor();
            }
            textView.setTextColor(color);
        }
    }
}
