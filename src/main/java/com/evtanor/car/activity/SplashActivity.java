/*
 * Decides where the app goes after launch. It drops a duplicate launcher instance and checks the
 * network, offering system settings when offline. It then asks for runtime location, camera,
 * microphone and storage permissions. Once all are granted it sends first-time users to the
 * welcome page; other users, after 1.5 seconds, go to MainActivity or LoginActivity based on saved
 * login data. permissionList is shared between initPermission and the permission callback and
 * holds the permissions found not granted. Each callback either shows the go-to-settings dialog or
 * runs initPermission again, so the flow repeats until everything is granted or the user is sent
 * to app settings.
 */
package com.evtanor.car.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.welcome.WelcomePage;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.model.LoginModel;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DeviceUtils;
import com.evtanor.car.utils.NetWorkUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.AppUpdateDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashActivity extends BaseActivity {

    public AppUpdateDialog updateDialog;
    //------权限封装-----------
    public int firstUse = 0;
    //请求状态码
    public int permissionsRequestCode = 100;
    //权限列表
    public String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public List<String> permissionList;

    @Override
    public Activity getActivity() {
        return this;
    }

    //    实现该方法获取布局文件ID
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_splash;
    }

    @Override
    public void init() {
        // Both bars are made translucent so the splash layout can draw behind the status and
        // navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // When the launcher icon starts this screen on top of an existing task, finishing it lets
        // that task resume instead of restarting the launch flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        LoginModel.getInstance();

        // A stored value of 1 sends decideNextPage to the welcome page.
        firstUse = UserSaveDataGlobal.getFirstUse();
        permissionList = new ArrayList<>();

        checkNetwork();
    }

    //--------------权限封装开始---------------

    public final void checkNetwork() {

        // When offline, cancelling only dismisses the dialog and the screen goes no further;
        // confirming opens system settings and finishes the splash.
        if (!NetWorkUtils.isNetWorkConnected()) {
            //没有网络，提示设置网络
            final CommonSimpleDialog dialog = new CommonSimpleDialog(SplashActivity.this);

            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            };

            View.OnClickListener confirmClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent wifiSettingsIntent = new Intent("android.settings.SETTINGS");

                    // NEW_TASK opens the settings screen in a task of its own.
                    wifiSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(wifiSettingsIntent);
                    finish();
                }
            };

            dialog.setContent(SplashActivity.this.getString(R.string.ruimin_network_setting));
            dialog.setButton(cancelListener, confirmClickListener);
            dialog.build();
            dialog.show();

        } else {
            initPermission(permission);
        }
    }


    //修改添加相关权限之后  以后每次请求权限 就走这个方法
    public void initPermission(String[] permission) {
        // Below API 23 permissions are granted at install time, so no runtime request is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permission.length; i++) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission[i]);
                } else {
                    // Removing a granted permission keeps the list to those still missing on
                    // repeated passes.
                    permissionList.remove(permission[i]);
                }
            }
            // An empty list means every permission in the array is granted.
            if (!permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                startRequestPermission(permissionList);
            } else {
                decideNextPage();
            }
        } else {//低于23 不需要动态获取
            decideNextPage();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionsRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the first result decides the denied branch.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A false rationale after a denial means the system will not show the prompt
                    // again, so the only route left is the settings dialog; otherwise the
                    // permissions are requested again.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        showDialogTipUserGoToAppSettting();
                    } else {
                        //再次请求权限
                        initPermission(permission);
                    }
                } else {
                    if (grantResults.length > 0) {
                        for (int result : grantResults) {
                            if (result != PackageManager.PERMISSION_GRANTED)
                                break;
                        }
                        // initPermission checks every permission again, so any still denied in the
                        // later results is requested once more.
                        initPermission(permission);
                    }
                }
            }

        }
    }

    /**
     * 方法2:提示用户手动开启权限
     */
    public final void showDialogTipUserGoToAppSettting() {

        CommonSimpleDialog dialog = new CommonSimpleDialog(SplashActivity.this);
        dialog.setTitle("当前权限不可用");
        dialog.setContent("请在-应用设置-权限-中，允许" + getResources().getString(R.string.ruimin_app_name) + "使用相应权限");
        dialog.setButton("立即开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.goToAppSetting(getActivity());
                finish();
            }
        });
        // The dialog cannot be closed by tapping outside it; its only button opens app settings
        // and finishes the splash.
        dialog.setIsCanceledOnTouchOutside(false);
        dialog.build();
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    public final void decideNextPage() {
        if (firstUse == 1) {
            // First use goes to the welcome page and skips the version and login checks.
            WelcomePage.toActivity(getActivity(), true, new ArrayList<String>());
            return;
        }

        // The 1.5-second pause runs on a background thread so the UI thread is not blocked; the
        // navigation calls that follow are made from this thread.
        new Thread((new Runnable() {
            @Override
            public void run() {
                try {
                    // After the pause, an app version code above the one recorded at login forces
                    // a new login.
                    Thread.sleep(1500);
                    //判断是否有新版本，有则重新登录
                    if (ComUtil.getAppVersionCode() > UserSaveDataGlobal.getLoginVersionCode()) {
                        toLogin();
                        return;
                    }

                    // Both the saved login flag and a non-blank login time are needed; the time is
                    // parsed as epoch milliseconds.
                    if (UserSaveDataGlobal.getLoginState() && !StringUtil.isBlank(UserSaveDataGlobal.getLoginTime())) {
                        Date nowDate = new Date();
                        long nowDateTime = nowDate.getTime();
                        UserSaveDataGlobal.getExpiresIn();

                        String loginTime = UserSaveDataGlobal.getLoginTime();

                        // A login made on a different calendar day always forces a new login,
                        // whatever the gap in hours.
                        boolean isSameDay = DateUtil.isSameDay(nowDate, new Date(Long.parseLong(loginTime)));
                        if (!isSameDay) {
                            toLogin();
                            return;
                        }

                        // The window is 1000*60*60*4 = 14,400,000 ms, or 4 hours, which fits in
                        // int: a 09:00 login opens MainActivity at 12:30 but forces login at
                        // 13:30.
                        if ((Long.parseLong(loginTime) + 1000 * 60 * 60 * 4) > nowDateTime) {

                            toActivityWithFinish(MainActivity.class);
                        } else {
                            toLogin();
                        }
                    } else {
                        toLogin();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        })).start();
    }

    /**
     * Used by every path except the welcome page and MainActivity; it finishes the splash and
     * applies a fade transition.
     */
    public final void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        overridePendingTransition(R.anim.ruimin_fade_in, R.anim.ruimin_fade_out);
    }

    /**
     * 方法3:开启请求权限
     */
    public final void startRequestPermission(List<String> permiss) {
        // With an empty list, no request is made.
        if (!permiss.isEmpty()) {
            ActivityCompat.requestPermissions(this, permiss.toArray(new String[permiss.size()]), permissionsRequestCode);
        }
    }
}
