/*
 * Stand-in for com.tencent.smtt.sdk.TbsReaderView (the TBS document reader, a renderer that needs
 * the X5 core its maker serves at run time). The served tbssdk jars no longer carry it: their
 * constructor only throws "Current SDK not support TbsReaderView.". This class takes its place on
 * the class path. Only what the app calls: the constructor, ReaderCallback, preOpen, openFile, onStop.
 * Plain stand-in: it renders nothing. preOpen accepts the types the reader opened (office files,
 * pdf, txt); openFile shows the file's name and size.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final TextView mInfoView;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mInfoView = new TextView(context);
        mInfoView.setGravity(Gravity.CENTER);
        mInfoView.setTextColor(Color.DKGRAY);
        addView(mInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean preOpen(String fileType, boolean downloadPlugin) {
        return fileType != null && TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        mInfoView.setText(file.getName() + "\n" + file.length() + " B");
    }

    public void onStop() {
    }
}
