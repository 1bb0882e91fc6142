/*
 * Wires a MineFragment to its inflated layout and later undoes that wiring. The constructor looks
 * up each view by id in `source` and stores typed references in the fragment's fields. For each
 * clickable view it installs a debouncing listener that forwards the click to
 * `target.onViewClicked(v)`, and it keeps its own reference to that view. `unbind` clears the
 * fragment fields, then detaches and forgets every listener view, and it may run only once. Every
 * click lands in the same fragment method with the clicked View, so the fragment has to tell the
 * sources apart by `v.getId()`.
 */
package com.dorsator.app.modules.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. `unbind` sets it to null, and that null is how a second
   * `unbind` call is detected.
   */
  private MineFragment target;

  /**
   * Views that carry a click listener are held here, apart from the fragment's fields, so `unbind`
   * can remove every listener. This includes views from `settingView` onward, which are assigned
   * to no fragment field at all.
   */
  private View memberIconView;
  private View openMemberView;
  private View boneView;
  private View msgView;
  private View weCardView;
  private View addPetView;
  private View settingView;
  private View payView;
  private View receiveView;
  private View commonView;
  private View sendView;
  private View allView;
  private View submitView;
  private View likeView;
  private View fansView;
  private View attentionView;
  private View tabView;
  private View inviteView;
  private View boneAwardView;
  private View petMoreView;
  private View couponView;
  private View collectView;
  private View manageView;
  private View dogCardView;
  private View dogScanView;
  private View xiangquanView;
  private View certificateView;
  private View weatherView;
  private View gameView;
  private View circleView;

  /**
   * Every id looked up here must exist in `source` with a compatible type. The
   * `Utils.findRequired*` and `castView` calls throw IllegalStateException if one does not,
   * quoting the description string. A layout edit that removes or retypes one of these views
   * therefore fails as soon as the binding is built.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // `view` is scratch space reused for each clickable lookup. The listeners capture the
    // constructor parameter `target`, which is effectively final, not the `this.target` field.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // A view that is both a field and a click source is fetched once with findRequiredView and
    // then cast with castView. Its description therefore names both the field and the method, so
    // either usage shows up in an error.
    view = Utils.findRequiredView(source, R.id.iv_member_icon, "field 'ivMemberIcon' and method 'onViewClicked'");
    target.ivMemberIcon = Utils.castView(view, R.id.iv_member_icon, "field 'ivMemberIcon'", ImageView.class);
    memberIconView = view;
    // DebouncingOnClickListener swallows a rapid repeat click before calling `doClick`. Here
    // `doClick` passes the clicked View straight to the fragment's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_member, "field 'ivOpenMember' and method 'onViewClicked'");
    target.ivOpenMember = Utils.castView(view, R.id.iv_open_member, "field 'ivOpenMember'", ImageView.class);
    openMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bone, "field 'tvBone' and method 'onViewClicked'");
    target.tvBone = Utils.castView(view, R.id.tv_bone, "field 'tvBone'", TextView.class);
    boneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description and the field both use the name `ivmsg` exactly as the fragment declares it.
    // Renaming the field means updating both places.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivmsg' and method 'onViewClicked'");
    target.ivmsg = Utils.castView(view, R.id.iv_msg, "field 'ivmsg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `ivSex` is only looked up; no listener is attached, so it has no entry in the listener-view
    // fields.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_we_card, "field 'ivWeCard' and method 'onViewClicked'");
    target.ivWeCard = Utils.castView(view, R.id.iv_we_card, "field 'ivWeCard'", ImageView.class);
    weCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    // `fansPoint` and `likePoint` are bound as plain View. findRequiredView already returns View,
    // so no type check is made and any widget type in the layout passes.
    target.fansPoint = Utils.findRequiredView(source, R.id.fans_point, "field 'fansPoint'");
    target.likePoint = Utils.findRequiredView(source, R.id.like_point, "field 'likePoint'");
    // The pet list RecyclerView is bound by type only. Its adapter and data are left to the
    // fragment.
    target.rvPet = Utils.findRequiredViewAsType(source, R.id.rv_pet, "field 'rvPet'", RecyclerView.class);
    // `cl_add_pet` must be a ConstraintLayout, or castView throws. It both fills `clAddPet` and
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.cl_add_pet, "field 'clAddPet' and method 'onViewClicked'");
    target.clAddPet = Utils.castView(view, R.id.cl_add_pet, "field 'clAddPet'", ConstraintLayout.class);
    addPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_attention_number, "field 'tvAttentionNumber'", TextView.class);
    // `scrollView` and `refresh` are bound to their concrete classes, NestedScrollView and
    // DogRefreshLayout. A different widget under those ids fails the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", DogRefreshLayout.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    // From here on, views are bound only to forward clicks; no fragment field is assigned. The
    // reference kept in this class is what `unbind` later uses to detach them.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onViewClicked'");
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common, "method 'onViewClicked'");
    commonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `cl_like`, `cl_fans` and `cl_attention` are click areas. The counters `tvLikeNumber`,
    // `tvFansNumber` and `tvAttentionNumber` are bound separately above as fields, so the counter
    // text and the click target are different views.
    view = Utils.findRequiredView(source, R.id.cl_like, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fans, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_attention, "method 'onViewClicked'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other click-only bindings, a missing `cl_tab` id makes construction throw, even
    // though the fragment never reads this view directly.
    view = Utils.findRequiredView(source, R.id.cl_tab, "method 'onViewClicked'");
    tabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bone_award, "method 'onViewClicked'");
    boneAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet_more, "method 'onViewClicked'");
    petMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onViewClicked'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dog_card, "method 'onViewClicked'");
    dogCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dog_scan, "method 'onViewClicked'");
    dogScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangquan, "method 'onViewClicked'");
    xiangquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate, "method 'onViewClicked'");
    certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather, "method 'onViewClicked'");
    weatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_game, "method 'onViewClicked'");
    gameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding. A new click target needs an entry here, a holder field, and a matching
    // pair of lines in `unbind`; otherwise its listener stays attached after unbinding.
    view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // `target` is copied to a local before the field is nulled, so the rest of the method can
    // still clear the fragment's fields.
    MineFragment target = this.target;
    // A second call finds `this.target` already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, fragment code that reads any of these view fields sees null. Work that
    // outlives the view, such as late callbacks, must check for that.
    target.tvTitleName = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivMemberIcon = null;
    target.ivOpenMember = null;
    target.tvBone = null;
    target.ivmsg = null;
    target.ivSex = null;
    target.ivWeCard = null;
    target.tvFansNumber = null;
    target.fansPoint = null;
    target.likePoint = null;
    target.rvPet = null;
    target.clAddPet = null;
    target.tvAttentionNumber = null;
    target.scrollView = null;
    target.refresh = null;
    target.tvLikeNumber = null;

    // Setting the listener to null drops the anonymous listener, and with it the last link from
    // this view back to the fragment. Only then is this class's own reference released.
    memberIconView.setOnClickListener(null);
    memberIconView = null;
    openMemberView.setOnClickListener(null);
    openMemberView = null;
    boneView.setOnClickListener(null);
    boneView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    weCardView.setOnClickListener(null);
    weCardView = null;
    addPetView.setOnClickListener(null);
    addPetView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    payView.setOnClickListener(null);
    payView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    commonView.setOnClickListener(null);
    commonView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    allView.setOnClickListener(null);
    allView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    tabView.setOnClickListener(null);
    tabView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    boneAwardView.setOnClickListener(null);
    boneAwardView = null;
    petMoreView.setOnClickListener(null);
    petMoreView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    dogCardView.setOnClickListener(null);
    dogCardView = null;
    dogScanView.setOnClickListener(null);
    dogScanView = null;
    xiangquanView.setOnClickListener(null);
    xiangquanView = null;
    certificateView.setOnClickListener(null);
    certificateView = null;
    weatherView.setOnClickListener(null);
    weatherView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    // Last listener view; its order in this list has no effect, since each pair of lines is
    // independent.
    circleView.setOnClickListener(null);
    circleView = null;
  }
}
