/*
 * Sets up process-wide services at start and tracks foreground and background switches to enforce
 * a login timeout. onCreate initialises shared preferences, the image loader, swipe-back, the X5
 * web kernel and crash reporting only in the main process, but registers the activity lifecycle
 * listener in every process. The listener counts started activities: when the count falls to zero
 * it records the time and may refresh the access token, and when it returns to one after four
 * hours or more it sends the user to LoginActivity. The static openCamera flag is set through
 * setOpenCamera, which BaseFragment calls before opening the image picker.
 */
package com.evtanor.car.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoginEntity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DebuggerUtils;
import com.evtanor.car.utils.JniRcUtils;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.PhoneUtils;
import com.evtanor.car.utils.string.StringUtil;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application {
    /**
     * Number of activities started and not yet stopped; zero means nothing is visible and the app
     * is treated as in the background.
     */
    public int appCount = 0;// 前台Activity计数
    /**
     * Moment the app last went to the background, in epoch milliseconds; cleared to 0 after a
     * short background stay.
     */
    public long time = 0;
    /**
     * Lets the very first activity start skip the background check, since time is still 0 then and
     * the interval would span the whole epoch.
     */
    public boolean isFirst = true;
    /**
     * Assigned only in the main process, so getContext returns null in any other process.
     */
    public static Context mInstance;

    public static int preNum = 0;
    public static int actiNum = 0;
    /**
     * Raised by setOpenCamera before the image picker opens and cleared by the next activity start
     * whose class is not MultiImageSelectorActivity.
     */
    public static boolean openCamera = false;

    public static String getKey() {
        return JniRcUtils.getAesStringC();

    }

    @Override
    public void onCreate() {
        super.onCreate();


        // 仅在主进程中初始化全局操作类
        if (checkMainProcess()) {
            mInstance = getApplicationContext();
            LogUtil.setAllowAllLog(true);

            UserSaveDataGlobal.open(BaseApplication.this, "volvo_user_sharedPreferences");
            //图片加载
            initBitmap();
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            builder.detectFileUriExposure();
            // 初始化滑动返回手势
            BGASwipeBackHelper.init(this, null);

            //tbs x5内核
            initX5();


            //bugly日志记录
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            CrashReport.setDeviceModel(getApplicationContext(), PhoneUtils.getSystemModel());
        }
        // Registered outside the main-process check, so every process of the app gets the
        // lifecycle listener.
        registerActivityListener();  //session过期提示回退

        DebuggerUtils.checkDebuggableInNotDebugModel(this);
    }

    public static Context getContext() {
        return mInstance;
    }

    /**
     * 判断当前进程是否为主进程
     *
     * @return 是主进程返回true
     */
    public final boolean checkMainProcess() {
        // Walks the running processes for one whose pid is this process and whose name equals the
        // package name, the default name of the main process; returns false if none matches.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {

            LogUtil.i("my.pid -> " + myPid + ",mainProcessName -> " + mainProcessName);
            LogUtil.i("info.pid -> " + info.pid + ",info.processName -> " + info.processName);

            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    //解决部分机型修改字体大小后界面乱掉问题
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any system font scale other than 1 is forced back to 1 on every call, so sp text sizes
        // render as at the default font size.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public final void initBitmap() {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(BaseApplication.this);
        // The memory cache gets one eighth of the heap limit: a maxMemory of 268435456 bytes gives
        // 33554432 bytes, 32 MB.
        builder.memoryCache(new UsingFreqLimitedMemoryCache((int) Runtime.getRuntime().maxMemory() / 8));
        try {
            // A 50 MB LRU disk cache is tried first; if creating it throws IOException, an
            // unlimited cache in the same directory is used instead.
            builder.diskCache(new LruDiskCache(StorageUtils.getOwnCacheDirectory(BaseApplication.this, "volvo/images"), new Md5FileNameGenerator(), 50 * 1024 * 1024));
        } catch (IOException e) {
            builder.diskCache(new UnlimitedDiskCache(StorageUtils.getOwnCacheDirectory(BaseApplication.this, "volvo/images")));
        }
        builder.memoryCacheSize((int) Runtime.getRuntime().maxMemory() / 8);
        builder.diskCacheSize(50 * 1024 * 1024);// 50MB
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());// 将保存的时候的URI名称用MD5加密
        builder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        builder.threadPoolSize(3);
        // Connect timeout of 5 seconds and read timeout of 30 seconds, given in milliseconds.
        ImageDownloader imageDownloader = new BaseImageDownloader(this, 5 * 1000, 30 * 1000); //超时连接
        builder.imageDownloader(imageDownloader);
        builder.denyCacheImageMultipleSizesInMemory();
        ImageLoaderConfiguration config = builder.build();
        // ImageLoader must be initialised before any display call, which is why this runs from
        // onCreate.
        ImageLoader.getInstance().init(config);
    }

    public final void initX5() {
        //搜集本地tbs内核信息并上报服务器，服务器返回结果决定使用哪个内核。
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtil.d("X5---onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };

        //允许非wifi网络下载x5内核
        QbSdk.setDownloadWithoutWifi(true);
        // Download over mobile data is allowed before this call so the kernel fetch it may start
        // is not limited to Wi-Fi.
        QbSdk.initX5Environment(this, cb);
    }

    /**
     * app前后台切换监听，运行后台一段时间必须重新登录
     */
    public final void registerActivityListener() {

        // Activity lifecycle callbacks need API level 14 or higher.
        if (Build.VERSION.SDK_INT >= 14) {
            this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityStopped(Activity activity) {

                    // preNum keeps the value actiNum had before this stop.
                    preNum = actiNum;
                    actiNum--;
                    appCount--;

                    if (appCount == 0) {
                        String runBackground = getContext().getResources().getString(R.string.ruimin_app_name);
                        if (openCamera) {
                            runBackground = "";
                        }
                        time = new Date().getTime();
                        LogUtil.d("应用已切入后台：" + time);

                        long timeInterval = new Date().getTime();
                        int expiresIn = UserSaveDataGlobal.getExpiresIn();// 总时长
                        String loginTime = UserSaveDataGlobal.getLoginTime();// 登录时间毫秒数
                        long lessTime = 0;
                        // With no stored login time no refresh is attempted.
                        if (!StringUtil.isBlank(loginTime)) {
                            // Remaining life is login time plus expiresIn seconds minus now. With
                            // expiresIn 7200 and a login one hour ago, 3600000 ms remain, below
                            // the 16200000 ms (4.5 hours) threshold, so a refresh is sent.
                            lessTime = ((Long.parseLong(loginTime) + expiresIn * 1000L) - timeInterval);// 剩余毫秒数
                            if (lessTime < (4 * 3600000 + 30 * 60000)) {
                                LogUtil.d("BaseApplicationToken剩余不足，剩余：" + lessTime + "毫秒");
                                LogUtil.d("BaseApplication重新刷新token");

                                final Map<String, String> param = new HashMap<String, String>();
                                param.put("refresh_token", UserSaveDataGlobal.getRefreshToken());
                                CommModel.postDataToMap(getApplicationContext(), "refreshtoken", param, false, new RetrofitClient.ResponseCallBack<BaseResponse<LoginEntity>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<LoginEntity> resp) {
                                        // Only a "0000" code with a non-blank access token stores
                                        // the new tokens and resets the login time to now,
                                        // restarting the remaining-life count; any other code logs
                                        // out locally by clearing login state, access token and
                                        // expiry.
                                        if ("0000".equals(resp.getCode())) {
                                            final LoginEntity respnseEntity = resp.getData();
                                            if (!StringUtil.isBlank(respnseEntity.getAccess_token())) {
                                                UserSaveDataGlobal.setAccessToken(respnseEntity.getAccess_token());
                                                UserSaveDataGlobal.setRefreshToken(respnseEntity.getRefresh_token());
                                                UserSaveDataGlobal.setExpiresIn(respnseEntity.getExpires_in());
                                                UserSaveDataGlobal.setLoginTime(new Date().getTime() + "");
                                            }
                                        } else {
                                            UserSaveDataGlobal.setLoginState(false);
                                            UserSaveDataGlobal.setAccessToken("");
                                            UserSaveDataGlobal.setExpiresIn(0);
                                            LogUtil.e("refreshToken异常：" + resp.getMsg());
                                        }


                                    }
                                });
                            }
                        }
                    }


                }

                @Override
                public void onActivityStarted(Activity activity) {
                    appCount++;
                    // The first start of the process only consumes the flag and returns, so it
                    // neither checks the background interval nor clears openCamera.
                    if (isFirst) {
                        isFirst = false;
                        return;
                    }
                    // A count of exactly 1 after the increment means the app has just come back
                    // from the background.
                    if (appCount == 1) {
                        // 获取当前毫秒时间
                        long now = new Date().getTime();
                        // 计算出应用在后台的时间间隔
                        long periodTime = now - time;
                        LogUtil.d("应用已从后台切到前台，在后台运行时间" + periodTime + "毫秒");
                        // Four hours is 14400000 ms. A stay that long or longer clears the login
                        // and opens LoginActivity with the current class name as "target" and its
                        // extras copied; LoginActivity itself is exempt so it is not stacked on
                        // itself, and in that case time is cleared instead.
                        if (periodTime >= 1000 * 60 * 60 * 4 && !(activity.getClass().getName()
                                .equals("com.evtanor.car.activity.LoginActivity"))) {
                            UserSaveDataGlobal.setLoginState(false);
                            UserSaveDataGlobal.setAccessToken("");
                            final String currAct = activity.getClass().getName();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("target", currAct);
                            Bundle bundle = activity.getIntent().getExtras();
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }

                            activity.startActivity(intent);
                        } else {
                            // 将计时器清0
                            time = 0;
                        }
                    }
                    // Starting MultiImageSelectorActivity keeps openCamera set; any other started
                    // activity clears it.
                    if (!(activity.getClass().getName()
                            .equals("me.nereo.multi_image_selector.MultiImageSelectorActivity"))) {
                        openCamera = false;
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }
            });
        }
    }


    public static void setOpenCamera(boolean openCamera) {
        BaseApplication.openCamera = openCamera;
    }
}
