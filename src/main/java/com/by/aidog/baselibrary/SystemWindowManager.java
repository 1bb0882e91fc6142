/*
 * Sets up an activity's status bar from settings gathered in a Builder: a UIMode, window flags, a
 * color or drawable background, a text colour choice and an optional fill view. build() fills in a
 * default colour from the mode's theme attribute when none was set, then hands the builder itself
 * to the manager. commit() applies window flags, then the text colour mode unless a background
 * drawable is set, then the background. Below API 23, Light and DARK fall back to a translucent
 * status bar tinted through SystemBarTintManager, plus a fill view sized to the status bar height.
 */
package com.by.aidog.baselibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;

public class SystemWindowManager implements LifecycleObserver {
    private final FragmentActivity activity;
    private final Builder builder;
    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeightInAcvitity(Activity activity) {
        // Reads the framework's hidden status_bar_height dimension id by reflection and converts
        // it to pixels with this activity's resources; any failure, such as a missing class or
        // field, is logged and yields 0.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int statusBarHeightId = Integer.parseInt(field.get(obj).toString());
            return activity.getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public SystemWindowManager(FragmentActivity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    /**
     * Clears the translucent status and navigation flags and returns this for chaining; commit()
     * does not call it.
     */
    public SystemWindowManager clearFlags() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return this;
    }

    public void setFlags() {
        // setFlags(flags, flags) switches on every bit in the mask; TRANSPARENT_STATUE starts with
        // FLAG_TRANSLUCENT_STATUS, while Light and DARK start with 0 and so take the clearing
        // branch unless flags were set explicitly.
        int flags = builder.flags;
        if (flags != 0) {
            activity.getWindow().setFlags(
                    flags,
                    flags
            );
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏文字是黑色还是白色(目前只有api>=23才有这个功能)
     */
    public void setTextColorMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android M 修改状态栏字体颜色
            View decorView = activity.getWindow().getDecorView();
            // This replaces all system UI visibility flags: white text sets only LAYOUT_STABLE,
            // which also removes LIGHT_STATUS_BAR, and dark text sets only LIGHT_STATUS_BAR.
            decorView.setSystemUiVisibility(builder.isTextColorWhite ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
    }


    //设置状态栏颜色或者图片背景设值
    public void setStatueBackground() {
        // Because && binds tighter than ||, below API 23 this branch runs for Light always, for
        // DARK only when a fill view is set, and never for TRANSPARENT_STATUE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (builder.statueFillView != null && builder.uiMode == UIMode.DARK
                || builder.uiMode == UIMode.Light)) {//api<23适配亮状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                // A background drawable wins over statueColor, the same precedence as in
                // pushFillView and the branches below.
                if (builder.statueBackground != 0) {
                    tintManager.setStatusBarTintResource(builder.statueBackground);
                } else {
                    tintManager.setStatusBarTintColor(builder.statueColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pushFillView();
        } else if (builder.statueBackground != 0) {//设置图片背景
            try {
                // Finds the framework's statusBarBackground view by resource name; the null check
                // covers windows that have no such view.
                int topId = activity.getResources().getIdentifier("statusBarBackground", "id", "android");
                View statusBarBackground = activity.getWindow().findViewById(topId);
                if (statusBarBackground != null) {
                    statusBarBackground.setBackgroundColor(Color.TRANSPARENT);
                    statusBarBackground.setBackgroundResource(builder.statueBackground);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (builder.statueColor != 0) {
            // From Lollipop the window paints the colour itself; on KitKat a translucent bar with
            // a tint view imitates it; older versions are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(builder.statueColor);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(builder.statueColor);
            }
        }
    }

    /**
     * 设置状态栏填补view
     */
    public void pushFillView() {
        // Only below API 23, where the content lies under the translucent status bar: the fill
        // view is shown with the same background and given the bar's height so the content starts
        // below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            View fillView = builder.statueFillView;
            if (fillView != null) {
                try {
                    fillView.setVisibility(View.VISIBLE);
                    if (builder.statueBackground != 0) {
                        fillView.setBackgroundResource(builder.statueBackground);
                    } else {
                        fillView.setBackgroundColor(builder.statueColor);
                    }
                    // The height is written into the existing LayoutParams without requestLayout,
                    // so it shows only at the view's next layout; if the view has no params, the
                    // NullPointerException is caught and logged.
                    ViewGroup.LayoutParams layoutParams = fillView.getLayoutParams();
                    layoutParams.height = getStatusBarHeightInAcvitity(activity);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Any exception stops the remaining steps and is only logged, so a failure in setFlags leaves
     * both text mode and background unapplied.
     */
    public void commit() {
        try {
            setFlags();
            if (builder.statueBackground == 0)
                setTextColorMode();
            setStatueBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each mode holds the window flags it starts with and a theme attribute id for the default
     * status colour; TRANSPARENT_STATUE holds 0 for the attribute.
     */
    public enum UIMode {
        TRANSPARENT_STATUE(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, 0),
        Light(0, R.attr.dogColorPrimaryLight),
        DARK(0, R.attr.dogColorPrimaryDark);

        private final int flags;
        private final int stateColor;

        UIMode(int flags, int stateColor) {
            this.flags = flags;
            this.stateColor = stateColor;
        }

        public int getFlags() {
            return flags;
        }

        public int getStateColor() {
            return stateColor;
        }
    }

    public static class Builder {
        private final UIMode uiMode;
        /**
         * 0 means unset, and build() then replaces it from the theme, so a colour value of exactly
         * 0 (fully transparent black) is also replaced.
         */
        private int statueColor = 0;
        private int flags;
        private boolean isTextColorWhite = false;
        /**
         * Drawable resource id, 0 for none; any nonzero value overrides statueColor and makes
         * commit() skip setTextColorMode.
         */
        private int statueBackground = 0;
        private View statueFillView = null;

        /**
         * Starts from the mode's flags and chooses white text only for DARK; the setters below can
         * override both.
         */
        public Builder(UIMode uiMode) {
            this.uiMode = uiMode;
            this.flags = uiMode.flags;
            switch (uiMode) {
                case Light:
                    isTextColorWhite = false;
                    break;
                case DARK:
                    isTextColorWhite = true;
                    break;
                default:
                    isTextColorWhite = false;
                    break;
            }
        }

        public static Builder create(UIMode uiMode) {
            return new Builder(uiMode);
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setStatueColor(@ColorInt int statueColor) {
            this.statueColor = statueColor;
            return this;
        }

        public Builder setStatueColorResource(@ColorRes int statueColorRes) {
            // The colour is resolved right away through DogUtil's resources, not through the
            // activity's theme.
            this.statueColor = DogUtil.getResources().getColor(statueColorRes);
            return this;
        }

        public Builder setTextColorWhite(boolean textColorWhite) {
            isTextColorWhite = textColorWhite;
            return this;
        }

        public Builder setStatueFillView(View statueFillView) {
            this.statueFillView = statueFillView;
            return this;
        }

        public Builder setStatueBackgroundResource(int statueBackground) {
            this.statueBackground = statueBackground;
            return this;
        }

        /**
         * statueColor is filled from the mode's theme attribute only while it is still 0; the
         * builder itself is passed on, so setter calls made later still change what commit()
         * applies.
         */
        public SystemWindowManager build(FragmentActivity activity) {
            if (statueColor == 0) {
                TypedValue attrValue = DogUtil.getAttrValue(activity, uiMode.stateColor);
                statueColor = attrValue.data;
            }
            return new SystemWindowManager(activity, this);
        }
    }
}
