/*
 * Base for the app's screens, which each provide a layout id, an init step and getActivity.
 * onCreate creates the swipe-back helper before the platform onCreate, then builds a vertical root
 * holding a hidden common title bar above the subclass layout. It binds ButterKnife and only then
 * calls init, so bound views exist inside init. setTitle reveals the bar, and its back icon
 * reaches onBackPressed through onClick. pickPicture and onRequestPermissionsResult share one
 * request code, so a granted storage permission reopens the picker for the same code.
 */
package com.evtanor.car.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyMainActivity;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.PermissionUtils;
import com.evtanor.car.utils.ToastUtils;

/**
 * 所有页面的父类。onCreate 里先放公共标题栏，再放 setContentViewId() 的布局，绑定 ButterKnife，
 * 然后调用 init()，所以子类在 super.onCreate 之后就能用 init() 里初始化的东西。
 * 标题栏在调用 setTitle 之后才显示，左边的返回按钮与返回键一样关闭页面。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BGASwipeBackHelper.Delegate {

    /**
     * onBackPressed dereferences this without a check, so it has to be set before any back press.
     */
    public BGASwipeBackHelper mSwipeBackHelper;
    /**
     * Set in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;

    /**
     * 公共标题栏及其标题
     */
    public View mTitleBar;
    /**
     * Stays null until onCreate builds the title bar; setTitle checks for that.
     */
    public TextView mTvTitle;

    /**
     * 页面布局
     */
    public abstract int setContentViewId();

    /**
     * 初始化，在布局绑定之后调用
     */
    public abstract void init();

    /**
     * Subclasses return themselves; they pass it as the context for model calls.
     */
    public abstract Activity getActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 滑动返回要在 super.onCreate 之前初始化
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);

        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Inflated against rootView without attaching it, so it is added explicitly next, ahead of
        // the page.
        mTitleBar = getLayoutInflater().inflate(R.layout.ruimin_layout_titlebar_comm, rootView, false);
        // Hidden until setTitle is called; screens that never set a title show no bar.
        mTitleBar.setVisibility(View.GONE);
        mTvTitle = mTitleBar.findViewById(R.id.titlebar_comm_title_tv);
        // Clicks go to this.onClick, so a subclass override must call super.onClick or the back
        // icon stops working.
        mTitleBar.findViewById(R.id.titlebar_comm_back_iv).setOnClickListener(this);
        rootView.addView(mTitleBar);
        // setContentViewId is read here, before init runs, so it may not depend on anything init
        // sets up.
        View contentView = getLayoutInflater().inflate(setContentViewId(), rootView, false);
        // The page takes all the height the title bar leaves.
        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(rootView);

        // Binding follows setContentView so the views can be found, and init follows binding so
        // bound fields are already set.
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化滑动返回
     */
    public void initSwipeBackFinish() {
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
    }

    /**
     * 是否支持滑动返回，子类按需覆盖
     */
    @Override
    public boolean isSupportSwipeBack() {
        // Returning true leaves swipe-back on for every screen that does not override this.
        return true;
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        // Back is handed to the swipe helper instead of calling super.onBackPressed.
        mSwipeBackHelper.backward();
    }

    /**
     * 设置标题并显示标题栏
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Guards a call made before onCreate has built the title bar; in that case only the
        // activity title changes.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件回调，子类覆盖时先调用 super.onClick
     */
    @Override
    public void onClick(View v) {
        // The back icon is the only view handled here; subclasses check their own ids after
        // calling super.
        if (v.getId() == R.id.titlebar_comm_back_iv) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not get as far as binding.
        if (unbinder != null)
            unbinder.unbind();
    }

    public void showToast(String s) {
        ToastUtils.showShort(this, s);
    }

    public void showLongToast(String s) {
        ToastUtils.showLong(this, s);
    }

    /**
     * 启动本页面时传入的业务类型（"select" 表示只查看）
     */
    public String getBusinessType() {
        // Null when the screen was started without this extra.
        return getIntent().getStringExtra("BusinessTypeStatus");
    }

    public Serializable getSerializableExtra(String key) {
        return getIntent().getSerializableExtra(key);
    }

    //跳转界面
    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    //跳转界面并关闭当前页面
    public void toActivityWithFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        // finish comes after startActivity, so the new screen opens and this one is removed from
        // the back stack.
        finish();
    }

    //跳转界面，目标页面已在栈中时关闭它上面的页面
    public void toActivityClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 回到申请节点页面（产品、车辆、分期、客户、影像各节点的总页面）。
     * 节点页面已在栈中时关闭它上面的页面并重新打开，节点状态随之刷新。
     */
    public void toApplyNodeActivity(GetSQJItemBean.RspBodyBean.ItemBean itemBean, String businessType) {
        Intent intent = new Intent(this, ApplyMainActivity.class);
        intent.putExtra("itemBean", itemBean);
        intent.putExtra("BusinessTypeStatus", businessType);
        // Combined with the extras above, the node screen receives the item and business type
        // again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 选择一张图片，结果在 onActivityResult 的请求码 4 里
     */
    public void choiceImage() {
        // Code 4 is the default for callers that need no code of their own.
        choiceImage(4);
    }

    /**
     * 选择一张图片（可拍照），结果 "select_result" 在 onActivityResult 的 requestCode 里
     */
    public void choiceImage(int requestCode) {
        // Set before the selector starts, matching pickPicture.
        BaseApplication.setOpenCamera(true);
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 选择模式：单选
        intent.putExtra("select_count_mode", 0);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // Single mode with a maximum of one means at most one path comes back.
        startActivityForResult(intent, requestCode);
    }

    /***
     * 判断有没有读取权限，有则启动图片选择器（身份证正面）
     ***/
    public void importIdCardPicture() {
        pickPicture(10014);
    }

    /***
     * 判断有没有读取权限，有则启动图片选择器（身份证背面）
     ***/
    public void importIdCardBackPicture() {
        pickPicture(10016);
    }

    /***
     * 判断有没有读取权限，有则启动图片选择器（银行卡）
     ***/
    public void importBankCardPicture() {
        pickPicture(10015);
    }

    /**
     * The request code doubles as the permission request code, so onRequestPermissionsResult can
     * open the picker once storage access is granted.
     */
    public final void pickPicture(int requestCode) {
        // The picker opens only when PermissionUtils.requestPermission returns false; otherwise
        // the permission result arrives later under the same code.
        if (!PermissionUtils.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode)) {//判断存储权限存在的话
            // Sets the flag that BaseApplication clears when the next non-picker activity starts.
            BaseApplication.setOpenCamera(true);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // 确保有Activity可以处理该Intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Without a matching app no activity starts and nothing is reported.
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10014:
            case 10015:
            case 10016:
                // An empty result means the request was interrupted, so nothing is shown and the
                // picker does not open.
                if (grantResults.length == 0)
                    break;
                // When permissions is empty but a result exists, the code still takes the retry
                // branch; pickPicture checks the permission again before opening the picker.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 被禁止后弹框提示缺少权限。
                    showToast("请允许存储权限");
                } else {
                    // 允许权限，有权限后的处理
                    pickPicture(requestCode);
                }
                break;
        }
    }
}
