package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtanor.car.activity.ComWebActivity;
import com.evtanor.car.activity.Comh5SignActivity;
import com.evtanor.car.activity.DocShowActivity;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.activity.home.BannarDetailActivity;
import com.evtanor.car.activity.my.AboutUsActivity;
import com.evtanor.car.activity.my.MyWeChatActivity;
import com.evtanor.car.fragment.reportorder.ShowPdfFragment;
import com.evtanor.car.start.Harness;

import org.junit.Test;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The static pages open; the WeChat code saves to the gallery; the web pages load the address they are given;
 * a document downloads and shares.
 */
public class StaticPagesTest extends Harness {

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    /** The system web view inside the X5 web view (no X5 core here: the SDK falls back to it). */
    private static WebView systemWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void staticPagesOpenAndWebPagesLoadTheirAddress() {
        start(AboutUsActivity.class, null);
        assertEquals("关于我们", text("titlebar_comm_title_tv"));
        start(BannarDetailActivity.class, null);
        assertEquals("我是Bannar详情页", text("test_tv"));

        start(MyWeChatActivity.class, null);
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/MyWeChat.png");
        device.press("iv_wx_ewm", 1);
        // the code's picture lands in the camera folder (adding it to MediaStore needs native graphics,
        // which the tests leave to the start class, so the toast after it is not checked here)
        assertTrue(waitUntil(() -> saved.length() > 0));

        Intent web = new Intent().putExtra("from", "https://www.example.com/help").putExtra("title", "帮助");
        start(ComWebActivity.class, web);
        assertEquals("帮助", text("titlebar_comm_title_tv"));
        assertEquals("https://www.example.com/help", shadowOf(systemWebView(device.find("wb_com", 1))).getLastLoadedUrl());
        Intent sign = new Intent().putExtra("from", "https://sign.example/h5?applyNo=SQ202406110018").putExtra("title", "资方签约");
        start(Comh5SignActivity.class, sign);
        assertEquals("https://sign.example/h5?applyNo=SQ202406110018",
                shadowOf(systemWebView(device.find("wb_com", 1))).getLastLoadedUrl());

        // a document downloads from its address, shows, and shares from where it was downloaded
        start(DocShowActivity.class, new Intent().putExtra("docName", "合同范本.pdf")
                .putExtra("docUrl", server.baseUrl() + "apply/upload/getBlob/pdf/f00000000000000000000000000d0003"));
        File doc = new File(com.evtanor.car.utils.ComUtil.getSDPath(), "rmitec/合同范本.pdf");
        assertTrue(waitUntil(() -> device.dialog() == null && doc.length() > 0));
        assertEquals("合同范本.pdf", text("titlebar_comm_title_tv"));
        device.tap("tv_action", 1);
        Intent send = device.sentToSystem().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(doc.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void aPdfScreenLeftBeforeItsDownloadEndsClosesQuietly() throws Exception {
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            PdfShowActivity pdf = (PdfShowActivity) start(PdfShowActivity.class, new Intent().putExtra("title", "合同")
                    .putExtra("FilePath", "http://127.0.0.1:" + slow.getLocalPort() + "/contract.pdf"));
            ShowPdfFragment preview = (ShowPdfFragment) pdf.getSupportFragmentManager().getFragments().get(0);
            Socket download = slow.accept();
            pdf.finish();
            assertTrue(waitUntil(pdf::isDestroyed));
            // the download fails only now, after the user has left
            download.close();
            slow.close();
            assertTrue(waitUntil(() -> !preview.mLoadingDialog.isShowing()));
        }
    }
}
