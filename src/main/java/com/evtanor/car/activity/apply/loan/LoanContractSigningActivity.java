/*
 * Runs the contract-signing screen of a loan application: it fetches the customer's contract
 * files, lists them for PDF viewing, and, once the user ticks the agreement and taps sign, drives
 * a chain of server calls. The chain goes checkNum, the FaceLivenessActivity result,
 * getFaceRecognitionInfo, getVerCode, the code dialog's checkVerCode and then
 * electronicSignaturee, each step started from the previous step's success callback. Every request
 * takes applyNo from UserSaveDataGlobal and customer fields from the AgreementSigning passed in
 * the intent. getDataNew fills list and fileId side by side, and fileId is what the signature
 * request later sends. A business type of "select" makes the screen view-only.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.LocalH5Activity;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.adapter.LoanContractSigningAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.FaceRecognition;
import com.evtanor.car.entity.GetFaceContent;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.GetVerCodeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import facecheck.FaceLivenessActivity;

public class LoanContractSigningActivity extends BaseActivity {

    public RecyclerView mRv;
    public LoanContractSigningAdapter mAdapter;

    /**
     * Rows the adapter shows; the adapter is built on this same list object, and getDataNew
     * appends one entry per returned file.
     */
    public List<AgreementSigning> list;
    /**
     * Created in getVerCode's callback, so it exists before checkVerCode runs, because that is
     * reached only through the dialog's own callback; dismissed once a code is accepted.
     */
    public GetVerCodeDialog verCodeDialog;
    /**
     * Customer and contract taken from the intent; every request method dereferences it, so
     * callers of toActivity must pass a non-null bean.
     */
    public AgreementSigning bean;
    /**
     * Kept in step with list: entry i is the id of the i-th returned item, and the whole list is
     * sent by electronicSignaturee.
     */
    public List<String> fileId;
    /**
     * Never null after init; "select" means view-only, and any other value, the empty string
     * included, enables signing.
     */
    public String mBusinessType;


    //合约同意
    public LinearLayout llContact;
    public CheckBox cbContact;
    public TextView tvContactCbTip;
    public TextView tvSign;


    /**
     * Does nothing when activity is null; the extra keys "bean" and "BusinessTypeStatus" must stay
     * equal to the ones read in init.
     */
    public static void toActivity(Activity activity, AgreementSigning bean, String businessTypeStatus) {
        if (activity != null) {
            Intent intent = new Intent(activity, LoanContractSigningActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("BusinessTypeStatus", businessTypeStatus);
            activity.startActivity(intent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_loan_contract_signing;
    }

    @Override
    public void init() {
        // A missing extra becomes an empty string, which counts as signing-enabled mode.
        if (getIntent().getStringExtra("BusinessTypeStatus") == null) {
            mBusinessType = "";
        } else {
            mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        }
        bean = (AgreementSigning) getIntent().getSerializableExtra("bean");

        setTitle("合同列表");
        // Registered with ActivityCollector, whose finishAll runs after a successful signature.
        ActivityCollector.addActivity(getActivity());

        list = new ArrayList<>();
        fileId = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new LoanContractSigningAdapter(this, list);
        mRv.setAdapter(mAdapter);

        // Tapping row pos opens that row's contract name and URL in PdfShowActivity; pos indexes
        // the same list the adapter shows.
        mAdapter.setItemCLickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                PdfShowActivity.toActivity(getActivity(), list.get(pos).getContractName(), list.get(pos).getContractUrl());
            }
        });

        // In view-only mode the tip and sign views get no listener, so onClick never sees them and
        // signing cannot start.
        if ("select".equals(mBusinessType)) {
            llContact.setVisibility(View.GONE);
        } else {
            tvContactCbTip.setOnClickListener(this);
            tvSign.setOnClickListener(this);
            llContact.setVisibility(View.VISIBLE);
        }


        // Rows are loaded once here; nothing else in this class calls getDataNew.
        getDataNew();

    }

    /**
     * 获取合同
     */
    public final void getDataNew() {
        // Identifies the contract by applyNo plus the bean's contract number, customer id,
        // certificate number and role.
        Map<String, Object> req = new HashMap<>();

        req.put("applyNo", UserSaveDataGlobal.getSqbh());
        req.put("contractNo", bean.getContractNo());
        req.put("custId", bean.getId());
        req.put("certNo", bean.getCertNo());
        req.put("custRole", bean.getCustRole());
        req.put("serviceClientType", "app");

        BaseRequest baseReq = new BaseRequest((Object) req);

        // Only onSuccess is overridden; rows are added only when the code is "0000" and data is
        // non-empty.
        CommModel.postDataByJson(getActivity(), "apply/applyComAttach/contractCustSignFile", baseReq, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> response) {

                if ("0000".equals(response.code)) {

                    List<AgreementSigning> resultList = response.data;
                    if ((resultList != null) && (resultList.size() > 0)) {
                        //拿到bolb的全路径
                        for (int i = 0; i < resultList.size(); i++) {
                            String attachment_name = resultList.get(i).getFileName();

                            if (attachment_name.contains("\\.")) {
                                String attr = attachment_name.split("\\.")[0];
                            }
                            //全路径下载文件

                            String url = UrlConfig.getBlob_URL + File.separator + resultList.get(i).getFileType() + File.separator + resultList.get(i).getFileId();


                            // Each row gets a download URL built from getBlob_URL, separator,
                            // fileType, separator, fileId; with fileType "pdf" and fileId "abc" it
                            // ends in "/pdf/abc", since File.separator is "/" on Android. The row
                            // also keeps the attachment name and sign status.
                            list.add(new AgreementSigning(resultList.get(i).getAttachmentName(), url, resultList.get(i).getSignStatus()));
                            // Stores the item's id rather than its fileId, at the same index as
                            // the row just added to list.
                            fileId.add(resultList.get(i).getId());
                        }
                        mAdapter.updataData(list);


                    }
                    //没有合同，提示返回

                    if (list == null || list.size() == 0) {
                        // Reached on a "0000" reply that yields no rows: a dialog that cannot be
                        // cancelled, whose only button closes the screen.
                        CommonSimpleDialog dialogNo = new CommonSimpleDialog(getActivity());
                        dialogNo.setContent("没有可查看的签约文件,请到列表重新生成");
                        dialogNo.setTitle("提示");
                        dialogNo.setButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        dialogNo.setCancel(false);
                        dialogNo.build();
                        dialogNo.show();
                        dialogNo.setCanceledOnTouchOutside(false);
                    }

                } else {
                    // Any other code shows the server message; the layout step below still runs.
                    showLongToast(response.msg);
                }
                // Runs for every reply: in signing mode, unless the bean's sign state is "1", the
                // agreement area shows only when rows exist; with state "1" it keeps the
                // visibility set in init.
                if (!"select".equals(mBusinessType)) {
                    if (!"1".equals(bean.getSignState())) {
                        if (list == null || list.size() == 0
                        ) {
                            llContact.setVisibility(View.GONE);
                        } else {
                            llContact.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        });
    }


    /**
     * Sign needs the box ticked and at least one row before checkNum starts the chain; the tip
     * text toggles the box, so tapping it acts like tapping the checkbox.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_report_contract_signing_sign:
                if (!cbContact.isChecked()) {
                    showToast("请先同意协议");
                } else if (list == null || list.size() == 0) {
                    showToast("请先生成合同");
                } else {

                    checkNum();

                }
                break;
            case R.id.tv_report_contract_signing_cbTip:
                cbContact.setChecked(!cbContact.isChecked());
                break;
        }

    }

    //更改提报状态
    public final void updateStatus() {
        // Only applyNo is sent; on "0000" the screen finishes, and any other reply is ignored
        // without a message. This is the paper-signing branch offered by checkNum.
        Map<String, Object> req = new HashMap<>();

        req.put("applyNo", UserSaveDataGlobal.getSqbh());

        BaseRequest baseReq = new BaseRequest((Object) req);

        CommModel.postDataByJson(getActivity(), "apply/applyCustBase/updateStatus", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> baseResponse) {
                if ("0000".equals(baseResponse.code)
                ) {
                    finish();
                }
            }

        });
    }


    /**
     * 生成人脸识别
     */
    public final void getFaceRecognitionInfo(String imagePackage) {
        // Sends the image package from the face check with the customer id and role under node
        // "loanApply". Two codes matter: the outer "0000", then the inner data code, where only
        // "0" moves on to getVerCode; otherwise the inner or outer message is shown and the chain
        // stops.
        Map<String, Object> req = new HashMap<>();
        req.put("applyNo", UserSaveDataGlobal.getSqbh());
        req.put("queryImagePackage", imagePackage);
        req.put("custId", bean.getId());
        req.put("busiNode", "loanApply");

        req.put("custRole", bean.getCustRole());

        BaseRequest baseReq = new BaseRequest((Object) req);

        CommModel.postDataByJson(getActivity(), "apply/applyAppFace/getApplyAppFace", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse<FaceRecognition>>() {
            @Override
            public void onSuccess(BaseResponse<FaceRecognition> baseResponse) {

                if ("0000".equals(baseResponse.code)
                ) {
                    if ("0".equals(baseResponse.getData().getCode())) {
                        getVerCode();
                    } else {
                        showToast(baseResponse.getData().getMessage());
                    }

                } else {
                    showToast(baseResponse.msg);
                }
            }

        });
    }


    /**
     * 核验验证码
     */
    public final void checkVerCode(String code) {
        // Posts the code typed in the dialog with the same phone, certificate and "02" message
        // settings that getVerCode sends.
        Map<String, Object> req = new HashMap<>();
        req.put("applyNo", UserSaveDataGlobal.getSqbh());
        req.put("custId", bean.getId());
        req.put("randomCode", code);
        req.put("telPhone", bean.getTelPhone());
        req.put("certNo", bean.getCertNo());

        req.put("custRole", bean.getCustRole());

        req.put("messageType", "02");
        req.put("usageScenarios", "02");
        BaseRequest baseReq = new BaseRequest((Object) req);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/checkApplyAppSignMessage", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> baseResponse) {
                if ("0000".equals(baseResponse.code)
                ) {
                    //电子签名
                    electronicSignaturee();
                    // The signature call is asynchronous, so on a good code the dialog closes here
                    // before the signature's outcome is known; a rejected code leaves the dialog
                    // open with a toast.
                    verCodeDialog.dismiss();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * 电子签名
     */
    public final void electronicSignaturee() {
        // Passes an empty list first and the collected fileId list third to SaveBeanRequest, then
        // adds role and type "last". On "0000" ActivityCollector.finishAll runs; otherwise the
        // message is shown and the screen stays.
        List<String> fileIds = new ArrayList<>();
        BaseRequest baseReq = new SaveBeanRequest(fileIds, bean.getContractNo(), fileId, bean.getId(), "02");
        baseReq.putStr("custRole", bean.getCustRole());
        baseReq.putStr("type", "last");


        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/electronicSignature", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

                if ("0000".equals(baseResponse.code)
                ) {
                    showToast("签约成功");
                    ActivityCollector.finishAll();
                } else {

                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Bound by the view binding to the two certificate-agreement links; a fast second tap is
     * dropped, then the matching local H5 page opens.
     */
    public void onViewClicked(View view) {
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_report_contract_signing_4:
                LocalH5Activity.toLocalH5Activity(getActivity(), "数字证书使用安全提示", "https://docs.example/protocol/numbook.html");
                // 调用获取数字证书协议
                break;
            case R.id.tv_report_contract_signing_5:
                LocalH5Activity.toLocalH5Activity(getActivity(), "CFCA的数字证书服务协议", "https://docs.example/protocol/cfca.html");
                // 调用获取的数字证书协议
                break;
            default:
                break;
        }
    }

    /**
     * 检查签约次数
     */
    public final void checkNum() {
        Map<String, Object> req = new HashMap<>();
        req.put("applyNo", UserSaveDataGlobal.getSqbh());

        BaseRequest baseReq = new BaseRequest((Object) req);

        // A reply other than "0000" is dropped without any message.
        CommModel.postDataByJson(getActivity(), "apply/ocrLog/checkNum", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> baseResponse) {

                if ("0000".equals(baseResponse.code)
                ) {


                    // Data code "00" goes straight to the face check; "01" (the face check failed
                    // before) offers it again or paper signing. Any other code changes nothing.
                    if ("00".equals(baseResponse.getData().getCode())) {
                        // Request code 5111 is the one onActivityResult checks before verifying
                        // the face.
                        startActivityForResult(new Intent(getActivity(), FaceLivenessActivity.class), 5111);
                    } else if ("01".equals(baseResponse.getData().getCode())) {
                        CommonSimpleDialog dialogNo = new CommonSimpleDialog(getActivity());
                        dialogNo.setContent(baseResponse.getData().getMsg());
                        dialogNo.setTitle("提示");
                        dialogNo.setLeftButtonColor(getResources().getColor(
                                R.color.ruimin_themeColor));

                        // The first button repeats the face check under the same request code; the
                        // second switches to paper signing through updateStatus.
                        dialogNo.setButton("继续电子签", "纸质签约", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(new Intent(getActivity(), FaceLivenessActivity.class), 5111);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //更改提报状态
                                updateStatus();
                            }
                        });
                        dialogNo.build();
                        dialogNo.show();
                    }
                }
            }

        });
    }

    /**
     * 获取验证码
     */
    public final void getVerCode() {

        // Sends the SMS request with the customer's id, phone, certificate, role and "02"
        // settings.
        Map<String, Object> req = new HashMap<>();
        req.put("applyNo", UserSaveDataGlobal.getSqbh());
        req.put("custId", bean.getId());
        req.put("telPhone", bean.getTelPhone());
        req.put("certNo", bean.getCertNo());

        req.put("custRole", bean.getCustRole());

        req.put("messageType", "02");
        req.put("usageScenarios", "02");

        BaseRequest baseReq = new BaseRequest((Object) req);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/sendApplyAppSignMessage", baseReq, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> baseResponse) {
                if ("0000".equals(baseResponse.code)
                ) {

                    // Success and failure both open the code dialog with the same callback into
                    // checkVerCode; they differ only in the boolean passed, true here and false
                    // below, and failure also shows the server message, so a code can still be
                    // entered.
                    verCodeDialog = new GetVerCodeDialog(getActivity(), bean.getTelPhone(), bean.getCertNo(), "02", "02", bean.getId(), true, new InterfaceManager.CallBackVerCode() {

                        @Override
                        public void getCallBackVerCode(String verCode) {
                            checkVerCode(verCode);
                        }
                    });
                    verCodeDialog.show();


                } else {
                    verCodeDialog = new GetVerCodeDialog(getActivity(), bean.getTelPhone(), bean.getCertNo(), "02", "02", bean.getId(), false, new InterfaceManager.CallBackVerCode() {

                        @Override
                        public void getCallBackVerCode(String verCode) {
                            checkVerCode(verCode);
                        }
                    });
                    verCodeDialog.show();
                    showToast(baseResponse.msg);
                }

            }

        });

    }


    /**
     * Acts only on RESULT_OK with non-null data and request 5111. The image package is read from
     * UserSaveDataGlobal under "imagePackage" with "" as default, not from the returned intent; an
     * empty value means the check failed and the chain stops.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            if (data == null) {
                return;
            }

            if (requestCode == 5111) {

                String imagePackage = UserSaveDataGlobal.getString("imagePackage", "");

                LogUtil.d("imagePackage--->" + imagePackage);

                if (TextUtil.isEmpty(imagePackage)) {
                    showToast("检测失败");
                    return;
                }
                //获取人脸信息
                getFaceRecognitionInfo(imagePackage);


            }
        }
    }
}
