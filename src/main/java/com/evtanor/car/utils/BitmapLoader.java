/*
 * Wraps Universal-Image-Loader's global ImageLoader to load network URLs and local file paths
 * through one options builder. Each call builds new DisplayImageOptions that use the given
 * placeholder for the loading, empty and failure states. The options also turn on memory and disk
 * caching and EXIF orientation, and can add a rounded-corner displayer. The singleton holds no
 * state of its own.
 */
package com.evtanor.car.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 图片加载（Universal-Image-Loader，BaseApplication.initBitmap 中初始化）。
 * 加载中、地址为空和加载失败时都显示传入的默认图；Circle 系列为圆角显示。
 */
public class BitmapLoader {

    /**
     * 圆角半径（px）
     */
    public static final int CORNER_RADIUS = 20;

    public static BitmapLoader instance;

    public static BitmapLoader ins() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        return instance;
    }

    /**
     * 加载网络图片
     */
    public void loadImage(String url, int defaultRes, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getOptions(defaultRes, false));
    }

    /**
     * 加载本地图片（文件路径）
     */
    public void loadLocalImage(String path, int defaultRes, ImageView imageView) {
        ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView, getOptions(defaultRes, false));
    }

    /**
     * 加载网络图片，圆角显示
     */
    public void loadCircleImage(String url, int defaultRes, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getOptions(defaultRes, true));
    }

    /**
     * 加载本地图片（文件路径），圆角显示
     */
    public void loadLocalCircleImage(String path, int defaultRes, ImageView imageView) {
        ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView, getOptions(defaultRes, true));
    }

    public final DisplayImageOptions getOptions(int defaultRes, boolean rounded) {
        // considerExifParams makes camera photos display upright according to their EXIF
        // orientation.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
        if (rounded) {
            // Only the Circle methods pass rounded as true, so only they get this displayer.
            builder.displayer(new RoundedBitmapDisplayer(CORNER_RADIUS));
        }
        return builder.build();
    }
}
