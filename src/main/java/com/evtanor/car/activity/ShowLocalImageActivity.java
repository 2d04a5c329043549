/*
 * Shows a swipeable gallery of images given as local path strings, with a "current/total" counter.
 * toShowLargeImageActivity packs a title, the path list and a start index into intent extras. init
 * reads them back and has showImg inflate one page per path into views. It then hands views to
 * initPagerMode, selects the start page and refreshes the counter on each page change. showImg
 * must run before initPagerMode because it is what fills views.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.welcome.ActivityFragmentBase;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.wedgit.PinchImageView;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 本地图片预览浏览
 */
public class ShowLocalImageActivity extends ActivityFragmentBase {
    public String title;
    public int position;
    public TextView tvImgNum;
    public ViewPager imgPager;
    public List<String> imgPathList;
    //要查看的图片路径列表
    public View[] views;
    //存放要显示的view

    public static void toShowLargeImageActivity(Activity act, String title, List<String> imgPathList, int position) {
        // A null activity makes the call a silent no-op.
        if (act == null) return;
        Intent intent = new Intent(act, ShowLocalImageActivity.class);
        intent.putExtra("title", title);
        // The cast throws ClassCastException unless the List implementation is Serializable.
        intent.putExtra("imgPathList", (Serializable) imgPathList);
        intent.putExtra("position", position);
        act.startActivity(intent);
    }

    @Override
    public void init() {
        tvImgNum = findViewById(R.id.tv_show_large_image);
        imgPager = findViewById(R.id.vp_show_large_image);
        super.initPagerAdaper(imgPager);
        imgPathList = (List<String>) getIntent().getSerializableExtra("imgPathList");
        title = getIntent().getStringExtra("title");
        // A missing extra defaults to 0, the first image.
        position = getIntent().getIntExtra("position", 0);

        setTitle(title);

        showImg(imgPathList);
        //设置显示模式
        super.initPagerMode(views);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager index is zero-based: index 0 of 4 paths shows "1/4".
                tvImgNum.setText((position + 1) + "/" + imgPathList.size());
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPager.setCurrentItem(position);//当前显示图片的位置
        // Set directly too, because selecting the page the pager already shows fires no
        // page-change callback.
        tvImgNum.setText((mPager.getCurrentItem() + 1) + "/" + imgPathList.size());

    }

    //    实现该方法获取布局文件ID
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_show_large_image_layout;
    }


    /**
     * 显示图片
     *
     * @param imgUrlList
     */
    public final void showImg(List<String> imgUrlList) {
        // A null or empty list leaves views null for initPagerMode.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            views = new View[imgUrlList.size()];
            for (int i = 0; i < imgUrlList.size(); i++) {
                views[i] = LayoutInflater.from(this).inflate(R.layout.ruimin_show_large_image_item, null);

                PinchImageView iv = views[i].findViewById(R.id.viewpager_item_iv);

                // Each path is loaded through loadLocalImage rather than as a URL, with the
                // default image resource passed alongside.
                BitmapLoader.ins().loadLocalImage(imgUrlList.get(i), R.mipmap.ruimin_bg_img_default, iv);


            }
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
