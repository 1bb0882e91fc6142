/*
 * Binds DogCardInfoActivity's fields and sends clicks on seven views (both sex checkboxes, upload,
 * birthday, the data image, go-on and feedback) to the single method target.onViewClicked(view).
 * Each listener is a ButterKnife DebouncingOnClickListener, which drops a click that follows
 * another too quickly. Each clickable view is also stored in a private field of this binding, so
 * unbind can remove its listener after the activity's fields are cleared. The other views, the
 * name and colour inputs, the toolbar, birthday text and breed text, are only assigned.
 */
package com.by.aidog.modules.government.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public class DogCardInfoActivity_ViewBinding implements Unbinder {
  private DogCardInfoActivity target;

  /**
   * Held here as well as in the target field, because unbind nulls the target field first and
   * still needs this reference to detach the listener.
   */
  private View viewSexMan;

  private View viewSexWomen;

  private View viewUpload;

  private View viewBirthday;

  private View viewData;

  private View viewGoOn;

  private View viewFeedback;

  public DogCardInfoActivity_ViewBinding(DogCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it.
   */
  public DogCardInfoActivity_ViewBinding(final DogCardInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it is copied to its own field before being
    // reassigned.
    View view;
    target.etDogName = Utils.findRequiredViewAsType(source, R.id.et_dog_name, "field 'etDogName'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DogToolbar.class);
    // findRequiredView and castView are split so that the untyped view is kept for the listener
    // field, while the typed cast goes into the activity.
    view = Utils.findRequiredView(source, R.id.sex_man, "field 'sexMan' and method 'onViewClicked'");
    target.sexMan = Utils.castView(view, R.id.sex_man, "field 'sexMan'", CheckBox.class);
    viewSexMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked must tell the seven sources apart, presumably
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_women, "field 'sexWomen' and method 'onViewClicked'");
    target.sexWomen = Utils.castView(view, R.id.sex_women, "field 'sexWomen'", CheckBox.class);
    viewSexWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'onViewClicked'");
    target.rlUpload = Utils.castView(view, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDogColor = Utils.findRequiredViewAsType(source, R.id.et_dog_color, "field 'etDogColor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_data, "field 'ivData' and method 'onViewClicked'");
    target.ivData = Utils.castView(view, R.id.iv_data, "field 'ivData'", ImageView.class);
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    viewGoOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields: no listener is attached, so unbind only nulls them.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DogCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDogName = null;
    target.toolbar = null;
    target.sexMan = null;
    target.sexWomen = null;
    target.rlUpload = null;
    target.rlBirthday = null;
    target.etDogColor = null;
    target.ivData = null;
    target.tvGoOn = null;
    target.tvBirthday = null;
    target.tvBreed = null;
    target.tvFeedback = null;

    // Removing the listeners ends their hold on the activity, which each listener captured as
    // target.
    viewSexMan.setOnClickListener(null);
    viewSexMan = null;
    viewSexWomen.setOnClickListener(null);
    viewSexWomen = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewGoOn.setOnClickListener(null);
    viewGoOn = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
