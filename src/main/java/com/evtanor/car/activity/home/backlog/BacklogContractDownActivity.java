/*
 * Shows one task's contract-download step and records an approval opinion for it. init reads the
 * task id from the launching intent, wires click handlers on the bound views, makes the GPS,
 * repayment-card and vehicle edit fields read-only, and asks HomeModel for the page data, which is
 * handed to showData. onClick routes each tap: the detail icon and the contract-download row open
 * other screens, four section headers expand or collapse their panels, the opinion row loads
 * choices into a dialog, and the next button runs submit. The chosen opinion stays in spyj and
 * spyjName until submit sends it with the note text and closes the page on success.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.ApplyDetailSmartTabActivity;
import com.evtanor.car.activity.DownloadZipActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.BacklogDictionaryBean;
import com.evtanor.car.net.response.bean.GetBacklogFlagItemResponse;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同下载页
 */
public class BacklogContractDownActivity extends BaseActivity {

    /**
     * These view fields are public so BacklogContractDownActivity_ViewBinding can assign them.
     * init and onClick dereference them, so they must be bound before init runs.
     */
    public RelativeLayout rlHtfj;
    public LinearLayout llGpsShow;
    public RelativeLayout rlGpsLabel;
    public LinearLayout llGpsInfo;
    public ImageView ivGpsxx;
    public EditText etDmlxr;
    public EditText etDmlxrdh;
    public LinearLayout llYjazsj;
    public TextView tvYjazsj;
    public LinearLayout llSfcs;
    public TextView tvSfcs;
    public EditText etAzdz;
    public RelativeLayout rlHkkxxLabel;
    public LinearLayout llHkkxxInfo;
    public ImageView ivHkkxx;
    public LinearLayout llAhkrkzhlx;
    public TextView tvAhkrkzhlx;
    public LinearLayout llAhkrkhm;
    public TextView tvAhkrkhm;
    public LinearLayout llAkhrkhh;
    public TextView tvAkhrkhh;
    public EditText etAhkrjjkzh;
    public EditText etAyhylsjh;
    public EditText etIdNumber;
    public RelativeLayout rlCarinfoLabel;
    public LinearLayout llCarinfoInfo;
    public ImageView ivCarinfo;
    public EditText etCjh;
    public EditText etFdjh;
    public EditText etClys;
    public LinearLayout llGkxx;
    public RelativeLayout rlGkxxLabel;
    public ImageView ivGkxx;
    public LinearLayout llGkflag;
    public TextView tvGkflag;
    /**
     * Task id from the launching intent's "taskId" extra. It is null when the extra is absent and
     * is sent as-is in both the opinion-list request and the save request.
     */
    public String mTaskId;
    public HomeModel model;
    public AnimatorUtils animatorUtils;
    public LinearLayout llSpyj;
    public TextView tvSpyj;
    public EditTextInScrollView etSpbz;
    /**
     * Data number of the opinion picked in the dialog; it stays null until a pick is made, and
     * submit refuses to send while it is blank.
     */
    public String spyj;
    /**
     * Display name of the same pick, sent alongside spyj as approveResultName.
     */
    public String spyjName;
    public TextView mTvNext;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_contract_down;
    }

    @Override
    public void init() {
        mTaskId=getIntent().getStringExtra("taskId");
        setTitle("合同下载");
        model = HomeModel.getInstance();

        // The header icon is looked up directly instead of through the binding class; a tap on it
        // opens the application detail screen from onClick.
        ImageView ivAction = (ImageView) findViewById(R.id.iv_action);
        ivAction.setImageResource(R.mipmap.ruimin_icon_detail);
        animatorUtils = new AnimatorUtils();
        ivAction.setOnClickListener(this);

        rlHtfj.setOnClickListener(this);
        rlGpsLabel.setOnClickListener(this);
        rlHkkxxLabel.setOnClickListener(this);
        rlCarinfoLabel.setOnClickListener(this);
        rlGkxxLabel.setOnClickListener(this);

        // These fields only display loaded values, so editing is switched off for the GPS,
        // repayment-card and vehicle sections.
        etDmlxr.setEnabled(false);
        etDmlxrdh.setEnabled(false);
        etAzdz.setEnabled(false);

        etAhkrjjkzh.setEnabled(false);
        etAyhylsjh.setEnabled(false);
        etIdNumber.setEnabled(false);

        etCjh.setEnabled(false);
        etFdjh.setEnabled(false);
        etClys.setEnabled(false);

        llSpyj.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        // The data request starts last, after every listener is in place.
        getContractInfoItem();
    }
    /**
     * 获取基本信息数据
     */
    public final void getContractInfoItem(){
        // The request carries only the value from UserSaveDataGlobal.getSqbh(); mTaskId is not
        // part of it.
        BaseRequest request=new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogFlagData(getActivity(), "getHtxxlrInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // The result is cast without a type check, so the model must deliver a
                // GetBacklogFlagItemResponse.RspBodyBean for "getHtxxlrInfo". A null result is
                // ignored and showData is not called.
                if (result!=null){
                    GetBacklogFlagItemResponse.RspBodyBean reponseBean= (GetBacklogFlagItemResponse.RspBodyBean) result;
                    if (reponseBean!=null){
                        showData(reponseBean);
                    }
                }
            }

        });

    }
    public final void showData(GetBacklogFlagItemResponse.RspBodyBean data) {

    }

    @Override
    public void onClick(View v) {
        // BaseActivity's click handling runs first for every tap, before the id dispatch below.
        super.onClick(v);
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.iv_action) {
            ApplyDetailSmartTabActivity.toApplyDetailSmartTabActivity(getActivity(), UserSaveDataGlobal.getSqbh());
        } else if (id == R.id.rl_backlog_contract_down_htfj_info) {
            // 合同下载
            DownloadZipActivity.toBacklogContractDownloadPDFActivity(getActivity(), "ht");
        } else if (id == R.id.backlog_gps_label_rl) {
            // Each section toggle follows one pattern. A visible panel is animated closed and its
            // arrow shows the open icon; otherwise the panel is set VISIBLE before openHiddenView
            // animates it and the arrow shows the close icon. For example, a first tap on a
            // collapsed GPS panel leaves llGpsInfo visible with ruimin_icon_elv_close.
            if (llGpsInfo.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(llGpsInfo);
                ivGpsxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                llGpsInfo.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(llGpsInfo);
                ivGpsxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.backlog_hkkxx_label_rl) {
            if (llHkkxxInfo.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(llHkkxxInfo);
                ivHkkxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                llHkkxxInfo.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(llHkkxxInfo);
                ivHkkxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.backlog_carinfo_label_rl) {
            if (llCarinfoInfo.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(llCarinfoInfo);
                ivCarinfo.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                llCarinfoInfo.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(llCarinfoInfo);
                ivCarinfo.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.backlog_gkxx_label_rl) {
            // This header toggles llGkflag, not the llGkxx container.
            if (llGkflag.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(llGkflag);
                ivGkxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                llGkflag.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(llGkflag);
                ivGkxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.ll_approval_spyj) {
            // The options are the task's approval opinions, loaded as the 请款 page loads them.
            Map<String, String> map = new HashMap<>();
            // The list is fetched again on every tap, keyed by mTaskId.
            map.put("taskId", mTaskId);
            model.getBacklogDictionaryDate(getActivity(), "getApprovalOpinionList", new BaseRequest(map, UserSaveDataGlobal.getSqbh()), new InterfaceManager.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object list) {
                    // With a null list no dialog opens and the earlier choice is kept.
                    if (list == null) {
                        return;
                    }
                    List<Dictionary> opinions = new ArrayList<>();
                    // The cast assumes the model returns a list of Datas. Each entry's result
                    // becomes the Dictionary's data number and its resultName becomes the display
                    // name.
                    for (BacklogDictionaryBean.BacklogDictionary.Datas datas : (List<BacklogDictionaryBean.BacklogDictionary.Datas>) list) {
                        opinions.add(new Dictionary(datas.getResult(), datas.getResultName()));
                    }
                    // The dialog receives the label's current text as its current value, so it
                    // reflects an earlier pick.
                    DictionaryDialog yjazspyj = new DictionaryDialog(getActivity(), "审批意见", tvSpyj.getText().toString(), 5, opinions, new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary fitem) {
                            // A pick updates the label and both fields together, and this is the
                            // only place spyj and spyjName are set, so they always describe the
                            // same entry.
                            tvSpyj.setText(fitem.getDataName());
                            spyj = fitem.getDataNo();
                            spyjName=fitem.getDataName();
                        }
                    });
                    yjazspyj.show();
                }
            });
        } else if (id == R.id.backlog_contract_down_tv_next) {
            submit();
        }
    }

    public final void submit(){
        // Without a chosen opinion, as judged by StringUtil.isBlank(spyj), a toast is shown and no
        // request is made.
        if (StringUtil.isBlank(spyj)){
            showToast("审批意见不能为空！");
            return;
        }
        String userId=UserSaveDataGlobal.getSqbh();
        Map<String,String> map=new HashMap<>();
        map.put("taskId",mTaskId);
        map.put("approveResult",spyj);
        map.put("approveResultName",spyjName);
        // The note is sent exactly as typed and may be empty.
        map.put("noteInfo",etSpbz.getText().toString());
        BaseRequest request=new BaseRequest(map,userId);
        model.saveItem(getActivity(), "saveContractDownloadInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result!=null){
                    // The result is unboxed as a boolean. Only true closes the page; false leaves
                    // it open for another attempt, and a null result is skipped.
                    boolean isSuccess= (boolean) result;
                    if (isSuccess){
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, which serves as the context for model calls, dialogs and
        // the screens opened from onClick.
        return this;
    }
}
