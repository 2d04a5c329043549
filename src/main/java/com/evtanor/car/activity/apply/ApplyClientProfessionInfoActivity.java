/*
 * Loads the applicant's occupation record for the current application number, shows it in a form,
 * lets the user pick coded values, and saves the result. getZyxx fills the shared result and bean
 * fields from the network, and showData copies bean into the views. Each picker callback writes
 * both the shown name and its code into bean. On the next button, saveZyxx runs checkData, then
 * preData copies the typed fields into bean and attaches it to result before sending. When the
 * intent's BusinessTypeStatus is "select", the form is read-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhZyxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

public class ApplyClientProfessionInfoActivity extends BaseActivity {
	
	public TextView mTvNext;
	public EditText etDwmc;
	public EditText etGddh;
	public TextView tvYggm;
	public TextView tvDwszsfcs;
	public EditText etDwxxdz;
	public TextView tvZycllx;
	public TextView tvQyxz;
	public TextView tvSshy;
	public TextView tvSqrzw;
	public TextView tvZznx;
	public TextView tvYsr;
	public EditText etShnx;
	
	/**
	 * Shared ApplyModel instance that performs both the load and the save calls.
	 */
	public ApplyModel model;
	public DictionaryRequestListDialog dialog;
	/**
	 * Read from the "custType" intent extra and passed unchanged into SaveBeanRequest.
	 */
	public String custType;
	/**
	 * Whole customer data object from the load callback; it stays null until a non-null response
	 * arrives, and saveZyxx sends nothing while it is null.
	 */
	public GetCustInfoBean.RspBodyBean.DataBean result;
	/**
	 * Record being edited; it starts as an empty KhZyxx in init and is replaced by the loaded
	 * record when the response contains one.
	 */
	public KhZyxx bean;
	/**
	 * "select" means read-only mode; init turns any other value into "", so later equals checks
	 * always see a non-null string.
	 */
	public String mBusinessType;
	
	@Override
	public int setContentViewId() {
		return R.layout.ruimin_activity_apply_client_profession;
	}
	
	@Override
	public void init() {
		custType = getIntent().getStringExtra("custType");
		mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
		// Only the exact value "select" locks the form; a missing or different extra leaves it
		// editable.
		if ((mBusinessType != null && "select".equals(mBusinessType))){
			setNodeOck();
		}else {
			mBusinessType = "";
		}
		setTitle("职业信息");
		// model, dialog and bean must exist before getZyxx and the click handlers use them.
		model = ApplyModel.getInstance();
		dialog = new DictionaryRequestListDialog(getActivity());
		bean = new KhZyxx();
		getZyxx();
		setClick();
	}
	
	// 获取职业信息
	public final void getZyxx() {
		// The request is keyed by the application number from UserSaveDataGlobal.getSqbh.
		BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
		LogUtil.d("requestParam=" + request.toString());
		model.getCustInfoData(this, "getCustomerInfo", request,
				new InterfaceManager.CallBackCommon() {
					@Override
					public void getCallBackCommon(Object object) {
						// A null response leaves result null, which keeps saveZyxx from sending
						// anything.
						if (object != null) {
							result = (GetCustInfoBean.RspBodyBean.DataBean) object;
							bean = result.getOccupationInfo();
							// With no occupation part in the response, a fresh empty record is
							// used and the form stays blank; showData runs only for an existing
							// record.
							if (bean == null) {
								bean = new KhZyxx();
							} else {
								showData();
							}
						}
					}
				});
	}
	
	public final void setClick() {
		// Only the next button goes through onClick; the picker rows are wired by the binding
		// class to onViewClicked.
		mTvNext.setOnClickListener(this);
	}
	
	// 显示职业信息
	public final void showData() {
		etDwmc.setText(bean.getUnitName());
		etGddh.setText(bean.getLandline());

		tvYggm.setText(bean.getStaffSizeName());
		etDwxxdz.setText(bean.getUnitAddress());
		// Shows "province/city" only when a province name exists, e.g. names A and B give "A/B";
		// an empty province name shows blank even if a city name is set.
		tvDwszsfcs.setText((TextUtil.isEmpty(bean.getUnitProvinceName()))?"" :bean.getUnitProvinceName() + "/" + bean.getUnitCityName());
		tvZycllx.setText(bean.getOwnedVehicleTypeName());
		tvQyxz.setText(bean.getUnitNatureName());
		tvSshy.setText(bean.getIndustryName());
		tvSqrzw.setText(bean.getDutiesName());
		tvZznx.setText(bean.getServiceLifeName());
		tvYsr.setText(bean.getMonthlyIncomeName());
		etShnx.setText(bean.getAnnualSalaryAftax());
	}
	
	// 数据加工
	public final void preData() {
		bean.setUnitName(etDwmc.getText().toString());
		bean.setLandline(etGddh.getText().toString());
		bean.setUnitAddress(etDwxxdz.getText().toString());
		bean.setAnnualSalaryAftax(etShnx.getText().toString());
		result.setOccupationInfo(bean);
	}
	
	// 保存信息
	public final void saveZyxx() {
		// The save callback closes the screen only when it reports Boolean true; any other outcome
		// keeps the form open for another try.
		if (result != null && checkData()) {
			preData();
			SaveBeanRequest request = new SaveBeanRequest(custType, result);
			LogUtil.d("requestParam=" + request.toString());
			model.saveCustInfoData(this, "apply/cust/saveCustomerInfo", request,
					new InterfaceManager.CallBackCommon() {
						@Override
						public void getCallBackCommon(Object object) {
							if (object != null && (Boolean) object) {
								finish();
							}
						}
					});
		}
	}

	/**
	 * Disables the four text fields and hides the next button; the picker rows stay clickable, but
	 * onViewClicked returns early in "select" mode.
	 */
	public final void setNodeOck(){
		etDwmc.setEnabled(false);
		etGddh.setEnabled(false);
		etDwxxdz.setEnabled(false);
		etShnx.setEnabled(false);
		mTvNext.setVisibility(View.GONE);
	}
	
	/**
	 * 检查数据
	 */
	public final boolean checkData() {
		if (!ViewUtils.isNullCharET(etDwmc)) {
			showToast("单位名称不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharET(etGddh)) {
			showToast("固定电话不能为空");
			return false;
		}
		// After the non-empty check, the landline text must also pass StringUtil.isPhone2.
		if (!StringUtil.isPhone2(etGddh.getText().toString())) {
			showToast("固定电话不正确");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvYggm)) {
			showToast("员工规模不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvDwszsfcs)) {
			showToast("单位所在省份/城市不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(etDwxxdz)) {
			showToast("单位详细地址不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvQyxz)) {
			showToast("企业性质不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvSshy)) {
			showToast("所属行业不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvSqrzw)) {
			showToast("申请人职务不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(tvZznx)) {
			showToast("在职年限不能为空");
			return false;
		}
		if (!ViewUtils.isNullCharTV(etShnx)) {
			showToast("税后年薪(万元)不能为空");
			return false;
		}
		// The trimmed after-tax text is compared with "1000" through
		// ExactComputationByLong.compareLessEqual, and a false result blocks saving.
		if (!ExactComputationByLong.compareLessEqual(etShnx.getText().toString().trim(), "1000")) {
			showToast("税后月薪单位为万元,最大只能输入1000");
			return false;
		}
		return true;
	}
	
	@Override
	public Activity getActivity() {
		return this;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that returns no intent changes nothing.
		if (data == null) {
			return;
		}
		
		switch (resultCode) {
			case Activity.RESULT_OK:
				// 11045 is the request code passed to CityAreaActivity in onViewClicked; province
				// and city are stored in bean as codes and shown as names.
				if (requestCode == 11045) {
					Dictionary provinceBean = (Dictionary) data.getSerializableExtra("province");
					Dictionary cityBean = (Dictionary) data.getSerializableExtra("city");
					tvDwszsfcs.setText(provinceBean.getDataName() + "/" + cityBean.getDataName());
					bean.setUnitProvince(provinceBean.getDataNo());
					bean.setUnitCity(cityBean.getDataNo());
				}
				break;
		}
	}
	
	@Override
	public void onClick(final View v) {
		super.onClick(v);
		// Clicks that isFastDoubleClick reports as too quick are dropped, so a double tap does not
		// send two saves.
		if (DisplayUtil.isFastDoubleClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.tv_apply_client_profession_next:
				saveZyxx();
				break;
		}
	}
	
	public void onViewClicked(View view) {
		// Read-only mode ignores every picker row.
		if ("select".equals(mBusinessType)){
			return;
		}
		if (DisplayUtil.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			// Each dictionary row opens the dialog with a dictionary code, a title and the current
			// text; the callback shows the chosen name and puts its code into bean.
			case R.id.ll_client_profession_yggm:// 员工规模
				dialog.queryDataDic("1010149", "员工规模", tvYggm.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvYggm.setText(dic.getDataName());
								bean.setStaffSize(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_dwszsfcs:// 单位所在省份城市
				// Opens the city picker with request code 11045, which onActivityResult matches.
				CityAreaActivity.toCityAreaActivity(getActivity(), 11045, 1);
				break;
			case R.id.ll_client_profession_zycllx:// 自有车辆类型
				dialog.queryDataDic("1006", "自有车辆类型", tvZycllx.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvZycllx.setText(dic.getDataName());
								bean.setOwnedVehicleType(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_qyxz:// 企业性质
				dialog.queryDataDic("1010042", "企业性质", tvQyxz.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvQyxz.setText(dic.getDataName());
								bean.setUnitNature(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_sshy:// 所属行业
				dialog.queryDataDic("1010019", "所属行业", tvSshy.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvSshy.setText(dic.getDataName());
								bean.setIndustry(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_sqrzw:// 申请人职务
				dialog.queryDataDic("1010016", "申请人职务", tvSqrzw.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvSqrzw.setText(dic.getDataName());
								bean.setDuties(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_zznx:// 在职年限
				dialog.queryDataDic("1010148", "在职年限", tvZznx.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvZznx.setText(dic.getDataName());
								bean.setServiceLife(dic.getDataNo());
							}
						});
				break;
			case R.id.ll_client_profession_ysr:// 月收入
				dialog.queryDataDic("1008", "月收入", tvYsr.getText().toString(),
						new InterfaceManager.ReturnDictionaryListener() {
							@Override
							public void returnDictionaryData(Dictionary dic) {
								tvYsr.setText(dic.getDataName());
								bean.setMonthlyIncome(dic.getDataNo());
							}
						});
				break;
		}
	}
}
