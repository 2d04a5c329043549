/*
 * Base for fragments that inflate a layout once, bind views with ButterKnife, and start the camera
 * or an image picker behind runtime permission checks. Subclasses supply the layout and init, and
 * onCreateView reuses the same root view on later calls. openCamera, importIdCardPicture and
 * importIdCardBackPicture each ask PermissionUtils for a permission under a request code and
 * continue only when requestPermission returns false; otherwise onRequestPermissionsResult routes
 * the same code back to that method once the user answers.
 */
package com.evtanor.car.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.PermissionUtils;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.wedgit.CommonSimpleDialog;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public View mRootView;
    public Unbinder unbinder;

    /**
     * Set by openCamera before the camera starts, so a subclass handling request code 1 can find
     * where the photo was written.
     */
    public Uri photoUri;
    public String filePath;

    public abstract int getLayoutRes();

    public abstract void init();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is created, bound and passed to init only on the first call; later calls
        // return the cached view without running init again.
        if (null == mRootView) {
            mRootView = inflater.inflate(getLayoutRes(), container, false);
            ButterKnife.bind(this, mRootView);
            init();
        }
        // A view can have only one parent, so the cached root is detached from its previous
        // container first; adding it while still attached would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (null != parent) {
            parent.removeView(mRootView);
        }

        return mRootView;
    }

    /**
     * 点击事件回调，子类按需覆盖
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }


    //跳转界面
    public void toActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showToast(String s) {
        // The toast is skipped when the fragment is detached and getActivity returns null.
        if (getActivity() != null) {
            ToastUtils.showShort(getActivity(), s);
        }
    }

    public void showLongToast(String s) {
        ToastUtils.showLong(getActivity(), s);
    }

    // 全屏布局、浅色字体
    public void setWhiteStatusBar() {
        // API 23 is required because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR was added there;
        // setSystemUiVisibility replaces all earlier system UI flags rather than adding to them.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
        }
    }

    // 全屏布局、深色字体
    public void setBlackStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request code matches the method that asked for it, so a grant simply calls that
        // method again, which now passes its permission check.
        switch (requestCode) {
            case 1:
                // Only the first result is checked. An empty result array (an interrupted request)
                // ends here without retrying.
                if (grantResults.length == 0)
                    break;
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 被禁止后弹框提示缺少权限。
                    showToast("请允许存储权限");
                } else {
                    // 允许权限，有权限后的处理
                    openCamera();
                }
                break;
            case 10014:
                if (grantResults.length == 0)
                    break;
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 被禁止后弹框提示缺少权限。
                    showToast("请允许存储权限");
                } else {
                    // 允许权限，有权限后的处理
                    importIdCardPicture();
                }
                break;
            case 10016:
                if (grantResults.length == 0)
                    break;
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 被禁止后弹框提示缺少权限。
                    showToast("请允许存储权限");
                } else {
                    // 允许权限，有权限后的处理
                    importIdCardBackPicture();
                }
        }
    }


    /***
     * 第一次启动判断是否有拍照权限
     ***/
    public void openCamera() {
        // The photo path is a millisecond timestamp in the app's external pictures directory, and
        // the same code 1 serves both the permission request and the camera result.
        if (!PermissionUtils.requestPermission(this, new String[]{Manifest.permission.CAMERA}, 1)) {//判断拍照权限存在的话
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            filePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    + "/" + System.currentTimeMillis() + ".jpg";
            photoUri = FileUtil.getUri(getActivity(), filePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 1);
        }
    }

    /***
     * 第一次启动app判断有没有读取权限，是则启动图片选择器
     ***/
    public void importIdCardPicture() {
        if (!PermissionUtils.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10014)) {//判断存储权限存在的话
            // Sets the application's openCamera flag, which stays set until an activity of this
            // app other than MultiImageSelectorActivity starts; the back-side variant does not set
            // it.
            BaseApplication.setOpenCamera(true);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // 确保有Activity可以处理该Intent
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, 10014);
            }

        }
    }

    /***
     * 第一次启动app判断有没有读取权限，是则启动图片选择器（身份证背面）
     ***/
    public void importIdCardBackPicture() {
        if (!PermissionUtils.requestPermission(BaseFragment.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10016)) {//判断存储权限存在的话
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // 确保有Activity可以处理该Intent
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, 10016);
            }

        }
    }
}
