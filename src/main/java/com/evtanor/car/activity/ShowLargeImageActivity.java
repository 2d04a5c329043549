/*
 * Shows a swipeable gallery of server-hosted images with a "current/total" counter. A caller opens
 * it through toShowLargeImageActivity, which packs a title, a list of file records and a start
 * index into intent extras. init reads those extras back and has showImg inflate one page per
 * record into views. It then passes views to initPagerMode, jumps to the start index and updates
 * the counter on every page change. showImg has to run before initPagerMode, because views is only
 * filled there.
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
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.wedgit.PinchImageView;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 图片预览浏览
 */
public class ShowLargeImageActivity extends ActivityFragmentBase {
    public String title;
    public int position;
    public TextView tvImgNum;
    public ViewPager imgPager;
    public List<FileBean> imgPathList;
    //要查看的图片路径列表
    public View[] views;
    //存放要显示的view

    public static void toShowLargeImageActivity(Activity act, String title, List<FileBean> imgPathList, int position) {
        // A null activity makes the call a silent no-op.
        if (act == null) return;
        Intent intent = new Intent(act, ShowLargeImageActivity.class);
        intent.putExtra("title", title);
        // The cast throws ClassCastException unless the passed List implementation is
        // Serializable; init reads it back under the same "imgPathList" key.
        intent.putExtra("imgPathList", (Serializable) imgPathList);
        intent.putExtra("position", position);
        act.startActivity(intent);
    }

    @Override
    public void init() {
        tvImgNum = findViewById(R.id.tv_show_large_image);
        imgPager = findViewById(R.id.vp_show_large_image);
        super.initPagerAdaper(imgPager);
        imgPathList = (List<FileBean>) getIntent().getSerializableExtra("imgPathList");
        title = getIntent().getStringExtra("title");
        // A missing extra defaults to 0, the first image.
        position = getIntent().getIntExtra("position", 0);

        setTitle(title);
        imgPathList = (List<FileBean>) getIntent().getSerializableExtra("imgPathList");
        showImg(imgPathList);
        //设置显示模式
        super.initPagerMode(views);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager index is zero-based, so index 2 of a 5-item list shows "3/5".
                tvImgNum.setText((position + 1) + "/" + imgPathList.size());
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPager.setCurrentItem(position);//当前显示图片的位置
        // The label is also set here, because no page-change callback fires when the pager is
        // already on the start page, for example at index 0.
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
    public final void showImg(List<FileBean> imgUrlList) {
        // A null or empty list leaves views unassigned, and initPagerMode then receives null.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            views = new View[imgUrlList.size()];
            for (int i = 0; i < imgUrlList.size(); i++) {
                // Each record gets its own freshly inflated page, so views[i] lines up with record
                // i.
                views[i] = LayoutInflater.from(this).inflate(R.layout.ruimin_show_large_image_item, null);

                PinchImageView iv = views[i].findViewById(R.id.viewpager_item_iv);

                // The URL is the blob base, then the file type, then the id; type "img" and id
                // "42" give "<base>/img/42".
                String prefixUrl = UrlConfig.getBlob_URL + "/" + imgUrlList.get(i).getFileType() + "/" + imgUrlList.get(i).getFileId();
                BitmapLoader.ins().loadImage(prefixUrl, R.mipmap.ruimin_bg_img_default, iv);


            }
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
