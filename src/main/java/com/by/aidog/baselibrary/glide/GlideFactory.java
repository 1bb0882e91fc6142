/*
 * Wraps a GlideRequests built by GlideApp for an Activity, View, FragmentActivity or Fragment. It
 * offers shortcuts that load a URL into an ImageView. Every request made here gets a new
 * LoadListener, which logs failures and successes and then lets Glide carry on as usual.
 */
package com.by.aidog.baselibrary.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;

/**
 * Glide工厂类
 */

@SuppressWarnings("unused")
public class GlideFactory {
	DLog log=DLog.tag(this);
	private final GlideRequests glideWith;

	/**
	 * Instances come only from the static with(...) factories.
	 */
	private GlideFactory(GlideRequests with) {
		glideWith = with;
	}

	public static GlideFactory with(Activity activity) {
		return new GlideFactory(GlideApp.with(activity));
	}

	public static GlideFactory with(View view) {
		return new GlideFactory(GlideApp.with(view));
	}

	public static GlideFactory with(FragmentActivity view) {
		return new GlideFactory(GlideApp.with(view));
	}

	public static GlideFactory with(Fragment fragment) {
		return new GlideFactory(GlideApp.with(fragment));
	}

	/**
	 * defaultImg is used as both placeholder and error image, and disk caching keeps both source
	 * and transformed data.
	 */
	public void load(@NonNull ImageView view, @DrawableRes int defaultImg, @NonNull String url) {
		glideWith.load(url)
		  .listener(new LoadListener())
		  .error(defaultImg)
		  .placeholder(defaultImg)
		  .diskCacheStrategy(DiskCacheStrategy.ALL)
		  .into(view);
	}

	/**
	 * Sets no placeholder or error drawable, so whatever the request defaults to applies on
	 * failure.
	 */
	public void load(@NonNull ImageView view, @NonNull String url) {
		glideWith.load(url)
		  .listener(new LoadListener())
		  .into(view);
	}

	/**
	 * Returns a builder with the listener attached but no model. The caller must still call
	 * load(...) and into(...).
	 */
	public GlideRequest<Drawable> glideDrawable(){
		return glideWith.asDrawable().listener(new LoadListener());
	}

	/**
	 * 默认的监听器，用于捕获日志
	 */
	public static class LoadListener implements RequestListener<Drawable> {
		DLog log=DLog.tag(this);

		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
			// e can be null on failure, so logging is skipped then. Glide's normal failure
			// handling still runs because of the return below.
			if(e!=null) {
				log.e("Load failed " + e.getMessage());
				DogUtil.l("addMarkersToMap").e("onLoadFailed" + e.getMessage());
				e.printStackTrace();
				// getRootCauses lists the underlying exceptions, which often explain the failure
				// better than the wrapper message.
				for (Throwable t : e.getRootCauses()) {
					log.e("Caused by" + t.getMessage());
					t.printStackTrace();
				}
			}

			// Returning false tells Glide the event was not consumed, so it still puts the error
			// drawable on the target.
			return false;
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			if (resource != null) {
				DogUtil.l("addMarkersToMap".toString()).e("onResourceReady");
			}
			// Returning false lets Glide put the resource into the target as usual.
			return false;
		}
	}
}
