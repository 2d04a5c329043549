/*
 * Uploads a list of local images to a URL as a multipart form in the background and hands the
 * server's reply to a listener. doInBackground builds one FormFile per path through prepareUpload,
 * which rotates each image and, when location text is set, stamps a time and location watermark
 * onto the original file. The files are then posted with FormHttp, and onPostExecute passes the
 * reply string to the ResponseListener on the main thread.
 */
package com.evtanor.car.asynctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.evtanor.car.entity.FormFile;
import com.evtanor.car.utils.FormHttp;
import com.evtanor.car.utils.ImageUtil;
import com.evtanor.car.utils.TakePictureUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileUploadAsyncTask extends AsyncTask {
    public Context context;
    public String mUrl;
    public Map<String, String> mParam;
    public FileUploadAsyncTask.ResponseListener mResponseListener;//上传完成后返回服务器上传信息
    public List<String> path;
    public String locationCon = "";
    public String applySerial = "";
    public String mFjdl = "";
    public String attachSubClass = "";

    public FileUploadAsyncTask(Context context, String url, Map<String, String> params, String locationCon, String applySerial, String mFjdl, String attachSubClass, List<String> path, FileUploadAsyncTask.ResponseListener toJsonListener) {
        this.context = context;
        this.mUrl = url;
        this.mParam = params;
        this.mResponseListener = toJsonListener;
        this.path = path;
        this.locationCon = locationCon;
        this.applySerial = applySerial;
        this.mFjdl = mFjdl;
        this.attachSubClass = attachSubClass;
        // Replacing a null map with an empty one means FormHttp.post always receives a parameter
        // map, even when only files are sent.
        if (mParam == null)
            mParam = new HashMap<>();
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        // A failed post leaves doInBackground's result as the empty string, so the listener sees
        // "" for network or server errors.
        String result = o == null ? null : o.toString();
        mResponseListener.onResult(result);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        String result = "";
        //传文件
        FormFile[] files = prepareUpload(path);

        try {
            FormHttp formHttp = new FormHttp();
            result = formHttp.post(mUrl, mParam, files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //获取参数待传文件
    public final FormFile[] prepareUpload(List<String> imagePathList) {
        // One slot per path in list order; an empty list yields a zero-length array and skips the
        // loop.
        FormFile[] formFiles = new FormFile[imagePathList.size()];
        if (imagePathList.size() > 0) {
            for (int i = 0; i < imagePathList.size(); i++) {
                String imagePath = imagePathList.get(i);
                File file = new File(imagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bitmap is rotated by the angle TakePictureUtil.loadImageDegree reads for the
                // path and saved; that saved path is what gets uploaded when no watermark is
                // added.
                Bitmap defaultBitmap = TakePictureUtil.rotateBitmap(BitmapFactory.decodeFile(file.getPath(), options), TakePictureUtil.loadImageDegree(imagePath));//旋转图片
                String picturePath = TakePictureUtil.saveBitmap(defaultBitmap, imagePath);
                //显示时间对位置的水印
                Bitmap bitmap;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = dateFormat.format(new Date());
                // With location text, the watermark holds the current time and the location on two
                // lines and overwrites the original file as JPEG at quality 80, so the upload
                // points at the original path instead of the rotated copy.
                if (locationCon != null && !"".equals(locationCon)) {//判断获取到的位置信息
                    bitmap = ImageUtil.createWatermark(context, defaultBitmap, time + "\n" + locationCon);
                    try {
                        FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    picturePath = file.getPath();
                }
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String dateString = formatter.format(new Date());
                // The index is appended straight after the seconds, so the image at index 2 ends
                // in _HHmmss2.jpg, keeping names distinct within the same second.
                String fileName = applySerial + "_" + mFjdl + "_" + attachSubClass + "_" + dateString + i + ".jpg";
                FormFile formFile = new FormFile(fileName, new File(picturePath), "u1", "multipart/form-data");
                formFiles[i] = formFile;
            }
        }
        return formFiles;
    }

    public interface ResponseListener {
        void onResult(String response);
    }

}
