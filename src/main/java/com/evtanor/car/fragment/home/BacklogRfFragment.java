/*
 * Drives one approval step for a funds request: it shows which supporting records have been
 * entered, lets the reviewer say whether the documents are complete and pick an approval opinion,
 * and then submits the decision. Each time the fragment starts, getQkInfoItem fetches the status
 * flags into bean along with any stored completeness value. These fill the submitted markers and
 * decide whether the policy and GPS rows are shown. Row clicks open detail screens or selection
 * dialogs, whose choices land in additionalDocument, spyj and spyjName. The submit button runs
 * checkData, which validates those choices against bean before submitProcessQk sends them and
 * closes the host on success.
 */
package com.evtanor.car.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CommonImageDataInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyBillInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.activity.home.backlog.BacklogRfCarInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogRfGPSInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogRfPolicyInfoActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.BacklogDictionaryBean;
import com.evtanor.car.net.response.bean.GetBacklogFlagItemResponse;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BacklogRfFragment extends BaseFragment {

    /**
     * The view fields are assigned by BacklogRfFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two points.
     */
    public LinearLayout llAdditionalDocument;
    public TextView tvAdditionalDocument;
    public RelativeLayout rlFjxxInfo;
    public TextView tvFjxxInfoSub;
    public RelativeLayout rlCarinfo;
    public TextView tvCarinfoSub;
    public RelativeLayout rlCarIvoice;
    public TextView tvCarIvoiceSub;
    public LinearLayout llAdditionalDocumentItem;
    public RelativeLayout rlBdxxSyx; //保单信息（商业险）
    public TextView tvBdxxSyxSub;
    public RelativeLayout rlBdxxJqx;//保单信息（交强险）
    public TextView tvBdxxJqxSub;
    public RelativeLayout rlGpsxx;
    public TextView tvGpsxxSub;
    public TextView tvYqts;
    public LinearLayout llSpyj;
    public TextView tvSpyj; //审批意见
    public EditTextInScrollView etSpbz; //审批备注
    public TextView mTvNext;


    /**
     * Created once in init and reused for every completeness lookup.
     */
    public DictionaryRequestListDialog dialog;  //数据字段查询弹窗
    /**
     * additionalDocument starts as an empty string, so the equals and blank checks on it work
     * before any choice or server value arrives. spyj and spyjName stay null until an approval
     * opinion is picked. taskId and nodeId come from the fragment arguments.
     */
    public String additionalDocument="",spyj,spyjName,taskId,nodeId;
    public HomeModel model;
    /**
     * Status flags from the last getQkInfoItem reply. This is null until that callback runs, and
     * setAdditionalDocumentView and checkData both read it.
     */
    public GetBacklogFlagItemResponse.RspBodyBean.BacklogFlagItem bean;

    /**
     * Packs the task and node ids into the arguments, where init reads them back. init expects
     * these arguments, so the fragment should be created through this method.
     */
    public static BacklogRfFragment newInstance(String taskId,String nodeId) {
        BacklogRfFragment fragemnt = new BacklogRfFragment();
        Bundle b = new Bundle();
        b.putString("taskId",taskId);
        b.putString("nodeId",nodeId);
        fragemnt.setArguments(b);
        return fragemnt;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_backlog_rf;
    }

    @Override
    public void init() {
        // init dereferences the bound view fields, so the view binding must already have run.
        Bundle b = getArguments();
        taskId = b.getString("taskId");
        nodeId = b.getString("nodeId");
        model = HomeModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        // Listeners are wired for every row except the completeness row. getQkInfoItem enables
        // that row only when the server holds no completeness value yet.
        rlCarinfo.setOnClickListener(this);
        rlCarIvoice.setOnClickListener(this);
        rlBdxxSyx.setOnClickListener(this);
        rlBdxxJqx.setOnClickListener(this);
        rlFjxxInfo.setOnClickListener(this);
        rlGpsxx.setOnClickListener(this);
        llSpyj.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        // Runs on every start, including the return from the detail screens that onClick opens, so
        // the submitted markers reflect what was just entered there.
        super.onStart();
        getQkInfoItem(); //获取节点状态
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        switch(v.getId()){
            case R.id.ll_backlog_rf_additionalDocument: //资料是否完整
                // The fixed code selects which data dictionary to query, and the current label is
                // passed along. The chosen entry's number is stored and immediately shows or hides
                // the extra rows.
                dialog.queryDataDic("1000005", "资料是否完整", tvAdditionalDocument.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvAdditionalDocument.setText(dictionary.getDataName());
                        additionalDocument = dictionary.getDataNo();
                        setAdditionalDocumentView(additionalDocument);
                    }
                });
                break;
            case R.id.rl_backlog_rf_fjxx_info: //请款附件信息
                CommonImageDataInfoActivity.toCommonImageDataInfoActivity(getActivity(),"请款附件信息","FJDL104100");
                break;
            case R.id.rl_backlog_rf_carinfo: //车辆信息
                toActivity(BacklogRfCarInfoActivity.class);
                break;
            case R.id.rl_backlog_rf_car_invoice_info: //发票信息
                toActivity(ApplyBillInfoActivity.class);
                break;
            case R.id.rl_backlog_rf_bdxx_syx_info: //保单信息（商业险）
                // 2 opens the commercial policy screen and 1 opens the compulsory one, matching
                // the row labels.
                BacklogRfPolicyInfoActivity.toBacklogRfPolicyInfoActivity(getActivity(),2);
                break;
            case R.id.rl_backlog_rf_bdxx_jqx_info: //保单信息（交强险）
                BacklogRfPolicyInfoActivity.toBacklogRfPolicyInfoActivity(getActivity(),1);
                break;
            case R.id.rl_backlog_rf_gpsxx_info:  //GPS信息
                toActivity(BacklogRfGPSInfoActivity.class);
                break;
            case R.id.ll_approval_spyj: //审批意见
                getApprovalOpinionList();
                break;
            case R.id.backlog_rf_tv_next:  //提交
                // The boolean result is not used here; checkData reports any problem by toast.
                checkData();
                break;
        }
    }


    //===============

    /**
     * 资料是否完整  判断节点状态
     */
    public final void setAdditionalDocumentView(String s) {
        // Only the value "1" shows the policy and GPS rows and refreshes their submitted markers
        // from bean, so bean must be loaded by then. Any other value, including the empty default,
        // hides those rows.
        if(s.equals("1")){  //资料完整 显示节点
            llAdditionalDocumentItem.setVisibility(View.VISIBLE);
            boolean IsSubmitBdxxSyx = bean.isCommercialInsuranceInfo(); //保单信息（商业险）
            model.setIsSubmit(getActivity(),IsSubmitBdxxSyx,tvBdxxSyxSub);
            boolean IsSubmitBdxxJqx = bean.isCompulsoryInsuranceInfo(); //保单信息（交强险）
            model.setIsSubmit(getActivity(),IsSubmitBdxxJqx,tvBdxxJqxSub);
            boolean IsSubmitGps = bean.isGpsInfo(); //GPS信息
            model.setIsSubmit(getActivity(),IsSubmitGps,tvGpsxxSub);
        }else{
            llAdditionalDocumentItem.setVisibility(View.GONE);
        }
    }

    /**
     * 获取审批意见列表
     */
    public final void getApprovalOpinionList() {
        // The request carries the task id together with the stored application number, and the
        // reply is turned into Dictionary entries for the selection dialog.
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        BaseRequest request = new BaseRequest(map,sqbh);
        model.getBacklogDictionaryDate(getActivity(), "getApprovalOpinionList", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object list) {
                // A null reply shows no dialog and leaves the previous choice in place.
                if(list != null){
                    List<Dictionary> listData = new ArrayList<>();
                    List<BacklogDictionaryBean.BacklogDictionary.Datas> data = (List<BacklogDictionaryBean.BacklogDictionary.Datas>) list;
                    for(BacklogDictionaryBean.BacklogDictionary.Datas datas : data){
                        // Each entry is built from an item's result and resultName. The chosen
                        // entry's number is later sent as approveResult and its name as
                        // approveResultName.
                        listData.add(new Dictionary(datas.getResult(),datas.getResultName()));
                    }
                    new DictionaryDialog(getActivity(), "审批意见", tvSpyj.getText().toString(), 2, listData, new InterfaceManager.ReturnDictionaryListener() {
                                @Override
                                public void returnDictionaryData(Dictionary dictionary) {
                                    tvSpyj.setText(dictionary.getDataName());
                                    spyj = dictionary.getDataNo();
                                    spyjName = dictionary.getDataName();
                                }
                    }).show();
                }
            }
        });
    }

    /**
     * 提交审批
     */
    public final void submitProcessQk() {
        // Sends the ids, the completeness value, the chosen opinion and the free-text note. When
        // called from checkData, additionalDocument and spyj have already been confirmed
        // non-blank.
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("nodeId", nodeId);
        map.put("additionalDocument",additionalDocument);
        map.put("approveResult",spyj);
        map.put("approveResultName",spyjName);
        map.put("noteInfo", etSpbz.getText().toString());
        BaseRequest request = new BaseRequest(map,sqbh);

        model.saveItem(getActivity(), "submitReqFunds", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // Only a non-null true result closes the screen, and a false or null result leaves
                // it open for another try. The cast requires the host activity to be a
                // BacklogInfoTwoTabActivity.
                if (obj != null){
                    boolean result = (boolean) obj;
                    if(result){
                        ((BacklogInfoTwoTabActivity)BacklogRfFragment.this.getActivity()).finishThis();
                    }
                }
            }
        });
    }

    /**
     * 是否提交的数据判断
     */
    public final boolean checkData() {
        // The checks run in order and stop at the first failure, showing a toast.
        if(StringUtil.isBlank(additionalDocument)){
            showToast("请先选择资料是否完整！");
            return false;
        }
        if(StringUtil.isBlank(spyj)){
            showToast("请先选择审批意见！");
            return false;
        }
        // A "reject" opinion skips every record check and submits at once. Any other opinion needs
        // the attachment, vehicle and invoice records to be entered first.
        if(!"reject".equals(spyj)){
            if(!bean.isEnclosureInfo()){
                showToast("请录入请款附件信息！");
                return false;
            }
            if(!bean.isCarInfo()){
                showToast("请录入车辆信息！");
                return false;
            }
            if(!bean.isInvoiceCarInfo()){
                showToast("请录入发票信息！");
                return false;
            }
            // The policy and GPS records are required only when the documents are marked complete
            // with "1", the same rule that shows their rows. For example, with additionalDocument
            // "1", an opinion other than "reject" and a false GPS flag, the GPS toast appears and
            // nothing is submitted.
            if(additionalDocument.equals("1")){
                if(!bean.isCommercialInsuranceInfo()){
                    showToast("请录入保单信息（商业险）！");
                    return false;
                }
                if(!bean.isCompulsoryInsuranceInfo()){
                    showToast("请录入保单信息（交强险）！");
                    return false;
                }
                if(!bean.isGpsInfo()){
                    showToast("请录入GPS信息！");
                    return false;
                }
            }
            submitProcessQk();
        }else{
            submitProcessQk();
        }
        // true only means the request was sent; the outcome arrives later in the callback in
        // submitProcessQk.
        return true;
    }

    /**
     * 资料是否完整flag
     */
    public final void getQkInfoItem() {
        // The request carries only the stored application number, with no task id.
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogFlagData(getActivity(), "getReqFundsItems", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if(object != null) {
                    GetBacklogFlagItemResponse.RspBodyBean data = (GetBacklogFlagItemResponse.RspBodyBean) object;
                    // Fills bean before anything below reads its flags.
                    if (data != null) {
                        bean = data.getData();
                        // A stored completeness value is shown read-only: the row gets the
                        // background color and no click listener. Without a stored value, the row
                        // becomes clickable and the extra rows start hidden.
                        if(!TextUtil.isEmpty(bean.getAdditionalDocument())){  //资料完整性是否编辑提交
                            additionalDocument = bean.getAdditionalDocument();
                            tvAdditionalDocument.setText(bean.getAdditionalDocumentName());
                            llAdditionalDocument.setBackgroundColor(getContext().getResources().getColor(R.color.ruimin_cBackground));
                        }else{
                            llAdditionalDocument.setOnClickListener(BacklogRfFragment.this);
                            llAdditionalDocumentItem.setVisibility(View.GONE);
                        }
                        // Runs after both branches so that a locally chosen value survives a
                        // refresh. If the user picked "1", opened the GPS screen and came back,
                        // the else branch hides the rows and this call shows them again.
                        setAdditionalDocumentView(additionalDocument);
                        boolean IsSubmitFjxx = bean.isEnclosureInfo(); //请款附件信息
                        // Each setIsSubmit call marks one row's submitted label from its flag;
                        // these three rows are refreshed regardless of the completeness value.
                        model.setIsSubmit(getActivity(),IsSubmitFjxx,tvFjxxInfoSub);
                        boolean IsSubmitCarInfo = bean.isCarInfo(); //车辆信息
                        model.setIsSubmit(getActivity(),IsSubmitCarInfo,tvCarinfoSub);
                        boolean IsSubmitFpxx = bean.isInvoiceCarInfo(); //车辆发票
                        model.setIsSubmit(getActivity(),IsSubmitFpxx,tvCarIvoiceSub);
                    }
                }
            }
        });
    }
}
