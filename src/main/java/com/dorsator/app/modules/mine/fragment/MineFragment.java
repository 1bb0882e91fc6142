/*
 * Shows the current user's profile page: header details, counters, membership state, a horizontal
 * pet list and many shortcut buttons. After the view is inflated and bound, initData sets up the
 * refresh layout, the pet list with its add-pet footer and the scroll listener, then requests the
 * profile and the pet list. Pull-to-refresh and event bus messages repeat those requests. Each
 * response writes into the bound views and is also kept in a field; the manage shortcut reads the
 * kept pet list. onViewClicked drops repeated taps, then dispatches each bound view id to its
 * screen or action.
 */
package com.dorsator.app.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.evenbean.EventBindDeviceStatueChange;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.http.webbean.UserMessageCountVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.shared.processor.shared.CacheShare;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.WebViewToolbarFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.sxGovernment.HomeDogServiceActivity;
import com.by.aidog.modules.myself.MyOrderActivity;
import com.by.aidog.modules.myself.collect.MyCollectActivity;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.ui.activity.sub.dogFace.GroupManagerDetailActivity;
import com.by.aidog.ui.activity.sub.dogFace.MyFansActivity;
import com.by.aidog.ui.activity.sub.dogFace.MyFocusActivity;
import com.by.aidog.ui.activity.sub.dogFace.PetCenterActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.MessageCenterActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.PriseMeActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.LocationUtil;
import com.by.aidog.webview.shopping.WalletWebActivity;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.home.activity.PetCertificateActivity;
import com.dorsator.app.modules.home.fragment.CommunityActivity;
import com.dorsator.app.modules.mine.activity.CollarMapActivity;
import com.dorsator.app.modules.mine.activity.MineBoneActivity;
import com.dorsator.app.modules.mine.activity.MineBoneAwardActivity;
import com.dorsator.app.modules.mine.activity.MineInvitationActivity;
import com.dorsator.app.modules.mine.activity.OpenMemberActivity;
import com.dorsator.app.modules.mine.adapter.MinePetAdapter;
import com.dorsator.app.modules.scan.ScanFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends DogBaseFragment {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    @BindView(R.id.iv_we_card)
    ImageView ivWeCard;
    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_like_number)
    TextView tvLikeNumber;
    @BindView(R.id.like_point)
    View likePoint;
    @BindView(R.id.tv_bone)
    TextView tvBone;
    @BindView(R.id.iv_open_member)
    ImageView ivOpenMember;
    @BindView(R.id.iv_member_icon)
    ImageView ivMemberIcon;
    @BindView(R.id.rv_pet)
    RecyclerView rvPet;
    @BindView(R.id.cl_add_pet)
    ConstraintLayout clAddPet;
    @BindView(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @BindView(R.id.fans_point)
    View fansPoint;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_msg)
    ImageView ivmsg;

    /**
     * Holds only the fragment's own binding from initView; the footer holder's binding result is
     * not kept.
     */
    Unbinder unbinder;

    private MinePetAdapter minePetAdapter;
    private UserIndexVO indexVO;

    /**
     * Latest pet list from getPetData; it stays null until the first response, which the tv_manage
     * branch checks for.
     */
    private List<PetVO> data;

    public static MineFragment newInitialize() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Flags the fragment for the base class's pager handling; onCreate runs before the view is
        // built, so the flag is set in time.
        setInViewPager(true);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.v2_fragment_main_mine, container, false);
        // initData reads the bound fields, so it depends on this binding having already run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() throws Exception {
        setRefreshLayout(refresh);

        // The adapter must exist before getPetData starts, because the pet response calls
        // minePetAdapter.setData.
        inutRecycler();
        initListener();
        initViewData();
        getPetData();
    }

    private void inutRecycler() {
        rvPet.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data. The footer holder inflates the add-pet tile and binds its click, so
        // the tile sits in the list alongside the pets.
        minePetAdapter = new MinePetAdapter(null);
        minePetAdapter.addFooterView(new FooterViewHolder().view);
        // A pet tap logs an analytics code, then opens the pet detail with both the pet id and the
        // tapped item.
        minePetAdapter.setOnItemClickListener((view, position, item) -> {
            EventBaseUtil.eventBaseCode("120020");
            GroupManagerDetailActivity.skip(_context, item.getPetId(), item);
        });
        rvPet.setAdapter(minePetAdapter);
    }

    private void initListener() {
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // NestedScrollView reports scrollY in pixels: at 100 the title stays hidden, at 101 it
            // shows.
            tvTitleName.setVisibility(scrollY > 100 ? View.VISIBLE : View.GONE);
        });
    }

    private void initViewData() {
        // Requests the profile for the stored account's user id. loadLikePoint is started right
        // after this request is sent, not after it answers, so the two requests run independently.
        DogUtil.httpUser().userIndex(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(shareUserIndexVODogResp -> {
                    indexVO = shareUserIndexVODogResp.getData();
                    // A null payload skips every view update, leaving the previous values on
                    // screen.
                    if (indexVO != null) {
                        if (indexVO.getUserinfo() != null) {
                            tvBone.setText(String.valueOf(indexVO.getUserinfo().getBoneValue()));
                        }
                        DogUtil.image(ivWeCard)
                                .load(indexVO.getUserIndexBanner())
                                .into(ivWeCard);

                        Userinfo userinfo = indexVO.getUserinfo();
                        if (userinfo != null) {
                            DogUtil.image(this)
                                    .load(userinfo.getHeadImg())
                                    .into(ivHeader);
                            // Besides filling the header, the user info and head image are written
                            // back into the shared account store.
                            DogUtil.sharedAccount().setHeadImg(userinfo.getHeadImg());
                            DogUtil.sharedAccount().setMyUserinfoMessage(userinfo);
                            tvName.setText(userinfo.getNickname());
                            tvTitleName.setText(userinfo.getNickname());
                            // Only the exact value "M" gives the man icon; any other value, null
                            // included, gives the woman icon, and the constant-first equals avoids
                            // a null pointer.
                            int sex = "M".equals(userinfo.getSex()) ? R.mipmap.ic_mine_sex_man : R.mipmap.ic_mine_sex_woman;
                            ivSex.setImageResource(sex);
                        }
                        tvLikeNumber.setText(String.valueOf(indexVO.getAgreeCount()));
                        tvFansNumber.setText(String.valueOf(indexVO.getFansCount()));
                        tvAttentionNumber.setText(String.valueOf(indexVO.getFollowCount()));

                        // The drawable level picks the icon state: plus status "1" sets level 2
                        // and hides the open-member button; any other value, such as "0", sets
                        // level 1 and shows the button.
                        ivMemberIcon.getBackground().setLevel("1".equals(indexVO.getUserMember().getPlusStatus()) ? 2 : 1);
                        ivOpenMember.setVisibility("1".equals(indexVO.getUserMember().getPlusStatus()) ? View.GONE : View.VISIBLE);
                        String fansNotifyStatus = indexVO.getFansNotifyStatus();
                        // The fans dot shows only when the notify status is exactly "1".
                        fansPoint.setVisibility("1".equals(fansNotifyStatus) ? View.VISIBLE : View.GONE);
                    }
                });
        loadLikePoint();
    }

    private void getPetData(){
        DogUtil.httpUser()
                .petSelectUserIdFront(DogUtil.sharedAccount().getUserId(),1)
                .setRetrofitShowMessage(this)
                .start(shareMinePetVODogResp -> {
                    data = shareMinePetVODogResp.getData();
                    // An empty list shows the add-pet placeholder and hides the list; a non-empty
                    // list does the reverse. Both are set on every response, so adding or removing
                    // the last pet flips them.
                    clAddPet.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    rvPet.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                    minePetAdapter.setData(data, true);
                });
    }

    /**
     * Delivered on the main thread because it ends in view updates; an event whose update flag is
     * false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeData(UpdatePetInfoEvent event) {
        if (event.isUpdate()) {
            getPetData();
        }
    }

    @OnClick({R.id.cl_add_pet, R.id.cl_tab, R.id.iv_msg, R.id.iv_setting, R.id.iv_we_card,
            R.id.tv_common, R.id.tv_dog_card, R.id.tv_game, R.id.tv_pay, R.id.tv_receive,
            R.id.tv_send, R.id.tv_pet_more, R.id.cl_like, R.id.cl_attention, R.id.tv_invite,
            R.id.cl_fans, R.id.tv_certificate, R.id.tv_collect, R.id.tv_all, R.id.tv_coupon,
            R.id.tv_circle, R.id.tv_bone, R.id.tv_manage, R.id.tv_submit, R.id.iv_open_member,
            R.id.tv_bone_award, R.id.tv_dog_scan, R.id.tv_weather,R.id.iv_member_icon,R.id.tv_xiangquan})
    public void onViewClicked(View view) {
        // Taps that ClickTracker reports as repeats return early, so one tap opens one screen.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_add_pet:
                AddPetActivity.skip(_context);
                break;
            // Both member views lead to the same open-member screen.
            case R.id.iv_member_icon:
            case R.id.iv_open_member:
                OpenMemberActivity.Companion.start(_context);
                break;
            case R.id.cl_tab:
                SettingPersonalActivity.skip(context);
                break;
            case R.id.iv_msg:
                //我的消息
                MessageCenterActivity.skip(context);
                break;
            case R.id.iv_setting:
                SettingActivity.skip(context);
                break;
            case R.id.iv_we_card:
                WebViewFragment.skip(_context, C.WebUrl.WE_CARD);
                break;
            case R.id.tv_common:
                // The order screen gets 4 here, 1, 2 and 3 from the pay, receive and send entries,
                // while tv_all calls it with no number.
                MyOrderActivity.skip(context, 4);
                break;
            case R.id.tv_dog_card:
                //狗证
                HomeDogServiceActivity.actionStrat(_context);
                break;
            case R.id.tv_pay:
                MyOrderActivity.skip(context, 1);
                break;
            case R.id.tv_receive:
                MyOrderActivity.skip(context, 2);
                break;
            case R.id.tv_send:
                MyOrderActivity.skip(context, 3);
                break;
            case R.id.tv_game:
                //狗游戏id
                WebViewToolbarFragment.skip(_context, com.by.aidog.baselibrary.retrofit.Constants.backend("https://static.app.example/petgame/index.html?id=") + DogUtil.sharedAccount().getUserId());
                break;
            case R.id.tv_pet_more:
                //宠物详情
                EventBaseUtil.eventBaseCode("120041");
                PetCenterActivity.skip(_context);
                break;
            case R.id.cl_like:
                PriseMeActivity.actionStart(context);
                break;
            case R.id.cl_attention:
                MyFocusActivity.skip(context);
                break;
            case R.id.tv_invite:
                MineInvitationActivity.actionStart(context);
                EventBaseUtil.eventBase("APP我的-邀请有礼");
                break;
            case R.id.cl_fans:
                // The fans dot is hidden locally at once; the next profile load sets it again from
                // the server's notify status.
                fansPoint.setVisibility(View.GONE);
                MyFansActivity.skip(context);
                break;
            case R.id.tv_certificate:
                PetCertificateActivity.actionStart(_context);
                break;
            case R.id.tv_collect:
                MyCollectActivity.skip(context);
                break;
            case R.id.tv_all:
                MyOrderActivity.skip(context);
                break;
            case R.id.tv_coupon:
                WalletWebActivity.skip(context);
                break;
            case R.id.tv_circle://小区圈子
                CommunityActivity.actionStart(context);
                break;
            case R.id.tv_bone: {//我的铲屎骨
                EventBaseUtil.eventBaseCode("120018");
                MineBoneActivity.actionStart(context);
                break;
            }
            case R.id.tv_manage://管理默认1只
            {
                // With no pets, or before the list has loaded, the detail opens with id 0 and no
                // item. Otherwise the first pet is used: a pet id of 7 gives skip(_context, 7,
                // vo), and a null pet id keeps 0 but still passes the item.
                int boyId = 0;
                if (data == null || data.size() == 0) {
                    GroupManagerDetailActivity.skip(_context, boyId, null);
                } else {
                    PetVO vo = data.get(0);
                    if (vo.getPetId() != null) {
                        boyId = vo.getPetId();
                    }
                    GroupManagerDetailActivity.skip(_context, boyId, vo);
                }
            }
            // The break sits outside the braced block but still ends this case.
            break;
            case R.id.tv_bone_award://铲屎官骨头奖励
                EventBaseUtil.eventBaseCode("120015");
                MineBoneAwardActivity.actionStart(_context);
                break;
            case R.id.tv_dog_scan:
                //扫一扫
                ScanFragment.skip(_context);
                break;
            case R.id.tv_weather:
                //查询天气
                LocationUtil.getInstance(this
                        , "查看宠物所在城市的天气，需要您开启定位相关权限"
                        , new LocationUtil.OnLocateListener() {
                    @Override
                    public void onLocating(com.amap.api.location.AMapLocation amapLocation) {
                        if (amapLocation != null) {
                            WebViewFragment.skip(_context, C.WebUrl.WEATHER_INDEX + DogUtil.sharedAccount().getUserId() + "&" + amapLocation.getProvider() + "&" + amapLocation.getCity());
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.tv_submit:
                // The submit screen is opened for the current account's user id.
                MineSubmitActivity.actionStart(_context,DogUtil.sharedAccount().getUserId());
                break;
            case R.id.tv_xiangquan:
                CollarMapActivity.actionStart(_context);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceBindChange(EventBindDeviceStatueChange event) {
    }

    /**
     * Also called from initViewData, so each profile reload refreshes the like dot as well.
     */
    public void loadLikePoint() {
        DogUtil.httpUser().userMessageCount(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(shareVODogResp -> {
                    UserMessageCountVO messageCountVO = shareVODogResp.getData();
                    // The dot shows for an agree count of 1 or more; 0 hides it.
                    likePoint.setVisibility(messageCountVO.getAgreeCount() >= 1 ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initViewData();
        getPetData();
    }

    /**
     * A CacheShare message stops the refresh indicator and reloads the profile and like dot, but
     * not the pet list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusUpdate(CacheShare event) {
        finishRefresh();
        initViewData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the listeners and view references bound in initView once the view is gone.
        unbinder.unbind();
    }

    /**
     * An inner class, so it can use the fragment's rvPet as the inflate parent and its _context
     * for navigation. ButterKnife.bind routes cl_add taps to onViewClicked through the generated
     * binding.
     */
    class FooterViewHolder {

        private final View view;

        public FooterViewHolder() {
            // rvPet supplies layout params without attaching, leaving the adapter to place the
            // footer view.
            this.view = DogUtil.inflate(R.layout.footer_mine_pet, rvPet, false);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cl_add)
        public void onViewClicked() {
            // Opens the same add-pet screen as the empty-list placeholder.
            AddPetActivity.skip(_context);
        }
    }

}
