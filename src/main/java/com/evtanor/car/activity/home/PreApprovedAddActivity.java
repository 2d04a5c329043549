/*
 * Runs the pre-approval form, both for a new record and for an existing one passed in by intent,
 * and hands a saved record on to PreApprovedSignActivity. In init, the "type" extra chooses the
 * mode, and a "select" business-type status turns the screen read-only and shows the sign results.
 * showData copies the record into the views. upload and getBaseByMD5 handle the two ID-card
 * pictures. commitPreApprovalInfo runs checkData, then preData, then posts the bean. State shared
 * across callbacks lives in fields: the bean, the two uploaded picture md5s, and the sign status
 * and agreement URL that getPreAppSignAgreement fills for the sign-status row.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.ApproveListBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.listener.BaseTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.OtherFileBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.PinyinUtils;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.OcrDialog;
import com.evtanor.car.wedgit.UpperCaseTransform;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预审批添加
 */
public class PreApprovedAddActivity extends BaseActivity {

    public RadioGroup rgYwlx;
    public RadioButton rgYwlx1, rgYwlx2;
    public EditText etKhx, etKhm, etKhxpy, etKhmpy, etZjhm, etSjhm;
    public ImageView ivIdcardFrond, ivIdcardBack;
    public LinearLayout llZjksrq, llSignStatus, llZylx, llTwoBtn, llResult;
    public TextView tvZjksrq, tvZjdqr, tvZylx, tvSave, tvNext, tvSignStatus, tvSignResultSys, tvSignResultHt, tvSignResultQs;
    public CheckBox cbZjdqr;
    public RelativeLayout rlZjdqr;
    /**
     * Record behind the form. init creates an empty one in "new" mode and otherwise reads it from
     * the intent. preData writes the views into it, it becomes the request body, and a successful
     * save overwrites its id.
     */
    public ApproveListBean.PreApproved bean;
    /**
     * Read from the intent in both modes. It supplies the job-type list that showData uses to look
     * up a label and that the DictionaryDialog offers.
     */
    public DictionaryBean dictionaryBean;
    /**
     * frontIDCard and reverseIDCard hold the md5 returned by upload and stay null until a side is
     * uploaded on this screen. mSignStatus and agreementUrl are set only by
     * getPreAppSignAgreement. type is "new" or "upd", and businessType is "select" or "" once init
     * has run.
     */
    public String frontIDCard, reverseIDCard, mSignStatus, reportCarType, type, agreementUrl, businessType;//签约状态;
    /**
     * Shown only outside "select" mode, and only when the record's apply status is "4", carrying
     * its back reason.
     */
    public TextView tvFailedReason;


    /**
     * Opens an existing record in "upd" mode. Passing "select" makes the screen read-only with
     * sign results; init replaces any other value, null included, with "". A null activity does
     * nothing.
     */
    public static void toActivity(Activity activity, ApproveListBean.PreApproved preApproved, DictionaryBean dictionaryBean, String businessTypeStatus) {
        if (activity != null) {
            Intent intent = new Intent(activity, PreApprovedAddActivity.class);
            intent.putExtra("bean", preApproved);
            intent.putExtra("dictionaryBean", dictionaryBean);
            intent.putExtra("type", "upd");
            intent.putExtra("BusinessTypeStatus", businessTypeStatus);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens an empty form in "new" mode. No bean extra is passed, so init builds a fresh record
     * and the business type comes from setShowView("").
     */
    public static void toActivity(Activity activity, DictionaryBean dictionaryBean) {
        if (activity != null) {
            Intent intent = new Intent(activity, PreApprovedAddActivity.class);
            intent.putExtra("dictionaryBean", dictionaryBean);
            intent.putExtra("type", "new");
            intent.putExtra("BusinessTypeStatus", "");
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_pre_approved;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reads the extras and picks the mode first, because setShowView and showData write into the
     * bean, which must exist by then. The watchers and the sign-row listener are attached
     * afterwards for every mode.
     */
    @Override
    public void init() {
        businessType = getIntent().getStringExtra("BusinessTypeStatus");
        type = getIntent().getStringExtra("type");
        dictionaryBean = (DictionaryBean) getIntent().getSerializableExtra("dictionaryBean");
        tvSave.setVisibility(View.GONE);
        tvNext.setText(getString(R.string.ruimin_next_step));
        // New record: clicks are wired, and the business type is chosen from the user's report car
        // type alone.
        if ("new".equals(type)) {
            bean = new ApproveListBean.PreApproved();
            setOnclickListener();
            setShowView("");
        } else {
            // Existing record: in "select" mode setNodeOck runs and setOnclickListener never does,
            // so the pictures, dates, job type and next button get no click listeners.
            // getBaseByMD5 then loads the stored ID-card pictures by the record id.
            bean = (ApproveListBean.PreApproved) getIntent().getSerializableExtra("bean");
            tvSave.setVisibility(View.GONE);
            if (businessType != null && "select".equals(businessType)) {
                setNodeOck();
            } else {
                // Normalised so that showData's later test against "select" is the only mode check
                // needed.
                businessType = "";
                setOnclickListener();
            }
            showData();
            getBaseByMD5(bean.getId());
        }
        setTitle("预审批信息");

        //客户姓
        etKhx.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String xm = etKhx.getText().toString().trim().replace("·", ".").replace("•", ".");
                String hzxmstrTrans = PinyinUtils.ToPinyin(xm);
                etKhxpy.setText(hzxmstrTrans);
            }
        });

        //客户名
        etKhm.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the watcher above, but etKhm feeds etKhmpy.
                String xm = etKhm.getText().toString().trim().replace("·", ".").replace("•", ".");
                String hzxmstrTrans = PinyinUtils.ToPinyin(xm);
                etKhmpy.setText(hzxmstrTrans);
            }
        });

        // A transformation method only changes what is displayed. preData itself trims and
        // uppercases the stored number.
        etZjhm.setTransformationMethod(new UpperCaseTransform());

        // Checking marks the expiry as long-term: it shows "9999-12-31" on the grey background,
        // and onClick then ignores taps on rlZjdqr. Unchecking clears the text so a date must be
        // picked. Since this is attached after showData, the setChecked call there does not fire
        // it.
        cbZjdqr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rlZjdqr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    tvZjdqr.setText("9999-12-31");
                } else {
                    rlZjdqr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    tvZjdqr.setText("");
                }
            }
        });

        // When mSignStatus is "1" and agreementUrl is not blank, the agreement PDF opens. Any
        // other status, or none at all (as outside "select" mode, where getPreAppSignAgreement
        // never runs), opens signing, but only for the user whose name equals the record's
        // createBy. Otherwise the tap does nothing.
        llSignStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String curUserName = UserSaveDataGlobal.getUserName();
                if (!TextUtil.isEmpty(mSignStatus)) {
                    if ("1".equals(mSignStatus)) {
                        if (!StringUtil.isBlank(agreementUrl)) {
                            PdfShowActivity.toActivity(getActivity(), "口袋融车客户服务协议", agreementUrl);
                        }

                    } else {
                        if(curUserName.equals(bean.getCreateBy())) {
                            PreApprovedSignActivity.toActivity(getActivity(), bean);
                        }
                    }
                } else {
                    if(curUserName.equals(bean.getCreateBy())) {
                        PreApprovedSignActivity.toActivity(getActivity(), bean);
                    }
                }
            }
        });

    }

    /**
     * Read-only mode for "select": disables the text fields, the checkbox and both radio buttons,
     * and hides llTwoBtn. The date rows and pictures stay enabled but have no click listener in
     * this mode.
     */
    public final void setNodeOck() {
        etKhx.setEnabled(false);
        etKhm.setEnabled(false);
        etKhxpy.setEnabled(false);
        etKhmpy.setEnabled(false);
        etSjhm.setEnabled(false);
        etZjhm.setEnabled(false);
        cbZjdqr.setEnabled(false);
        rgYwlx1.setEnabled(false);
        rgYwlx2.setEnabled(false);
        llTwoBtn.setVisibility(View.GONE);
    }

    /**
     * All seven views go to onClick, which dispatches on the view id.
     */
    public final void setOnclickListener() {
        llZjksrq.setOnClickListener(this);
        llZylx.setOnClickListener(this);
        ivIdcardFrond.setOnClickListener(this);
        ivIdcardBack.setOnClickListener(this);
        rlZjdqr.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * The parameter shadows the businessType field. reportCarType "1" or "2" shows one option only
     * and forces newCar or oldCar whatever was passed. For example, "2" with a stored "newCar"
     * displays and stores "oldCar". Otherwise both options show: "" defaults to newCar, and an
     * unknown non-empty value checks neither and leaves the bean as it was.
     */
    public final void setShowView(String businessType) {
        reportCarType = UserSaveDataGlobal.getReportCarType();
        if ("1".equals(reportCarType)) {
            rgYwlx1.setVisibility(View.VISIBLE);
            rgYwlx2.setVisibility(View.GONE);
            rgYwlx1.setChecked(true);
            bean.setBusinessType("newCar");
        } else if ("2".equals(reportCarType)) {
            rgYwlx1.setVisibility(View.GONE);
            rgYwlx2.setVisibility(View.VISIBLE);
            rgYwlx2.setChecked(true);
            bean.setBusinessType("oldCar");
        } else {
            rgYwlx1.setVisibility(View.VISIBLE);
            rgYwlx2.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(businessType)) {
                if ("newCar".equals(businessType)) {
                    rgYwlx1.setChecked(true);
                    bean.setBusinessType("newCar");
                } else if ("oldCar".equals(businessType)) {
                    rgYwlx2.setChecked(true);
                    bean.setBusinessType("oldCar");
                }
            } else {
                rgYwlx1.setChecked(true);
                bean.setBusinessType("newCar");
            }

        }
    }

    /**
     * Copies the record into the views. The job type is stored as a data number and shown as the
     * dictionary title found by getDicTitleByVal.
     */
    public final void showData() {
        setShowView(bean.getBusinessType());
        etKhx.setText(bean.getCustLastname());
        etKhxpy.setText(bean.getSpellLastname());
        etKhm.setText(bean.getCustName());
        etKhmpy.setText(bean.getSpellName());
        etZjhm.setText(bean.getCertNo());
        tvZylx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getJobsType(), bean.getOccupationType()));
        tvZjksrq.setText(bean.getCertStartDate());
        // Only an isLongTerm of exactly "0" shows the stored end date. Any other value, null
        // included, is displayed as long-term.
        if ("0".equals(bean.getIsLongTerm())) {
            cbZjdqr.setChecked(false);
            rlZjdqr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
            tvZjdqr.setText(bean.getCertEndDate());
        } else {
            cbZjdqr.setChecked(true);
            rlZjdqr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
            tvZjdqr.setText("9999-12-31");
        }

        etSjhm.setText(bean.getTelPhone());

        // Select mode fetches the agreement status and shows the three result badges. For each
        // badge, "1" gets the success style, "0" the failed style, any other non-empty value shows
        // with the layout's default style, and empty hides it. INVISIBLE keeps its space in the
        // row, unlike GONE.
        if (businessType != null && "select".equals(businessType)) {
            getPreAppSignAgreement();

            llResult.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(bean.getThreeCaResult())) {
                tvSignResultSys.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getThreeCaResult())) {
                    tvSignResultSys.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_success));
                    tvSignResultSys.setTextColor(getResources().getColor(R.color.ruimin_blue_4a90e2));
                } else if ("0".equals(bean.getThreeCaResult())) {
                    tvSignResultSys.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_failed));
                    tvSignResultSys.setTextColor(getResources().getColor(R.color.ruimin_cRed7));
                }
            } else {
                tvSignResultSys.setVisibility(View.INVISIBLE);
            }

            if (!TextUtil.isEmpty(bean.getFaceResult())) {
                tvSignResultHt.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getFaceResult())) {
                    tvSignResultHt.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_success));
                    tvSignResultHt.setTextColor(getResources().getColor(R.color.ruimin_blue_4a90e2));
                } else if ("0".equals(bean.getFaceResult())) {
                    tvSignResultHt.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_failed));
                    tvSignResultHt.setTextColor(getResources().getColor(R.color.ruimin_cRed7));
                }
            } else {
                tvSignResultHt.setVisibility(View.INVISIBLE);
            }

            if (!TextUtil.isEmpty(bean.getSignResult())) {
                tvSignResultQs.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getSignResult())) {
                    tvSignResultQs.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_success));
                    tvSignResultQs.setTextColor(getResources().getColor(R.color.ruimin_blue_4a90e2));
                } else if ("0".equals(bean.getSignResult())) {
                    tvSignResultQs.setBackground(getResources().getDrawable(R.drawable.ruimin_sharp_rectangle_frame_approved_failed));
                    tvSignResultQs.setTextColor(getResources().getColor(R.color.ruimin_cRed7));
                }
            } else {
                tvSignResultQs.setVisibility(View.INVISIBLE);
            }

            tvFailedReason.setText("");
            tvFailedReason.setVisibility(View.GONE);
        } else {

            // Outside select mode the result area is hidden, and the failure reason appears only
            // for apply status "4".
            if("4".equals(bean.getApplyStatus())){
                tvFailedReason.setText(bean.getBackReason());
                tvFailedReason.setVisibility(View.VISIBLE);
            }else{
                tvFailedReason.setVisibility(View.GONE);
            }

            llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Both picture views open an OcrDialog, and only its choose-file action starts a gallery
     * import for that side. The side is then told apart by request code in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_pre_approved_idcard_front) {
            new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {
                @Override
                public void onClickOpenOcr() {
                }

                @Override
                public void onClickChooseFile() {
                    importIdCardPicture();
                }
            }).show();

        } else if (i == R.id.iv_pre_approved_idcard_back) {
            new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {
                @Override
                public void onClickOpenOcr() {
                }

                @Override
                public void onClickChooseFile() {
                    importIdCardBackPicture();
                }
            }).show();
        } else if (i == R.id.ll_pre_approved_zjksrq) {
            // Offers 1900 to 2099, starting at the current text. A date after now is rejected, and
            // both the view and the bean's start date are cleared so they never disagree.
            new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (DateUtil.isOutnumberNow(time)) {
                        showToast("请选择当前日期之前的时间");
                        tvZjksrq.setText("");
                        bean.setCertStartDate("");
                    } else {
                        tvZjksrq.setText(time);
                        bean.setCertStartDate(time);
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjksrq.getText().toString(), false).show();
        } else if (i == R.id.rl_pre_approved_zjdqr) {
            // While long-term is checked, the fixed "9999-12-31" must not be replaced, so the tap
            // is ignored.
            if (cbZjdqr.isChecked()) {
                return;
            }
            new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    // A date is kept only when getTimeCompareSize returns more than 1. Any lower
                    // result clears both the view and the bean's end date.
                    if (DateUtil.getTimeCompareSize(time) > 1) {
                        tvZjdqr.setText(time);
                        bean.setCertEndDate(time);
                    } else {
                        showToast("请选择当前日期之后的时间");
                        tvZjdqr.setText("");
                        bean.setCertEndDate("");
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjdqr.getText().toString(), false).show();
        } else if (i == R.id.ll_pre_approved_zylx) {
            // The dialog's display name goes to the view and its data number to the bean, which is
            // the value showData maps back to a title.
            new DictionaryDialog(getActivity(), "职业类型", tvZylx.getText().toString(), 2, dictionaryBean.getJobsType(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvZylx.setText(dictionary.getDataName());
                            bean.setOccupationType(dictionary.getDataNo());
                        }
                    }).show();
        } else if (i == R.id.tv_report_next) {
            commitPreApprovalInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // 10014 is the front and 10016 the back picked in the gallery (BaseActivity.pickPicture).
                if (requestCode == 10014 || requestCode == 10016) {
                    upload(FileUtil.getFileAbsolutePath(getActivity(), data.getData()), requestCode == 10014);
                }
                break;
        }
    }

    /**
     * Compresses the picked side and uploads it. On success its md5 is kept for preData and the
     * picture is shown.
     */
    public final void upload(String filePath, final boolean front) {
        // Compresses the picked image before posting it to the fileToMD5 endpoint. Only a "0000"
        // reply stores the md5. The preview URL is the blob base plus "/" + suffix + "/" + md5, so
        // suffix "jpg" and md5 "m1" give base + "/jpg/m1".
        File file = TakePictureUtil.compressImage(filePath);
        Map<String, String> map = new HashMap<>();
        CommModel.uploadFile(getActivity(), "apply/contract/fileToMD5", file, map, new RetrofitClient.ResponseCallBack<BaseResponse<OtherFileBean>>() {
            @Override
            public void onSuccess(BaseResponse<OtherFileBean> data) {
                if ("0000".equals(data.code)) {
                    String url = UrlConfig.getBlob_URL + "/" + data.data.getSuffix() + "/" + data.data.getMd5();
                    if (front) {
                        frontIDCard = data.data.getMd5();
                        BitmapLoader.ins().loadImage(url, R.mipmap.ruimin_take_photo_bg, ivIdcardFrond);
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

    /**
     * Stops at the first failing rule with a toast. Pictures are required only in "new" mode,
     * since an existing record keeps its stored ones and preData does not clear them. Then come
     * both name parts, name characters, ID number, end date unless long-term, and phone.
     */
    public final boolean checkData() {
        //验证图片
        if ("new".equals(type)) {
            if (TextUtil.isEmpty(frontIDCard)) {
                showToast("身份证人像面不能为空");
                return false;
            }

            if (TextUtil.isEmpty(reverseIDCard)) {
                showToast("身份证国徽面不能为空");
                return false;
            }

        }
        //验证客户姓
        if (!ViewUtils.isNullCharTV(etKhx)) {
            showToast("客户姓不能为空");
            return false;
        }

        //验证客户名
        if (!ViewUtils.isNullCharTV(etKhm)) {
            showToast("客户名不能为空");
            return false;
        }

        //验证中文姓名
        if (!StringUtil.checkChineseName(etKhx.getText().toString())) {
            showToast("客户姓名只能输入中文和·或者英文");
            return false;
        }
        if (!StringUtil.checkChineseName(etKhm.getText().toString())) {
            showToast("客户姓名只能输入中文和·或者英文");
            return false;
        }

        //验证证件号码
        if (!ViewUtils.isNullCharTV(etZjhm)) {
            showToast("证件号码不能为空");
            return false;
        }

        if (!StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
            showToast("证件号码不正确");
            return false;
        }

        //验证证件到期日
        if (!cbZjdqr.isChecked()) {
            if (!ViewUtils.isNullCharTV(tvZjdqr)) {
                showToast("证件到期日不能为空");
                return false;
            }
            // Only a comparison result of exactly 1 is refused here, while the picker itself keeps
            // a date only for results above 1.
            if (DateUtil.getTimeCompareSize(tvZjdqr.getText().toString()) == 1) {//到期日小于当前日期
                showToast("证件到期日应为当前日期之后的日期");
                return false;
            }
        }

        if (!ViewUtils.isNullCharTV(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }

        if (!StringUtil.isMobileNumber(etSjhm.getText().toString())) {
            showToast("手机号码不正确");
            return false;
        }
        return true;
    }

    /**
     * Asks for the record's stored front and back files under the "front" and "black" keys. It
     * shows them only when both lists are non-empty, using the first entry of each. The URL is the
     * blob base, File.separator ("/" on Android), the lowercased file type, "/" and the file id,
     * so type "JPG" and id "f1" give base + "/jpg/f1". The md5 fields are not set here.
     */
    public final void getBaseByMD5(String busiNo) {
        BaseRequest req = new BaseRequest();
        req.putStr("black", "preBorrowerIdcardBack");
        req.putStr("busiNo", busiNo);
        req.putStr("front", "preborroweridcardfront");
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/getBaseByMD5", req,
                new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> res) {
                        if ("0000".equals(res.code)) {
                            List<FileBean> front = res.getData().getFront();
                            List<FileBean> black = res.getData().getBlack();
                            if (front != null && black != null) {
                                if (front.size() > 0 && black.size() > 0) {
                                    String urlFont = UrlConfig.getBlob_URL + File.separator + front.get(0).getFileType().toLowerCase() + File.separator + front.get(0).getFileId();
                                    String urlBack = UrlConfig.getBlob_URL + File.separator + black.get(0).getFileType().toLowerCase() + File.separator + black.get(0).getFileId();
                                    BitmapLoader.ins().loadImage(urlFont, R.mipmap.ruimin_take_photo_bg, ivIdcardFrond);
                                    BitmapLoader.ins().loadImage(urlBack, R.mipmap.ruimin_take_photo_bg, ivIdcardBack);
                                }
                            }
                        } else {
                            showToast(res.getMsg());
                        }
                    }
                });
    }

    //提交预审批信息
    public final void commitPreApprovalInfo() {
        // Validation must pass before preData runs, so a rejected form leaves the bean untouched.
        // The request is built from the bean only after preData has copied the views into it.
        if (!checkData()) return;
        preData();
        BaseRequest req = new BaseRequest(bean);
        req.putStr("pcOrApp", "app");
        req.putStr("sellerPhone", UserSaveDataGlobal.getPhoneNumber());
        req.putStr("sellerRealName", UserSaveDataGlobal.getName());
        req.putStr("serviceClientType", "app");
        String url = "apply/preApprove/edit";
        // Existing records post to the edit endpoint, and only "new" mode uses save.
        if ("new".equals(type)) {
            url = "apply/preApprove/save";
        }
        CommModel.postDataByJson(getActivity(), url, req, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {

            @Override
            public void onSuccess(BaseResponse<NoneBean> res) {
                // The returned id is written into the bean, and the returned code goes with it to
                // the signing screen. finish() removes the form, so going back does not return to
                // it.
                if ("0000".equals(res.code)) {
                    showToast(getString(R.string.ruimin_save_success));

                    bean.setId(res.data.getId());

                    PreApprovedSignActivity.toActivity(getActivity(), bean, res.data.getCode());
                    finish();
                } else {
                    showToast(res.msg);
                }
            }
        });
    }

    /**
     * The business type is newCar only when rgYwlx1 is checked, and anything else counts as
     * oldCar. A checked long-term box stores "1" with "9999-12-31", ignoring the text. Picture
     * md5s overwrite the bean only when a side was uploaded on this screen, so edits keep the
     * stored pictures.
     */
    public final void preData() {
        if (rgYwlx1.isChecked()) {
            bean.setBusinessType("newCar");
        } else {
            bean.setBusinessType("oldCar");
        }
        bean.setCustLastname(etKhx.getText().toString());
        bean.setSpellLastname(etKhxpy.getText().toString());
        bean.setCustName(etKhm.getText().toString());
        bean.setSpellName(etKhmpy.getText().toString());
        bean.setCertNo(etZjhm.getText().toString().trim().toUpperCase());
        bean.setCertStartDate(tvZjksrq.getText().toString());
        if (cbZjdqr.isChecked()) {
            bean.setIsLongTerm("1");
            bean.setCertEndDate("9999-12-31");
        } else {
            bean.setIsLongTerm("0");
            bean.setCertEndDate(tvZjdqr.getText().toString());
        }
        bean.setTelPhone(etSjhm.getText().toString());


        if (!TextUtil.isEmpty(frontIDCard)) {
            bean.setFrontIDCard(frontIDCard);
        }

        if (!TextUtil.isEmpty(reverseIDCard)) {
            bean.setReverseIDCard(reverseIDCard);
        }
    }

    /**
     * Posts the record id as "preId" and reads only the first agreement returned. That entry sets
     * mSignStatus and agreementUrl for the sign-row click, and the label says signed only for
     * status "1". An empty or null list leaves both fields and the label as they were.
     */
    public final void getPreAppSignAgreement() {
        Map<String, String> map = new HashMap();
        map.put("preId", bean.getId());
        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/getPreAppSignAgreement",
                req, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
                    @Override
                    public void onSuccess(BaseListResponse<AgreementSigning> res) {
                        if ("0000".equals(res.code)) {
                            List<AgreementSigning> data = res.data;
                            if (data != null && data.size() > 0) {
                                mSignStatus = data.get(0).getSignStatus();
                                agreementUrl = UrlConfig.getBlob_URL + File.separator + data.get(0).getFileType().toLowerCase() + File.separator + data.get(0).getFileId();
                                if (!TextUtil.isEmpty(data.get(0).getSignStatus())) {
                                    if ("1".equals(data.get(0).getSignStatus())) {
                                        tvSignStatus.setText("已签约");
                                    } else {
                                        tvSignStatus.setText("未签约");
                                    }
                                } else {
                                    tvSignStatus.setText("未签约");
                                }
                            }
                        } else {
                            showToast(res.msg);
                        }
                    }

                });
    }
}
