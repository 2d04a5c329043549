package com.evtanor.car.fragment.reportorder;

import com.evtanor.car.entity.MaxFinAmountBean;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonDialog;

/**
 * Handles the reply carrying the suggested maximum financing amount.
 */
public class ReportFinanceFragment$44 implements RetrofitClient.ResponseCallBack<BaseResponse<MaxFinAmountBean>> {

    public final ReportFinanceFragment this$0;

    public ReportFinanceFragment$44(ReportFinanceFragment reportFinanceFragment) {
        this.this$0 = reportFinanceFragment;
    }

    @Override
    public void onSuccess(BaseResponse<MaxFinAmountBean> baseResponse) {
        if ("0000".equals(baseResponse.code)) {
            // The dialog appears only when a suggested maximum is present. A blank value on
            // success shows nothing.
            if (!StringUtil.isBlank(baseResponse.data.getProposalMaxFinAmount())) {
                CommonDialog commonDialog = new CommonDialog(this.this$0.getActivity());
                commonDialog.setSubMessage("建议最高金额为" + baseResponse.data.getProposalMaxFinAmount() + "元，超出后需经销商额外自主贴息，如需调整分期额，请通过调整首付金额实现");
                commonDialog.setOkBtn("使用建议分期额", new ReportFinanceFragment$44$1(this, baseResponse));
                commonDialog.show();
            }
            return;
        }
        // Any non-"0000" code shows the server message as a toast.
        this.this$0.showToast(baseResponse.msg);
    }
}
