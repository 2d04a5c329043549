/*
 * Drives the pre-approval signing screen: it shows the customer name, a server-issued QR code with
 * its expiry text, and a chain of network calls that ends in an electronic signature. The entry
 * points put the bean in the intent and store the QR code's Base64 text in shared preferences
 * under "qrCodeImgPath". init reads both back, then either decodes that text or asks the server
 * for a fresh code, and loads the agreement whose id is kept in fileId. Tapping sign runs these
 * steps in order: consent dialog, liveness capture, face verification, SMS code, code check,
 * signature and result message, each reached only through the "0000" branch of the step before.
 * The liveness result arrives through the "imagePackage" preference, not the returned intent.
 */
package com.evtanor.car.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.LocalH5Activity;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.ApproveListBean;
import com.evtanor.car.entity.GetFaceContent;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DeviceUtils;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.GetVerCodeDialog;

import facecheck.FaceLivenessActivity;
import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报单-申请-» 选择签约方式-» 签约
 */
public class PreApprovedSignActivity extends BaseActivity {

    /**
     * Filled from the layout by PreApprovedSignActivity_ViewBinding and set back to null by its
     * unbind.
     */
    public TextView
            tvName,
            tvStatus,
            tvContactCbTip,
            tvAgreement1,
            tvAgreement2,
            tvAgreement3,
            tvSign,
            tvShare,
            tvExpiredTime,
            tvRefreshQRCode,
            tvWebAdd;

    public CheckBox cbContact;
    public ImageView ivQRCode;

    public GetVerCodeDialog verCodeDialog;  //验证码弹窗

    /**
     * Read from the intent in init and never replaced; its id keys every request on this screen
     * (as preId, id or custId), and its phone, certificate number and business type feed the SMS
     * calls.
     */
    public ApproveListBean.PreApproved bean;

    /**
     * Holds at most one agreement file id, taken from the first entry of the agreement reply; the
     * sign click needs it to be non-empty and non-blank, and electronicSignaturee sends it as the
     * signed file list.
     */
    public List<String> fileId;

    public String webAddressUrl;  //签约网址,纯文本形式

    /**
     * Set either from qrCodeImgPath in init or from a refresh reply; shareFile writes out this
     * bitmap, not the Base64 text.
     */
    public Bitmap qrCodeBitmap; //二维码图片
    public String qrCodeImgPath;  // 二维码图片（Base64）

    /**
     * Filled by getPreAppSignAgreement once its reply arrives and stays empty until then; the
     * third agreement link opens whatever value it holds when tapped.
     */
    public String agreement3_Url = ""; //协议链接

    /**
     * 预约签约二维码
     *
     * @param context 上下文
     * @param bean    预签约基本信息实体
     * @param url     二维码图片（Base64）
     */
    public static void toActivity(Activity context, ApproveListBean.PreApproved bean, String url) {
        // Both overloads blank the two ID card fields on the caller's bean object itself before
        // serializing it into the intent, and hand the QR text over through UserSaveDataGlobal
        // rather than the intent.
        if (context != null) {
            Intent in = new Intent(context, PreApprovedSignActivity.class);
            bean.setFrontIDCard("");
            bean.setReverseIDCard("");
            in.putExtra("bean", bean);
            // init reads this key back; a non-blank value is decoded locally and skips the refresh
            // request.
            UserSaveDataGlobal.putString("qrCodeImgPath", url);
            context.startActivity(in);
        }
    }

    /**
     * Stores an empty QR string, so init always calls refreshORCode to get a new code from the
     * server.
     */
    public static void toActivity(Activity context, ApproveListBean.PreApproved bean) {
        if (context != null) {
            Intent in = new Intent(context, PreApprovedSignActivity.class);
            bean.setFrontIDCard("");
            bean.setReverseIDCard("");
            in.putExtra("bean", bean);
            UserSaveDataGlobal.putString("qrCodeImgPath", "");
            context.startActivity(in);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_pre_approved_sign;
    }

    @Override
    public void init() {
        setTitle("签约方式");
        // Registering here lets ActivityCollector.finishAll in preApproveMessageSender close this
        // screen together with the rest of the registered flow.
        ActivityCollector.addActivity(getActivity());

        // The bean must be present, because the name display and every request below dereference
        // it.
        bean = (ApproveListBean.PreApproved) getIntent().getSerializableExtra("bean");
        qrCodeImgPath = UserSaveDataGlobal.getString("qrCodeImgPath", "");
        //顾客姓名
        tvName.setText(bean.getCustLastname() + bean.getCustName());
        tvStatus.setText("未签约");

        fileId = new ArrayList<>();

        tvContactCbTip.setOnClickListener(this);
        tvAgreement1.setOnClickListener(this);
        tvAgreement2.setOnClickListener(this);
        tvAgreement3.setOnClickListener(this);
        //协议链接名称
        tvAgreement3.setText("《示例车贷客户服务协议》");
        tvSign.setOnClickListener(this);

        webAddressUrl = "https://sign-portal.example";
        tvWebAdd.setText(webAddressUrl);

        //分享二维码
        tvShare.setOnClickListener(this);

        //刷新二维码
        tvRefreshQRCode.setOnClickListener(this);

        //打开签约网址
        tvWebAdd.setOnClickListener(this);
        // A blank stored string leads to a server refresh instead, whose reply later replaces both
        // the image and the expiry text asynchronously.
        if (!StringUtil.isBlank(qrCodeImgPath)) {
            qrCodeBitmap = showQRCodeImg(qrCodeImgPath);
            ivQRCode.setImageBitmap(qrCodeBitmap);
        } else {
            refreshORCode();
        }
        //二维码过期时间
        tvExpiredTime.setText(setExpiredTime());

        //获取消费金融电子签章协议
        getPreAppSignAgreement();
    }

    /**
     * 获取消费金融电子签章协议
     */
    public final void getPreAppSignAgreement() {
        // Only the first returned entry is used: its type and file id build agreement3_Url, and
        // its own id becomes the single fileId entry. An empty list or a non-"0000" code shows the
        // blocking dialog that closes the screen.
        Map<String, Object> map = new HashMap<>();
        map.put("preId", bean.getId());
        BaseRequest event = new BaseRequest(map);
        String url = "apply/applyAppSign/getPreAppSignAgreement";
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> response) {
                if ("0000".equals(response.code)) {
                    List<AgreementSigning> checkImages = response.data;
                    // Cleared before refilling, so a repeated call never leaves more than one id.
                    fileId.clear();
                    if (checkImages != null && checkImages.size() > 0) {
                        // For example, fileType "PDF" and fileId "f1" give getBlob_URL +
                        // "/pdf/f1", since File.separator is "/" on Android.
                        agreement3_Url = UrlConfig.getBlob_URL + File.separator + checkImages.get(0).getFileType().toLowerCase()
                                + File.separator + checkImages.get(0).getFileId();
                        fileId.add(checkImages.get(0).getId());
                    } else {
                        //没有返回电子签章协议
                        noAgreement();
                    }
                } else {
                    showToast(response.msg);
                    noAgreement();
                }
            }
        });
    }

    /**
     * 没有获取到协议的提示并结束本页面
     */
    public final void noAgreement() {
        // Because the dialog cannot be dismissed by back or by an outside tap, its single button,
        // which calls finish, is the only way out. It is used both when loading fails and when
        // sign is tapped without a usable file id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回至上一界面
                finish();
            }
        };
        CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
        dialog.setContent("未生成签约文件，请联系管理员!");
        dialog.setButton("确定", clickListener);
        //不允许取消
        dialog.setCancel(false);
        //不允许点击外部取消
        dialog.setIsCanceledOnTouchOutside(false);
        dialog.build();
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatch is keyed on layout view ids. Tapping the hint text toggles the checkbox, and
        // the sign button checks consent, then fileId, before starting the face flow.
        int i = v.getId();
        if (i == R.id.tv_report_contract_signing_4) {
            LocalH5Activity.toLocalH5Activity(getActivity(), "数字证书使用安全提示", "https://docs.vendor.example/protocol/numbook.html");

        } else if (i == R.id.tv_report_contract_signing_5) {
            LocalH5Activity.toLocalH5Activity(getActivity(), "CFCA的数字证书服务协议", "https://docs.vendor.example/protocol/cfca.html");

        } else if (i == R.id.tv_report_contract_signing_3) {
            PdfShowActivity.toActivity(getActivity(), "示例车贷客户服务协议", agreement3_Url);

        } else if (i == R.id.tv_report_contract_signing_sign) {
            //判断是否已勾选协议
            if (!cbContact.isChecked()) {
//              请先同意协议
                showToast("请先同意协议");
                return;
            }
            // Covers a tap before the agreement reply has arrived, or an entry without an id; both
            // end in the closing dialog rather than a signature attempt.
            if (fileId.size() <= 0) {
                noAgreement();
                return;
            }
            if (StringUtil.isBlank(fileId.get(0))) {
                noAgreement();
                return;
            }

            getFaceContent();

        } else if (i == R.id.tv_report_contract_signing_cbTip) {
            boolean isChecked = cbContact.isChecked();
            cbContact.setChecked(!isChecked);

        } else if (i == R.id.tv_pre_approved_sign_way_2_share) {
            shareFile();

        } else if (i == R.id.tv_pre_approved_sign_way_2_refresh) {
            refreshORCode();

        } else if (i == R.id.tv_pre_approved_sign_way_2_webAdd) {
            DeviceUtils.goToBrowser(getActivity(), webAddressUrl);

        }
    }

    public final void getFaceContent() {
        // Asks for the consent text of the "app" sign scene. A non-"0000" reply does nothing
        // visible, and only the agree button of the dialog continues the chain.
        Map<String, Object> map = new HashMap<>();
        map.put("signScene", "app");
        BaseRequest event = new BaseRequest(map);
        String url = "apply/applyAppSign/getFaceContent";
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse<GetFaceContent>>() {
            @Override
            public void onSuccess(BaseResponse<GetFaceContent> response) {
                if ("0000".equals(response.code)) {
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setContent(response.data.getContent());
                    dialog.setTitle("提示");
                    // "同意" starts the face capture; its picture comes back through onActivityResult (5111).
                    dialog.setButton("不同意", "同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(getActivity(), FaceLivenessActivity.class), 5111);
                        }
                    });
                    dialog.build();
                    dialog.show();
                }
            }
        });
    }

    /**
     * 刷新二维码
     */
    public final void refreshORCode() {
        // Asks the server to regenerate this record's code. The reply's code field is Base64 image
        // data, which is decoded and shown, and the expiry text is recomputed from the current
        // time; on failure the old image stays.
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        BaseRequest event = new BaseRequest(map);
        String url = "apply/preApprove/refresh";
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    showToast("刷新成功");
                    NoneBean noneBean = response.data;
                    qrCodeBitmap = showQRCodeImg(noneBean.getCode());
                    ivQRCode.setImageBitmap(qrCodeBitmap);
                    tvExpiredTime.setText(setExpiredTime());
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null intent is handled, yet the intent is not read: the
        // capture comes from the "imagePackage" preference.
        switch (resultCode) {
            case RESULT_OK:
                if (data == null) {
                    return;
                }
                switch (requestCode) {
                    case 5111:  // 人脸识别返回处理imagePackage
                        String imagePackage = UserSaveDataGlobal.getString("imagePackage", "");
                        LogUtil.d("imagePackage--->" + imagePackage);
                        // An empty package means no usable capture, so the chain stops here with a
                        // retry hint.
                        if (TextUtil.isEmpty(imagePackage)) {
                            showToast("活体检测识别失败，请在良好的环境重试（光线过量或过暗会影响识别准确率）");

                            return;
                        }
                        getFaceRecognitionInfo(imagePackage);//人脸信息确认
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    /**
     * 人脸识别验证接口（封装人脸报文）
     *
     * @param imagePackage 在线人脸图像报文(文本形式)
     */
    public final void getFaceRecognitionInfo(String imagePackage) {
        // Sends the captured package with the record id as custId; only a "0000" reply moves on to
        // requesting the SMS code.
        Map<String, Object> map = new HashMap<>();
        map.put("queryImagePackage", imagePackage);
        map.put("custId", bean.getId());
        BaseRequest event = new BaseRequest(map);
        String url = "apply/applyAppFace/getTrialBatchInfoFace";
        //接口数据保存
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    getVerCode();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public final void getVerCode() {
        // The messageType "01" and usageScenarios "00" sent here are repeated in the dialog below
        // and in checkVerCode, so they must stay in step. On success the dialog's callback passes
        // the entered code to checkVerCode.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", bean.getId());
        map.put("telPhone", bean.getTelPhone());
        map.put("certNo", bean.getCertNo());
        map.put("businessType", bean.getBusinessType());
        map.put("messageType", "01");
        map.put("usageScenarios", "00");

        BaseRequest event = new BaseRequest(map);
        String url = "apply/applyAppSign/sendApplyAppSignMessage";
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    //获取验证码，展示验证码dialog
                    verCodeDialog = new GetVerCodeDialog(getActivity(), bean.getTelPhone(),
                            bean.getCertNo(), "01", "00", bean.getBusinessType(),
                            bean.getId(), true, new InterfaceManager.CallBackVerCode() {
                        @Override
                        public void getCallBackVerCode(String msg) {
                            checkVerCode(msg);
                        }
                    });
                    verCodeDialog.show();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 校验验证码
     *
     * @param code 验证码
     */
    public final void checkVerCode(String code) {

        // Resends the same identity fields plus randomCode. Success dismisses the dialog held in
        // verCodeDialog, which getVerCode must already have set, then starts the signature.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", bean.getId());
        map.put("randomCode", code);
        map.put("telPhone", bean.getTelPhone());
        map.put("certNo", bean.getCertNo());
        map.put("businessType", bean.getBusinessType());
        map.put("messageType", "01");
        map.put("usageScenarios", "00");

        BaseRequest event = new BaseRequest(map);
        String url = "apply/applyAppSign/checkApplyAppSignMessage";
        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {

                    verCodeDialog.dismiss();
                    //校验验证码成功->电子签章
                    electronicSignaturee();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 电子签字
     * <p>
     * signaturePic 空数组
     * picId
     * signResultFile String数组（签约协议文件id）,只有一个文件，所以数组只有一个元素
     * idd，同picId
     * signType：签名类型,00-合同签名,01-授权书签名
     */
    public final void electronicSignaturee() {

        // The signature picture list is empty; the record id goes in both as picId and as idd, and
        // fileId supplies the one signed file, in the constructor order shown.
        List<String> list = new ArrayList<>();
        SaveBeanRequest event = new SaveBeanRequest(list, bean.getId(), fileId, bean.getId(), "00");
        String url = "apply/applyAppSign/electronicSignature";

        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    //发送签约结果
                    preApproveMessageSender();
                } else {
                    showToast(response.msg);
                }
            }

        });
    }

    /**
     * 签章成功后->预签约签章短信发送
     */
    public final void preApproveMessageSender() {

        // The name is built as last name plus name, as in init. A "0000" reply closes all
        // registered activities, which ends the whole flow.
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("custName", bean.getCustLastname() + bean.getCustName());
        map.put("certNo", bean.getCertNo());
        map.put("businessType", bean.getBusinessType());

        BaseRequest event = new BaseRequest(map);
        String url = "apply/pre/preApproveMessageSender";

        CommModel.postDataByJson(getActivity(), url, event, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    ActivityCollector.finishAll();
                } else {
                    showToast(response.msg);
                }
            }

        });
    }

    /**
     * 展示二维码-取字符串code解码
     *
     * @param code 二维码图片的 Base64 字符串
     */
    public final Bitmap showQRCodeImg(String code) {

        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null for bytes that are not an image, which leaves the ImageView empty.
        byte[] decode = Base64.decode(code, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * 设置二维码过期时间拼接字符串,过期时间为当前时间（HH:mm）经 DateUtil.TimeAdd 加 "44"
     *
     * @return 过期时间字符串
     */
    public final String setExpiredTime() {

        //当前系统时间
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm");
        // The current time as HH:mm is passed with "44" to DateUtil.TimeAdd, and its result is
        // placed inside the fixed label.
        String date = sDateFormat.format(new Date());
        String hour = DateUtil.TimeAdd(date, "44");
        return "（二维码有效时间到: " + hour + "）";
    }

    /**
     * 原生分享内容,文件形式
     */
    @SuppressLint("WrongConstant")
    public final void shareFile() {

        String qrCodeImgPath = BitmapUtil.createFile(qrCodeBitmap);
        // 先创建进程间共享文件
        File file = new File(qrCodeImgPath);
        if (!file.exists()) {
            showToast("暂无文件可分享");
            return;
        }

        Share2.Builder builder = new Share2.Builder(this);
        // 设置分享文件
        builder.setContentType("image/*");
        // 获取分享文件的 URI
        builder.setShareFileUri(FileUtil.getFileUri(PreApprovedSignActivity.this, "", file));
        Share2 share2 = builder.build();
        // 调用系统分享API
        share2.shareBySystem();
    }

}
