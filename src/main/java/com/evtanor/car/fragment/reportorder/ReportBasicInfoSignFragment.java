/*
 * Shows one customer's e-signing details and a signing QR code, lets the user share that QR image
 * and undo a signed agreement. init reads the business type status and customer id from the
 * arguments, wires the share and undo controls, then calls getDicList. getDicList makes sure
 * dictionaryBean is set before getQrCode runs, because getQrCode uses it to turn the sign result
 * into a title. getQrCode fills the info panel and hands the image text to setQrCode, which keeps
 * the decoded bitmap in qrCodeBitmap for shareFile. A successful undo in returnSignAgreement
 * resets the shared sign flag, refreshes the host and reloads through getQrCode.
 */
package com.evtanor.car.fragment.reportorder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.FrontSignBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.PermissionUtils;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class ReportBasicInfoSignFragment extends BaseFragment {

  @BindView(R.id.ll_signing_info)
  public LinearLayout llSignInfo;
  @BindView(R.id.tv_signing_name)
  public TextView tvSignName;
  @BindView(R.id.tv_signing_status)
  public TextView tvSignStatus;
  @BindView(R.id.tv_signing_phone)
  public TextView tvSignPhone;
  @BindView(R.id.tv_signing_date)
  public TextView tvSignDate;
  @BindView(R.id.iv_signing_return)
  public ImageView ivReturn;
  @BindView(R.id.tv_sign_way_tip1)
  public TextView tvSignTips;
  @BindView(R.id.ll_sign_qrcode)
  public LinearLayout llSignCode;
  @BindView(R.id.iv_sign_qrcode)
  public ImageView ivSignCode;
  @BindView(R.id.tv_sign_share)
  public TextView tvSignShare;
  @BindView(R.id.tv_sign_time)
  public TextView tvSignTime;

  /**
   * Customer whose signing data is requested; the undo request sends it wrapped in a one-item
   * list.
   */
  public String custId;
  public String mBusinessType;
  /**
   * The empty instance created in init is replaced in getDicList before getQrCode reads it.
   */
  public DictionaryBean dictionaryBean;
  /**
   * Last decoded QR image; null until setQrCode decodes one, and shareFile does nothing while it
   * is null.
   */
  public Bitmap qrCodeBitmap;

  /**
   * The keys "BusinessTypeStatus" and "custId" must match the ones init reads back.
   */
  public static ReportBasicInfoSignFragment newInstance(String businessTypeStatus, String custId) {
    ReportBasicInfoSignFragment fragment = new ReportBasicInfoSignFragment();
    Bundle args = new Bundle();
    args.putString("BusinessTypeStatus", businessTypeStatus);
    args.putString("custId", custId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 0 is the one the share button passes to PermissionUtils.
    if (requestCode == 0) {
      // Sharing goes ahead when the permissions array is empty or the first result is 0 (granted);
      // any other first result shows a toast instead.
      if (permissions.length != 0 && grantResults[0] != 0) {
        showToast("\u8bf7\u5141\u8bb8\u5b58\u50a8\u6743\u9650");
      } else {
        shareFile();
      }
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.ruimin_fragment_report_basic_info_sign_layout;
  }

  @Override
  public void init() {
    Bundle args = getArguments();
    mBusinessType = args.getString("BusinessTypeStatus");
    custId = args.getString("custId");
    dictionaryBean = new DictionaryBean();
    // When requestPermission returns false the file is shared at once; otherwise sharing waits for
    // onRequestPermissionsResult with code 0.
    tvSignShare.setOnClickListener(v -> {
      if (!PermissionUtils.requestPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
          , 0)) {
        shareFile();
      }
    });
    // Cancel button: just closes the dialog
    View.OnClickListener left = new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    };
    // Confirm button: sends only this fragment's customer id to returnSignAgreement.
    View.OnClickListener right = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        List<String> custIds = new ArrayList<>();
        custIds.add(custId);
        returnSignAgreement(custIds);
      }
    };
    // The undo icon asks for confirmation first; it is visible only under the condition set in
    // getQrCode.
    ivReturn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(getActivity());
        commonSimpleDialog.setContent("\u786e\u5b9a\u64a4\u56de\u6b64\u534f\u8bae?");
        commonSimpleDialog.setButton(left, right);
        commonSimpleDialog.build();
        commonSimpleDialog.show();
      }
    });
    getDicList();
  }

  /**
   * A dictionary already held globally is reused and the QR code loads at once. Otherwise the
   * dictionary is fetched and stored here, then the QR code loads.
   */
  public final void getDicList() {
    if (AppGlobalVariable.dictionaryBean != null) {
      dictionaryBean = AppGlobalVariable.dictionaryBean;
      getQrCode();
    } else {
      // Identity map so that the repeated "types" key is sent once per value
      IdentityHashMap<String, String> dic = new IdentityHashMap<>();
      // new String gives each key its own identity; with the shared literal every put would hit
      // the same key and only the last value would remain.
      dic.put(new String("types"), "custRole");
      dic.put(new String("types"), "capitalApproveStatus");
      dic.put(new String("types"), "FrontSignStatus");
      CommModel.postDataToIdentityHashMap(getActivity(),
              "admin/dictdata/getByTypes", dic,
          new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
              // Any other code does nothing, so getQrCode is never called and the info panel stays
              // as it was.
              if ("0000".equals(response.code)) {
                dictionaryBean = response.data;
                getQrCode();
              }
            }
          });
    }
  }

  /**
   * Requests signing data for the stored application number (UserSaveDataGlobal.getSqbh) and this
   * customer.
   */
  public final void getQrCode() {
    BaseRequest baseRequest = new BaseRequest();
    baseRequest.putStr("applyNo", UserSaveDataGlobal.getSqbh());
    baseRequest.putStr("serviceClientType", "app");
    baseRequest.putStr("custId", custId);
    CommModel.postDataByJson(getContext(),
        "apply/applyAppSign/electronicSignaturePrivacy",
        baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<FrontSignBean>>() {
          @Override
          public void onSuccess(BaseResponse<FrontSignBean> response) {
            if ("0000".equals(response.code)) {
              // A success reply with null data leaves every view unchanged.
              if (response.data != null) {
                llSignInfo.setVisibility(View.VISIBLE);
                tvSignName.setText(response.data.getCustName());
                // Maps the raw sign result to its dictionary title, which is why dictionaryBean
                // must already be loaded.
                tvSignStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getFrontSignStatus(),
                    response.data.getFrontSignResult()));
                tvSignPhone.setText(response.data.getTelPhone());
                tvSignDate.setText(response.data.getFrontSignDate());
                setQrCode(response.data.getSignCode());
                // The undo icon shows only when the business type status is empty and the sign
                // result is "2"; for example a status of "select" hides it whatever the result.
                if ("".equals(mBusinessType) && "2".equals(response.data.getFrontSignResult())) {
                  ivReturn.setVisibility(View.VISIBLE);
                } else {
                  ivReturn.setVisibility(View.GONE);
                }
              }
            } else {
              showToast(response.msg);
            }
          }
        });
  }

  public final void returnSignAgreement(List<String> custIds) {
    // The customer ids and the application number go into a SaveBeanRequest, and "type" is sent as
    // "one".
    BaseRequest baseRequest = new SaveBeanRequest(custIds, UserSaveDataGlobal.getSqbh());
    baseRequest.putStr("type", "one");
    CommModel.postDataByJson(getContext(),
        "apply/applyAppSign/undoApplyAppSignAgreement",
        baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
          @Override
          public void onSuccess(BaseResponse<NoneBean> response) {
            if ("0000".equals(response.code)) {
              // The shared sign flag is set to "0" and the host refreshed only when the host is a
              // ReportOrderMainActivity; getQrCode reloads this screen in either case.
              if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                AppGlobalVariable.applyStateBean.setSignApplyFlag("0");
                ((ReportOrderMainActivity) getActivity()).refreshStatus();
              }
              getQrCode();
            } else {
              // Failures show an error dialog here, while getQrCode uses a toast.
              ToastUtils.showDialogError(getContext(), response.msg);
            }
          }
        });
  }

  public final void setQrCode(String signCode) {
    // A null or empty code hides the QR panel; qrCodeBitmap is not touched in this branch.
    if (signCode == null || signCode.isEmpty()) {
      llSignCode.setVisibility(View.GONE);
    } else {
      // The code must contain a comma: only the text after the first comma is Base64-decoded, so
      // for "header,payload" just "payload" is turned into bytes.
      llSignCode.setVisibility(View.VISIBLE);
      // 解析Base64编码的二维码图片数据
      byte[] imageBytes = Base64.decode(signCode.split(",")[1], Base64.DEFAULT);
      // 将字节数组转换为Bitmap对象
      qrCodeBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
      // BitmapFactory returns null for bytes it cannot decode, and shareFile's null check then
      // treats that as nothing to share.
      ivSignCode.setImageBitmap(qrCodeBitmap);
    }
  }

  @SuppressLint("WrongConstant")
  public final void shareFile() {
    if (qrCodeBitmap == null) return;
    // The bitmap is written to a file through BitmapUtil; if no file exists at the returned path a
    // toast is shown and nothing is shared.
    String filePath = BitmapUtil.createFile(qrCodeBitmap);
    File file = new File(filePath);
    if (!file.exists()) {
      showToast("\u6682\u65e0\u6587\u4ef6\u53ef\u5206\u4eab");
      return;
    }
    Share2.Builder builder = new Share2.Builder(getActivity());
    builder.setContentType("image/*");
    // The file becomes a Uri through FileUtil and is offered as an image to the system share
    // sheet.
    Uri fileUri = FileUtil.getFileUri(getActivity(), "", file);
    builder.setShareFileUri(fileUri);
    builder.build().shareBySystem();
  }
}
