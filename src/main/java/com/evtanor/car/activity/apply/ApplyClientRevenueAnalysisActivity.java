/*
 * Loads, edits, recalculates and saves one revenue analysis record, keyed by the application
 * number that UserSaveDataGlobal holds. init reads the launch extra, asks ApplyModel for any saved
 * record (showData fills the fields from it) and then attaches one shared watcher that recomputes
 * four derived totals whenever an amount field changes. Pressing next runs checkData, copies every
 * field into bean with preData and posts the record; a true result closes the screen. When
 * launched with BusinessTypeStatus equal to "select", setNodeOck locks the form, so the screen is
 * read-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.RevenueAnalysisBean;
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

import java.math.BigDecimal;

public class ApplyClientRevenueAnalysisActivity extends BaseActivity {

    public TextView tvNext,tvFyjsfs;
    public EditText etZyyxl,etYshwlx, etFyjszq,etYfspqc,etYfsphc,etYwfts,etYsrhj,etSjgz,etGlgqf,etWxbyf,etRyf,etYbxf,etQtfy,etYzchj,etYmsr,etYhkje,etYjsr;
    public RelativeLayout rlFyjsfs;
    /**
     * Ends up either "select" (read-only mode) or "", and onClick branches on it for every click.
     */
    public String mBusinessType;

    public DictionaryRequestListDialog dialog;
    public ApplyModel model;
    /**
     * Working record: the fetch callback may replace it, the settlement dialog writes its code and
     * preData fills the rest just before sending.
     */
    public RevenueAnalysisBean bean;

    @Override
    public void init() {
        Intent intent = getIntent();
        mBusinessType = intent.getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
           setNodeOck();
        }
        else {
            mBusinessType = "";
        }

        setTitle("收益分析（单台计算 ）");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());


        // Created before the fetch so that preData and the dialog callback always have an object,
        // even when the fetch yields nothing.
        bean = new RevenueAnalysisBean();
       
        // Results come back through a callback that may swap bean and overwrite the fields after
        // this point.
        getSyfx();
        setClick();

        // Recomputes every total from the raw inputs only, so the text in the derived fields is
        // never read and is replaced on each successful run.
        MoneyTextWatcher.MoneyAfterTextChanged afterTextChanged = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or non-numeric text throws NumberFormatException at the first bad
                    // field, and the catch below stops the update there; with etSjgz empty, for
                    // example, etYsrhj is still set but the three totals after it keep their old
                    // text.
                    BigDecimal yfspqc = new BigDecimal(etYfspqc.getText().toString());
                    BigDecimal yfsphc = new BigDecimal(etYfsphc.getText().toString());
                    BigDecimal ywfts = new BigDecimal(etYwfts.getText().toString());

                    // For example, 3000 and 2000 with 4 trips give (3000 + 2000) × 4 = 20000;
                    // BigDecimal keeps input scale, so "1.50" inputs yield text such as "20.00".
                    BigDecimal ysrhj = yfspqc.add(yfsphc).multiply(ywfts);
                    etYsrhj.setText(ysrhj.toString());

                    BigDecimal sjgz = new BigDecimal(etSjgz.getText().toString());
                    BigDecimal glgqf = new BigDecimal(etGlgqf.getText().toString());
                    BigDecimal wxbyf = new BigDecimal(etWxbyf.getText().toString());
                    BigDecimal yyf = new BigDecimal(etRyf.getText().toString());
                    BigDecimal ybxf = new BigDecimal(etYbxf.getText().toString());
                    BigDecimal qtfy = new BigDecimal(etQtfy.getText().toString());


                    // Six cost fields summed; for example 5000 + 1000 + 500 + 3000 + 400 + 100 =
                    // 10000.
                    BigDecimal yzchj = sjgz.add(glgqf).add(wxbyf).add(yyf).add(ybxf).add(qtfy);
                    etYzchj.setText(yzchj.toString());

                    // Continuing the example, 20000 − 10000 = 10000, and with 6000 in etYhkje the
                    // next step writes 4000 to etYjsr.
                    BigDecimal ymsr = ysrhj.subtract(yzchj);
                    etYmsr.setText(ymsr.toString());


                    BigDecimal yhkje = new BigDecimal(etYhkje.getText().toString());
                    BigDecimal yjsr = ymsr.subtract(yhkje);
                    etYjsr.setText(yjsr.toString());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        // The same callback is attached to every amount field, including the derived ones whose
        // text it writes itself.
        etYfspqc.addTextChangedListener(new MoneyTextWatcher(etYfspqc,afterTextChanged));
        etYfsphc.addTextChangedListener(new MoneyTextWatcher(etYfsphc,afterTextChanged));
        etYwfts.addTextChangedListener(new MoneyTextWatcher(etYwfts,afterTextChanged));

        etYsrhj.addTextChangedListener(new MoneyTextWatcher(etYsrhj,afterTextChanged));
        etSjgz.addTextChangedListener(new MoneyTextWatcher(etSjgz,afterTextChanged));

        etGlgqf.addTextChangedListener(new MoneyTextWatcher(etGlgqf,afterTextChanged));
        etWxbyf.addTextChangedListener(new MoneyTextWatcher(etWxbyf,afterTextChanged));

        etRyf.addTextChangedListener(new MoneyTextWatcher(etRyf,afterTextChanged));
        etYbxf.addTextChangedListener(new MoneyTextWatcher(etYbxf,afterTextChanged));

        etQtfy.addTextChangedListener(new MoneyTextWatcher(etQtfy,afterTextChanged));
        etYzchj.addTextChangedListener(new MoneyTextWatcher(etYzchj,afterTextChanged));

        etYmsr.addTextChangedListener(new MoneyTextWatcher(etYmsr, afterTextChanged));
        etYhkje.addTextChangedListener(new MoneyTextWatcher(etYhkje, afterTextChanged));

        etYjsr.addTextChangedListener(new MoneyTextWatcher(etYjsr, afterTextChanged));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // In read-only mode every click only reapplies the lock, so the dialog and the save never
        // run.
        if( "select".equals(mBusinessType) ) {
            setNodeOck();
        }
        else if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        else {
            switch (v.getId()) {
                case R.id.rl_renter_revenue_analysis_fyjsfs:
                    // The text view shows the chosen entry's name, while bean stores its number;
                    // preData never sets this value, so this callback or the loaded record is its
                    // only source.
                    dialog.queryDataDic("1030044", "费用结算方式", tvFyjsfs.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvFyjsfs.setText(dictionary.getDataName());
                            bean.setFyjsfs(dictionary.getDataNo());
                        }
                    });
                    break;
                case R.id.tv_renter_revenue_analysis_next:
                    saveSyfx();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the form only after checkData passes, and preData runs first so the request carries
     * the current field text.
     */
    public final void saveSyfx(){

        if (!checkData()){
            return;
        }

        preData();


        CustomerInfoRequest requestParam;


        String userName = UserSaveDataGlobal.getUserName();
        String phoneNumber = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();

        // The request bundles the stored user name, phone number and sqbh with the whole bean.
        CustomerInfoRequest request = new CustomerInfoRequest(userName, phoneNumber, sqbh, bean);
        requestParam = request;
        LogUtil.d("requestParam=" + requestParam.toString());

        model.saveCustInfoData(this, "saveIncomeAnalysisInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object returnObjects) {
                if (returnObjects != null) {
                    // The callback result is unboxed as a boolean; false leaves the screen open
                    // for another try.
                    boolean isSuccess = (boolean) returnObjects;
                    if (isSuccess) {
                        ApplyClientRevenueAnalysisActivity.this.finish();
                    }
                }
            }
        });

    }
    /**
     * Fetches the saved record for the current sqbh; a null result leaves bean and the fields
     * untouched.
     */
    public final void getSyfx(){
        BaseRequest requestParam;
        String sqbh1 = UserSaveDataGlobal.getSqbh();
        requestParam = new BaseRequest(sqbh1);
        LogUtil.d("requestParam=" + requestParam.toString());

        model.getCustInfoData(this, "getIncomeAnalysisInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object returnObjects) {
                if (returnObjects != null) {
                    GetCustInfoBean.RspBodyBean.DataBean dataBean =(GetCustInfoBean.RspBodyBean.DataBean)returnObjects;
                    bean = dataBean.getSyfx();
                    // No saved record: keep an empty bean and leave the form as it is.
                    if (bean == null){
                        bean = new RevenueAnalysisBean();
                    }
                    else {
                        showData();
                    }
                }
            }
        });

    }
    /**
     * Copies the text of every EditText into bean; note that etRyf feeds setYyf, and the
     * settlement method in tvFyjsfs is not copied here.
     */
    public final void preData(){
        bean.setZyylx(etZyyxl.getText().toString());
        bean.setYshwlx(etYshwlx.getText().toString());
        bean.setFyjszq(etFyjszq.getText().toString());
        bean.setYfspqc(etYfspqc.getText().toString());
        bean.setYfsphc(etYfsphc.getText().toString());
        bean.setYwfts(etYwfts.getText().toString());
        bean.setYsrhj(etYsrhj.getText().toString());
        bean.setSjgz(etSjgz.getText().toString());
        bean.setGlgqf(etGlgqf.getText().toString());
        bean.setWxbyf(etWxbyf.getText().toString());
        bean.setYyf(etRyf.getText().toString());
        bean.setYbxf(etYbxf.getText().toString());
        bean.setQtfy(etQtfy.getText().toString());
        bean.setYzchj(etYzchj.getText().toString());
        bean.setYmsr(etYmsr.getText().toString());
        bean.setYhkje(etYhkje.getText().toString());
        bean.setYjsr(etYjsr.getText().toString());
    }
    /**
     * Checks fields in a fixed order and stops at the first failure with one toast, so the user
     * sees one message at a time. Amount fields use the money variant of the ViewUtils check, and
     * the four derived totals are not checked.
     */
    public final boolean checkData(){
        if (!ViewUtils.isNullCharET(etZyyxl)) {
            showToast("主运营线路不能为空");
            return false;
        }if (!ViewUtils.isNullCharET(etYshwlx)) {
            showToast("运输货物类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etFyjszq)) {
            showToast("费用结算周期不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvFyjsfs)) {
            showToast("费用结算方式不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYwfts)) {
            showToast("月往返趟数不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYfspqc)) {
            showToast("运费水平（去程）不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYfsphc)) {
            showToast("运费水平（回程）不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etSjgz)) {
            showToast("司机工资不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etGlgqf)) {
            showToast("过路过桥费不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etWxbyf)) {
            showToast("维修保养费不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etRyf)) {
            showToast("燃油费不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYbxf)) {
            showToast("月保险费不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etQtfy)) {
            showToast("其他费用不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharETMoney(etYhkje)) {
            showToast("月还款金额不能为空");
            return false;
        }
        return true;
    }

    /**
     * Only these two views use the activity as listener, so onClick's switch sees only their ids.
     */
    public final void setClick() {
        rlFyjsfs.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_revenue_analysis;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Disables all seventeen EditText fields and hides next; rlFyjsfs stays clickable, but onClick
     * then only re-runs this method.
     */
    public final void setNodeOck() {
        etZyyxl.setEnabled(false);
        etYshwlx.setEnabled(false);
        etFyjszq.setEnabled(false);
        etYfspqc.setEnabled(false);
        etYfsphc.setEnabled(false);
        etYwfts.setEnabled(false);
        etYsrhj.setEnabled(false);
        etSjgz.setEnabled(false);
        etGlgqf.setEnabled(false);
        etWxbyf.setEnabled(false);
        etRyf.setEnabled(false);
        etYbxf.setEnabled(false);
        etQtfy.setEnabled(false);
        etYzchj.setEnabled(false);
        etYmsr.setEnabled(false);
        etYhkje.setEnabled(false);
        etYjsr.setEnabled(false);
        tvNext.setVisibility(View.GONE);
    }
    /**
     * Each setText on an amount field fires the attached watchers, which can recompute the derived
     * fields from the loaded inputs. The settlement view shows the stored name, while bean keeps
     * its code for the next save.
     */
    public final void showData(){
        etZyyxl.setText(bean.getZyylx());
        etYshwlx.setText(bean.getYshwlx());
        etFyjszq.setText(bean.getFyjszq());
        tvFyjsfs.setText(bean.getFyjsfsName());
        etYfspqc.setText(bean.getYfspqc());
        etYfsphc.setText(bean.getYfsphc());
        etYwfts.setText(bean.getYwfts());
        etYsrhj.setText(bean.getYsrhj());
        etSjgz.setText(bean.getSjgz());
        etGlgqf.setText(bean.getGlgqf());
        etWxbyf.setText(bean.getWxbyf());
        etRyf.setText(bean.getYyf());
        etYbxf.setText(bean.getYbxf());
        etQtfy.setText(bean.getQtfy());
        etYzchj.setText(bean.getYzchj());
        etYmsr.setText(bean.getYmsr());
        etYhkje.setText(bean.getYhkje());
        etYjsr.setText(bean.getYjsr());
    }

}
