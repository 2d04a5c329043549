/*
 * Shows a dialog with a masked phone number, a code-entry view and a resend button driven by a
 * 60-second countdown; back presses and outside taps do not close it. The constructors only store
 * request parameters. onCreate runs init, which wires the views and starts the countdown only when
 * the caller reports that the first send succeeded. Resend posts the stored fields and the apply
 * number from saved user data to the sign-message endpoint, and restarts the countdown when the
 * response code is "0000". A completed code is handed to callBack, and the close icon cancels the
 * countdown and dismisses the dialog.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.utils.timing.TimeCount;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 获取验证码弹窗
 *
 */

public class GetVerCodeDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public View view;
    public TextView tvPhone, tvSend, tvComfire;
    public VerificationCodeView verView;
    public ImageView ivClose;
    /**
     * businessType stays null when the first constructor is used.
     */
    public String phone, certNo, messageType, usageScenarios, businessType, custId;
    /**
     * Tells init whether a code was already sent before the dialog opened, which decides whether
     * the countdown starts at once.
     */
    public boolean isSuccess;
    public TimeCount time;
    public InterfaceManager.CallBackVerCode callBack;

    public GetVerCodeDialog(@NonNull Context context, String phone, String certNo, String messageType, String usageScenarios, String custId,
                            boolean isSuccess, InterfaceManager.CallBackVerCode callBack) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.certNo = certNo;
        this.messageType = messageType;
        this.usageScenarios = usageScenarios;
        this.custId = custId;
        this.isSuccess = isSuccess;
        this.callBack = callBack;
    }

    public GetVerCodeDialog(@NonNull Context context, String phone, String certNo, String messageType, String usageScenarios, String businessType, String custId,
                            boolean isSuccess, InterfaceManager.CallBackVerCode callBack) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.certNo = certNo;
        this.messageType = messageType;
        this.usageScenarios = usageScenarios;
        this.businessType = businessType;
        this.custId = custId;
        this.isSuccess = isSuccess;
        this.callBack = callBack;
    }

    //获取验证码
    public final void getVerCode() {
        Map<String, Object> data = new HashMap<>();
        data.put("applyNo", UserSaveDataGlobal.getSqbh());
        data.put("custId", custId);
        data.put("telPhone", phone);
        data.put("certNo", certNo);
        // HashMap accepts null values, so an unset businessType goes into the request body as
        // null.
        data.put("businessType", businessType);
        data.put("messageType", messageType);
        data.put("usageScenarios", usageScenarios);
        BaseRequest request = new BaseRequest((Object) data);
        CommModel.postDataByJson(context, "apply/applyAppSign/sendApplyAppSignMessage", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {

            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                // Only "0000" counts as sent. Any other code shows the server message and leaves
                // the timer untouched.
                if ("0000".equals(response.code)) {
                    // time is created in init, so this request depends on onCreate having run
                    // first.
                    time.start();
                } else {
                    ToastUtils.showShort(context, response.msg);
                }
            }
        });
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_ver_code, null);
        setContentView(view);
        tvPhone = (TextView) view.findViewById(R.id.tv_dialog_ver_code_phone);
        tvSend = (TextView) view.findViewById(R.id.tv_dialog_ver_code_send);
        verView = (VerificationCodeView) view.findViewById(R.id.verview_dialog_ver_code);
        tvComfire = (TextView) view.findViewById(R.id.tv_dialog_ver_code_comfire);
        ivClose = (ImageView) view.findViewById(R.id.iv_dialog_ver_code_close);

        // The number is masked by StringUtil before display.
        String s = StringUtil.hiddenPhoneNum(phone);
        tvPhone.setText("已发送短信至" + s);
        verView.setOnInputListener(new VerificationCodeView.OnInputListener() {
            @Override
            public void onSucess(String code) {
                callBack.getCallBackVerCode(code);
            }

            @Override
            public void onInput() {
            }
        });
        tvSend.setOnClickListener(this);
        tvComfire.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // 60,000 ms in total with 100 ms ticks. tvSend is passed to the timer through init.
        time = new TimeCount(60000, 100);
        time.init(context, tvSend);
        if (isSuccess) {
            time.start();
        } else {
            // When the first send failed, onFinish is called directly instead of start, so the
            // timer's end-of-count handling runs at once.
            time.onFinish();
        }
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度为屏幕宽度的80%
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width: for example, a 1080 px wide display gives 864 px.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(attributes);

        // With both flags off, neither back nor outside taps close the dialog. In this class only
        // the close icon dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_ver_code_send:
                getVerCode();
                break;
            case R.id.tv_dialog_ver_code_comfire:
                break;
            case R.id.iv_dialog_ver_code_close:
                // cancel stops pending ticks, then onFinish runs the end-of-count handling before
                // the dialog closes.
                time.cancel();
                time.onFinish();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
