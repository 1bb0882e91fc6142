/*
 * Scans the compiled class directories of two binding packages for classes named …Binding. It
 * inflates each one that implements ViewBinding and gathers every failure into a single assertion
 * message instead of stopping at the first. Two further tests check a theme-given text colour, and
 * that StarView's width follows its count once the main looper has run the layout passes.
 */
package com.by.aidog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.databinding.PopupFoundDaysignBinding;
import com.dorsator.app.widget.StarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every generated binding class that is in the build inflates its layout: the layout exists, holds each bound id
 * under the class the binding casts it to, and its root is the binding's root class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Only these packages are scanned; binding classes elsewhere are not tested.
     */
    private static final String[] PACKAGES = {"com.by.aidog.databinding", "com.by.aidog.baselibrary.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through the app theme lets layouts resolve theme attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> type = Class.forName(name);
            // Classes named …Binding that are not ViewBinding are skipped and count as neither
            // inflated nor failed.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                Object binding;
                // Ordinary layouts expose inflate(LayoutInflater). Merge layouts only have the
                // two-argument form, which is tried when this lookup throws.
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into the parent it is given
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                // A null root is recorded as a failure but still counts as inflated.
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // Walks to the innermost cause so the message shows the underlying error rather
                // than the reflection wrapper. The self-reference check keeps the loop from
                // spinning.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Guards against a scan that found nothing and would otherwise pass vacuously.
        assertTrue("no binding classes found", inflated + failures.size() > 0);
        // The message reads, for example, "2 of 40 bindings fail:" followed by one line per
        // failing class.
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void dogTextViewTakesTextStyleWhereTheLayoutGivesNoColour() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The layout's text view and a bare DogTextView must show the same colour, so the colour
        // comes from the style rather than the layout.
        assertEquals(0xFF212121, PopupFoundDaysignBinding.inflate(LayoutInflater.from(context)).tvDay.getCurrentTextColor());
        assertEquals(0xFF212121, new DogTextView(context).getCurrentTextColor());
    }

    @Test
    public void starViewWrappingItsIconsWidensWhenTheCountRises() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StarView stars = new StarView(activity);
        activity.setContentView(stars, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the pending layout pass so the view has a size before its count changes.
        ShadowLooper.idleMainLooper();
        stars.setCount(2);
        ShadowLooper.idleMainLooper();
        int icon = BitmapFactory.decodeResource(activity.getResources(), stars.getIcon()).getWidth();
        // With count 2, the width must be two icons plus one margin; for example, 2 × 20 + 4 = 44
        // pixels.
        assertEquals(2 * icon + stars.getMargin(), stars.getWidth());
    }

    /**
     * A sorted set gives failures a stable order and drops a name found in more than one
     * directory.
     */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = LayoutsInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directory URLs can be listed, so classes inside jars are never found.
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String fileName = file.getName();
                    if (fileName.endsWith("Binding.class")) {
                        // Cuts the ".class" suffix, so FooBinding.class becomes pkg.FooBinding.
                        names.add(pkg + "." + fileName.substring(0, fileName.length() - ".class".length()));
                    }
                }
            }
        }
        return names;
    }
}
