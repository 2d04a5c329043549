/*
 * Downloads a PDF from the URL in the arguments into the app's external files directory and shows
 * it in a PDFView. init shows a loading dialog and starts a thread that runs mdownApkRunnable.
 * That runnable streams the response into mDownloadPath + apkFile, then posts a Message with arg1
 * set to 0 on success or 1 on failure. mHandler closes the dialog and then either loads the file
 * or shows a failure toast. The download and the viewer find the same file only because both read
 * the shared path fields, which init sets before the thread starts.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.wedgit.CommonLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * @Desc  pdf预览界面
 */
public class ShowPdfFragment extends BaseFragment{



    /**
     * Filled in by ShowPdfFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.pdf_view)
    public PDFView pdfView;

    public CommonLoadingDialog mLoadingDialog;

    /**
     * init replaces this with docName + ".pdf". A null docName gives "null.pdf".
     */
    public String apkFile = "abc.pdf";
    public String mPath;
    // 存储的地址
    public String mDownloadPath;
    // 是否拦截
    public boolean interceptFlag = false;
    /**
     * Built with no explicit Looper, so it runs on the looper of the thread that creates the
     * fragment.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (mLoadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            }
            // A result that lands after the user has left the screen is dropped.
            if (!isAdded()) {
                return true;
            }
            if (msg.arg1 == 0) {
                // 文件下载成功
                File file = new File(
                        mDownloadPath + apkFile);
                // If the file is missing, nothing is shown and no toast appears.
                if (file.exists()) {
                    PDFView.Configurator configurator = pdfView.fromFile(file)
                            .enableSwipe(true) // allows to block changing pages using swipe
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .onDraw(null) // allows to draw something on the current page, usually visible in the middle of the screen
                            .onLoad(null) // called after document is loaded and starts to be rendered
                            .onPageChange(null)
                            .onPageScroll(null)
                            .onError(null)
                            .onRender(null) // called after document is rendered for the first time
                            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                            .password(null)
                            .spacing(0) // in dp
                            .scrollHandle(null)
                            .enableAntialiasing(true); // improve rendering a little bit on low-res screens
                    configurator.load();
                }
            } else {
                // Any arg1 other than 0 counts as a failed download.
                showToast(getResources().getString(R.string.ruimin_listview_loadfailed));
            }
            return true;
        }
    });

    /**
     * The keys "docUrl" and "docName" must match the ones init reads.
     */
    public static ShowPdfFragment newInstance(String docUrl, String docName) {
        ShowPdfFragment fragment = new ShowPdfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("docUrl", docUrl);
        bundle.putString("docName", docName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_pdf_show_layout;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        mPath = bundle.getString("docUrl");
        String docName = bundle.getString("docName");
        mDownloadPath = getContext().getExternalFilesDir(null) + File.separator;
        apkFile = docName + ".pdf";

        // The dialog is created before the thread starts, so the handler has a dialog to dismiss
        // on both outcomes.
        mLoadingDialog = CommonDialogUtils.showLoadingDialog(getContext(), getResources().getString(R.string.ruimin_listview_loading));
        // 启动子线程下载任务
        new Thread(mdownApkRunnable).start();
    }

    /**
     * 从服务器中下载PDF
     */
    public Runnable mdownApkRunnable = new Runnable() {

        @Override
        public void run() {
            URL url;
            // A single Message carries the result, with arg1 telling the handler which outcome
            // occurred.
            Message message = Message.obtain();
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                url = new URL(mPath);
                //获取的HttpURLconnection对象
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("User-Agent", "afs-app");
                // The request carries the stored access token as a header.
                connection.setRequestProperty("access-token", UserSaveDataGlobal.getAccessToken());
                // HttpURLConnection throws an IOException from getInputStream for error statuses,
                // which sends the failure message.
                connection.connect();

                is = connection.getInputStream();

                File file = new File(mDownloadPath);

                if (!file.exists()) {

                    // mkdir creates only the last directory level.
                    file.mkdir();
                }

                // The local variable hides the field, so the field is named through
                // ShowPdfFragment.this.
                File apkFile = new File(mDownloadPath + ShowPdfFragment.this.apkFile);

                fos = new FileOutputStream(apkFile);

                // Copies in 1 KB chunks, and FileOutputStream overwrites any earlier file with the
                // same name.
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = is.read(buffer);

                    // read returns -1 at end of stream; 0 is treated as the end as well.
                    if (numread <= 0) {
                        message.arg1 = 0;
                        mHandler.sendMessage(message);
                        interceptFlag = true;
                        break;
                    }

                    fos.write(buffer, 0, numread);
                    // The loop stops after the current chunk once the flag is true.
                    if (interceptFlag) {
                        break;
                    }
                }
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                message.arg1 = 1;
                mHandler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                message.arg1 = 1;
                mHandler.sendMessage(message);

            } finally {
                // Closes the streams quietly on every path, including the exception paths where
                // the closes above were skipped.
                FileUtil.closeQuietly(fos);
                FileUtil.closeQuietly(is);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    };

}
