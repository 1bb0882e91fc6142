/*
 * Shows a confirmation panel with a message and a row of buttons, built through Builder. Builder
 * collects text and PopBtn entries. build creates the window, whose createView has already
 * inflated the layout, found the views and attached the horizontal adapter. build then fills in
 * the message, hands over the buttons and sets the panel width. The default button listeners and
 * the OnClick wrapper read Builder fields when clicked, so they act on the window from the latest
 * build and on the current defaultDismiss setting.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DogRequestPopupWindow extends BaseDogPopupWindow {
    private FrameLayout flPopupContainer;
    private LinearLayout llContainer;
    private FrameLayout flContainer;
    private RecyclerView rlvBtns;
    private TextView tvMessage;

    private Adapter adapter;

    public DogRequestPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View view = inflater.inflate(R.layout.popup_app_request_box, null);
        flPopupContainer = view.findViewById(R.id.flPopupContainer);
        llContainer = view.findViewById(R.id.llContainer);
        flContainer = view.findViewById(R.id.flContainer);
        rlvBtns = view.findViewById(R.id.rlvBtns);
        tvMessage = view.findViewById(R.id.tvMessage);
        // consume clicks so they don't reach the root view and dismiss the popup
        flContainer.setOnClickListener((v)->{

        });
        // Starts with no data; Builder.build supplies the buttons through setData after
        // construction.
        adapter = new Adapter(null);
        adapter.setRecyclerView(rlvBtns);
        return view;
    }

    /**
     * Clicking the outer container runs the back listener and ignores its result, then always
     * dismisses.
     */
    public  DogRequestPopupWindow setClickBackDismiss(){
        flPopupContainer.setOnClickListener((v)->{
            if (onBackListener != null) {
                onBackListener.onBack();
            }
            dismiss();
        });
        return this;
    }

    public DogRequestPopupWindow setOutSideClick() {
        // Replaces any listener on the outer container with one that does nothing, so taps there
        // do not dismiss the popup.
        flPopupContainer.setOnClickListener((v)->{});
        return this;
    }

    public  DogRequestPopupWindow setContainerView(OnCreateView onCreateView){
        // Earlier custom views are removed first, so repeated calls replace the content instead of
        // stacking it.
        flContainer.removeAllViews();
        flContainer.addView(onCreateView.createView( flContainer),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Same effect as setOnBackListener, but returns this for chaining.
     */
    public DogRequestPopupWindow addBackListener(OnBackListener onBackListener){
        this.onBackListener = onBackListener;
        return this;
    }

    private class PopViewHolder extends RecyclerViewHolder<PopBtn> {
        private final TextView textView;
        public PopViewHolder(ViewGroup viewGroup) {
            super(new TextView(viewGroup.getContext()));
            textView = (TextView) itemView;
            textView.setTextSize(DogUtil.density().px2sp(DogUtil.dip2px(15)));
            textView.setGravity(Gravity.CENTER);
            // Each button gets an equal share of the parent's width; with a 600 px wide list and 2
            // buttons, each is 300 px wide. The count is at least 1 here because holders are only
            // created when there are items.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(viewGroup.getWidth()/adapter.getItemCount(), ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
        }
        @Override
        public void bindData(PopBtn popBtn) {
            textView.setText(popBtn.tag);
            textView.setOnClickListener(popBtn.onClickListener);

            // A color of 0 means none was given, so the theme's grayTextColor is used instead.
            textView.setTextColor((popBtn.color==0?DogUtil.getAttrValue(textView.getContext(), R.attr.grayTextColor).data:popBtn.color));
        }
    }

    private class Adapter extends RecyclerAdapter<PopBtn>{
        public Adapter(List<PopBtn> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PopViewHolder(viewGroup);
        }

        public void setRecyclerView(RecyclerView recyclerView)
        {
            recyclerView.setLayoutManager(  new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false){
                // Never set to true, so both directions report no scrolling and the button row
                // stays fixed.
                boolean isScroll = false;
                @Override
                public boolean canScrollVertically() {
                    return isScroll && super.canScrollVertically();
                }

                @Override
                public boolean canScrollHorizontally() {
                    return isScroll && super.canScrollHorizontally();
                }
            });
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private Paint spitPaint = new Paint();
                // Separator thickness in pixels; with 1, spit/2 is 0 in integer math, so the
                // vertical line sits exactly on the child's left edge.
                private int spit = 1;
                {
                    spitPaint.setColor(Color.parseColor("#E6E6E6"));
                    spitPaint.setStrokeWidth(spit);
                }
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View childAt = parent.getChildAt(i);
                        if (childAt!=null){
                            // Draws across the 1 px gap that getItemOffsets reserves above every
                            // child.
                            c.drawLine(childAt.getLeft(),childAt.getTop()-spit,childAt.getRight(),childAt.getTop()-spit,spitPaint);
                            if (i>0)
                            {
                                // Children after the first also get a vertical divider on their
                                // left, matching the left offset from getItemOffsets.
                                c.drawLine(childAt.getLeft()-spit/2,childAt.getTop()-spit,childAt.getLeft()-spit/2,childAt.getBottom(),spitPaint);
                            }
                        }
                    }
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item is pushed down by one separator width, and items after the first
                    // are also shifted right by one, which leaves room for the lines drawn in
                    // onDraw.
                    outRect.top = spit;
                    if (parent.getChildAdapterPosition(view)>0){
                        outRect.left = spit;
                    }
                }
            });
            recyclerView.setAdapter(this);
        }
    }

    public static class Builder{
        private final Context context;

        private List<PopBtn> popBtns = new ArrayList<>();
        private CharSequence content;
        /**
         * Panel width in pixels, applied to llContainer in build.
         */
        private int width = DogUtil.dip2px(240);

        /**
         * When true, OnClick dismisses the window after the caller's listener has run.
         */
        private boolean defaultDismiss = false;

        /**
         * Set by build and read by the default dismiss listeners at click time; it is null before
         * build, which those listeners check.
         */
        private DogRequestPopupWindow popupWindow;

        private DogRequestPopupWindow cancelPopup;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(CharSequence content){
            this.content = content;
            return this;
        }

        public Builder setContent(@StringRes int contentID){
            this.content = DogUtil.getResources().getString(contentID);
            return this;
        }

        /**
         * The overloads without a listener add a button that only dismisses the built window.
         */
        public Builder setButton(@StringRes int tag){
            return setButton(tag,
                    v -> {
                        if (popupWindow!=null){
                            popupWindow.dismiss();
                        }
                    }
            );
        }

        public Builder setButton(@StringRes int tag,@ColorInt int color){
            return setButton(tag,
                    color,
                    v -> {
                        if (popupWindow!=null){
                            popupWindow.dismiss();
                        }
                    }
            );
        }

        public Builder setButton(String tag){
            return setButton(tag,
                    v -> {
                        if (popupWindow!=null){
                            popupWindow.dismiss();
                        }
                    }
            );
        }

        public Builder setButton(String tag,@Size int color){
            return setButton(tag,
                    color,
                    v -> {
                        if (popupWindow!=null){
                            popupWindow.dismiss();
                        }
                    }
            );
        }

        public Builder setButton(String tag, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(tag,new OnClick(onClickListener)));
            return this;
        }

        public Builder setButton(@StringRes int tag, View.OnClickListener onClickListener){
            // Unlike the other listener overloads, this one adds the listener without the OnClick
            // wrapper, so setDefaultDismiss does not apply to these buttons.
            popBtns.add(new PopBtn(DogUtil.getResources().getString(tag),onClickListener));
            return this;
        }

        public Builder setButton(String tag,@Size int color, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(tag,color,new OnClick(onClickListener)));
            return this;
        }

        public Builder setButton(@StringRes int tag,@Size int color, View.OnClickListener onClickListener){
            popBtns.add(new PopBtn(DogUtil.getResources().getString(tag),color,new OnClick(onClickListener)));
            return this;
        }

        public Builder setWidth(int width){
            this.width = width;
            return this;
        }

        /**
         * Each call creates a new window and stores it in popupWindow, which the default listeners
         * and OnClick read when clicked.
         */
        public DogRequestPopupWindow build() {
            popupWindow = new DogRequestPopupWindow(context);
            popupWindow.tvMessage.setText(content);
            popupWindow.adapter.setData(popBtns,true);
            popupWindow.llContainer.getLayoutParams().width = width;
            return popupWindow;
        }

        private class OnClick implements View.OnClickListener{
            private OnClick(View.OnClickListener onClickListener) {
                this.onClickListener = onClickListener;
            }
            private View.OnClickListener onClickListener;
            @Override
            public void onClick(View v) {
                // The caller's listener runs first. defaultDismiss is read at click time, so
                // setDefaultDismiss also applies when called after build.
                onClickListener.onClick(v);
                if (defaultDismiss)
                    popupWindow.dismiss();
            }
        }

        public DogRequestPopupWindow createCancelAttentionPopup(CancelAttention cancelAttention){
            // Adds content and two buttons to this builder's existing state. cancelPopup is only
            // assigned after build returns, which works because the lambdas read it when clicked.
            // The confirm button dismisses before it calls cancel.
            cancelPopup = setContent(R.string.ReallyCancelAttention)
                    .setButton(R.string.ConsiderAgain, DogUtil.getResources().getColor(R.color.colorPrimarySecond), (v)->cancelPopup.dismiss())
                    .setButton(R.string.CancelAttention, DogUtil.getResources().getColor(R.color.gray_deep),(v)-> {if (cancelPopup!=null){ cancelPopup.dismiss(); }cancelAttention.cancel();})
                    .build();
            return cancelPopup;
        }

        public Builder setDefaultDismiss(){
            this.defaultDismiss = true;
            return  this;
        }
    }

    public interface CancelAttention{
        void cancel();
    }
}
