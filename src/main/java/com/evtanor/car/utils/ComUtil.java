/*
 * Stateless static helpers: two-way lookups in a Dictionary list, storage and package queries
 * through the application Context from BaseApplication, and a reflective conversion of an object
 * to a Map plus null cleanup for request parameters. The lookup helpers report a missing list, key
 * or match as "". The version helpers report missing package info as "" or 0.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.entity.Dictionary;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公用工具：字典取值、应用版本、SD卡路径、对象转Map等
 */
public class ComUtil {

    /**
     * 根据字典值取字典名称，找不到时返回 ""
     */
    public static String getDicTitleByVal(List<Dictionary> list, String value) {
        if (list == null || value == null) {
            return "";
        }
        // Returns the first entry whose value matches, so duplicate values resolve to the earliest
        // entry. A null title becomes "".
        for (Dictionary dictionary : list) {
            if (value.equals(dictionary.getValue())) {
                return dictionary.getTitle() == null ? "" : dictionary.getTitle();
            }
        }
        return "";
    }

    /**
     * 根据字典名称取字典值，找不到时返回 ""
     */
    public static String getDicValByTitle(List<Dictionary> list, String title) {
        if (list == null || title == null) {
            return "";
        }
        // As in getDicTitleByVal, the first matching title wins and a null value becomes "".
        for (Dictionary dictionary : list) {
            if (title.equals(dictionary.getTitle())) {
                return dictionary.getValue() == null ? "" : dictionary.getValue();
            }
        }
        return "";
    }

    /**
     * SD卡根目录；外部存储不可用时用应用私有文件目录
     */
    public static String getSDPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Returns the path with no trailing separator, and createFile joins it with
            // File.separator.
            return Environment.getExternalStorageDirectory().getPath();
        }
        return BaseApplication.getContext().getFilesDir().getPath();
    }

    /**
     * 当前应用的版本号（versionCode）
     */
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 stands for package info that could not be read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前应用的版本名（versionName）
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getContext();
        try {
            // Flags set to 0 ask for basic info only, which includes versionCode and versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("getPackageInfo 失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 手机上是否安装了QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        String[] qqPackages = {"com.tencent.mobileqq", "com.tencent.qqlite"};
        PackageManager packageManager = context.getPackageManager();
        // Checks the full and the lite QQ packages in turn. The first one found returns true, and
        // a missing package just moves on to the next.
        for (String packageName : qqPackages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // 未安装，继续查下一个
            }
        }
        return false;
    }

    /**
     * 对象的全部字段（不含静态字段）转成 Map，key 为字段名，值为字段值（可能为 null）
     */
    public static Map<String, Object> getObjectToMap(Object obj) {
        Map<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        Class<?> clazz = obj.getClass();
        // Walks up from the runtime class to just below Object, so inherited fields are included.
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // skipped.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                // setAccessible lets private fields be read.
                field.setAccessible(true);
                try {
                    // Subclass fields are visited first, so a subclass field hides a superclass
                    // field of the same name.
                    if (!map.containsKey(field.getName())) {
                        map.put(field.getName(), field.get(obj));
                    }
                } catch (IllegalAccessException e) {
                    LogUtil.e("getObjectToMap 失败：" + e.getMessage());
                }
            }
            clazz = clazz.getSuperclass();
        }
        return map;
    }

    /**
     * 把 Map 中值为 null 的项改为 ""（表单/查询参数不接受 null 值）
     */
    @SuppressWarnings("unchecked")
    public static void mapNullToEmpty(Map map) {
        if (map == null) {
            return;
        }
        // Values are changed through entry.setValue, which updates the map in place during
        // iteration without adding or removing keys.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
    }
}
