/*
 * Shows a document passed in through the "docUrl" and "docName" extras and offers to share a local
 * copy of it. init reads the extras, uses the name as the title, puts a ContractSigningFragment
 * built from both into the frame layout, turns the action text into a share button, and only then
 * sets the download folder. shareFile looks in that folder for a file named docName and hands it
 * to the system share sheet through Share2, so it relies on init having set download first.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.reportorder.ContractSigningFragment;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;

public class DocShowActivity extends BaseActivity {

    /**
     * Starts as "" but init replaces it with whatever getStringExtra returns, which is null when
     * the extra is missing.
     */
    public String docUrl = "";
    public String docName;
    public String download = "";

    public TextView tvAction;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_doc_show;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        docUrl = getIntent().getStringExtra("docUrl");
        docName = getIntent().getStringExtra("docName");
        setTitle(docName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ContractSigningFragment fragment = ContractSigningFragment.newInstance(docUrl, docName);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.doc_show_frame_layout, fragment);
        // Lets the fragment be added even after the activity state was saved, instead of throwing;
        // the fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
        tvAction.setText("分享");
        tvAction.setTextColor(getResources().getColor(R.color.ruimin_themeColor));
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile();
            }
        });

        //下载路径
        download = com.evtanor.car.utils.ComUtil.getSDPath() + File.separator + "rmitec" + File.separator;
    }

    //分享功能
    public final void shareFile() {
        // The path is the folder plus the name, for example download ending in "rmitec/" plus
        // "a.pdf" gives "…/rmitec/a.pdf"; only a file already saved under exactly that name can be
        // shared.
        File file = new File(download + docName);
        if (!file.exists()) {
            showToast("暂无文件可分享");
            return;
        }
        Share2.Builder builder = new Share2.Builder(this);
        // A wildcard type lets any app that accepts files appear in the share sheet.
        builder.setContentType("*/*");
        builder.setShareFileUri(FileUtil.getFileUri(getActivity(), "", file));
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

}
