// Replacement for the unserved ImmersionBar library (com.gyf.immersionbar), in an android.support
// flavour: sets the status bar of an activity's or dialog's window. By default the status bar is
// transparent and the content is laid out beneath it; builder calls change the colour, the icon
// shade, whether the content keeps clear of the bar, and which views stand in for the bar's height.
// Settings are kept per activity, fragment or dialog until reset() or destroy().
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ImmersionBar {
    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private final Window window;
    private final Fragment fragment;
    private final Map<String, Params> tags = new HashMap<>();
    private Params params = new Params();

    /** What the builder calls set; init() applies all of it. */
    private static final class Params implements Cloneable {
        int statusBarColor = Color.TRANSPARENT;
        boolean darkFont;
        float darkFontAlpha;
        boolean fits;
        boolean fullScreen;
        boolean keyboardEnable;
        View statusBarView;
        int statusBarViewId;

        @Override
        protected Params clone() {
            try {
                return (Params) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private ImmersionBar(Activity activity, Window window, Fragment fragment) {
        this.activity = activity;
        this.window = window;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity, activity.getWindow(), null);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        ImmersionBar bar = BARS.get(fragment);
        if (bar == null || bar.activity != fragment.getActivity()) {
            Activity activity = fragment.getActivity();
            bar = new ImmersionBar(activity, activity.getWindow(), fragment);
            BARS.put(fragment, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        ImmersionBar bar = BARS.get(dialog);
        if (bar == null) {
            bar = new ImmersionBar(activity, dialog.getWindow(), null);
            BARS.put(dialog, bar);
        }
        return bar;
    }

    /** Forgets the settings kept for a dialog's bar. */
    public static void destroy(Context context, Dialog dialog) {
        BARS.remove(dialog);
    }

    /**
     * Makes room for the status bar in title bars laid out beneath it: each view is padded at the
     * top by the bar's height, and a view of fixed height grows by the same amount.
     */
    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                    view.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** Back to the defaults: a transparent bar over the content, light icons. */
    public ImmersionBar reset() {
        params = new Params();
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        params.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    /**
     * Dark status-bar icons. Where the system cannot draw them (before API 23) the bar colour is
     * darkened by the given alpha instead, so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusAlpha) {
        params.darkFont = isDarkFont;
        params.darkFontAlpha = statusAlpha;
        return this;
    }

    /** Keeps the content clear of the status bar instead of under it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        params.fits = fits;
        return this;
    }

    /** This view is sized to the status bar's height, as a spacer at the top of the layout. */
    public ImmersionBar statusBarView(View view) {
        params.statusBarView = view;
        params.statusBarViewId = 0;
        return this;
    }

    public ImmersionBar statusBarView(@IdRes int viewId) {
        params.statusBarViewId = viewId;
        params.statusBarView = null;
        return this;
    }

    /** The content is also laid out beneath a transparent navigation bar. */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        params.fullScreen = isFullScreen;
        return this;
    }

    /** The window resizes for the soft keyboard, so focused fields stay visible. */
    public ImmersionBar keyboardEnable(boolean enable) {
        params.keyboardEnable = enable;
        return this;
    }

    /** Keeps a copy of the current settings under the tag. */
    public ImmersionBar addTag(String tag) {
        tags.put(tag, params.clone());
        return this;
    }

    public void init() {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int color = params.statusBarColor;
        if (params.fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (params.darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (params.darkFont) {
            color = blend(color, Color.BLACK, params.darkFontAlpha);
        }
        decor.setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            if (params.fullScreen) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (params.keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        int barHeight = getStatusBarHeight(activity);
        View content = decor.findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), params.fits ? barHeight : 0, content.getPaddingRight(),
                    content.getPaddingBottom());
        }
        View barView = params.statusBarView;
        if (barView == null && params.statusBarViewId != 0) {
            if (fragment != null && fragment.getView() != null) {
                barView = fragment.getView().findViewById(params.statusBarViewId);
            }
            if (barView == null) {
                barView = decor.findViewById(params.statusBarViewId);
            }
        }
        if (barView != null) {
            ViewGroup.LayoutParams lp = barView.getLayoutParams();
            if (lp != null) {
                lp.height = barHeight;
                barView.setLayoutParams(lp);
            } else {
                barView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
            }
        }
    }

    private static int blend(int color, int with, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(color) * inverse + Color.alpha(with) * ratio);
        int r = (int) (Color.red(color) * inverse + Color.red(with) * ratio);
        int g = (int) (Color.green(color) * inverse + Color.green(with) * ratio);
        int b = (int) (Color.blue(color) * inverse + Color.blue(with) * ratio);
        return Color.argb(a, r, g, b);
    }
}
