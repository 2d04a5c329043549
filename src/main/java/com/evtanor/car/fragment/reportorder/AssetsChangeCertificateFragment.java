/*
 * Lets the user view and attach certificate files for an asset change, identified by a change id.
 * On start, init wires the grid's add, delete and preview callbacks. It then calls
 * contractGetBaseByMD5, which loads the files already stored for that id into mListFile and the
 * grid. Adding a file runs choiceImage, onActivityResult, upload and saveFile in that order: the
 * picked image is uploaded, appended and shown, and then the whole mListFile is posted against the
 * current application number. mListFile and the grid share positions, so entry i in the list is
 * the file shown at grid position i.
 */
package com.evtanor.car.fragment.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.activity.ShowLargeImageActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.OtherFileBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class AssetsChangeCertificateFragment extends BaseFragment{
    /**
     * Grid widget whose item positions index straight into mListFile.
     */
    public EvaluationChoiceImageView ivChoice;
    /**
     * Files in grid order; each entry added here is tagged with type "assetsChange", and saveFile
     * sends the full list.
     */
    public List<OtherFileBean> mListFile = new ArrayList<>();
    /**
     * When equal to "select", the grid is read-only: no add button is shown, and loaded files go
     * through showImage instead of addImage.
     */
    public String mBusinessType;
    public String mChangeId;

    /**
     * Both values travel in the arguments bundle, so init can read them back after the fragment is
     * recreated.
     */
    public static AssetsChangeCertificateFragment newInstance(String BusinessTypeStatus,String changeId) {
        AssetsChangeCertificateFragment fragment = new AssetsChangeCertificateFragment();
        Bundle args = new Bundle();
        args.putString("BusinessTypeStatus", BusinessTypeStatus);
        args.putString("changeId", changeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_asset_change_certificate_layout;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        mBusinessType = args.getString("BusinessTypeStatus");
        mChangeId = args.getString("changeId");
        ivChoice = mRootView.findViewById(R.id.eciv_image_update_item_choiceiv);

        ivChoice.setMaxChoicesImage(20);//最大选中图片个数

        //添加图片
        ivChoice.setOnClickAddImageListener(new EvaluationChoiceImageView.OnClickAddImageListener() {
            @Override
            public void onClickAddImage(View v) {
                // Request code 4 is the one onActivityResult checks before uploading.
                choiceImage(4);
            }
        });

        //删除图片
        ivChoice.setOnClickDeleteImageListener(new EvaluationChoiceImageView.OnClickDeleteImageListener() {
            @Override
            public void onClickDeleteImage(View v, int position) {
                // The view and the list are trimmed together so that later positions still line
                // up.
                ivChoice.deleteImage(v);
                mListFile.remove(position);
            }
        });

        //点击显示大图
        ivChoice.setOnClickImageListener(new EvaluationChoiceImageView.OnClickImageListener() {
            @Override
            public void onClickImage(View v, int position) {
                OtherFileBean fileBean = mListFile.get(position);
                // The blob URL is built from suffix and md5; for example, suffix "pdf" with md5
                // "abc" gives getBlob_URL + "/pdf/abc".
                String url = UrlConfig.getBlob_URL + "/" + fileBean.getSuffix() + "/" + fileBean.getMd5();
                // Suffixes png, jpg and jpeg (any case) open the gallery at the tapped position;
                // pdf opens the PDF viewer; any other suffix only shows a toast.
                if ("png".equalsIgnoreCase(fileBean.getSuffix()) || "jpg".equalsIgnoreCase(fileBean.getSuffix()) || "jpeg".equalsIgnoreCase(fileBean.getSuffix())) {
                    List<FileBean> list = new ArrayList<>();
                    // The gallery gets every entry of mListFile, so the tapped position points at
                    // the same item there.
                    for (int i = 0; i < mListFile.size(); i++) {
                        OtherFileBean fileBean1 = mListFile.get(i);
                        list.add(new FileBean(fileBean1.getSuffix(), fileBean1.getMd5()));
                    }
                    ShowLargeImageActivity.toShowLargeImageActivity(getActivity(), "文件", list, position);
                } else if ("pdf".equalsIgnoreCase(fileBean.getSuffix())) {
                    PdfShowActivity.toActivity(getActivity(), "文件", url);
                } else {
                    showToast("该类型暂不支持在线预览");
                }
            }
        });
        // Asks the server for the files already attached to mChangeId; the result arrives later in
        // a callback.
        contractGetBaseByMD5();
        // Null, or any value other than "select", counts as editable and shows the add button.
        if (mBusinessType == null || !"select".equals(mBusinessType)) {
            ivChoice.showAddIv();
        }
    }

    /**
     * Opens the multi-image picker with the camera shown; the picked paths come back through
     * onActivityResult under this request code.
     */
    public void choiceImage(int requestCode) {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("max_select_count", 6);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else if (4 == requestCode) {
            List<String> mSelectPath = new ArrayList<>();
            mSelectPath = data.getStringArrayListExtra("select_result");
            // Only the first selected path is uploaded; a missing or empty result does nothing.
            if (mSelectPath != null && mSelectPath.size() != 0) {
                upload(mSelectPath.get(0));
            }
        }
    }

    /**
     * 根据合同号查询合同和影像信息
     */
    public final void contractGetBaseByMD5() {
        BaseRequest req = new BaseRequest();
        // Files are looked up by the change id, with the front tag "assetsChange".
        req.putStr("busiNo", mChangeId);
        req.putStr("front", "assetsChange");
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/getBaseByMD5", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(final BaseResponse<ContractInfo> data) {
                if ("0000".equals(data.code)) {
                    // Each returned FileBean becomes an OtherFileBean, with fileId stored as md5
                    // and fileType as suffix, so the same URL scheme as for uploads applies.
                    List<FileBean> list = data.getData().getFront();
                    String url = "";
                    for (int i = 0; i < list.size(); i++) {
                        FileBean fileBean = list.get(i);
                        OtherFileBean otherFileBean = new OtherFileBean();
                        otherFileBean.setMd5(fileBean.getFileId());
                        otherFileBean.setType("assetsChange");
                        otherFileBean.setSuffix(fileBean.getFileType());
                        otherFileBean.setFileName(fileBean.getFileName());
                        otherFileBean.setIsFastDFS("0");
                        otherFileBean.setSize("");
                        mListFile.add(otherFileBean);
                        url = UrlConfig.getBlob_URL + "/" + otherFileBean.getSuffix() + "/" + otherFileBean.getMd5();
                        if (mBusinessType != null && "select".equals(mBusinessType)) {
                            // The index passed is the entry's position in mListFile, which keeps
                            // the grid and the list aligned.
                            ivChoice.showImage(url, mListFile.size() - 1, otherFileBean.getFileName());//显示图片
                        } else {
                            ivChoice.addImage(url, mListFile.size() - 1, otherFileBean.getFileName());//显示图片
                        }
                    }
                } else {
                    showToast(data.getMsg());
                }
            }
        });
    }


    /**
     * Posts the complete mListFile for the application number held in UserSaveDataGlobal, not just
     * the newest file; only a non-"0000" reply shows feedback.
     */
    public final void saveFile() {
        BaseRequest req = new BaseRequest();
        req.putStr("applyNo",UserSaveDataGlobal.getSqbh());
        req.putJsonArray("contractFileVos", JsonUtil.toJsonArr(mListFile));
        CommModel.postDataByJson(getActivity(), "apply/applyReport/uploadFileForAssertChange", req, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(final BaseResponse data) {
                if (!"0000".equals(data.code)) {
                    showToast(data.msg);
                }
            }
        });
    }

    public final void upload(String filePath) {
        // The image is compressed before upload, and the server replies with the stored file's
        // metadata.
        File file = TakePictureUtil.compressImage(filePath);
        Map<String, String> map = new HashMap<>();
        CommModel.uploadFile(getActivity(), "apply/contract/fileToMD5", file, map, new RetrofitClient.ResponseCallBack<BaseResponse<OtherFileBean>>() {
            @Override
            public void onSuccess(BaseResponse<OtherFileBean> data) {
                if ("0000".equals(data.code)) {
                    OtherFileBean otherFileBean = data.data;
                    otherFileBean.setType("assetsChange");
                    // data.data is the same object as otherFileBean, so the type set above is
                    // kept; saveFile runs only after the new file is in the list.
                    mListFile.add(data.data);
                    String url = UrlConfig.getBlob_URL + "/" + otherFileBean.getSuffix() + "/" + otherFileBean.getMd5();
                    ivChoice.addImage(url, mListFile.size() - 1, otherFileBean.getFileName());//显示图片
                    saveFile();
                } else {
                    showToast(data.msg);
                }
            }
        });
    }

}
