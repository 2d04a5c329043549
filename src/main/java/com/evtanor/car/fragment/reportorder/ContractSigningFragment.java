/*
 * Downloads a document from a URL to local storage and shows it in an embedded TBS reader view.
 * init reads the URL and name, attaches the reader view and prepares the download folder. It then
 * calls initDoc, which shows a loading dialog and starts mdownApkRunnable on a new thread. The
 * runnable writes the bytes to download + docName and reports through mHandler, with arg2 set to
 * 1002 on completion or 2 on error. The handler dismisses the dialog and then either opens the
 * file via displayFile or shows a failure toast.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.utils.ComUtil;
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

public class ContractSigningFragment extends BaseFragment implements TbsReaderView.ReaderCallback {
    public String docUrl = "";
    public String docName;
    /**
     * Folder path that ends in a separator once init has run, so download + docName is the local
     * file.
     */
    public String download = "";
    public TbsReaderView mTbsReaderView;
    public RelativeLayout mRelativeLayout;
    /**
     * Scratch folder handed to the reader as tempPath.
     */
    public String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    /**
     * Set when the end of the stream is reached; it also ends the copy loop.
     */
    public boolean interceptFlag = false;
    public CommonLoadingDialog mLoadingDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_show_doc_layout;
    }

    public static ContractSigningFragment newInstance(String docUrl, String docName) {
        ContractSigningFragment fragment = new ContractSigningFragment();
        Bundle args = new Bundle();
        args.putString("docUrl", docUrl);
        args.putString("docName", docName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        docUrl = args.getString("docUrl");
        docName = args.getString("docName");
        mTbsReaderView = new TbsReaderView(getContext(), this);
        mRelativeLayout = (RelativeLayout) mRootView.findViewById(R.id.tbsView);
        mRelativeLayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        download = ComUtil.getSDPath();
        // The "rmitec" subfolder under the storage path is created up front; the runnable checks
        // for the folder again before writing.
        File destDir = new File(download + File.separator + "rmitec");
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        download = download + File.separator + "rmitec" + File.separator;
        initDoc();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * Dismisses the loading dialog if present, then opens the file only if preOpen accepts its
     * extension.
     */
    public final void displayFile(String filePath, String fileName) {
        if (mLoadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
        }
        File mFile = new File(tbsReaderTemp);
        if (!mFile.exists()) {
            mFile.mkdir();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsReaderTemp);
        // The type comes from the name's extension; for example, "plan.pdf" gives "pdf".
        boolean b = mTbsReaderView.preOpen(getFileType(fileName), false);
        if (b) {
            mTbsReaderView.openFile(bundle);
        }
    }

    // Extension after the last '.', or "" when there is none
    public final String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString))
            return "";
        String str1;

        // lastIndexOf finds the last dot, so "a.b.docx" yields "docx"; a name without a dot gets
        // -1 and returns "".
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            str1 = "";
        } else {
            str1 = paramString.substring(i + 1);
        }
        return str1;
    }

    public final void initDoc() {
        mLoadingDialog = CommonDialogUtils.showLoadingDialog(getActivity(), getResources().getString(R.string.ruimin_listview_loading));
        // Network I/O runs off the UI thread; results come back through mHandler.
        new Thread(mdownApkRunnable).start();
    }

    public Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            // One message per run; arg2 carries the outcome code that mHandler switches on.
            Message message = Message.obtain();
            HttpURLConnection con = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(docUrl);
                con = (HttpURLConnection) url.openConnection();
                con.connect();
                con.getContentLength();
                is = con.getInputStream();
                File file = new File(download);
                if (!file.exists()) {
                    file.mkdir();
                }
                File ApkFile = new File(download + docName);
                fos = new FileOutputStream(ApkFile);
                byte[] buf = new byte[1024];
                // Copies in 1 KB chunks; a read returning zero or less is treated as the end and
                // sends the 1002 display message.
                do {
                    int numread = is.read(buf);
                    if (numread <= 0) {
                        message.arg2 = 1002;
                        mHandler.sendMessage(message);
                        interceptFlag = true;
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                message.arg2 = 2;
                mHandler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                message.arg2 = 2;
                mHandler.sendMessage(message);
            } finally {
                // Streams and connection are closed here on both the success and the failure
                // paths.
                FileUtil.closeQuietly(fos);
                FileUtil.closeQuietly(is);
                if (con != null) {
                    con.disconnect();
                }
            }
        }
    };

    /**
     * Built with the looper of the thread that creates the fragment, so displayFile and showToast
     * run there and not on the download thread.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (mLoadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            }
            switch (message.arg2) {
                case 1002:
                    displayFile(download + docName, docName);
                    break;
                case 2:
                    showToast("显示失败");
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the reader when the fragment's view is torn down.
        mTbsReaderView.onStop();
    }
}
