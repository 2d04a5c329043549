/*
 * Shows the welcome slides in a pager and leads to the login screen from the last slide. The
 * slides come from three bundled images or from a list of image URLs passed in the intent.
 * toActivity starts the screen with the isLocal and imgUrls extras, and onCreate reads them before
 * the base setup. init then builds one inflated item view per slide, hands them to
 * ActivityFragmentBase and fills each image. Back finishes the screen.
 */
package com.evtanor.car.activity.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.utils.BitmapLoader;

import java.util.ArrayList;

/**
 * 欢迎页面
 */
public class WelcomePage extends ActivityFragmentBase {

    public int[] local = new int[]{R.mipmap.ruimin_iv_welcom_pager1, R.mipmap.ruimin_iv_welcom_pager2, R.mipmap.ruimin_iv_welcom_pager3};

    public ViewPager welcomePager;
    public View[] views;
    public ArrayList<String> imgUrls;
    public boolean isLocal;

    /**
     * Starts the welcome screen, finishes the caller, then applies the fade transition to the
     * switch just requested.
     */
    public static void toActivity(Activity activity, boolean isLocaL, ArrayList<String> imgUrls){
        Intent intent = new Intent();
        intent.setClass(activity, WelcomePage.class);
        intent.putExtra("isLocal", isLocaL);
        intent.putStringArrayListExtra("imgUrls", imgUrls);

        activity.startActivity(intent);
        activity.finish();

        activity.overridePendingTransition(R.anim.ruimin_fade_in, R.anim.ruimin_fade_out);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back finishes the screen on key down; the event still goes on to the superclass
        // dispatch.
        if (event.getAction()==KeyEvent.ACTION_DOWN) {

            if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_welcomepage;
    }

    @Override
    public void init() {
        welcomePager= (ViewPager) findViewById(R.id.welcompager);

        super.initPagerAdaper(welcomePager);

        int length;
        // The page count follows the chosen source: 3 for the bundled images, otherwise one page
        // per URL.
        if (isLocal){
            length = local.length;
        }else {
            length = imgUrls.size();
        }
        views=new View[length];


        for (int i = 0; i < length; i++) {
            // Inflated without a parent so the pager adapter can add each view itself when its
            // page is created.
            views[i] = LayoutInflater.from(this).inflate(R.layout.ruimin_viewpager_item, null);
        }

        super.initPagerMode(views);

        welcomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }

        });

        for (int k = 0; k < length; k++) {
            ImageView view = (ImageView) views[k].findViewById(R.id.viewpager_item_iv);
            if (isLocal){
                view.setImageResource(local[k]);
            }else {
                // Remote images load through BitmapLoader, with the splash image shown as
                // placeholder.
                BitmapLoader.ins().loadImage(imgUrls.get(k), R.mipmap.ruimin_bg_splash_app, view);
            }

            // Only the last slide reacts to clicks; with the three bundled images that is index 2.
            if (k==length-1) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens login and closes the welcome screen.
                        toActivity(LoginActivity.class);
                        finish();

                        //设置用户不是第一次登录了
                        UserSaveDataGlobal.setFirstUse(2);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read and window features requested before super.onCreate: init depends on
        // isLocal and imgUrls, and requestWindowFeature must come before any content view is set.
        // A missing isLocal extra selects the bundled images.
        imgUrls = getIntent().getStringArrayListExtra("imgUrls");
        isLocal = getIntent().getBooleanExtra("isLocal", true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Translucent status bar and navigation bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

}
