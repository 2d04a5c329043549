/*
 * Stand-in for qiu.niorgai.StatusBarCompat (the "StatusBarCompat" library), which no package
 * registry serves. Only what the app calls: translucentStatusBar(Activity, boolean) and
 * setStatusBarColor(Activity, int). Both work through the activity's Window.
 */
package qiu.niorgai;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Both public methods act on the activity's window and branch on SDK level: from Lollipop they set
 * the bar colour and system UI flags directly; on KitKat they add the translucent-status flag, and
 * the colour method also adds a new status-bar-height view to the decor view on every call. Below
 * KitKat only translucentStatusBar does anything, resetting the content child's fitsSystemWindows.
 */
public class StatusBarCompat {

    /**
     * 透明状态栏时半透明的遮罩色
     */
    private static final int TRANSLUCENT_STATUS_COLOR = 0x33000000;

    /**
     * 状态栏透明，内容延伸到状态栏下面
     *
     * @param hideStatusBarBackground true 时状态栏完全透明，false 时留一层半透明黑色
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : TRANSLUCENT_STATUS_COLOR);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentFitsSystemWindows(window, false);
    }

    /**
     * 设置状态栏颜色，内容在状态栏下方
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setContentFitsSystemWindows(window, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 没有 setStatusBarColor：状态栏透明，在它下面垫一块同色的 View，内容让出状态栏高度
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = new View(activity);
            statusBarView.setBackgroundColor(statusColor);
            decorView.addView(statusBarView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            setContentFitsSystemWindows(window, true);
        }
    }

    /**
     * 设置内容根布局是否为状态栏留出空间
     */
    private static void setContentFitsSystemWindows(Window window, boolean fitSystemWindows) {
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View contentChild = contentView.getChildAt(0);
        if (contentChild != null) {
            contentChild.setFitsSystemWindows(fitSystemWindows);
            ViewCompat.requestApplyInsets(contentChild);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
