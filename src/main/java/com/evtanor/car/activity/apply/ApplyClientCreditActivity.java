/*
 * Shows and saves the credit and bank-statement section of an application, keyed by the
 * application number from UserSaveDataGlobal.getSqbh(). init reads the launch mode, creates the
 * model, the dialog and a fresh CreditBean, then requests any saved data; the response replaces
 * bean and fills the views. Each picker row writes a dictionary name into its TextView and the
 * matching number into bean. The two amount fields are copied into bean only at save time. Saving
 * checks all five inputs, sends bean and closes the screen when the server reports true, and in
 * "select" mode the screen is read-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CreditBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.CustomerInfoRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

public class ApplyClientCreditActivity extends BaseActivity {
    public TextView tvNext;
    public TextView tvZxyq;
    public TextView tvSxbzx;
    public TextView tvFybzx;
    public EditText etYjlrl;
    public EditText etYjye;
    public RelativeLayout rlZxyq;
    public RelativeLayout rlSxbzx;
    public RelativeLayout rlFybzx;
    public ApplyModel model;//网络请求数据
    public DictionaryRequestListDialog dialog;
    /**
     * Holds the dictionary numbers chosen in the dialogs plus the amounts copied by preData.
     * saveCredit sends this object, and getCredit may replace it.
     */
    public CreditBean bean;
    public String mBusinessType;

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Only the exact value "select" turns on read-only mode; any other value, including a
        // missing extra, is stored as an empty string.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else mBusinessType = "";
        setTitle("征信及银行流水情况");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        bean = new CreditBean();
        // The load is asynchronous, and a null response leaves the empty bean created above in
        // place.
        getCredit();
        setClick();
        MoneyTextWatcher.MoneyAfterTextChanged listener =
                new MoneyTextWatcher.MoneyAfterTextChanged() {
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
        // Each amount field gets its own MoneyTextWatcher, and both share the listener declared
        // above.
        etYjlrl.addTextChangedListener(new MoneyTextWatcher(etYjlrl, listener));
        etYjye.addTextChangedListener(new MoneyTextWatcher(etYjye, listener));
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_credit;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void getCredit() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + request.toString());
        // For a non-null response, bean becomes the server's credit part. If that part is null, a
        // new empty bean is used and the views keep their current text; otherwise showData copies
        // it into the views.
        model.getCustInfoData(this, "getCreditAndLsQk", request, new InterfaceManager.CallBackCommon() {
            @Override public void getCallBackCommon(Object b) {
                if (b != null) {
                    GetCustInfoBean.RspBodyBean.DataBean bl = (GetCustInfoBean.RspBodyBean.DataBean) b;
                    bean = bl.getZxyhls();
                    if (bean == null) bean = new CreditBean();
                    else showData();
                }
            }
        });
    }

    public final void setClick() {
        rlZxyq.setOnClickListener(this);
        rlSxbzx.setOnClickListener(this);
        rlFybzx.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // In read-only mode every click re-applies the lock and returns, so no picker opens and
        // nothing is saved. This is what keeps the three picker rows inert, since setNodeOck does
        // not disable them.
        if ("select".equals(mBusinessType)) {
            setNodeOck();
            return;
        }
        // When DisplayUtil reports a fast repeat click, the tap is ignored before any dialog or
        // save starts.
        if (DisplayUtil.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.rl_renter_credit_zxyq) {
            // All three rows query the same dictionary code and differ only in title, target
            // TextView and bean setter. The row's current text is passed along with each query.
            dialog.queryDataDic("100500", "征信逾期", tvZxyq.getText().toString(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override public void returnDictionaryData(Dictionary dic) {
                            tvZxyq.setText(dic.getDataName());
                            bean.setZxyq(dic.getDataNo());
                        }
                    });
        } else if (id == R.id.rl_renter_credit_sxbzx) {
            dialog.queryDataDic("100500", "失信被执行", tvSxbzx.getText().toString(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override public void returnDictionaryData(Dictionary dic) {
                            tvSxbzx.setText(dic.getDataName());
                            bean.setSxbzx(dic.getDataNo());
                        }
                    });
        } else if (id == R.id.rl_renter_credit_fybzx) {
            dialog.queryDataDic("100500", "法院被执行", tvFybzx.getText().toString(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override public void returnDictionaryData(Dictionary dic) {
                            tvFybzx.setText(dic.getDataName());
                            bean.setFybzx(dic.getDataNo());
                        }
                    });
        } else if (id == R.id.tv_renter_credit_next) {
            saveCredit();
        }
    }

    public final void saveCredit() {
        if (!checkData()) return;
        preData();
        String userName = UserSaveDataGlobal.getUserName();
        String telNo = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();
        CustomerInfoRequest request = new CustomerInfoRequest(userName, telNo, sqbh, bean);
        LogUtil.d("requestParam=" + request.toString());
        model.saveCustInfoData(this, "saveCreditAndLsQk", request, new InterfaceManager.CallBackCommon() {
            @Override public void getCallBackCommon(Object b) {
                if (b != null) {
                    // The callback result is cast to Boolean, so the model must deliver a Boolean
                    // here. Only true closes the screen; false leaves the user on the form.
                    if ((Boolean) b) finish();
                }
            }
        });
    }

    /**
     * Amounts are read straight from the EditTexts at save time, so typing does not update bean
     * until saveCredit runs, and checkData has already passed by then.
     */
    public final void preData() {
        bean.setYjlrl(etYjlrl.getText().toString());
        bean.setYjye(etYjye.getText().toString());
    }

    /**
     * Checks run top to bottom and stop at the first failure, showing only that one toast. A false
     * result from the ViewUtils helper counts as an empty field.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvZxyq)) {
            showToast("征信逾期不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvSxbzx)) {
            showToast("失信被执行不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvFybzx)) {
            showToast("法院被执行不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYjlrl)) {
            showToast("最近6个月银行流水--月均流入量不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYjye)) {
            showToast("最近6个月银行流水--月均余额不能为空");
            return false;
        }
        return true;
    }

    public final void showData() {
        // The pickers show display names from bean's *Name getters. The values sent on save are
        // whatever numbers bean holds, either from the server or from the dialogs.
        tvZxyq.setText(bean.getZxyqName());
        tvSxbzx.setText(bean.getSxbzxName());
        tvFybzx.setText(bean.getFybzxName());
        etYjlrl.setText(bean.getYjlrl());
        etYjye.setText(bean.getYjye());
    }

    /**
     * 查看模式下禁止输入并隐藏下一步按钮
     */
    public final void setNodeOck() {
        etYjlrl.setEnabled(false);
        etYjye.setEnabled(false);
        tvNext.setVisibility(View.GONE);
    }
}
