/*
 * Shows a user's profile page: a collapsing header with avatar, name, counts and a follow button
 * above two tabbed child pages. The arguments carry userId, which onCreate reads. onViewCreated
 * then wires the toolbar, the owner-only views and the pager, and onActivityCreated requests the
 * profile. The response is stored in userIndexVO and drawn into the header. The offset listener
 * and the click handler both read that stored response, so until it arrives the collapsed title,
 * the avatar preview and the QR code do nothing. The nested Activity hosts the fragment when it is
 * started through createIntent or skip, and DataResource supplies the request.
 */
package com.dorsator.app.modules.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.CommonPageAdapter;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.sub.dogFace.MyFansActivity;
import com.by.aidog.ui.activity.sub.dogFace.MyFocusActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.PriseMeActivity;
import com.by.aidog.ui.activity.sub.im.groupsetting.QRCodeActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsator.app.modules.mine.activity.DraftActivity;
import com.dorsator.app.widget.AttentionUserDataResource;
import com.dorsator.app.widget.LinePagerIndicator1;
import com.dorsator.app.widget.NoAnimationViewPager;
import com.dorsator.app.widget.SimplePagerTitleViewBold;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 个人中心
 */
public class PersonalFragment extends DogBaseFragment {

    /**
     * Id of the profile owner, read from the arguments in onCreate. It is compared with the
     * signed-in account to choose the owner-only views, and it is passed to the child pages and
     * the list screens.
     */
    private int userId;
    @BindView(R.id.ivHeadIco)
    CircleImageView ivHeadIco;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tvPersonalMessageUpdate)
    TextView tvPersonalMessageUpdate;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tv_bone)
    TextView tvBone;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tv_like_number)
    TextView tvLikeNumber;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @BindView(R.id.dogToolbar)
    DogToolbar dogToolbar;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    NoAnimationViewPager viewPager;
    @BindView(R.id.cl_like1)
    ConstraintLayout clLike1;


    /**
     * Child pages in tab order. The navigator adapter reads the size and titles from this same
     * list, so the tabs and pages stay in step.
     */
    private List<DogBaseFragment> fragments;

    /**
     * Latest profile response. It is null until the callback in loadUserMessage runs, and every
     * reader in this class checks it for null first.
     */
    private UserIndexVO userIndexVO;

    private DataResource dataResource = new DataResource();

    Unbinder unbinder;


    /**
     * Opens the profile for userId in the nested Activity, which builds this fragment from the
     * intent extras.
     */
    static public void skip(Context context, int userId) {
        context.startActivity(createIntent(context, userId));
    }

    public PersonalFragment() {

    }

    /**
     * Adds the C.IKey.TYPE value next to userId; onCreate reads only userId.
     */
    static private Bundle createBundle(int userId, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt(C.IKey.TYPE, state);
        return bundle;
    }

    static private Bundle createBundle(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        return bundle;
    }

    static public Intent createIntent(Context context, int userId, int state) {
        Intent intent = new Intent(context, Activity.class);
        intent.putExtras(createBundle(userId, state));
        return intent;
    }

    static public Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, Activity.class);
        intent.putExtras(createBundle(userId));
        return intent;
    }

    /**
     * @param userId userId
     * @return 实例
     */
    static public PersonalFragment newInitialize(int userId) {
        // Embedded use sets the arguments directly, so onCreate finds userId the same way it does
        // in the nested Activity.
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(createBundle(userId));
        fragment.setTitle(" ");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; newInitialize and the nested Activity both set
        // arguments. A missing userId key reads as 0.
        this.userId = getArguments().getInt("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_fragment_personal, container, false);
        // Binds the annotated fields and the click handler to this layout. The Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding because init and initViewPager both use the bound views.
        setSupportActionBar(dogToolbar);
        init();
        initViewPager();
    }

    private void init() {
        //展开时清空标题，折叠后才显示昵称
        float offset = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 136, getResources().getDisplayMetrics());
        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses, while offset is -136dp in pixels. At density 3, for example, offset is -408.
        // At -200 the header counts as expanded, so the title is cleared and view1 is hidden; at
        // -500 the nickname is shown and view1 is visible.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset > offset) {
                // Checking the current text first means the title is rewritten only when it
                // switches state, not on every scroll event.
                if (!TextUtils.isEmpty(dogToolbar.getTvTitle().getText().toString().trim())) {
                    dogToolbar.setTitle(" ");
                }
                view1.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(dogToolbar.getTvTitle().getText().toString().trim())) {
                    // Before the profile loads nothing is set, so the title stays blank until a
                    // later scroll event arrives after userIndexVO exists.
                    if (userIndexVO != null) {
                        dogToolbar.setTitle(userIndexVO.getUserinfo().getNickname());
                    }
                }
                view1.setVisibility(View.VISIBLE);
            }
        });
        //如果是自己的话隐藏关注按钮
        if(userId == DogUtil.sharedAccount().getUserId()) {
            //如果是自己的话显示个人信息里面的更新
            tvPersonalMessageUpdate.setVisibility(View.VISIBLE);
            // 我的页面的二维码才显示
            ivQRCode.setVisibility(View.VISIBLE);
            ((View) ivQRCode.getParent()).findViewById(R.id.tv_qr_code).setVisibility(View.VISIBLE);
            // clLike1可编辑
            clLike1.setEnabled(true);
            //如果是自己的话，显示草稿
            tvDraft.setVisibility(View.VISIBLE);
        }else {
            // On other users' pages the follow button is shown; its state is set once the profile
            // arrives.
            tvAttention.setVisibility(View.VISIBLE);
            //如果不是自己的话，不显示，clLike1不可编辑
            clLike1.setEnabled(false);
            //如果不是自己的话，隐藏草稿箱
            tvDraft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests the profile only after the views are bound, so the callback can write into
        // them.
        loadUserMessage();
    }

    @Override
    public void initData() throws Exception {
        super.initData();
    }


    private void initViewPager() {

        // Arrays.asList returns a fixed-size list, so adding or removing a page means building a
        // new list here.
        fragments = Arrays.asList(
                PersonalMainFragment.newInitialize(userId),
                PersonalSeedingFragment.getInstance(userId)
        );
        CommonPageAdapter commonPageAdapter = new CommonPageAdapter(getChildFragmentManager(), fragments);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //自动均分 大小
        commonNavigator.setAdjustMode(true);
        // Builds one title per page from that child's getTitle and a fixed-width line indicator.
        // Adjust mode splits the bar's width equally between the titles.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePP = new SimplePagerTitleViewBold(context);
                //设置颜色
                simplePP.setNormalColor(DogUtil.getColor(R.color.tv_757575));
                simplePP.setSelectedColor(DogUtil.getColor(R.color.color_44336));
                //设置字体大小
                simplePP.setTextSize(16);
                simplePP.setText(fragments.get(index).getTitle());
                // Tapping a title moves the pager; ViewPagerHelper.bind below feeds pager scrolls
                // back to the indicator.
                simplePP.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePP;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator1 linePagerIndicator = new LinePagerIndicator1(context);
                // MODE_EXACTLY makes the line the fixed 40dp width set next, instead of the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置指示线宽度
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                //设置画笔圆角 圆角角度
                linePagerIndicator.setRoundRadius(5);
                return linePagerIndicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        //绑定viewpager
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(commonPageAdapter);
    }

    /**
     * 设置我的个人信息跟关注按钮状态
     *
     * @param userIndexVO   消息内容
     * @param attentionState 关注状态
     */
    private void placeMinePersonalMessage(UserIndexVO userIndexVO, AttentionState attentionState) {
        // getUserinfo() is dereferenced without a check, so a response with data but no user info
        // fails here. Counts are shown in their String.valueOf form, so 1200 appears as "1200".
        if (userIndexVO != null) {
            String userName = userIndexVO.getUserinfo().getNickname();
            String userHeadIco = userIndexVO.getUserinfo().getHeadImg();
            String userSex = userIndexVO.getUserinfo().getSex();
            String userBone = String.valueOf(userIndexVO.getUserinfo().getBoneValue());
            String atten = String.valueOf(userIndexVO.getFollowCount());
            String fans = String.valueOf(userIndexVO.getFansCount());
            String like = String.valueOf(userIndexVO.getAgreeCount());
            tvUserName.setText(userName);
            DogUtil.image(this).load(userHeadIco).into(ivHeadIco);
            // 性别显示
            ivSex.setSelected("F".equals(userSex));
            tvBone.setText(userBone);
            //创建数据源
            AttentionUserDataResource attentionUserDataResource = new AttentionUserDataResource(
                    userIndexVO.getUserinfo().getUserId());
            // Builds follow data for the viewed user's id. AttentionState, built from the
            // response's follow status, then sets up tvAttention with that data.
            attentionUserDataResource.setAttentionCallback(isAttention -> {
            });
            //设置关注按钮状态
            attentionState.setAttentionButton(context, tvAttention, attentionUserDataResource);
            tvLikeNumber.setText(like);
            tvFansNumber.setText(fans);
            tvAttentionNumber.setText(atten);
        }

    }

    /**
     * 加载个人中心主要数据
     */
    private void loadUserMessage() {
        // The start callback stores resp.getData() even when it is null, and draws the header only
        // for non-null data.
        dataResource.getUserMessage(userId)
                .setRetrofitShowMessage(this).start(resp -> {
                userIndexVO = resp.getData();
                if (userIndexVO != null) {
                    // 设置个人中心个人信息
                    placeMinePersonalMessage(userIndexVO, AttentionState.build(userIndexVO.getFollowStatus()));
                }
        });
    }


    /**
     * Each listed id reaches this method through the binding's debounced listeners. cl_like1 is
     * disabled and tv_draft hidden on other users' pages, so those cases normally come from the
     * owner's own page.
     */
    @OnClick({R.id.cl_attention1, R.id.cl_fans1, R.id.cl_like1, R.id.ivHeadIco,  R.id.tvPersonalMessageUpdate, R.id.tv_draft, R.id.ivQRCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_attention1:
                //我的关注
                MyFocusActivity.skip(context, userId);
                break;
            case R.id.cl_fans1:
                // 我的粉丝
                MyFansActivity.skip(context, userId);
                break;
            case R.id.cl_like1:
                // 赞过我的
                PriseMeActivity.actionStart(context);
                break;
            case R.id.ivHeadIco:
                // 用户头像点击
                if (userIndexVO != null) {
                    // Wraps the single avatar URL in a list and opens the picture viewer at index
                    // 0.
                    ArrayList<String> arrayList = new ArrayList<>(Collections.singletonList(userIndexVO.getUserinfo().getHeadImg()));
                    ShowPictureActivity.skip(_context, 0, arrayList);
                }
                break;
            case R.id.tvPersonalMessageUpdate:
                // 个人信息编辑按钮
                SettingPersonalActivity.skip(context);
                break;
            case R.id.tv_draft:
                // 草稿箱
                DraftActivity.actionStart(_context);
                break;
            case R.id.ivQRCode:
                // 二维码 显示
                UserIndexVO data = userIndexVO;
                // Opens only after the profile has loaded, passing its user info.
                if(data != null) {
                    QRCodeActivity.singleSkip(context, userIndexVO.getUserinfo());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields set in onCreateView; if the view is recreated, onCreateView binds
        // them again.
        unbinder.unbind();
    }

    /**
     * Host screen for createIntent and skip. It builds a fresh fragment whose arguments are the
     * intent extras, so userId comes from those extras.
     */
    public static class Activity extends FrameLayoutActivity {

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            PersonalFragment fragment = new PersonalFragment();
            fragment.setArguments(intent.getExtras());
            return fragment;
        }
    }

    /**
     * Wraps the profile request, so loadUserMessage gets an Observable of the userIndex response
     * for a given id.
     */
    public class DataResource {

        Observable<DogResp<UserIndexVO>> getUserMessage(int userId) {
            return DogUtil.httpUser().userIndex(userId);
        }
    }
}
