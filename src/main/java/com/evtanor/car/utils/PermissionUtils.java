/*
 * Checks and requests runtime permissions for an Activity or a support Fragment. checkPermission
 * needs every listed permission to be granted, and it reports false below Android 6.0 (API 23), so
 * on those versions the request methods always issue a request. The request methods return true
 * when they started a request, whose answer comes back to the caller's onRequestPermissionsResult
 * with id as the request code.
 */
package com.evtanor.car.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * ClassName: PermissionUtil
 * Description: 运行时权限工具类
 */
public class PermissionUtils {
    /**
     * 检查是否已获得全部权限，低于6.0时返回false
     */
    public static boolean checkPermission(Activity activity, String[] permission){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            for(String method:permission){
                int id = ContextCompat.checkSelfPermission(activity, method);
                if(id != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
            // An empty array passes as granted on 6.0 and later.
            return true;
        }
        return false;

    }

    public static boolean requestPermission(Activity act, String[] permission, int id) {
        if (!PermissionUtils.checkPermission(act, permission)) {
            ActivityCompat.requestPermissions(act, permission,id);
            return true;
        }
        return false;
    }

    public static boolean requestPermission(Fragment fragment, String[] permission, int id) {
        // The fragment must be attached, since its activity is used for the check. The request
        // goes through the fragment so that the result reaches the fragment.
        if (!PermissionUtils.checkPermission(fragment.getActivity(), permission)) {
            fragment.requestPermissions(permission, id);
            return true;
        }
        return false;
    }
}
