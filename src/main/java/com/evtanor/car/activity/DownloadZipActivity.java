/*
 * Lists the attachments for the current application number and opens a tapped one in
 * PdfShowActivity. The "tj" extra picks the title ("ht", "kh" or "htlr") and is also sent as the
 * request filter. init fetches the list through HomeModel, and its callback builds the layout
 * manager and adapter and registers this activity for item clicks. onItemClickListener reads mList
 * by position, so it relies on the callback having stored the same list the adapter shows.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.adapter.BacklogContractDownloadAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ContractDownload;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadZipActivity extends BaseActivity implements ItemClickListener {

    public RecyclerView mRvDownload;

    public String tj;
    public HomeModel model;
    public BacklogContractDownloadAdapter mAdapter;
    public List<ContractDownload> mList;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_contract_download;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        tj = getIntent().getStringExtra("tj");
        // An empty or unknown tj keeps the default title, but the value is still sent as the
        // filter.
        if (!TextUtil.isEmpty(tj)) {
            if (tj.equals("ht")) {
                setTitle("合同附件下载");
            } else if (tj.equals("kh")) {
                setTitle("客户信息附件下载");
            } else if (tj.equals("htlr")) {
                setTitle("核准通知书下载");
            }
        }
        model = HomeModel.getInstance();
        // Stays empty until the callback delivers data.
        mList = new ArrayList<>();
        getContractDownloadList();
    }

    public final void getContractDownloadList() {
        // The application number saved in shared preferences goes into BaseRequest next to the
        // filter map.
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("tj", tj);
        BaseRequest request = new BaseRequest(map, sqbh);
        model.getContractDownloadListData(getActivity(), "getContractAttachmentsList", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // With a null result no adapter is set, so the list stays blank and no item clicks
                // can arrive.
                if (obj != null) {
                    mList = (List<ContractDownload>) obj;
                    mRvDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mAdapter = new BacklogContractDownloadAdapter(getActivity(), mList);
                    mRvDownload.setAdapter(mAdapter);
                    mAdapter.setItemClickListener(DownloadZipActivity.this);
                }
            }
        });
    }

    @Override
    public void onItemClickListener(View view, int pos) {
        ContractDownload contact = mList.get(pos);
        // Passes the attachment's file name and path so the PDF screen can title and load it.
        PdfShowActivity.toActivity(getActivity(), contact.getAfilename(), contact.getFilePath());
    }

    /**
     * Starts this screen with the given tj filter, for example "kh" for customer information
     * attachments.
     */
    public static void toBacklogContractDownloadPDFActivity(Activity activity, String tj) {
        Intent intent = new Intent();
        intent.setClass(activity, DownloadZipActivity.class);
        intent.putExtra("tj", tj);
        activity.startActivity(intent);
    }
}
