/*
 * Runs the contract-signing screen for one customer of the current application. It loads the files
 * to be signed and shows each one as a PDF tab, then takes the customer through consent, an
 * optional face check, an SMS code and the final electronic-signature request. getDataNew fills
 * list and fileId, and showData builds the tabs from them. The sign button checks those entries
 * and the consent box. When dzsq is "1" it goes getFaceContent, consent dialog, getVerCode.
 * Otherwise it goes checkNum, getFaceContent, FaceLivenessActivity, onActivityResult,
 * getFaceRecognitionInfo, getVerCode. The code dialog then calls checkVerCode, which calls
 * electronicSignaturee. That last request finishes the screen with RESULT_OK.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.LocalH5Activity;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.FaceRecognition;
import com.evtanor.car.entity.GetFaceContent;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.fragment.reportorder.ShowPdfFragment;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.GetVerCodeDialog;
import com.evtanor.car.wedgit.SmartTabLayout;

import facecheck.FaceLivenessActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  合同列表界面
 */
public class ReportContractSigningActivity extends BaseActivity {

    /**
     * View fields assigned by ReportContractSigningActivity_ViewBinding from the layout; they are
     * null again after its unbind.
     */
    public SmartTabLayout tab_layout;
    public ViewPager vp_circle;
    public LinearLayout llContact;
    public CheckBox cbContact;
    public TextView tvContactCbTip;
    public TextView tvAgreement1;
    public TextView tvAgreement2;
    public TextView tvAgreement3;
    public TextView tvAgreement4;
    public TextView tvAgreement5;
    public TextView tvSign;

    /**
     * Holds one ShowPdfFragment per signable file; only showData adds to it.
     */
    public TabAdapter pagerAdapter;
    /**
     * Record ids of the signable files, in response order. electronicSignaturee sends the whole
     * list at once, and getDataNew clears it before refilling.
     */
    public List<String> fileId;
    /**
     * Customer passed in by the caller. Its id, certNo, custRole and telPhone go into every
     * request, so it must be present before getDataNew runs.
     */
    public AgreementSigning bean;
    /**
     * The value "select" opens the screen for viewing only; any other value is replaced by "" in
     * init.
     */
    public String mBusinessType;
    /**
     * When this is "1", the first three agreement links are shown, the sign flow skips checkNum
     * and face capture, and requests carry type "one" instead of "last".
     */
    public String dzsq;
    /**
     * Display entries (contract name and resolved address) built by getDataNew; the sign button
     * refuses to proceed while it is empty.
     */
    public List<AgreementSigning> list;
    /**
     * Most recent code-entry dialog; checkVerCode dismisses it after the code is accepted.
     */
    public GetVerCodeDialog verCodeDialog;

    /**
     * Puts the customer bean, the business type and the dzsq flag into extras and starts the
     * screen from the fragment with request code 200, so the fragment receives the result. Nothing
     * happens when activity is null.
     */
    public static void toActivity(Fragment fragment, Activity activity, AgreementSigning bean, String businessType,String business) {
        if (activity != null) {
            Intent intent = new Intent(activity, ReportContractSigningActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("BusinessTypeStatus", businessType);
            intent.putExtra("dzsq", business);
            fragment.startActivityForResult(intent, 200);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_contract_signing;
    }

    @Override
    public void init() {
        // Extras must be read before getDataNew, because that request reads bean and dzsq.
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        dzsq = getIntent().getStringExtra("dzsq");
        bean = (AgreementSigning) getIntent().getSerializableExtra("bean");
        setTitle("合同列表");
        // Only in "1" mode are the first three agreement links made visible here.
        if(("1").equals(dzsq)){
            tvAgreement1.setVisibility(View.VISIBLE);
            tvAgreement2.setVisibility(View.VISIBLE);
            tvAgreement3.setVisibility(View.VISIBLE);
        }
        ActivityCollector.addActivity(getActivity());
        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        list = new ArrayList<>();
        fileId = new ArrayList<>();
        getDataNew();

        // In "select" mode the consent block is hidden and no click listeners are attached, so the
        // screen only displays the documents.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            llContact.setVisibility(View.GONE);
        } else {
            llContact.setVisibility(View.VISIBLE);
            mBusinessType = "";
            tvContactCbTip.setOnClickListener(this);
            tvAgreement1.setOnClickListener(this);
            tvAgreement2.setOnClickListener(this);
            tvAgreement3.setOnClickListener(this);
            tvAgreement4.setOnClickListener(this);
            tvAgreement5.setOnClickListener(this);
            tvSign.setOnClickListener(this);
        }
    }


    /**
     * Shows a dialog that cannot be cancelled, whose only button finishes the activity. It is used
     * when the file list comes back empty or the list request fails.
     */
    public final void noAgreement() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
        dialog.setContent("没有可以签约的文件,请到列表重新生成!");
        dialog.setButton("确定", listener);
        dialog.setCancel(false);
        dialog.setIsCanceledOnTouchOutside(false);
        dialog.build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries an Intent is handled.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (requestCode == 5111) {
            // The captured face image is read from shared preferences under "imagePackage", not
            // from the returned Intent. If it is empty, a failure toast is shown and the flow
            // stops.
            String stringExtra = UserSaveDataGlobal.getString("imagePackage","");
            LogUtil.d("imagePackage--->" + stringExtra);
            if (TextUtil.isEmpty(stringExtra)) {
                showToast("检测失败");
                return;
            }

            getFaceRecognitionInfo(stringExtra);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Dispatches on the tapped view's id; ids not listed here are left to the superclass.
        int i1 = v.getId();
        if (i1 == R.id.tv_report_contract_signing_sign) {

            // There must be at least one loaded file before signing can start.
            if (null == list || list.size() == 0) {
                showToast("没有可以签约的文件,请到列表重新生成");
                return;
            }

            // The consent box must be ticked before any signing request is sent.
            if (!cbContact.isChecked()) {
                showToast("请先同意协议");
                return;
            }

            // In "1" mode the consent text is fetched directly; otherwise checkNum first decides
            // whether electronic signing may continue.
            if(("1").equals(dzsq)){
               getFaceContent();
            }else {
                checkNum();
            }


        } else if (i1 == R.id.tv_report_contract_signing_cbTip) {
            // Tapping the tip text toggles the box, so the label acts as part of the checkbox.
            cbContact.setChecked(!cbContact.isChecked());
        } else if (i1 == R.id.tv_report_contract_signing_1) {///隐私政策
            // Each agreement link opens its page in LocalH5Activity with a fixed title.
            LocalH5Activity.toLocalH5Activity(getActivity(),
                    "隐私政策",  "https://agreements.example/protocol/privacyAgreement.html");
        } else if (i1 == R.id.tv_report_contract_signing_2) {///用户服务协议
            LocalH5Activity.toLocalH5Activity(getActivity(),
                    "用户服务协议", "https://agreements.example/protocol/userServiceAgreement.html");
        } else if (i1 == R.id.tv_report_contract_signing_3) {///客户敏感信息隐私政策
            LocalH5Activity.toLocalH5Activity(getActivity(),
                    "客户敏感信息隐私政策", "https://agreements.example/protocol/customerSensitivePolicy.html");
        } else if (i1 == R.id.tv_report_contract_signing_4) {///数字证书使用安全提示
            LocalH5Activity.toLocalH5Activity(getActivity(),
                    "数字证书使用安全提示", "https://agreements.example/protocol/numbook.html");
        } else if (i1 == R.id.tv_report_contract_signing_5) {///CFCA的数字证书服务协议
            LocalH5Activity.toLocalH5Activity(getActivity(),
                    "CFCA的数字证书服务协议", "https://agreements.example/protocol/cfca.html");
        }
    }



    /**
     * 查询人脸识别信息
     *
     * @param imgBase64 图片信息
     */
    public final void getFaceRecognitionInfo(String imgBase64) {
        // Sends the captured image with the application number, customer id, role and node
        // "orderApply". Outer code "0000" plus inner data code "0" moves on to getVerCode. An
        // inner failure shows the inner message, and an outer failure shows response.msg.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("queryImagePackage", imgBase64);
        params.put("custId", bean.getId());
        params.put("busiNode", "orderApply");
        params.put("custRole", bean.getCustRole());
        params.put("type", "1".equals(dzsq) ? "one" : "last");
        BaseRequest request = new BaseRequest((Object) params);
        CommModel.postDataByJson(getActivity(), "apply/applyAppFace/getApplyAppFace", request, new RetrofitClient.ResponseCallBack<BaseResponse<FaceRecognition>>() {
            @Override
            public void onSuccess(BaseResponse<FaceRecognition> response) {
                //0000
                if ("0000".equals(response.code)) {
                    if ("0".equals(response.data.getCode())) {
                        getVerCode();
                    } else {
                        showToast(response.data.getMessage());
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }



    /**
     *  客户签约协议列表
     */
    public final void getDataNew() {

        // Requests the files this customer must sign for the current application, using the same
        // "one"/"last" type rule as the other requests.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("custId", bean.getId());
        params.put("certNo", bean.getCertNo());
        params.put("custRole", bean.getCustRole());
        params.put("serviceClientType", "app");
        params.put("type", "1".equals(dzsq) ? "one" : "last");
        BaseRequest request = new BaseRequest((Object) params);

        CommModel.postDataByJson(getActivity(), "apply/applyComAttach/applyCustSignFile", request, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> response) {
                //0000
                if ("0000".equals(response.code)) {
                    List<AgreementSigning> data = response.data;
                    fileId.clear();
                    // A null or empty file list ends the screen through noAgreement.
                    if (data ==null || data.size() <=0){
                        noAgreement();
                    }else {
                        for(int i = 0;i< data.size();i++){
                            String name = data.get(i).getAttachmentName();
                            // For fileType "url", fileId is already the address. Otherwise the
                            // address is built from the blob base: fileType "pdf" with fileId
                            // "abc" gives getBlob_URL + "/pdf/abc", because File.separator is "/"
                            // on Android.
                            String path = "url".equals(data.get(i).getFileType()) ?
                                    data.get(i).getFileId() :
                                    UrlConfig.getBlob_URL + File.separator + data.get(i).getFileType() + File.separator + data.get(i).getFileId() ;
                            list.add(new AgreementSigning(name,path));
                            // The record id (getId) is stored here, not the file's fileId;
                            // electronicSignaturee sends these ids.
                            fileId.add(data.get(i).getId());
                        }
                        showData(list);
                    }
                } else {
                    // On a failed response the message is shown and the screen closes through
                    // noAgreement.
                    showToast(response.msg);
                    noAgreement();
                }
            }
        });
    }

    /**
     *   获取验证码
     */
    public final void getVerCode() {

        // Asks the server to send a signing SMS code to the customer's phone.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("custId", bean.getId());
        params.put("telPhone", bean.getTelPhone());
        params.put("certNo", bean.getCertNo());
        // AppGlobalVariable.applyStateBean must already be set, or this line throws a
        // NullPointerException.
        params.put("businessType", AppGlobalVariable.applyStateBean.getBusinessType());
        params.put("messageType", "01");
        params.put("usageScenarios", "01");
        if(dzsq != null && dzsq.equals("1") ){
            params.put("type", "one");
        }else {
            params.put("type", "last");
        }
        BaseRequest request = new BaseRequest((Object) params);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/sendApplyAppSignMessage", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                //0000
                if ("0000".equals(response.code)) {
                    // On success the code-entry dialog is built with true; the code entered there
                    // is passed to checkVerCode.
                    verCodeDialog = new GetVerCodeDialog(getActivity(), bean.getTelPhone(), bean.getCertNo(),"01","01",  AppGlobalVariable.applyStateBean.getBusinessType(),bean.getId(),true,new InterfaceManager.CallBackVerCode() {
                        @Override
                        public void getCallBackVerCode(String verCode) {
                            checkVerCode(verCode);
                        }
                    });
                    verCodeDialog.show();
                }else {
                    // On failure the same dialog is still shown, built with false, and the server
                    // message is toasted, so the user can still enter a code from the dialog.
                    verCodeDialog = new GetVerCodeDialog(getActivity(), bean.getTelPhone(), bean.getCertNo(),"01","01",  AppGlobalVariable.applyStateBean.getBusinessType(),bean.getId(),false,new InterfaceManager.CallBackVerCode() {
                        @Override
                        public void getCallBackVerCode(String verCode) {
                            checkVerCode(verCode);
                        }
                    });
                    verCodeDialog.show();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     *  验证签约验证码
     */
    public final void checkVerCode(String verCode) {

        // Sends the entered code with the same identifiers used to request it, but without the
        // type field.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("custId", bean.getId());
        params.put("randomCode", verCode);
        params.put("telPhone", bean.getTelPhone());
        params.put("certNo", bean.getCertNo());
        params.put("businessType", AppGlobalVariable.applyStateBean.getBusinessType());
        params.put("messageType", "01");
        params.put("usageScenarios", "01");
        BaseRequest request = new BaseRequest((Object) params);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/checkApplyAppSignMessage", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                //0000
                if ("0000".equals(response.code)) {

                    // An accepted code moves straight to submission; the dialog is dismissed after
                    // that request is sent.
                    electronicSignaturee();
                    verCodeDialog.dismiss();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     *  提交电子签约
     */
    public final void electronicSignaturee() {
        // Submits all ids in fileId for signing, together with the application number and customer
        // id; custRole and type are added to the request before it is posted.
        List<String> listid = new ArrayList<>();
        BaseRequest request = new SaveBeanRequest(listid,UserSaveDataGlobal.getSqbh(), fileId , bean.getId(), "01");
        request.putStr("custRole",bean.getCustRole());
        if(dzsq != null && dzsq.equals("1") ){
            request.putStr("type", "one");
        }else {
            request.putStr("type", "last");
        }
        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/electronicSignature", request, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                //0000
                if ("0000".equals(response.code)) {
                    // Success finishes with RESULT_OK, so the fragment that used request code 200
                    // receives the result.
                    showToast(getString(R.string.ruimin_save_success));
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the screen stays open so the user can try again.
                    showToast(response.msg);
                }
            }
        });
    }


    /**
     * Adds one PDF tab per entry, titled with its contract name, then attaches the adapter and tab
     * strip.
     */
    public final void showData(List<AgreementSigning> list) {
        for (int i = 0; i < list.size(); i++) {
            ShowPdfFragment datum = ShowPdfFragment.newInstance(list.get(i).getContractUrl(), list.get(i).getContractName());
            pagerAdapter.addFragment(datum, list.get(i).getContractName());
        }
        // Setting the offscreen limit to the entry count keeps every page loaded; for example, 3
        // files give a limit of 3, so switching tabs does not reload any PDF.
        vp_circle.setOffscreenPageLimit(list.size());
        vp_circle.setAdapter(pagerAdapter);
        vp_circle.setCurrentItem(0);
        // The tab strip is attached only after the adapter is set, so it can read the page titles.
        tab_layout.setViewPager(vp_circle);
        vp_circle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 获取签约提示内容
     */
    public final void getFaceContent() {

        // Fetches the consent text for the "app" signing scene. A response that is not "0000" does
        // nothing, which leaves the sign button usable again.
        Map<String, Object> params = new HashMap<>();
        params.put("signScene", "app");
        BaseRequest request = new BaseRequest((Object) params);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/getFaceContent", request,true, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> response) {
                //0000
                if ("0000".equals(response.code)) {
                   CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    // In "1" mode, "同意" goes straight to getVerCode without face capture.
                    if(("1").equals(dzsq)){
                        dialog.setContent(response.data.getContent());
                        dialog.setTitle("提示");
                        dialog.setButton("不同意", "同意",6, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getVerCode();
                            }
                        });
                        dialog.build();
                        dialog.show();
                    }else {
                        dialog.setContent(response.data.getContent());
                        dialog.setTitle("提示");
                        // "同意" starts the face capture; its picture comes back through onActivityResult (5111).
                        dialog.setButton("不同意", "同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivityForResult(new Intent(getActivity(), FaceLivenessActivity.class), 5111);
                            }
                        });
                        dialog.build();
                        dialog.show();
                    }

                }
            }
        });
    }
    /**
     * Switches the application to paper signing. On "0000" the screen finishes with RESULT_OK, so
     * the caller (request code 200) refreshes.
     */
    public final void updateStatus() {

        // Sends only the application number and type. A response that is not "0000" leaves the
        // screen open and shows no message.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("type", "1".equals(dzsq) ? "one" : "last");
        BaseRequest request = new BaseRequest((Object) params);

        CommModel.postDataByJson(getActivity(), "apply/applyCustBase/updateStatus", request,true, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> response) {
                //0000
                if ("0000".equals(response.code)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 检测次数
     */
    public final void checkNum() {
        // Asks the server whether electronic signing may continue for this application.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("type", "1".equals(dzsq) ? "one" : "last");
        BaseRequest request = new BaseRequest((Object) params);
        CommModel.postDataByJson(getActivity(), "apply/ocrLog/checkNum", request, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> response) {
                //0000
                if ("0000".equals(response.code)) {
                    // Data code "00" continues to the consent text.
                    if("00".equals(response.getData().getCode())){
                        getFaceContent();
                    }else if("01".equals(response.getData().getCode())){
                        CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                        dialog.setContent(response.data.getMsg());
                        dialog.setTitle("提示");
                        dialog.setLeftButtonColor(getResources().getColor(R.color.ruimin_themeColor));
                        dialog.setButton("继续电子签", "纸质签约", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getFaceContent();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateStatus();
                            }
                        });
                        dialog.build();
                        dialog.show();
                    }
                }
            }
        });

    }



}
