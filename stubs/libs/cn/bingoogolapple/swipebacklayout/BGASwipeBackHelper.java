/*
 * Stand-in for cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (the "BGASwipeBackLayout"
 * library), which no package registry serves. Only what the app calls: the static
 * init(Application, List) in BaseApplication, and in BaseActivity the helper built with the
 * activity as its Delegate, isSliding() and backward(). Plain stand-in: no swipe-back gesture;
 * init keeps the application and the list of views that must not start a swipe, the helper is
 * never sliding and backward() finishes the activity.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    private static Application sApplication;
    private static List<Class<? extends View>> sProblemViewClassList;

    /**
     * 在 Application 的 onCreate 里调用
     *
     * @param problemViewClassList 与滑动返回冲突的 View 类型，可为 null
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sApplication = application;
        sProblemViewClassList = problemViewClassList;
    }

    private final Activity mActivity;
    private final Delegate mDelegate;

    /**
     * 在 Activity 的 super.onCreate 之前创建
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
    }

    /**
     * 是否正在滑动（无手势，总是 false）
     */
    public boolean isSliding() {
        return false;
    }

    /**
     * 执行返回：关闭 Activity
     */
    public void backward() {
        mActivity.finish();
    }

    public interface Delegate {
        /**
         * 是否支持滑动返回
         */
        boolean isSupportSwipeBack();
    }
}
