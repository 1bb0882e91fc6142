/*
 * Binds the activity_poi_search layout, whose root is a LinearLayout, to typed fields: a keyword
 * box, a refresh layout and a list, a toolbar, two table rows, three texts and one plain view. The
 * inflate overloads build the tree and delegate to bind. bind looks up ten required ids in order
 * and throws on the first one absent; otherwise every field is non-null for the life of the
 * instance.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

/**
 * getRoot returns the LinearLayout root, the same type bind casts to before construction.
 */
public final class ActivityPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * DogRefreshLayout comes from a library outside this package. If a view has this id but a
   * different class, the typed assignment in bind throws ClassCastException instead of the
   * missing-id message.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TableRow trSearch;

  @NonNull
  public final TableRow trSelectCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoChose;

  @NonNull
  public final TextView tvNoOpenGPS;

  @NonNull
  public final View viewShow;

  private ActivityPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull RecyclerView recyclerView, @NonNull DogRefreshLayout refresh,
      @NonNull DogToolbar toolbar, @NonNull TableRow trSearch, @NonNull TableRow trSelectCity,
      @NonNull TextView tvLocation, @NonNull TextView tvNoChose, @NonNull TextView tvNoOpenGPS,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.trSearch = trSearch;
    this.trSelectCity = trSelectCity;
    this.tvLocation = tvLocation;
    this.tvNoChose = tvNoChose;
    this.tvNoOpenGPS = tvNoOpenGPS;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is a separate addView call below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view's id. For example, if tv_location is
    // absent, et_keyword through tr_select_city resolve, and the break carries R.id.tv_location to
    // the message below.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_search;
      TableRow trSearch = rootView.findViewById(id);
      if (trSearch == null) {
        break missingId;
      }

      id = R.id.tr_select_city;
      TableRow trSelectCity = rootView.findViewById(id);
      if (trSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_chose;
      TextView tvNoChose = rootView.findViewById(id);
      if (tvNoChose == null) {
        break missingId;
      }

      id = R.id.tvNoOpenGPS;
      TextView tvNoOpenGPS = rootView.findViewById(id);
      if (tvNoOpenGPS == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another class throws ClassCastException after
      // all ten ids were found.
      return new ActivityPoiSearchBinding((LinearLayout) rootView, etKeyword, recyclerView, refresh,
          toolbar, trSearch, trSelectCity, tvLocation, tvNoChose, tvNoOpenGPS, viewShow);
    }
    // The resource name, not the raw int, goes into the NullPointerException text, so the failing
    // view can be read from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
