/*
 * Shows system notifications as a vertical list and draws a date badge above each row.
 * setRecyclerView installs the adapter together with MessageItemDecoration, whose OnGetDateState
 * callback reads each SysMsg's send time from the adapter's data. The decoration reserves space
 * above every row in getItemOffsets and paints a grey rounded badge with month, day and time into
 * that space in onDraw. Each row is a MessageViewHolder that shows either a cover image or a
 * text-only layout with dividers, depending on whether the message has a cover.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.SysMsg;
import com.by.aidog.widget.CutOffRuleView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotifyListAdapter extends RecyclerAdapter<SysMsg> {


    public NotifyListAdapter(List<SysMsg> listData) {
        super(listData);
    }

    /**
     * Sets a vertical LinearLayoutManager, adds the date decoration, and attaches this adapter
     * last.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new MessageItemDecoration(recyclerView.getContext(), new OnGetDateState() {
            @Override
            public Calendar getCalendar(int position) {
                // The send time of the message at position becomes the Calendar. When it is null,
                // the Calendar keeps the current time and a log line is written. Null is returned
                // only when the adapter has no data list.
                if (getData() != null) {
                    Date d = getData().get(position).getSendTime();

                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    if (d != null) {
                        try {
                            calendar.setTime(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        DogUtil.l(NotifyListAdapter.class.getSimpleName()).e("没有时间信息！");
                    }

                    return calendar;
                }
                return null;
            }

            @Override
            public boolean isShowDate(int position) {
                // Returning true gives every row a date badge and the larger top gap in
                // getItemOffsets.
                return true;
            }
        }));

        recyclerView.setAdapter(this);
    }

    @Override
    public int getAbsItemViewType(int position) {
        try {
            // The view type is the message's resourceType parsed as an int, and any failure (null,
            // non-numeric, bad position) falls back to 0. onAbsCreateViewHolder builds the same
            // holder for every type.
            return Integer.parseInt(getData().get(position).getResourceType());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent);
    }

    public class MessageViewHolder extends RecyclerViewHolder<SysMsg> {
        private CutOffRuleView cut1, cut2;
        private TextView tvNotifyInfo, tvNotifyTitle;
        private ImageView ivNotify;
        private int windowWidth;
        private int infoPadLeft, infoPadTop, infoPadRight, infoPadBottom;

        public MessageViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_notify_list_item);
            cut1 = itemView.findViewById(R.id.cut1);
            cut2 = itemView.findViewById(R.id.cut2);
            tvNotifyInfo = itemView.findViewById(R.id.tvNotifyInfo);
            ivNotify = itemView.findViewById(R.id.ivNotify);
            tvNotifyTitle = itemView.findViewById(R.id.tvNotifyTitle);
            // The XML padding of the info text is saved so bindData can restore it after a
            // text-only row has replaced it with fixed values.
            infoPadLeft = tvNotifyInfo.getPaddingLeft();
            infoPadTop = tvNotifyInfo.getPaddingTop();
            infoPadRight = tvNotifyInfo.getPaddingRight();
            infoPadBottom = tvNotifyInfo.getPaddingBottom();
            cut1.setVisibility(View.GONE);
            //获取系统窗体宽度
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
                windowWidth = dm.widthPixels;
                // The cover height is half of the window width minus 30dp. For example, a
                // 1080-pixel window where dip2px(30) gives 90 yields (1080 - 90) / 2 = 495 pixels.
                // If no WindowManager is returned, the height stays as inflated.
                ivNotify.getLayoutParams().height = (windowWidth - DogUtil.dip2px(30)) / 2;
            }

        }

        @Override
        public void bindData(final SysMsg bean) {
            // Reset first, since a recycled holder may still show the previous message's cover or
            // divider.
            ivNotify.setVisibility(View.GONE);
            cut1.setVisibility(View.GONE);

            tvNotifyTitle.setText(bean.getTitle());
            tvNotifyInfo.setText(bean.getContent());
            String cover = bean.getCover();
            // With a cover, the image is shown and the saved padding is restored. Without one
            // (null or empty), the image is hidden, both dividers are shown and the text gets 16,
            // 15, 23 and 15 dp of padding on the left, top, right and bottom.
            if (cover != null && !cover.isEmpty()) {
                ivNotify.setVisibility(View.VISIBLE);
                cut1.setVisibility(View.GONE);
                tvNotifyInfo.setPadding(infoPadLeft, infoPadTop, infoPadRight, infoPadBottom);
                DogUtil.image(itemView).load(cover).setSysMessageImg().into(ivNotify);
            } else {
                ivNotify.setVisibility(View.GONE);
                cut1.setVisibility(View.VISIBLE);
                cut2.setVisibility(View.VISIBLE);
                tvNotifyInfo.setPadding(DogUtil.dip2px(16), DogUtil.dip2px(15), DogUtil.dip2px(23), DogUtil.dip2px(15));
            }

        }
    }

    public class MessageItemDecoration extends RecyclerView.ItemDecoration {
        private final OnGetDateState onGetDateState;
        private final Context context;
        /**
         * Top gap in pixels for rows without a badge; it starts at 10dp.
         */
        private float itemSpace;
        private Paint dateBGPaint = new Paint();
        private Paint datePaint = new Paint();


        public MessageItemDecoration(Context context, OnGetDateState onGetDateState) {
            this.context = context;
            this.itemSpace = DensityUtil.dip2px(context, 10);
            this.onGetDateState = onGetDateState;
            dateBGPaint.setColor(Color.parseColor("#cccccc"));

            datePaint.setColor(Color.WHITE);
            datePaint.setTextSize(DensityUtil.sp2px(context, 12));
        }

        /**
         * Takes a value in dp and stores it converted to pixels.
         */
        public void setItemSpace(float itemSpace) {
            this.itemSpace = DensityUtil.dip2px(context, itemSpace);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);


            // The loop bound is the data size when the adapter is a RecyclerAdapter, otherwise the
            // number of attached children. Each index is shifted by the header count and then used
            // as a child index of parent, and indexes with no attached child are skipped.
            int childCount = parent.getChildCount();
            if (parent.getAdapter() instanceof RecyclerAdapter) {
                childCount = ((RecyclerAdapter) parent.getAdapter()).getDataSize();
            }

            for (int i = 0; i < childCount; i++) {
                if (onGetDateState.isShowDate(i)) {
                    if (parent.getAdapter() instanceof RecyclerAdapter) {
                        i += ((RecyclerAdapter) parent.getAdapter()).getHeaderCount();
                    }
                    View view = parent.getChildAt(i);
                    if (view != null) {
                        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                        // The badge text comes from the Calendar for the holder's adapter
                        // position, formatted as month, day, hour and minute.
                        String dateStr = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(onGetDateState.getCalendar(holder.getAdapterPosition()).getTime());

                        Rect dateRect = new Rect();
                        datePaint.getTextBounds(dateStr, 0, dateStr.length(), dateRect);

                        int width = DogUtil.density(context).getAbsWidth();
                        int top = view.getTop();
                        int dp8 = DogUtil.dip2px(context,8);
                        int dp20 = DogUtil.dip2px(context, 20);
                        // The badge is 8dp wider than the text on each side and 24dp tall, centred
                        // on the width from DogUtil.density, and it ends 20dp above the row's top.
                        // For example, a 100-pixel text with dp8 = 24 gives a 148-pixel-wide
                        // badge.
                        int dgWidth = dp8 + dateRect.width() + dp8;
                        int dgHeight = DogUtil.dip2px(context,24);
                        RectF rectF = new RectF(0, 0, dgWidth, dgHeight);
                        rectF.set(width / 2f - rectF.width() / 2, top - dp20 - rectF.height(), width / 2f + rectF.width() / 2, top - dp20);
                        int radius = DogUtil.dip2px(context,5);
                        c.drawRoundRect(rectF, radius, radius, dateBGPaint);


                        // The text starts half its measured width left of the badge centre, with
                        // its baseline half its height below that centre, which roughly centres
                        // it.
                        c.drawText(dateStr, rectF.centerX() - dateRect.width() / 2f, rectF.centerY() + dateRect.height() / 2f, datePaint);
                    }
                }

            }


        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // The top gap holds the badge: a 24dp badge plus the 20dp spacing fits in 45dp, and
            // the first row gets 65dp. Rows without a badge get itemSpace, and every row gets a
            // 20dp bottom gap.
            if (onGetDateState.isShowDate(position)) {
                if (position == 0) {
                    outRect.top = DensityUtil.dip2px(context, 45 + 20);
                } else {
                    outRect.top = DensityUtil.dip2px(context, 25 + 20);
                }
            } else {
                outRect.top = (int) itemSpace;
            }
            outRect.bottom = DensityUtil.dip2px(context, 20);
        }
    }

    public interface OnItemClickListener {
        public void onClick(MessageViewHolder holder, SysMsg msg, int position);
    }

    /**
     * Tells the decoration each position's date and whether a badge is drawn for that position.
     */
    public interface OnGetDateState {
        Calendar getCalendar(int position);

        boolean isShowDate(int position);
    }
}
