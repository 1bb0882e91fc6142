/*
 * A Toolbar that inflates its own title layout and, in centred mode (gravity 2), shows the title
 * in the tv_title TextView while the built-in title is set to a single space. The constructor's
 * order matters. It reads attributes, binds and sets the title, then inflates the optional menu.
 * Next it applies a ThemeType, which sets the title appearance and colour, the back icon and the
 * menu action providers, and finally it chooses the navigation icon in showNav. As a
 * LifecycleObserver, onResume forwards resume events to menu action providers that implement
 * MenuStartListener.
 */
package com.by.aidog.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.TextDrawable;
import com.by.aidog.baselibrary.widget.menu.MenuStartListener;
import com.by.aidog.baselibrary.widget.menu.MenuTextView;
import com.by.aidog.baselibrary.widget.menu.MenuThemeSetting;

/**
 *     提供默认导航栏样式与几种自带的主题
 */
@SuppressLint("UnusedDeclaration")
public class DogToolbar extends Toolbar implements LifecycleObserver {

    /**
     * Comes from the isNavBack attribute (default true). The setNavigationIcon(int) override also
     * forces it to true.
     */
    private boolean isHasNav = false;
    private boolean isBold = false;
    /**
     * Kept so setHasNav can rebuild the navigation icon after construction.
     */
    private Context context;
    /**
     * 2 selects the centred tv_title mode; any other value leaves titles to Toolbar's built-in
     * title.
     */
    private int gravity;
    private int resourceId = 0;
    /**
     * The last title text set in centred mode; setTitleGravity reuses it.
     */
    private String title;
    private TextView tvTitle;

    /**
     * Colour pushed to MenuTextView action providers whenever a theme is applied.
     */
    private final int menuColor;

    /**
     * Text drawn as the navigation icon through a TextDrawable. It may be null when the attribute
     * is absent.
     */
    private final String textNavIcon;


    public DogToolbar(Context context) {
        this(context, null);
    }

    public DogToolbar(Context context, AttributeSet attrs) {
        // The app bar's style: the bar is at least the action bar's height, its title centred in it.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public DogToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching toolbar_text adds the tv_title view, which must exist before setTitleGravity
        // looks it up.
        LayoutInflater.from(context).inflate(R.layout.toolbar_text, this, true);
        this.context = context;
        @SuppressLint("Recycle")
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DogToolbar, 0, 0);
        int resourceId = a.getResourceId(R.styleable.DogToolbar_inflateMenu, 0);
        // Used as an index into ThemeType.values(), so it must be below the number of constants or
        // construction throws.
        int themeTypeId = a.getInt(R.styleable.DogToolbar_themeType, 1);
        // 2 表示标题居中
        gravity = a.getInt(R.styleable.DogToolbar_titleGravity, 2);
        isHasNav = a.getBoolean(R.styleable.DogToolbar_isNavBack, true);
        isBold = a.getBoolean(R.styleable.DogToolbar_isBold,true);

        menuColor = a.getColor(R.styleable.DogToolbar_menuColor, Color.parseColor("#212121"));

        textNavIcon = a.getString(R.styleable.DogToolbar_navIcon);
        a.recycle();
        // Must run before the isBold and theme steps, because those only touch tvTitle once it is
        // bound.
        setTitleGravity();

        // Only the non-bold case resets the typeface; the bold look comes from the layout or the
        // bold appearance styles.
        if (!isBold && tvTitle != null){
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
        if (0 != resourceId) {
            // The menu is inflated before setThemeType so setMenuThemeType can reach the new
            // items' action providers.
            inflateMenu(resourceId);
        }
        setThemeType(ThemeType.values()[themeTypeId]);
        // Runs last and may replace the back icon the theme just set.
        showNav(context);


    }

    private void setTitleGravity() {
        if (gravity == 2) {
            // While the super constructor runs, gravity is still 0, so a title from XML goes to
            // the built-in title. It is copied here from getTitle() so it can move to tv_title.
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(getTitle())) {
                //兼容 在layout中写的 设置title 没生效
                title = String.valueOf(getTitle());
            }
            tvTitle = findViewById(R.id.tv_title);
            setTitle(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        // In centred mode a resource id of 0 clears the stored title but leaves tvTitle's current
        // text and visibility as they are.
        if (gravity == 2) {
            //系统标题设为空格，实际标题显示在居中的 tvTitle 上
            super.setTitle(" ");
            title = resId != 0 ? getResources().getString(resId) : null;
            if (tvTitle != null && resId != 0) {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(title);
            }
        } else {
            super.setTitle(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (gravity == 2) {
            //系统标题设为空格，实际标题显示在居中的 tvTitle 上
            super.setTitle(" ");
            this.title = String.valueOf(title);
            // A non-empty title also makes tvTitle visible. An empty one only replaces its text
            // and keeps its current visibility.
            if (tvTitle != null && !TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(title);
            } else if (tvTitle != null) {
                tvTitle.setText(title);
            }
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Picks one of three icons. With navigation on and a text icon given, it uses an 18sp
     * TextDrawable in black_333_font. With navigation on and an existing icon, it sets that icon
     * again. Otherwise it uses an 18sp TextDrawable of textNavIcon, which may be null, with no
     * colour set.
     */
    private void showNav(Context context){
        //显示导航栏
        Drawable navigationIcon = getNavigationIcon();
        if (isHasNav && textNavIcon != null && !textNavIcon.isEmpty()) {
            TextDrawable drawable = new TextDrawable(context);
            drawable.setText(textNavIcon);
            drawable.setTextSize(18f);
            drawable.setTextColor(context.getResources().getColor(R.color.black_333_font));
            // The Drawable overload is not overridden here, so it leaves isHasNav unchanged.
            setNavigationIcon(drawable);
        } else {
            if (navigationIcon != null && isHasNav){
                setNavigationIcon(navigationIcon);
            }else {
                TextDrawable drawable = new TextDrawable(context);
                drawable.setText(textNavIcon);
                drawable.setTextSize(18f);
                setNavigationIcon(drawable);
            }
        }
    }



    public boolean isHasNav() {
        return isHasNav;
    }

    /**
     * Only rebuilds the icon through showNav; the theme's back icon is not applied again.
     */
    public void setHasNav(boolean hasNav) {
        isHasNav = hasNav;
        showNav(context);
    }

    /**
     * 设置主题样式
     */
    public void setThemeType(ThemeType type) {
        // Theme styling is applied first, then the same ThemeType is pushed to the menu providers.
        setThemeType(type.index);
        setMenuThemeType(type);
    }

    /**
     * Like setThemeType but sets only the back icon and menu providers, leaving the title
     * appearance and colour as they are.
     */
    public void setThemeTypeStore(ThemeType type){
        setThemeTypeStore(type.index);
        setMenuThemeType(type);
    }
    private void setThemeTypeStore(int ordinal){
        switch (ordinal) {
            case 0:
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_white_back);
                }

                break;
            case 1:
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_black_back);
                }
                break;
            case 2:
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_clear);
                }
                break;
            case 3:
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_transparent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 uses the dark title styles, a white title and the white back icon. Indexes 1 to 3
     * use the light styles and differ in back icon, and only 1 also sets a black tvTitle colour.
     * Any other index changes nothing.
     */
    private void setThemeType(int ordinal) {
        switch (ordinal) {
            case 0:
                if (isBold){
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Dark_Bold);
                }else {
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Dark);
                }
                if (tvTitle != null) {
                    //兼容java创建ToolBar 没有主题时title颜色
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                }
                if (isHasNav){
                    // Goes through the setNavigationIcon(int) override, which sets isHasNav to
                    // true again.
                    setNavigationIcon(R.drawable.nav_white_back);
                }

                break;
            case 1:
                if (isBold){
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light_Bold);
                }else {
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light);
                }
                if (tvTitle != null) {
                    //兼容java创建ToolBar 没有主题时title颜色
                    tvTitle.setTextColor(Color.parseColor("#000000"));
                }
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_black_back);
                }
                break;
            case 2:
                if (isBold){
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light_Bold);
                }else {
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light);
                }
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_clear);
                }
                break;
            case 3:
                if (isBold){
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light_Bold);
                }else {
                    setTitleTextAppearance(getContext(), R.style.DogLibraryTheme_ToolbarStyle_TitleStyle_Light);
                }
                if (isHasNav){
                    setNavigationIcon(R.drawable.nav_transparent);
                }
                break;
            default:
                break;

        }

    }

    /**
     * A provider can implement both interfaces and then receives both the theme and menuColor.
     * Items without a provider are skipped.
     */
    private void setMenuThemeType(ThemeType type){
        Menu menu = getMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item != null) {
                    ActionProvider actionProvider = MenuItemCompat.getActionProvider(item);
                    if (actionProvider instanceof MenuThemeSetting){
                        ((MenuThemeSetting)actionProvider).setMenuTheme(type);
                    }
                    if (actionProvider instanceof MenuTextView){
                        ((MenuTextView)actionProvider).setTextColor(menuColor);
                    }
                }
            }
        }
    }

    /**
     * Reached through DogToolbar_LifecycleAdapter once this toolbar is registered as an observer
     * of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Menu menu = getMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item != null) {
                    ActionProvider actionProvider = MenuItemCompat.getActionProvider(item);
                    if (actionProvider instanceof MenuStartListener){
                        ((MenuStartListener)actionProvider).OnResume();
                    }
                }
            }
        }

    }

    @Override
    public void setNavigationIcon(int resId) {
        // Any resource icon, including those set by the theme methods, marks navigation as shown.
        // That changes later showNav and theme decisions.
        isHasNav = true;
        super.setNavigationIcon(resId);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Replaces the view used by setTitle and the theme colour calls, without copying the current
     * title into it.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


}
