/*
 * Shows an image view and, on a long press, saves the screen area it covers as a PNG in the camera
 * folder of external storage, then adds it to the media store. onWindowFocusChanged records the
 * view's top-left screen position each time the window gains focus. screenshot uses that position
 * to crop the decor view's drawing cache to the view's size, writes the file, notifies the gallery
 * and posts a message to SuccessHandler, which shows a toast. The crop position is only as current
 * as the last focus gain.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyWeChatActivity extends BaseActivity implements View.OnLongClickListener {


    /**
     * Assigned by MyWeChatActivity_ViewBinding; init attaches the long-press listener to it.
     */
    public ImageView ivWxEwm;


    //截屏的位置信息
    public int mSavePositions[] = new int[2];
    /**
     * Left and top of ivWxEwm on screen, copied from mSavePositions; both stay 0 until the window
     * first gains focus.
     */
    public int mCutLeft;
    public int mCutTop;
    /**
     * Bitmap of the last capture, sized to ivWxEwm and replaced on each screenshot.
     */
    public Bitmap saveBitmap;
    // 保存后的弹出提示
    public SuccessHandler successHandler;

    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_my_wechat));
        ivWxEwm.setOnLongClickListener(this);
        successHandler = new SuccessHandler();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_my_wechat;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wx_ewm:
                // The capture and file writing run on the main thread, where the window's views are
                // drawn, one long press after another.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        screenshot();
                    }
                });
                break;
        }
        return true;
    }


    /**
     * Created in init, so handleMessage runs on the thread that created it and shows the toast.
     * The message content is ignored.
     */
    public class SuccessHandler extends Handler {
        private SuccessHandler() {}

        @Override
        public void handleMessage(Message msg) {
            showToast("已保存图片到相册");
        }
    }

    /**
     * getLocationOnScreen fills the array with x, then y. The position is read only when focus is
     * gained, not when it is lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {

            ivWxEwm.getLocationOnScreen(mSavePositions);
            mCutLeft = mSavePositions[0];
            mCutTop = mSavePositions[1] ;
        }
    }

    /**
     * Crops the whole-window drawing cache rather than drawing the image view alone, so anything
     * drawn over that area is captured too. Does nothing when the cache is null.
     */
    public final void screenshot() {

        View decorview = getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();
        Bitmap drawingCache = decorview.getDrawingCache();
        if (drawingCache != null) {

            try {
                // Example: a 300x300 view at screen position (40, 500) copies the source rect
                // (40,500)-(340,800) into the destination (0,0)-(300,300) at scale 1.
                saveBitmap = Bitmap.createBitmap(ivWxEwm.getWidth(), ivWxEwm.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();

                canvas.drawBitmap(drawingCache, new Rect(mCutLeft, mCutTop, mCutLeft + ivWxEwm.getWidth(), mCutTop + ivWxEwm.getHeight()), new Rect(0, 0, ivWxEwm.getWidth(), ivWxEwm.getHeight()), paint);



                File dir = Environment.getExternalStorageDirectory();
                File camera = new File(dir, "/DCIM/Camera");
                File file = new File(camera, "MyWeChat.png");
                try {
                    // An earlier MyWeChat.png is deleted, so each save replaces it. An IOException
                    // here is only printed, and the write below still runs.
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // Any exception from here on is caught by the outer handler, which skips the
                // remaining steps and the success message.
                FileOutputStream ops = new FileOutputStream(file);
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, ops);
                ops.flush();
                ops.close();
                //插入到系统图库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "MyWeChat.png", null);

                //发送广播通知更新图库
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // Sent only after the file write, the media insert and the broadcast all return
                // without throwing.
                successHandler.sendMessage(Message.obtain());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

}
