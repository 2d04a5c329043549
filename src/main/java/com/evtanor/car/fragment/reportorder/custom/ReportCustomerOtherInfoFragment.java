/*
 * Loads, shows and saves the main applicant's driving-licence type and licence number for the
 * current apply number. init reads the arguments (business type and the dictionary), locks the
 * form when the type is "select", sets the save button label, and then fetches the stored data
 * into customerBean. showData renders that bean, and the dictionary dialog writes the user's
 * choice back into it. Saving runs checkData, then preOtherData, then the post. On success it
 * marks the step done in AppGlobalVariable.applyStateBean and either opens the contact screen or
 * just finishes the activity.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerContactActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他信息
 */
public class ReportCustomerOtherInfoFragment extends BaseFragment {

	public LinearLayout llJszj;
	public TextView tvJszj;
	public LinearLayout llJszjbh;
	public EditText etJszjbh;

	public ImageView ivJszjbhScan;

	public TextView tvOtherSave;

	public String mBusinessType;

	public CustomerBean customerBean;

	/**
	 * Set to true at the end of init, so onCreate reloads data only after init has run once; the
	 * first load comes from init itself.
	 */
	public boolean isInitFinish = false; //用于onCreate刷新数据过滤

	/**
	 * Holds a state flag read from applyStateBean: init uses the emergency-contact state for the
	 * button label, and the save callback overwrites it with the jjlxr flag to choose navigation.
	 */
	public String nextStatus = "";

	/**
	 * Codes compared with PersonalInfoBean.getDrivingType(); types "0" and "2" show and require
	 * the licence-number row, and any other type hides it.
	 */
	public String DRIVING_TYPE_0 = "0"; //本人驾驶证
	public String DRIVING_TYPE_1 = "1";
	public String DRIVING_TYPE_2 = "2";
	/**
	 * Supplies the driving-type options for both the title lookup and the dialog; showData may
	 * mark one of its entries disabled, and the dialog reads that same list.
	 */
	public DictionaryBean dictionaryBean;
	/**
	 * ===================生命周期
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReportCustomerBasicActivity ma = (ReportCustomerBasicActivity)getActivity();
		if (isInitFinish) getCustInfoJbxx();
	}

	@Override public int getLayoutRes() {
		return R.layout.ruimin_fragment_report_customer_other_info;
	}

	@Override public void init() {
		Bundle bundle = getArguments();
		mBusinessType = bundle.getString("BusinessTypeStatus");
		dictionaryBean = (DictionaryBean)bundle.getSerializable("dictionaryBean");
		// Any value other than "select" is normalised to "", so later checks only compare against
		// "select"; the value is also passed on to the contact activity.
		if (mBusinessType != null && "select".equals(mBusinessType)) {
			//组件只读
			setNodeOck();
		} else {
			mBusinessType = "";
		}
		// Gives the dialog and save code a non-null bean before the server responds; a successful
		// load replaces it.
		customerBean = new CustomerBean(); //必须添加
		nextStatus = AppGlobalVariable.applyStateBean.getEmergencyContactState();
		// When the emergency-contact state is "1", the button reads as save; otherwise it reads as
		// next step.
		if ("1".equals(nextStatus)) {
			tvOtherSave.setText(getResources().getString(R.string.ruimin_save));
		} else {
			tvOtherSave.setText(getResources().getString(R.string.ruimin_next_step));
		}
		isInitFinish = true;
		getCustInfoJbxx();
	}

	//证件识别跳回时会调用
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (data == null) {
			return;
		}
		// 10015 is the request code matched here for the driving-licence recognition result.
		if (requestCode == 10015) {
			getOcrDriverLicenseResult(data.getData());
		}
	}

	//驾驶证OCR识别
	public final void getOcrDriverLicenseResult(Uri uri) {
		CommonDialogUtils.showLoadingDialog(getActivity(), "");
		List<Object> fileLists = new ArrayList<>();
		// Resolves the content URI to a file path through the MediaStore DATA column, and uses the
		// URI's own path when the query returns no cursor.
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor actualimagecursor = getActivity().getContentResolver().query(uri, proj, null, null, null);

		if (actualimagecursor != null) {
			// 将光标移至开头 ， 这个很重要，不小心很容易引起越界
			if (actualimagecursor.moveToFirst()) {
				int colum_index = actualimagecursor.getColumnIndex(proj[0]);
				String img_path = actualimagecursor.getString(colum_index);
			}
			actualimagecursor.close();
		} else {
			String img_path = uri.getPath();
		}
	}


	public final void getCustInfoJbxx() {
		BaseRequest request = new BaseRequest();
		request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
		request.putStr("custRole", "01");
		request.putStr("bussinessType", AppGlobalVariable.applyStateBean.getBusinessType());
		// Sends the apply number, custRole "01" and the business type; a "0000" code means
		// success, and any other code shows the server message.
		CommModel.postDataByJson(ReportCustomerOtherInfoFragment.this.getActivity(), "apply/cust/getCustomerOtherInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerBean>>() {
			@Override public void onSuccess(BaseResponse<CustomerBean> customerBeanBaseResponse) {
				if ("0000".equals(customerBeanBaseResponse.code)) {
					if (customerBeanBaseResponse.data != null) {
						customerBean = customerBeanBaseResponse.data;
						showData();
					} else {
						// With no stored data, the existing bean gets empty sub-beans so the
						// dialog and preOtherData have objects to write into; showData is skipped,
						// so the views keep their layout defaults.
						customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
						customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
					}
				} else {
					showToast(customerBeanBaseResponse.msg);
				}
			}
		});
	}

	public final void showData() {
		CustomerBean.PersonalInfoBean personalInfoBean = customerBean.getPersonalInfo();
		CustomerBean.CustBaseInfoBean custBaseInfoBean = customerBean.getCustBaseInfo();
		if (custBaseInfoBean != null) {
			if (personalInfoBean != null) {
				String jszTitle = "";
				// A blank type is shown with a fixed label and defaulted to DRIVING_TYPE_0 in the
				// bean; otherwise the label is the dictionary title found by value.
				if (StringUtil.isBlank(personalInfoBean.getDrivingType())) {
					tvJszj.setText("\u672c\u4eba\u9a7e\u9a76\u8bc1");
					customerBean.getPersonalInfo().setDrivingType(DRIVING_TYPE_0);
				} else {
					jszTitle = ComUtil.getDicTitleByVal(dictionaryBean.getDrivingType(), personalInfoBean.getDrivingType());
					tvJszj.setText(jszTitle);
				}
				if (!TextUtil.isEmpty(personalInfoBean.getDrivingType())) {
					// For type "0" or "2", the number row is shown and filled from the bean; for
					// any other type, both the row and the scan icon are hidden.
					if (DRIVING_TYPE_0.equals(personalInfoBean.getDrivingType()) || DRIVING_TYPE_2.equals(personalInfoBean.getDrivingType())) {
						llJszjbh.setVisibility(View.VISIBLE);
						etJszjbh.setText(personalInfoBean.getDrivingLicenceNo());
					} else {
						ivJszjbhScan.setVisibility(View.GONE);
						llJszjbh.setVisibility(View.GONE);
					}
				}
			}
		}

		String carType = AppGlobalVariable.applyStateBean.getCarType();
		List<Dictionary> list = dictionaryBean.getDrivingType();
		//不符合规则亮色显示  符合规则禁用
		if (list != null && ("oldCar".equals(AppGlobalVariable.applyStateBean.getBusinessType()) || ("02".equals(carType) && carType != null))) {
			for (int i = 0; i < list.size(); i++) {
				String value = list.get(i).getValue();
				if (DRIVING_TYPE_1.equals(value)) {
					dictionaryBean.getDrivingType().get(i).setDisableState(true);
					break;
				}
			}
		}
	}

	/**
	 * ===================按钮监听
	 */


	public void onViewClicked(View view) {
		// Read-only mode ignores every click, and rapid repeat clicks are dropped before dispatch.
		if ("select".equals(mBusinessType)) {
			return;
		}
		if (DisplayUtil.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_renter_other_info_save:
				saveOtherInfo();
				break;
			case R.id.ll_renter_basic_info_jszj:
				// Opens the picker with the current label as the selection; a pick writes dataName
				// to the label and dataNo as the driving type, creating PersonalInfoBean if it is
				// missing.
				new DictionaryDialog(getActivity(), "\u9a7e\u9a76\u8bc1\u4ef6", tvJszj.getText().toString(), 2, dictionaryBean.getDrivingType(), new InterfaceManager.ReturnDictionaryListener() {
					@Override public void returnDictionaryData(Dictionary dictionary) {
						tvJszj.setText(dictionary.getDataName());
						if (customerBean.getPersonalInfo() == null) {
							customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
						}
						customerBean.getPersonalInfo().setDrivingType(dictionary.getDataNo());
						if (DRIVING_TYPE_0.equals(customerBean.getPersonalInfo().getDrivingType()) || DRIVING_TYPE_2.equals(customerBean.getPersonalInfo().getDrivingType())) {
							// The scan icon stays hidden for every choice; only the number row
							// toggles.
							ivJszjbhScan.setVisibility(View.GONE);
							llJszjbh.setVisibility(View.VISIBLE);
						} else {
							ivJszjbhScan.setVisibility(View.GONE);
							llJszjbh.setVisibility(View.GONE);
						}
					}
				}).show();
				break;
			case R.id.iv_renter_basic_info_jszjbh_scan:
				break;
		}
	}

	/**
	 * ===================调用方法&&保存方法
	 */

	//保存
	public final void saveOtherInfo() {
		// Order matters: validation reads the bean's driving type, and preOtherData copies the
		// typed number into the bean only after the check passes.
		if (!checkData()){
			return;
		}
		preOtherData();
		SaveBeanRequest request = new SaveBeanRequest(customerBean);
		CommModel.getDataByJson(ReportCustomerOtherInfoFragment.this.getActivity(), "apply/cust/saveCustomerOtherInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
			@Override public void onSuccess(BaseResponse<NoneBean> rightNonCarTradeBeanBaseResponse) {
				if ("0000".equals(rightNonCarTradeBeanBaseResponse.code)) {
					showToast(getString(R.string.ruimin_save_success));
					// Marks this step as saved; the contact screen opens only when the jjlxr flag
					// is not "1", and the current activity finishes in either case.
					AppGlobalVariable.applyStateBean.setMainManOtherState("1");
					nextStatus = AppGlobalVariable.applyStateBean.getJjlxrFlag();
					if (!"1".equals(nextStatus)) {
						ReportCustomerContactActivity.toActivity(getActivity(), mBusinessType);
					}
					getActivity().finish();
				} else {
					showToast(rightNonCarTradeBeanBaseResponse.msg);
				}
			}
		});
	}

	//保存前把数据处理
	public final void preOtherData() {
		// The typed number is copied only for types "0" and "2"; for other types, the bean keeps
		// whatever number it already held.
		if (DRIVING_TYPE_0.equals(customerBean.getPersonalInfo().getDrivingType()) || DRIVING_TYPE_2.equals(customerBean.getPersonalInfo().getDrivingType()))
			customerBean.getPersonalInfo().setDrivingLicenceNo(etJszjbh.getText().toString());
		customerBean.setApplyNo(UserSaveDataGlobal.getSqbh());
		customerBean.setCustRole("01");
	}

	public final boolean checkData() {
		// Fails when ViewUtils.isNullCharTV returns false for the type label; for types "0" and
		// "2" the same check runs on the number field. The check expects getPersonalInfo() to be
		// non-null.
		if (!ViewUtils.isNullCharTV(tvJszj)) {
			showToast("\u9a7e\u9a76\u8bc1\u4ef6\u4e0d\u80fd\u4e3a\u7a7a");
			return false;
		} else if (DRIVING_TYPE_0.equals(customerBean.getPersonalInfo().getDrivingType()) || DRIVING_TYPE_2.equals(customerBean.getPersonalInfo().getDrivingType())) {
			if (!ViewUtils.isNullCharTV(etJszjbh)) {
				showToast("\u9a7e\u9a76\u8bc1\u6863\u6848\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	/**
	 * Read-only mode disables editing of the number, hides the scan icon and save button, and
	 * greys both rows; init calls it before data loads.
	 */
	public final void setNodeOck() {
		etJszjbh.setEnabled(false);
		ivJszjbhScan.setVisibility(View.GONE);
		tvOtherSave.setVisibility(View.GONE);

		llJszj.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
		llJszjbh.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
	}
}
