/*
 * Shows one compact user row: an avatar, a nickname, a follow button and a single row of short
 * gray text tags that cannot scroll, with thin vertical lines between the tags. Callers fill the
 * row either through setResource with a HeadBean or through the older setUserInfo. HeadBean turns
 * several server user types into one set of id, name, avatar, level, follow state and tags. Both
 * paths load the avatar circle-cropped, make a tap on it open that user's profile, and pass
 * strings to setShowMessage, which drops null and empty entries before giving the rest to the
 * inner adapter. The follow button is drawn by AttentionState, using the data resource that
 * setResource keeps.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.interfaces.WebRequest;
import com.by.aidog.ui.adapter.sub.viewholder.OnAttentionChangeListener;
import com.lanvidor.library.core.CallbackListener;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.AttentionUserDataResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserRowView extends FrameLayout {
    private AttentionState state = AttentionState.NONE;
    private AttentionState.DataResource attentionResource;
    /**
     * Stays -1 until setUserInfo or setResource stores the id of the user being shown.
     */
    private int userId = -1;
    private TextView tvNickname;
    private TextView tv_attention;
    private RecyclerView recyclerView;
    private final Context context;
    /**
     * Created with no data when the field is initialized and only attached to the RecyclerView in
     * init, so init must run before any tags are shown.
     */
    private final Adapter adapter = new Adapter(null);
    private ConstraintLayout rlcontainer;
    private CircleImageView ivUserIco;
    private ImageView ivlevel;
    private WebRequest.Listener listener;
    private DogRequestPopupWindow focusBuild;

    public UserRowView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public UserRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * Both constructors call this, so every view reference is set before any public setter can
     * run; the layout is inflated with this view as parent and attached to it.
     */
    private void init() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_user_row, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        rlcontainer = view.findViewById(R.id.rl_container);
        tvNickname = view.findViewById(R.id.tv_nickname);
        ivUserIco = view.findViewById(R.id.iv_user_ico);
        tv_attention = view.findViewById(R.id.tv_attention);
        // Binds the adapter, the layout manager and the separator decoration; it runs once because
        // each call would add another item decoration.
        adapter.setRecyclerView(recyclerView);
    }

    /**
     * GONE also removes the button's space from the layout, not just its drawing.
     */
    public void hideAttention() {
        tv_attention.setVisibility(GONE);
    }

    @Deprecated
    public void setUserId(AttentionState state) {
        setUserId(state, null);
    }

    @Deprecated
    public void setUserId(AttentionState state, OnAttentionChangeListener listener) {
    }

    @Deprecated
    public void setUserInfo(String extra, int userId, String userName, String headImg, String position, String level, String attendance, String skipUrl) {
        this.userId = userId;
        tvNickname.setText(userName);
        DogUtil.image(this)
                .load(headImg)
                .setHeadImg()
                .circleCrop()
                .into(ivUserIco);

        // The avatar gets a profile click listener only when skipUrl is empty; with any other
        // value no listener is set here, so one set earlier stays in place.
        if (skipUrl.equals(""))
            ivUserIco.setOnClickListener(v -> PersonalFragment.skip(getContext(), userId));

        // An empty position hides the whole tag row even if level or attendance hold text;
        // otherwise all three strings go through setShowMessage.
        if (position.equals(""))
            recyclerView.setVisibility(GONE);
        else
            setShowMessage(position, level, attendance);
    }

    /**
     * Keeps the given order and drops null and empty strings: ("Owner", "", null) becomes
     * ["Owner"]. When every entry is dropped, the row is still made visible but has no items.
     */
    private void setShowMessage(String... msg) {
        List<String> showData = new ArrayList<>();
        for (String str : msg) {
            if (!(str == null || str.isEmpty()))
                showData.add(str);
        }
        recyclerView.setVisibility(VISIBLE);
        adapter.setData(showData, true);
    }

    /**
     * Builds each tag's TextView in code instead of inflating a layout.
     */
    private class ViewHolder extends RecyclerViewHolder<String> {

        protected ViewHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            // LayoutParams here resolves to FrameLayout.LayoutParams through the enclosing class;
            // wrap width lets each tag take only its text width, and matching the row's height
            // lets bottom gravity line the text up with the row's bottom edge.
            itemView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

            TextView textView = (TextView) itemView;
            // Text is 12sp on one line, capped at 15 ems, so a long tag stays narrow and leaves
            // room for the tags after it.
            textView.setTextSize(12);
            textView.setMaxLines(1);
            textView.setMaxEms(15);
            textView.setGravity(Gravity.BOTTOM);
            textView.setTextColor(DogUtil.getColor(R.color.tv_9e9e9e));
        }

        @Override
        public void bindData(String data) {
            ((TextView) itemView).setText(data);
        }
    }

    private class Adapter extends RecyclerAdapter<String> {

        public Adapter(List<String> mData) {
            super(mData);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(viewGroup);
        }

        /**
         * Wires the adapter, the layout and the separators onto the given RecyclerView.
         */
        void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setAdapter(this);
            // Horizontal and not reversed; canScrollHorizontally returns false, so tags that do
            // not fit are clipped instead of scrolled.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // The two overrides work as a pair: getItemOffsets opens an 11dp gap before each item
            // after the first, and onDraw draws a 1dp line inside that gap.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                Paint spitPaint = new Paint();

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    int count = parent.getChildCount();
                    // Color and stroke width are set again on every draw; the width is 1dp
                    // converted to pixels.
                    spitPaint.setColor(Color.parseColor("#b0b0b0"));
                    spitPaint.setStrokeWidth(DensityUtil.dip2px(UserRowView.this.getContext(), 1));
                    float left, top, bottom;
                    // separator line before every item except the first
                    for (int pos = 0; pos < count; pos++) {
                        if (pos <= 0) continue;
                        View view = parent.getChildAt(pos);
                        if (view != null) {
                            // At density 2, 5dp is 10px, so a child whose left edge is at 200 gets
                            // a line at x=190; its 22px offset gap spans 178 to 200, so the line
                            // sits inside the gap, running from 18px below the child's top to 4px
                            // above its bottom.
                            left = view.getLeft() - DogUtil.dip2px(5);
                            top = view.getTop() + DogUtil.dip2px(9);
                            bottom = view.getBottom() - DogUtil.dip2px(2);
                            c.drawLine(left, top, left, bottom, spitPaint);
                        }
                    }
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);

                    // The first adapter item sits flush left; a view with no adapter position (-1)
                    // also gets no gap.
                    if (position > 0) {
                        outRect.left = DogUtil.dip2px(11);
                    }
                }
            });
        }
    }

    /**
     * Immutable snapshot of what setResource shows; each constructor turns one source into the
     * same fields.
     */
    public static class HeadBean {
        private final Integer userId;
        private final String name;
        private final String headImg;
        private final int level;
        private final AttentionState state;
        private final String[] tags;


        public HeadBean(Integer userId, String name, String headImg, int level, AttentionState state, String... tags) {
            this.userId = userId;
            this.name = name;
            this.headImg = headImg;
            this.level = level;
            this.state = state;
            this.tags = tags;
        }

        /**
         * A null nickname becomes an empty name.
         */
        public HeadBean(UserinfoVO userinfoVO) {
            this.userId = userinfoVO.getUserId();
            String name = userinfoVO.getNickname();
            this.name = name == null ? "" : name;
            this.headImg = userinfoVO.getHeadImg();
            String level = userinfoVO.getLevel();
            // A null level counts as "0"; any other non-numeric text makes parseInt throw
            // NumberFormatException, and the constructor fails with it.
            this.level = Integer.parseInt(level == null ? "0" : level);
            this.state = AttentionState.build(userinfoVO.getFollowStatus());
            Date createTime = userinfoVO.getCreateTime();
            // The creation time, when present, becomes the only tag, formatted like "2020-01-02
            // 03:04:05"; without it the tag array is empty and the row shows no tags.
            if (createTime != null) {
                this.tags = new String[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(createTime)};
            } else {
                this.tags = new String[]{};
            }
        }

        /**
         * Level, follow status and creation time come from the message file info itself; only the
         * nickname and avatar come from its nested user info, and the creation time string is used
         * as the tag unchanged.
         */
        public HeadBean(MessageFileInfo messageFileInfo) {
            this.userId = messageFileInfo.getUserId();
            Userinfo userinfo = messageFileInfo.getUserInfo();
            if (userinfo != null) {
                String name = userinfo.getNickname();
                this.name = name == null ? "" : name;
                this.headImg = userinfo.getHeadImg();
                String level = messageFileInfo.getLevel();
                this.level = Integer.parseInt(level == null ? "0" : level);
                this.state = AttentionState.build(messageFileInfo.getFollowStatus());
                this.tags = new String[]{messageFileInfo.getCreateTime()};
            } else {
                // Without nested user info only userId is filled; the name, avatar, state and tags
                // stay null and the level is 0.
                this.name = null;
                this.headImg = null;
                this.level = 0;
                this.state = null;
                this.tags = null;
            }
        }

        /**
         * Carries a single tag; a null or empty tag is dropped later by setShowMessage.
         */
        public HeadBean(Integer userId, String name, String headImg, int level, String followStatus, String tag) {
            this.userId = userId;
            this.level = level;
            this.name = name == null ? "" : name;
            this.headImg = headImg;
            this.state = AttentionState.build(followStatus);
            this.tags = new String[]{tag};
        }
    }

    /**
     * Stores the id and resource first, so that updateAttention can reuse the resource; the
     * profile click uses the bean's own userId.
     */
    public void setResource(HeadBean headBean, AttentionState.DataResource resource) {
        userId = headBean.userId;
        attentionResource = resource;
        headBean.state.setAttentionButton(context, tv_attention, resource);
        DogUtil.image(this)
                .load(headBean.headImg)
                .setHeadImg()
                .circleCrop()
                .into(ivUserIco);
        ivUserIco.setOnClickListener(v -> PersonalFragment.skip(context, headBean.userId));
        tvNickname.setText(headBean.name);
        setShowMessage(headBean.tags);
    }

    private CallbackListener<AttentionState> attentionCallback;

    @Deprecated
    public void setAttentionListenerIntercept(CallbackListener<AttentionState> callback) {
        this.attentionCallback = callback;
    }

    /**
     * Redraws the button for the new state with the resource kept by setResource, so setResource
     * has to run first.
     */
    public void updateAttention(AttentionState state) {
        state.setAttentionButton(context, tv_attention, attentionResource);
    }

    @Deprecated
    public void setAttention(AttentionState state) {
        // Uses the signed-in account's id, not the id of the user shown in this row.
        setAttention(DogUtil.sharedAccount().getUserId(), state);
    }

    @Deprecated
    public void setAttention(int userId, AttentionState state) {
        // Builds a new resource for the given id on every call instead of using attentionResource,
        // and leaves the stored resource unchanged.
        state.setAttentionButton(context, tv_attention, AttentionUserDataResource.create(userId));
    }
}
