/*
 * Lets the user choose which of two conflicting accounts to keep: the phone-number account or the
 * third-party account, both carried in a BindPhoneBean. initArg pulls the bean and both users, and
 * initView shows their avatars and names and preselects the phone account. Taps switch the choice
 * through setChooseContent, which records isPhone and shows which side's data will be lost. submit
 * sends keepAccount with the kept and merged user ids, saves the returned user and moves on to the
 * guide or main screen.
 */
package com.dorsator.app.modules.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.BindPhoneBean;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.MainActivity;
import com.dorsator.app.util.SpannableUtil;

public class ChooseAccountActivity extends DogBaseActivity{

  /**
   * Both users stay null only if the "bean" extra is missing; isPhone stays false until
   * setChooseContent first runs.
   */
  private User phoneUser;
  private User thirdUser;
  private boolean isPhone ;


  @BindView(R.id.dogToolbar)
  DogToolbar dogToolbar;
  @BindView(R.id.iv_phone)
  CircleImageView ivPhone;
  @BindView(R.id.iv_phone_choose)
  CircleImageView ivPhoneChoose;
  @BindView(R.id.iv_phone_arrows)
  ImageView ivPhoneArrows;
  @BindView(R.id.tv_phone_type)
  TextView tvPhoneType;
  @BindView(R.id.tv_phone_name)
  TextView tvPhoneName;
  @BindView(R.id.iv_account)
  CircleImageView ivAccount;
  @BindView(R.id.iv_account_choose)
  CircleImageView ivAccountChoose;
  @BindView(R.id.iv_account_arrows)
  ImageView ivAccountArrows;
  @BindView(R.id.tv_account_type)
  TextView tvAccountType;
  @BindView(R.id.tv_account_name)
  TextView tvAccountName;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_account);
    ButterKnife.bind(this);
    setSupportActionBar(dogToolbar);
    initArg();
    initView();
  }

  /**
   * Also read for its third-party type code in the labels and in submit.
   */
  private BindPhoneBean bean;
  public static void actionStart(Context context, BindPhoneBean bean){
    context.startActivity(IntentHelper.get(context, ChooseAccountActivity.class).put("bean", bean).intent());
  }

  private void initView() {
    if (phoneUser!=null){
      DogUtil.image(ivPhone).placeholder(R.mipmap.default_people).error(R.mipmap.default_people).load(phoneUser.getHeadImg()).into(ivPhone);
      tvPhoneName.setText(phoneUser.getNickname());
      // Preselects keeping the phone account, so the hint names the third-party user as the one
      // whose data is lost.
      setChooseContent(thirdUser.getNickname(),true);

    }
    if (thirdUser!=null){
      DogUtil.image(ivAccount).placeholder(R.mipmap.default_people).error(R.mipmap.default_people).load(thirdUser.getHeadImg()).into(ivAccount);
      tvAccountName.setText(thirdUser.getNickname());
      // A type of "0" is labelled a WeChat account, "1" a QQ account, and any other value a Weibo
      // account.
      tvAccountType.setText("0".equals(bean.getThirdType())?"微信账号":"1".equals(bean.getThirdType())?"QQ账号":"微博账号");

    }
  }

  /**
   * 设置是否保留手机号账号还是第三方登录账号
   */
  private void setChooseContent(String nickname, boolean isPhone) {
    // When the phone account is kept, the hint names the third-party account type; otherwise it
    // names the phone account. Nicknames longer than 11 characters are trimmed and cut to 8 plus
    // "...", so "abcdefghijkl" becomes "abcdefgh...".
    String hint = !isPhone ? "如果继续绑定，犬易手机账号“" : String.format("%s%s", "如果继续绑定，犬易", "0".equals(bean.getThirdType()) ? "微信账号“" : "1".equals(bean.getThirdType()) ? "QQ账号“" : "微博账号“");
    String shownNickname = nickname == null ? "" : nickname;
    if (shownNickname != null && shownNickname.length() > 11) {
      shownNickname = shownNickname.trim().substring(0, 8) + "...";
    }
    String prefix = hint + shownNickname + "”的数据将会丢失，是否继续？";
    // With hint length h and nickname length n, the span runs from h-1 to h+n+1 (exclusive), which
    // colours the opening quote, the nickname and the closing quote.
    tvHint.setText(SpannableUtil.setForegroundColor(prefix, hint.length() - 1,
        hint.length() + shownNickname.length() + 1, DogUtil.getColor(R.color.bg_ff4b27)));
    // The markers show only on the kept side; INVISIBLE keeps the layout from shifting.
    ivPhoneChoose.setVisibility(isPhone ? View.VISIBLE : View.INVISIBLE);
    ivPhoneArrows.setVisibility(isPhone ? View.VISIBLE : View.INVISIBLE);
    ivAccountChoose.setVisibility(isPhone ? View.INVISIBLE : View.VISIBLE);
    ivAccountArrows.setVisibility(isPhone ? View.INVISIBLE : View.VISIBLE);
    this.isPhone =isPhone;
  }

  private void initArg() {
    bean =(BindPhoneBean) getIntent().getSerializableExtra("bean");
    if (bean!=null){
      phoneUser = bean.getPhoneUser();
      thirdUser = bean.getThirdUser();
    }
  }



  @Override
  public boolean needShowCopyDialog() {
    return false;
  }

  @OnClick({R.id.iv_phone, R.id.iv_phone_choose, R.id.iv_account, R.id.iv_account_choose, R.id.tv_cancel, R.id.tv_submit})
  public void onViewClicked(View view) {
    if (ClickTracker.isDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_phone:
      case R.id.iv_phone_choose:
          // Keeping the phone account means the third-party nickname is shown as the one being
          // lost, and the reverse below.
          setChooseContent(thirdUser.getNickname(),true);
        break;
      case R.id.iv_account:
      case R.id.iv_account_choose:
          setChooseContent(phoneUser.getNickname(),false);
        break;
      case R.id.tv_cancel:
        finish();
        break;
      case R.id.tv_submit:
        submit();
        break;
    }
  }

  private void submit() {
    // The dialog is closed on both the error and the success path.
    showProgressDialog("提交中...",true);
    int mainId;
    int binduserId;
    String thriType;
    // Keeping the phone account sends the phone user as main and the bean's third type; keeping
    // the third-party account sends it as main with type "3".
    if (isPhone){
      mainId = phoneUser.getUserId();
      binduserId = thirdUser.getUserId();
      thriType  =bean.getThirdType();
    }else {
      mainId = thirdUser.getUserId();
      binduserId =phoneUser.getUserId();
      thriType  = "3";
    }
    DogUtil.httpUser().keepAccount(mainId,binduserId,thriType).setRetrofitShowMessage(this).addOnErrorListener(e -> {
      dissMIssDialog();
    }).start(resp -> {
      // The returned user is saved before the new-user check; a flag of 1 opens the guide and
      // finishes this screen, and otherwise the main screen opens after 500 ms.
      DogUtil.saveUserInfo(resp.getData());
      DogUtil.showDefaultToast("绑定成功");
      dissMIssDialog();
      if (resp.getData()!=null&&resp.getData().getIsNewUser()!=null&&resp.getData().getIsNewUser()==1){
        LoginGuideActivity.skip(this);
        finish();
      }else {
        MainApplication.handler.postDelayed(() -> MainActivity.skip(ChooseAccountActivity.this), 500);
      }

    });
  }
}
