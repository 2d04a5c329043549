/*
 * Reports whether the device has an active, connected network, using the application context from
 * BaseApplication so callers need no context.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evtanor.car.base.BaseApplication;

/**
 * ClassName: NetWorkUtils
 * Description: 网络工具类
 */
public class NetWorkUtils {

    /**
     * 判断网络是否连接
     */
    public static boolean isNetWorkConnected(){

        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        if(null != networkInfo && networkInfo.isConnected()){
            return  true;
        }
        return false;
    }

}
