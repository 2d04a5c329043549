/*
 * Edits one customer's certificate validity dates and ID-card photos within a contract, then saves
 * both to the server. init reads the contract and the customer position from the intent, fills the
 * date fields through showData and fetches any stored card images through contractGetBaseByMD5,
 * which sets frontUrl and blacktUrl. Photos picked in the gallery come back through
 * onActivityResult to upload, which stores the md5 of each side in frontIDCard or reverseIDCard.
 * Saving runs checkData, copies the form into the contract with preData, posts the contract, and
 * only after that succeeds posts the md5s through contractUploadFile and closes. With business
 * type "select" the screen is read-only.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.OtherFileBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.OcrDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 证件变更详情
 */

public class ApplyCertificateRenewalInfoActivity extends BaseActivity {

    public ImageView ivIdcardFront;
    public ImageView ivIdcardBack;
    public TextView tvZjksrq;
    public TextView tvZjdqrq;
    public TextView tvSave;
    public CheckBox cbZjdqrq;
    public LinearLayout llZjksrq;
    public LinearLayout llZjdqrq;

    /**
     * Contract received from the list screen; edits are written into its customer list at index
     * before it is posted back.
     */
    public ContractInfo bean;
    public String applyNo;
    /**
     * Position in bean.getCustBaseInfos(); it falls back to -1 when the extra is absent, and
     * List.get throws for that value.
     */
    public int index;
    public String mBusinessType;

    //身份证地址
    public String frontIDCard;
    /**
     * frontIDCard and reverseIDCard hold md5s of photos uploaded on this screen; frontUrl and
     * blacktUrl hold addresses of images already stored. checkData accepts either one for each
     * side.
     */
    public String reverseIDCard;
    public String frontUrl;
    public String blacktUrl;


    /**
     * The extra keys must match those read in init; ContractInfo is passed as a Serializable
     * extra.
     */
    public static void toActivity(Activity activity, String applyNo, String BusinessTypeStatus, ContractInfo bean, int index) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ApplyCertificateRenewalInfoActivity.class);
        intent.putExtra("sqbh", applyNo);
        intent.putExtra("index", index);
        intent.putExtra("bean", bean);
        intent.putExtra("BusinessTypeStatus", BusinessTypeStatus);
        activity.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_certificate_renewal_info;
    }

    @Override
    public void init() {
        setTitle("证件变更");
        applyNo = getIntent().getStringExtra("sqbh");
        index = getIntent().getIntExtra("index", -1);
        bean = (ContractInfo) getIntent().getSerializableExtra("bean");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");

        // In "select" mode the save button is hidden and both date rows get the background colour,
        // and onViewClicked ignores all taps, so nothing can be saved.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            tvSave.setVisibility(View.GONE);
            llZjksrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
            llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        }
        showData(index);
        // Fetches the stored images for this customer; it runs after showData, which already
        // requires bean and index to be valid.
        contractGetBaseByMD5();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data goes on to upload; a cancelled pick leaves the
        // current images and md5s as they are.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        // 10014 is the front and 10016 the back picked in the gallery (BaseActivity.pickPicture).
        if (requestCode == 10014 || requestCode == 10016) {
            upload(FileUtil.getFileAbsolutePath(getActivity(), data.getData()), requestCode == 10014);
        }
    }

    /**
     * Compresses the picked side and uploads it. On success its md5 is kept for contractUploadFile
     * and the picture is shown.
     */
    public final void upload(String filePath, final boolean front) {
        // Example of the URL built on success: a suffix of "jpg" and an md5 of "abc" give
        // getBlob_URL + "/jpg/abc".
        File file = TakePictureUtil.compressImage(filePath);
        Map<String, String> map = new HashMap<>();
        CommModel.uploadFile(getActivity(), "apply/contract/fileToMD5", file, map, new RetrofitClient.ResponseCallBack<BaseResponse<OtherFileBean>>() {
            @Override
            public void onSuccess(BaseResponse<OtherFileBean> data) {
                if ("0000".equals(data.code)) {
                    String url = UrlConfig.getBlob_URL + "/" + data.data.getSuffix() + "/" + data.data.getMd5();
                    if (front) {
                        frontIDCard = data.data.getMd5();
                        BitmapLoader.ins().loadImage(url, R.mipmap.ruimin_take_photo_bg, ivIdcardFront);
                    } else {
                        reverseIDCard = data.data.getMd5();
                        BitmapLoader.ins().loadImage(url, R.mipmap.ruimin_take_photo_bg, ivIdcardBack);
                    }
                } else {
                    showToast(data.msg);
                }
            }
        });
    }


    public void onViewClicked(View view) {
        // Read-only mode and taps repeated too quickly (DisplayUtil.isFastDoubleClick) are dropped
        // before the view is dispatched on its id.
        if (mBusinessType != null && "select".equals(mBusinessType))
            return;
        if (DisplayUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.iv_idcard_front) {
                new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {

                    @Override
                    public void onClickChooseFile() {
                        // Only choosing a file does anything; the OCR option has an empty handler.
                        importIdCardPicture();
                    }

                    @Override
                    public void onClickOpenOcr() {
                    }
                }).show();
        } else if (id == R.id.iv_idcard_back) {
                new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {

                    @Override
                    public void onClickChooseFile() {
                        importIdCardBackPicture();
                    }

                    @Override
                    public void onClickOpenOcr() {
                    }
                }).show();
        } else if (id == R.id.ll_certificate_renewal_info_zjksrq) {
                // The picker is limited to dates from 1900-01-01 to 2099-12-31 and opens at the
                // date already shown.
                TimeSelector mDateDialog = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvZjksrq.setText(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjksrq.getText().toString(), false);

                mDateDialog.show();
        } else if (id == R.id.cb_certificate_renewal_info_zjdqrq) {
                // Checked means long-term: the end-date row gets the disabled colour and the fixed
                // date 9999-12-31. Unchecking clears the date, so checkData then requires a picked
                // date.
                if (cbZjdqrq.isChecked()) {
                    cbZjdqrq.setChecked(true);
                    llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    tvZjdqrq.setText("9999-12-31");
                } else {
                    cbZjdqrq.setChecked(false);
                    llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    tvZjdqrq.setText("");
                }
        } else if (id == R.id.ll_certificate_renewal_info_zjdqrq) {
                // While long-term is checked the end date stays fixed, so tapping the row opens no
                // picker.
                if (cbZjdqrq.isChecked()) return;
                TimeSelector mCertEndDateDialog = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvZjdqrq.setText(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjdqrq.getText().toString(), false);

                mCertEndDateDialog.show();
        } else if (id == R.id.tv_certificate_renewal_info_save) {
                saveInfo();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Puts the stored start date, long-term flag and end date of the customer at index into the
     * form; in "select" mode the end-date row keeps the background colour whatever the flag is.
     */
    public final void showData(int index) {
        ContractInfo.CustBaseInfosBean custBaseInfosBean = bean.getCustBaseInfos().get(index);
        tvZjksrq.setText(custBaseInfosBean.getCertStartDate());
        if (custBaseInfosBean.isIsLongTerm()) {
            cbZjdqrq.setChecked(true);
            llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        } else {
            cbZjdqrq.setChecked(false);
            llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
        }
        if ("select".equals(mBusinessType)) {
            llZjdqrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        }
        tvZjdqrq.setText(custBaseInfosBean.getCertEndDate());
    }

    /**
     * Copies the form back into the same customer object at index; saveInfo calls it only after
     * checkData passes, so the contract never carries dates that failed the checks.
     */
    public final void preData() {
        ContractInfo.CustBaseInfosBean custBaseInfosBean = bean.getCustBaseInfos().get(index);
        custBaseInfosBean.setCertStartDate(tvZjksrq.getText().toString());
        custBaseInfosBean.setIsLongTerm(cbZjdqrq.isChecked());
        custBaseInfosBean.setCertEndDate(tvZjdqrq.getText().toString());
        bean.getCustBaseInfos().set(index, custBaseInfosBean);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: front image, back
     * image, start date, end date, and then the end date must be after today. For each side either
     * a fresh upload or a stored image is enough. A date field fails when ViewUtils.isNullCharTV
     * returns false for it.
     */
    public final boolean checkData() {
        if (StringUtil.isBlank(frontIDCard) && StringUtil.isBlank(frontUrl)) {
            showToast("请先上传身份证人像面！");
            return false;
        }
        if (StringUtil.isBlank(reverseIDCard) && StringUtil.isBlank(blacktUrl)) {
            showToast("请先上传身份证国徽面！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjksrq)) {
            showToast("证件开始日期不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjdqrq)) {
            showToast("证件到期日期不能为空！");
            return false;
        }
        boolean isOutnumberNow = DateUtil.isOutnumberNow2(tvZjdqrq.getText().toString());
        if (!isOutnumberNow) {
            showToast("证件到期日期请选择当前日期之后的时间");
            return false;
        }
        return true;
    }

    /**
     * Posts the whole contract as JSON with applyNo and the flag "temp"; the photo md5s are sent
     * only after this save returns "0000", and the screen closes only when both calls succeed.
     */
    public final void saveInfo() {
        if (!checkData()) return;
        preData();
        bean.setApplyNo(applyNo);
        bean.setFlag("temp");
        BaseRequest req = new BaseRequest(bean);
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    contractUploadFile();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Links the md5s from upload to this customer's role and the contract number under the scene
     * "contractCust"; a side that was not picked again on this screen has no md5 in these fields.
     */
    public final void contractUploadFile() {
        ContractInfo.CustBaseInfosBean custBaseInfosBean = bean.getCustBaseInfos().get(index);
        BaseRequest req = new BaseRequest();
        req.putStr("frontIDCard", frontIDCard);
        req.putStr("reverseIDCard", reverseIDCard);
        req.putStr("custRole", custBaseInfosBean.getCustRole());
        req.putStr("id", bean.getContractInfo().getContractNo());
        req.putStr("uploadScene", "contractCust");
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/uploadFile", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The customer role picks the keys that name the stored images: "01" gets the main-borrower
     * front and back keys and "02" the co-borrower ones. Any other role shows a toast and sends no
     * request.
     */
    public final void contractGetBaseByMD5() {
        ContractInfo.CustBaseInfosBean custBaseInfosBean = bean.getCustBaseInfos().get(index);
        BaseRequest req = new BaseRequest();
        if ("01".equals(custBaseInfosBean.getCustRole())) {
            req.putStr("black", "mainBorrowerIdCardBack");
            req.putStr("front", "mainBorrowerIdCardFront");
        } else if ("02".equals(custBaseInfosBean.getCustRole())) {
            req.putStr("black", "comBorrowerIdCardBack");
            req.putStr("front", "comBorrowerIdCardFront");
        } else {
            showToast("不支持当前类型查询");
            return;
        }
        req.putStr("busiNo", bean.getContractInfo().getContractNo());
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/getBaseByMD5", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    List<FileBean> front = response.getData().getFront();
                    List<FileBean> black = response.getData().getBlack();
                    // Images are shown only when both lists are non-empty, and only the first
                    // entry of each is used; otherwise both URLs stay unset and checkData needs
                    // fresh uploads.
                    if (front != null && black != null && front.size() > 0 && black.size() > 0) {
                        // The file type is lower-cased in the path, so "JPG" with id "x1" gives
                        // getBlob_URL + "/jpg/x1" on Android, where File.separator is "/".
                        frontUrl = UrlConfig.getBlob_URL + File.separator + front.get(0).getFileType().toLowerCase() +
                                File.separator + front.get(0).getFileId();
                        blacktUrl = UrlConfig.getBlob_URL + File.separator + black.get(0).getFileType().toLowerCase() +
                                File.separator + black.get(0).getFileId();
                        BitmapLoader.ins().loadImage(frontUrl, R.mipmap.ruimin_take_photo_bg, ivIdcardFront);
                        BitmapLoader.ins().loadImage(blacktUrl, R.mipmap.ruimin_take_photo_bg, ivIdcardBack);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

}
