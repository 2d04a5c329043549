/*
 * Hosts a four-tab bottom bar whose radio buttons switch between four fragments in one container,
 * and on start fetches the newest splash picture in the background. A checked-state listener on
 * the radio group calls switchFragment, which calls showFragment; that hides every added tab
 * fragment and then shows or adds the chosen one, so each tab stays alive after its first use.
 * Fragment instances are saved by key in onSaveInstanceState and looked up under the same keys in
 * onCreate. getOpenPage asks the server for the picture record, a worker thread writes the file,
 * and mHandler stores its path once the write ends.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.constant.AppConstant;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.fragment.FeedFragment;
import com.evtanor.car.fragment.HomeFragment;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.fragment.MyFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import qiu.niorgai.StatusBarCompat;

public class MainActivity extends BaseActivity {
    /**
     * 装载fragment
     */
    public Fragment[] fragments = new Fragment[4];
    /**
     * Each field holds either an instance restored from saved state or a new one, set once in
     * onCreate; hideFragments and showFragment work on these fields, not on the array above.
     */
    public Fragment homeFragment, feedFragment, loanFragment, myFragment;
    public RadioGroup rgBottom;

    public AppCompatRadioButton rbHome;
    public AppCompatRadioButton rbFeed;
    public AppCompatRadioButton rbLoan;
    public AppCompatRadioButton rbMy;

    public FrameLayout mMainLayout;

    /**
     * Written by switchFragment and saved under "fragmentKey"; it holds whatever id the radio
     * group reported, which switchFragment compares against the AppConstant page constants.
     */
    public int currentIndex = AppConstant.PAGE_HOME_INDEX;
    public Bundle saveInstanceState;
    /**
     * Static, so the two-press exit window is shared by every instance of this activity; a Timer
     * thread clears it.
     */
    public static Boolean isExit = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only a back-key press going down is handled here; key-up events and all other keys go to
        // the default dispatch.
        if (!(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) {
            return super.dispatchKeyEvent(event);
        }
        // 在主界面监听到这个事件，可以根据自己的需求调整
        if (!isExit) {
            // First press arms the flag and opens a 2000 ms window; a second press before the
            // timer clears the flag reaches finish().
            isExit = true;
            showToast("再次点击退出程序");
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
        }
        // Returning true consumes the press, so the default back handling never runs in either
        // branch.
        return true;
    }

    /**
     * Passes the newly checked button id straight to switchFragment, so checking a tab button in
     * code, as the toX methods do, also swaps the fragment.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switchFragment(checkedId);
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveInstanceState = savedInstanceState;
        StatusBarCompat.translucentStatusBar(MainActivity.this, true);
        if (saveInstanceState != null) {
            // “memory”
            currentIndex = saveInstanceState.getInt("fragmentKey");
        }

        // A fragment saved by onSaveInstanceState is looked up under the key it was stored with;
        // reusing it keeps the restored fragment and a new copy from both being placed in the
        // container.
        if (saveInstanceState != null && getSupportFragmentManager().getFragment(saveInstanceState,
                                                                                 "homeFragment") !=
                null) {
            homeFragment = getSupportFragmentManager().getFragment(saveInstanceState,
                                                                   "homeFragment");
        } else {
            homeFragment = new HomeFragment();
        }

        if (saveInstanceState != null && getSupportFragmentManager().getFragment(saveInstanceState,
                                                                                 "feedFragment") !=
                null) {
            feedFragment = getSupportFragmentManager().getFragment(saveInstanceState,
                                                                   "feedFragment");
        } else {
            feedFragment = new FeedFragment();
        }

        if (saveInstanceState != null && getSupportFragmentManager().getFragment(saveInstanceState,
                                                                                 "loanFragment") !=
                null) {
            loanFragment = getSupportFragmentManager().getFragment(saveInstanceState,
                                                                   "loanFragment");
        } else {
            loanFragment = new LoanFragment();
        }

        if (saveInstanceState != null && getSupportFragmentManager().getFragment(saveInstanceState,
                                                                                 "myFragment") !=
                null) {
            myFragment = getSupportFragmentManager().getFragment(saveInstanceState,
                                                                 "myFragment");
        } else {
            myFragment = new MyFragment();
        }

        fragments[0] = homeFragment;
        fragments[1] = feedFragment;
        fragments[2] = loanFragment;
        fragments[3] = myFragment;

        // rgBottom must already be bound here (the view binding class assigns it), or this call
        // fails.
        rgBottom.setOnCheckedChangeListener(checkedChangeListener);

        /* 设置默认选中的tab为第一个 */
        rbHome.setChecked(true);

        /* 创建开机页图片文件夹路径 */
        String sdPath = ComUtil.getSDPath();
        // With sdPath "/sdcard" the folder is "/sdcard/rmitec/openPage"; mDownloadPath gets a
        // trailing separator so openPageFile can be appended directly, giving
        // "/sdcard/rmitec/openPage/openPage.jpg".
        File file = new File(sdPath + File.separator + "rmitec" +
                File.separator + "openPage");
        if (!file.exists()) {
            file.mkdirs();
        }
        mDownloadPath = file.getPath() + File.separator;
        // Runs after mDownloadPath is set, because the response callback, the download thread and
        // the handler all build the file path from it.
        getOpenPage();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Another screen can close this one by starting it with the "isFinish" extra set to true;
        // without the extra the default false keeps it open.
        boolean isfinish = intent.getBooleanExtra("isFinish", false);
        if (isfinish) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fragmentKey", currentIndex);
        // Only attached fragments are saved; a tab never opened has no entry, and onCreate creates
        // a fresh one for it.
        if (homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "homeFragment", homeFragment);
        }
        if (feedFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "feedFragment", feedFragment);
        }
        if (loanFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "loanFragment", loanFragment);
        }
        if (myFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "myFragment", myFragment);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_main_layout;
    }

    @Override
    public void init() {

    }

    /**
     * 根据选中的id切换Fragment
     */
    public final void switchFragment(int id) {
        // Recorded before the match, so onSaveInstanceState saves it even when the id matches none
        // of the four constants, in which case nothing is shown.
        currentIndex = id;
        if (id == AppConstant.PAGE_HOME_INDEX) {
            showFragment(homeFragment);
            // Re-checking only when unchecked avoids firing the listener again, which would call
            // switchFragment a second time.
            if (!rbHome.isChecked()) {
                rbHome.setChecked(true);
            }
        } else if (id == AppConstant.PAGE_FEED_INDEX) {
            showFragment(feedFragment);
            if (!rbFeed.isChecked()) {
                rbFeed.setChecked(true);
            }
        } else if (id == AppConstant.PAGE_LOAN_INDEX) {
            showFragment(loanFragment);
            if (!rbLoan.isChecked()) {
                rbLoan.setChecked(true);
            }
        } else if (id == AppConstant.PAGE_MY_INDEX) {
            showFragment(myFragment);
            if (!rbMy.isChecked()) {
                rbMy.setChecked(true);
            }
        }
    }

    public final void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null and isAdded checks let this run before every tab has been attached; a fragment
        // never added is skipped.
        if (homeFragment != null && homeFragment.isAdded()) {
            fragmentTransaction.hide(homeFragment);
        }
        if (feedFragment != null && feedFragment.isAdded()) {
            fragmentTransaction.hide(feedFragment);
        }
        if (loanFragment != null && loanFragment.isAdded()) {
            fragmentTransaction.hide(loanFragment);
        }
        if (myFragment != null && myFragment.isAdded()) {
            fragmentTransaction.hide(myFragment);
        }
    }

    public final void showFragment(Fragment fragment) {
        // 开启Fragment事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // 隐藏所有Fragment
        hideFragments(fragmentTransaction);

        // The first visit adds the fragment to main_fl; later visits only show it, so its view and
        // state survive tab switches.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.main_fl, fragment);
        }
        // commitAllowingStateLoss does not throw when the commit lands after the state has been
        // saved, unlike commit().
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void toFeedFragment(int position) {
        // Checking the button fires the listener, which shows the feed tab; the cast relies on
        // feedFragment holding a FeedFragment, as onCreate creates or restores it.
        rbFeed.setChecked(true);
        ((FeedFragment) feedFragment).setSelectPosition(position);
    }

    public void toHomeFragment() {
        rbHome.setChecked(true);
    }

    public void toLoanFragment(int position) {
        rbLoan.setChecked(true);
        ((LoanFragment) loanFragment).setSelectPosition(position);
    }

    /**
     * Built in a field initializer on the main thread, so messages from the download thread are
     * handled there. Only arg1 0, a finished read, is acted on, and the path is stored only if the
     * file exists; the failure value 1 is ignored.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                File file = new File(mDownloadPath + openPageFile);
                if (file.exists()) {
                    UserSaveDataGlobal.setSplashImgPath(file.getPath());
                }
            }
            return true;
        }
    });
    public String mDownloadPath;
    public String mPath;
    public String openPageFile = "openPage.jpg";
    /**
     * Set to true once a download reads to the end; the write loop also stops while it is true.
     */
    public boolean interceptFlag = false;

    /**
     * 获取开机页
     */
    public final void getOpenPage() {
        // Asks for pictures of type "openPage", first page of up to 1000 records; only the first
        // record returned is used.
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", "1");
        map.put("pageSize", "1000");
        map.put("pictureType","openPage");
        BaseRequest mBaseRequest = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/appManagement/getPictureManagementOne",
                mBaseRequest, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
                    @Override
                    public void onSuccess(final BaseListResponse<AgreementSigning> mBaseListResponse) {

                        // Nothing happens unless the response code is "0000" and the list holds at
                        // least one record.
                        if ("0000".equals(mBaseListResponse.code)) {
                            if (mBaseListResponse.data != null && mBaseListResponse.data.size() > 0) {
                                //判断开机页图片是否是最新的
                                if (mBaseListResponse.data.get(0).getFileId().equals(UserSaveDataGlobal.getSplashImgId())) {
                                    // Same file id as the stored one with the file still on disk
                                    // means the picture is current, so no download starts; if an
                                    // earlier download failed and deleted the file, the id matches
                                    // but the file is missing and it is fetched again.
                                    File file = new File(mDownloadPath + openPageFile);
                                    if (file.exists()) {
                                        return;
                                    }
                                }
                                // The new id is stored before the download ends; the file-exists
                                // check above is what catches a download that did not complete.
                                UserSaveDataGlobal.setSplashImgId(mBaseListResponse.data.get(0).getFileId());
                                // The URL is the blob base, then the record's file type, then its
                                // file id, joined by the path separator.
                                mPath = UrlConfig.getBlob_URL + File.separator + mBaseListResponse.data.get(0).getFileType()
                                        + File.separator + mBaseListResponse.data.get(0).getFileId();
                                // Network and file work run on a new thread; mPath must be set
                                // first because the runnable reads it.
                                Thread downApkThread = new Thread(mdownApkRunnable);// 开启子线程
                                downApkThread.start();
                            }
                        }
                    }
                });
    }

    public Runnable mdownApkRunnable = new Runnable() {

        @Override
        public void run() {
            URL url;
            // One pooled Message carries the outcome: arg1 0 after a full read, 1 on a bad URL or
            // an I/O failure.
            Message message = Message.obtain();
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                url = new URL(mPath);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                is = conn.getInputStream();
                File fileDir = new File(mDownloadPath);
                // Recreates the download folder if it no longer exists.
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                File file = new File(mDownloadPath + openPageFile);

                fos = new FileOutputStream(file);
                //这个buf里装的是每次从is中读取的数据，len每次读取的长度。
                int len;
                // Copies the stream in chunks of up to 1024 bytes; a read of zero or less is taken
                // as the end of the data.
                byte[] buf = new byte[1024];
                do {
                    len = is.read(buf);
                    if (len <= 0) {
                        //下载成功后发送更新界面消息
                        message.arg1 = 0;
                        mHandler.sendMessage(message);
                        interceptFlag = true;
                        break;
                    }
                    fos.write(buf, 0, len);
                } while (!interceptFlag);
                // 关闭流
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                message.arg1 = 1;
                mHandler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed transfer deletes the partly written file, so the handler never stores
                // it and the next getOpenPage finds no file and downloads again.
                new File(mDownloadPath + openPageFile).delete();
                message.arg1 = 1;
                mHandler.sendMessage(message);
            } finally {
                // Closes both streams and the connection whether or not an exception was thrown.
                FileUtil.closeQuietly(fos);
                FileUtil.closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

}
