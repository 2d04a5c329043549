/*
 * Collects a handwritten signature one character at a time and uploads it. The name extra is split
 * into pages of up to three characters, and each page becomes a horizontal row of items holding
 * the character and a SignatureView pad. Back and next buttons switch pages through showPage, and
 * delete clears the last drawn pad on the current page. Save checks that every pad is drawn,
 * writes each one as a scaled JPEG, and sends them base64-encoded to the server. When signScene is
 * "00" a pre-approval message follows, and onDestroy deletes the written files.
 */
package com.evtanor.car.activity.reportorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.signaturecanvas.SignatureView;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子签字界面。
 */

public class SignatureCanvasActivity extends BaseActivity {

    public TextView tvNowPage;
    public TextView tvDelete;
    public TextView tvSave;
    public ImageView ivBackPage;
    public ImageView ivNextPage;
    public LinearLayout signature_ll;

    /**
     * Maps a page index to the pads of that page in character order. Keys run from 0 to maxPage-1,
     * which cheak and the save loop rely on when they iterate up to map.size().
     */
    public Map<Integer, List<SignatureView>> map;
    public List<LinearLayout> linearLayoutList;
    /**
     * Characters grouped as fen returns them: nameList.get(p).get(i) is the character shown above
     * the pad map.get(p).get(i).
     */
    public ArrayList<List<String>> nameList;
    /**
     * Paths of the JPEG files written by the latest save press. Each press clears and refills it;
     * electronicSignaturee reads it to build the upload and onDestroy deletes these files.
     */
    public List<String> saveFilePaths;

    /**
     * Target folder, ending in a separator, that init sets up under the SD path.
     */
    public String mDownloadPath;
    public String name;
    //业务类型
    public String businessType;

    public List<String> fileId;
    public String applyId;
    public String custId;
    public String custRole;
    public String signScene;
    public String certNo;

    /**
     * Zero-based index of the page on screen; showPage sets it, and the back, next and delete
     * handlers read it.
     */
    public int nowPage = 0;
    public int maxPage = 0;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_signature_canvas_layout;
    }

    @Override
    public void init() {
        // The name extra has to be present, because its characters are split with toCharArray
        // below.
        name = getIntent().getStringExtra("name");
        fileId = getIntent().getStringArrayListExtra("fileId");
        applyId = getIntent().getStringExtra("id");
        custId = getIntent().getStringExtra("custId");
        signScene = getIntent().getStringExtra("signScene");
        certNo = getIntent().getStringExtra("certNo");
        businessType = getIntent().getStringExtra("businessType");
        custRole = getIntent().getStringExtra("custRole");
        setTitle("签名");
        // Registered with ActivityCollector, whose finishAll is called after a successful upload.
        ActivityCollector.addActivity(getActivity());

        //初始化图片存储路径
        String folder = ComUtil.getSDPath();
        File path = new File(folder + File.separator + "rmitec" + File.separator + "signName");
        if (!path.exists()) {
            path.mkdirs();
        }
        mDownloadPath = path.getPath() + File.separator;

        //将名字拆分，添加到二维数组里
        char[] chars = name.toCharArray();


        map = new HashMap<>();
        saveFilePaths = new ArrayList<>();

        linearLayoutList = new ArrayList<>();
        nameList = new ArrayList<>();
        // Example: a five-character name gives two pages, the first three characters and then the
        // last two.
        nameList = fen(chars);

        for (int j = 0; j < nameList.size(); j++) {
            List<SignatureView> signatureViewList = new ArrayList<>();
            LinearLayout linearLayout = new LinearLayout(this);
            // Row ids are j + 10, so two pages get ids 10 and 11.
            linearLayout.setId(j + 10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(
                    new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT),
                            (ViewGroup.LayoutParams.MATCH_PARENT)));
            for (int i = 0; i < nameList.get(j).size(); i++) {
                // Each character gets its own item, and its pad is stored in the same order as the
                // characters.
                View inflate = LayoutInflater.from(this).inflate(R.layout.ruimin_layout_canvas_item, null);
                TextView text = (TextView) inflate.findViewById(R.id.text);
                text.setText(String.valueOf(nameList.get(j).get(i)));
                SignatureView signature_pad = (SignatureView) inflate.findViewById(R.id.signature_pad);
                signatureViewList.add(signature_pad);
                linearLayout.addView(inflate);
            }
            map.put(j, signatureViewList);
            linearLayoutList.add(linearLayout);
            // The rows are added here, but the showPage call below removes them all and adds back
            // only the page shown.
            signature_ll.addView(linearLayout);

        }
        maxPage = linearLayoutList.size();
        showPage(0);

        ivBackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button is made invisible on the first page and next on the last, so
                // these steps keep nowPage between 0 and maxPage-1.
                nowPage--;
                showPage(nowPage);
            }
        });
        ivNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPage++;
                showPage(nowPage);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isDelete = false;
                List<SignatureView> signatureViews = map.get(nowPage);
                // Scanning from the end clears the last drawn pad, so repeated taps undo the page
                // from right to left; a page with nothing drawn only shows a toast.
                for (int i = signatureViews.size() - 1; i >= 0; i--) {
                    if (!signatureViews.get(i).isEmpty()) {
                        clearSign(nowPage, i);
                        isDelete = true;
                        break;
                    }
                }
                if (!isDelete) {
                    showToast("当前页面暂无可删除的签字");
                }
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (DisplayUtil.isFastDoubleClick()) {
                    return;
                }

                //验证各自是否完成了签字
                if (!cheak()) {
                    return;
                }

                // Counts the files written successfully in this pass.
                int b = 0;
                // Files from an earlier press are deleted and their paths dropped, so the upload
                // sends only this pass's files.
                for (int k = 0; k < saveFilePaths.size(); k++) {
                    File oldFile = new File(saveFilePaths.get(k));
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }
                saveFilePaths.clear();
                // Pages and pads are walked in order, so the paths in saveFilePaths follow the
                // character order of the name.
                for (int i = 0; i < map.size(); i++) {
                    for (int j = 0; j < map.get(i).size(); j++) {
                        Bitmap signatureBitmap = map.get(i).get(j).getSignatureBitmap();
                        // Each pad bitmap is scaled down by compressScale before writing; a null
                        // bitmap makes addSignatureToGallery return false, so it is not counted.
                        Bitmap bitmap = compressScale(signatureBitmap);
                        boolean result = addSignatureToGallery(bitmap, nameList.get(i).get(j));
                        if (result){
                            b++;
                        }

                    }
                }
                // Uploads only when every character produced a file. For a five-character name b
                // must reach 5; otherwise only a log line is written and the screen stays open.
                if (b==name.length()){
                    LogUtil.d("签名图片保存成功");

                    //完成电子签名，压缩图片上传到服务器
                    electronicSignaturee();


                } else {
                    LogUtil.d("保存签名失败,请稍后重试");
                }
            }
        });


    }

    public final void clearSign(int page, int index) {
        List<SignatureView> signatureViews = map.get(page);
        signatureViews.get(index).clear();
    }

    /**
     * 把签字保存到SD卡
     *
     * @param signature
     *            签字的bitmap
     * @param name
     *            文件名
     * @return true为正常保存
     */
    public boolean addSignatureToGallery(Bitmap signature, String name) {
        // Returns false without writing anything when external storage is not mounted or the
        // bitmap is null.
        boolean result = false;

        // 检测SDCard
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return result;
        }
        if (null == signature) {
            return result;
        }

        String time = gainCurrenTime();

        // The name is the millisecond timestamp, then the character, then a trailing underscore,
        // so files from separate saves get different names.
        String filePath =  mDownloadPath +  time + "_" + name + "_" + ".jpg";
        File file = new File(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Written as JPEG at quality 70; the path is recorded only after flush and close
            // finish without an exception.
            signature.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.flush();
            fos.close();
            saveFilePaths.add(file.getPath());

            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream as well on the exception path, where the close above was never
            // reached.
            FileUtil.closeQuietly(fos);
        }
        return result;
    }

    /**
     * 对图片进行尺寸及质量进行压缩
     *
     * @param src
     *            图片bitmap
     */
    public static Bitmap compressScale(Bitmap src) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is first encoded at quality 100. If that passes 1024 KB it is encoded again
        // at quality 50, and those bytes are what gets decoded below.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // 质量压缩
        if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行质量压缩
            baos.reset();// 重置baos即清空baos
            src.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        // 尺寸压缩
        int outSampl = 1;

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // This first decode only reads the width and height into newOpts and allocates no pixels.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f

        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            outSampl = (int)(newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            outSampl = (int)(newOpts.outHeight / hh);
        }

        // 设置缩放比例
        if (outSampl <= 0) {
            outSampl = 1;
        }
        newOpts.inSampleSize = outSampl;

        // A fresh stream is needed because the bounds pass has already read the first one.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return bitmap;
    }

    public final void electronicSignaturee() {
        List<String> base64 = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        // Each saved file is decoded and base64-encoded in saveFilePaths order, which keeps the
        // character order in the upload.
        for (int i = 0; i < saveFilePaths.size(); i++) {
            bitmap = BitmapFactory.decodeFile(saveFilePaths.get(i), options);
            base64.add(BitmapUtil.bitmapToBase64(bitmap));
        }
        BaseRequest baseRequest = new SaveBeanRequest(base64, applyId, fileId, custId, signScene);
        baseRequest.putStr("custRole", custRole);
        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/electronicSignature", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse paramsInfo) {
                        if ("0000".equals(paramsInfo.code)) {
                            showToast(getString(R.string.ruimin_save_success));
                            // With signScene "00" the flow goes on to preApproveMessageSender,
                            // which finishes the activities itself after its own success. Any
                            // other scene finishes all collected activities now.
                            if("00".equals(signScene)){
                                //电子签名结束后发送预审消息
                                preApproveMessageSender();
                            } else {
                                ActivityCollector.finishAll();
                            }
                        } else {
                            showToast(paramsInfo.msg);
                        }
                    }
                });
    }

    /**
     * With more than one page, back is invisible on the first page and next on the last; with a
     * single page both are removed from the layout.
     */
    public final void showPage(int page) {
        if (maxPage > 1) {
            if (page == 0) {
                ivBackPage.setVisibility(View.INVISIBLE);
                ivNextPage.setVisibility(View.VISIBLE);
            } else if (page == maxPage - 1) {
                ivBackPage.setVisibility(View.VISIBLE);
                ivNextPage.setVisibility(View.INVISIBLE);
            } else {
                ivBackPage.setVisibility(View.VISIBLE);
                ivNextPage.setVisibility(View.VISIBLE);
            }
        } else { //当只有一页时，不显示页面控制按钮
            ivBackPage.setVisibility(View.GONE);
            ivNextPage.setVisibility(View.GONE);
        }
        this.nowPage = page;
        // The counter numbers pages from one, so index 1 of 3 shows "2/3".
        tvNowPage.setText((nowPage + 1) + "/" + maxPage);
        // Only one row is attached at a time; the rows of the other pages stay in
        // linearLayoutList.
        signature_ll.removeAllViews();
        signature_ll.addView(linearLayoutList.get(nowPage));
    }


    // 将字符按每三个一组拆分
    public static ArrayList fen(char[] strCh) {
        // Fills groups three at a time and keeps a shorter last group, so seven characters give
        // groups of 3, 3 and 1, and an empty array gives no groups.
        ArrayList<List<String>> allTriples = new ArrayList<List<String>>();
        List<String> triple = new ArrayList<String>();
        for (int i = 0; i < strCh.length; i++) {
            String str = String.valueOf(strCh[i]);
            triple.add(str);

            if (triple.size() == 3) {
                allTriples.add(triple);
                triple = new ArrayList<String>();
            }
        }

        if (triple.size() > 0) {
            allTriples.add(triple);
        }
        return allTriples;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation; // 获取屏幕方向

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the signature files when the screen is destroyed, whether or not the upload ran.
        for (int i = 0; i < saveFilePaths.size(); i++) {
            File file = new File(saveFilePaths.get(i));
            if (file.exists()) {
                file.delete();
            }
        }

    }


    @Override
    public Activity getActivity() {
        return SignatureCanvasActivity.this;
    }

    /**
     * Stops at the first blank pad, going page by page and then by character, and shows a toast
     * naming that character. The page number, such as page 2, appears only when there is more than
     * one page.
     */
    public final boolean cheak() {
        boolean result = true;
        for (int j = 0; j < map.size(); j++) {
            if (!result) {
                break;
            }
            List<SignatureView> signatureViews = map.get(j);
            for (int i = 0; i < signatureViews.size(); i++) {
                if (signatureViews.get(i).isEmpty()) {
                    result = false;
                    String msg = maxPage == 1 ? "您没有签'" + nameList.get(j).get(i) + "'字" : "您没有签第" + (j + 1) + "页的'" + nameList.get(j).get(i) + "'字";
                    showToast(msg);
                    break;
                }

            }
        }
        return result;
    }


    /**
     * Millisecond timestamp in the default time zone, used as the file name prefix.
     */
    public final String gainCurrenTime() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd_HHmmssSSS");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    //电子签名结束后发送预审消息
    public final void preApproveMessageSender() {
        // Sends the apply id, name, certificate number and business type taken from the intent; on
        // a "0000" response all collected activities are finished.
        Map<String, String> map = new HashMap<>();
        //申请件编号
        map.put("id", applyId);
        //客户姓名
        map.put("custName", name);
        //客户证件号码
        map.put("certNo", certNo);
        //业务类型
        map.put("businessType", businessType);

        BaseRequest baseRequest = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/pre/preApproveMessageSender", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse paramsInfo) {
                        if ("0000".equals(paramsInfo.code)) {
                            showToast(getString(R.string.ruimin_save_success));
                            ActivityCollector.finishAll();
                        } else {
                            showToast(paramsInfo.msg);
                        }
                    }
                });
    }
}
