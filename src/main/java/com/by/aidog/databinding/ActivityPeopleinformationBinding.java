/*
 * Binds the activity_peopleinformation layout, whose root is a LinearLayout, to four typed fields:
 * a toolbar, a pager and two text views. inflate creates the view tree and passes it to bind. bind
 * checks the four ids in order, throws on the first one absent, and otherwise builds the instance.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.NoScrollViewPager;

public final class ActivityPeopleinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogToolbar peopleBar;

  @NonNull
  public final NoScrollViewPager peopleViewpage;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvDwellInfo;

  private ActivityPeopleinformationBinding(@NonNull LinearLayout rootView,
      @NonNull DogToolbar peopleBar, @NonNull NoScrollViewPager peopleViewpage,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvDwellInfo) {
    this.rootView = rootView;
    this.peopleBar = peopleBar;
    this.peopleViewpage = peopleViewpage;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDwellInfo = tvDwellInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only supplies layout params, and
    // the conditional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_peopleinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleinformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. With both people_viewpage and tv_dwell_info
    // absent, the error names people_viewpage.
    missingId: {
      id = R.id.people_bar;
      DogToolbar peopleBar = rootView.findViewById(id);
      if (peopleBar == null) {
        break missingId;
      }

      id = R.id.people_viewpage;
      NoScrollViewPager peopleViewpage = rootView.findViewById(id);
      if (peopleViewpage == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_dwell_info;
      TextView tvDwellInfo = rootView.findViewById(id);
      if (tvDwellInfo == null) {
        break missingId;
      }

      return new ActivityPeopleinformationBinding((LinearLayout) rootView, peopleBar,
          peopleViewpage, tvBasicInfo, tvDwellInfo);
    }
    // getResourceName converts the id kept from the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
