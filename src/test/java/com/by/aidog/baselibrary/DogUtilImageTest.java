/*
 * Loads an in-memory red bitmap into a 40 × 40 ImageView through DogUtil.image. It waits until a
 * BitmapDrawable is set, then checks that the centre pixel is red.
 */
package com.by.aidog.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * DogUtil.image(...) goes through GlideApp.with, which needs Glide to make GlideRequests (the
 * generated module's factory): the image reaches the ImageView.
 */
@RunWith(RobolectricTestRunner.class)
public class DogUtilImageTest {

    @Test
    public void imageLoadsIntoTheView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(40, 40));
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);

        DogUtil.image(activity).load(red).into(view);

        // Glide decodes off the main thread and posts the result back, so the loop alternates
        // idling the main looper with 10 ms sleeps. It gives up after 500 rounds, about five
        // seconds.
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
        // Pixel (20, 20) is the middle of the 40-pixel bitmap, so any scaling still leaves it red.
        assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(20, 20));
    }
}
