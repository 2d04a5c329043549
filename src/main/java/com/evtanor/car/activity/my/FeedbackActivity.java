/*
 * Collects a feedback type, a text of at least five characters and up to six photos, then posts
 * them to the server as one JSON request. init sets up the photo picker view and starts fetching
 * the type dictionary. Taps arrive through onViewClicked, which either opens a DictionaryDialog
 * over the fetched types or runs saveFeedback. mListFile holds the photo paths in the same order
 * as the picker's thumbnails, so every add and delete updates both. saveFeedback sends only after
 * checkData passes, and it compresses and Base64-encodes each photo into the request.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.ShowLocalImageActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonLoadingDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageTwoView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 反馈
 */

public class FeedbackActivity extends BaseActivity {
    public TextView tvFeedbackType;
    public EditTextInScrollView etFeedbackRemark;

    public TextView tvFeedback;

    /**
     * Code of the chosen type, set by the dictionary dialog and sent as feedBackType; the label
     * the user sees is kept separately in tvFeedbackType.
     */
    public String feedbackType;

    /**
     * Created on the first save and reused by later saves.
     */
    public CommonLoadingDialog mLoadingDialog;

    //数据字典
    public DictionaryBean dictionaryBean;

    public EvaluationChoiceImageTwoView ivChoice;
    /**
     * Photo paths kept index for index with ivChoice's thumbnails; positions from the delete and
     * click listeners index straight into this list.
     */
    public List<String> mListFile=new ArrayList<>();

    /**
     * Optional path passed in the intent, preloaded as the first photo.
     */
    public String  imagePath;
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_feedback;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("常见问题");
        getIntent().getStringExtra("sqbh");
        imagePath = getIntent().getStringExtra("imagePath");

        // The picker accepts at most six photos, counting the preloaded one.
        ivChoice = findViewById(R.id.eciv_image_update_item_choiceiv);
        ivChoice.showAddIv();
        ivChoice.setMaxChoicesImage(6);

        if (!StringUtil.isBlank(imagePath)){
            mListFile.add(imagePath);
            // The new path's index is mListFile.size() - 1, which is 0 here because the list
            // starts empty.
            ivChoice.addImage(imagePath, mListFile.size() - 1, "照片");
        }

        ivChoice.setOnClickAddImageListener(new EvaluationChoiceImageTwoView.OnClickAddImageListener() {
            @Override
            public void onClickAddImage(View v) {
                // Request code 4 is the one onActivityResult matches to take the picked photo.
                choiceImage(4);
            }
        });
        ivChoice.setOnClickDeleteImageListener(new EvaluationChoiceImageTwoView.OnClickDeleteImageListener() {
            @Override
            public void onClickDeleteImage(View v, int positon) {
                ivChoice.deleteImage(v);
                // Removing at the same position keeps the list aligned with the thumbnails that
                // remain.
                mListFile.remove(positon);
            }
        });
        ivChoice.setOnClickImageListener(new EvaluationChoiceImageTwoView.OnClickImageListener() {
            @Override
            public void onClickImage(View v, int positon) {
                // Opens the full-size viewer over all paths, starting at the tapped one.
                ShowLocalImageActivity.toShowLargeImageActivity(getActivity(),"图片", mListFile, positon);
            }
        });


        // Fetched early so the type dialog can open on the first tap.
        getByTypes();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 4 is handled; cancelled picks and other codes leave the
        // photos unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 4:
                        List<String> listResult = new ArrayList<String>();
                        listResult = data.getStringArrayListExtra("select_result");
                        if (null != listResult && listResult.size() != 0) {
                            // Only the first returned path is used, even if the picker returns
                            // several.
                            mListFile.add(listResult.get(0));
                            ivChoice.addImage(listResult.get(0), mListFile.size() - 1, "照片");
                        }
                        break;
                }
                break;

        }
    }

    public void onViewClicked(View view) {
        // Drops taps that come too close together.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_feedback_type:
                // If the dictionary fetch failed or has not finished, the tap retries the fetch
                // instead of opening the dialog, and the user must tap again.
                if (dictionaryBean == null) {
                    getByTypes();
                    break;
                }
                DictionaryDialog dialog1 = new DictionaryDialog(getActivity(), "反馈类型", tvFeedbackType.getText().toString(), 2,
                        dictionaryBean.getFeedBackType(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary p) {
                        tvFeedbackType.setText(p.getDataName());
                        feedbackType = p.getDataNo();

                    }
                });
                dialog1.show();
                break;
            case R.id.tv_feedback_save:
                saveFeedback();
                break;
        }

    }


    //反馈类型数据字典
    public final void getByTypes(){
        // IdentityHashMap compares keys by reference, so new String gives this entry its own key
        // object.
        IdentityHashMap<String, String> map = new IdentityHashMap<String, String>();
        map.put(new String("types"), "feedBackType");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                // Any other code leaves dictionaryBean null, which keeps the retry path in
                // onViewClicked open.
                if ("0000".equals(response.code)){
                    dictionaryBean = response.getData();
                }
            }
        });
    }

    public final void saveFeedback() {

        // The button stays disabled for the whole submission so repeated taps cannot send twice;
        // it is re-enabled only when validation fails or the server rejects the request.
        tvFeedback.setEnabled(false);
        if (!checkData()){
            tvFeedback.setEnabled(true);
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = CommonDialogUtils.showLoadingDialog(getActivity(), getActivity().getString(R.string.ruimin_listview_loading));
        } else {
            mLoadingDialog.show();
        }

        JSONArray jsonArrayPics = new JSONArray();
        int len = mListFile.size();
        for (int i = 0; i < len; i++) {
            String filePath = mListFile.get(i);
            try {

                // Each photo is compressed with a size argument of 200 × 1024 = 204,800, and the
                // bytes are Base64-encoded into the file array.
                byte[] bytes = TakePictureUtil.compressImage(filePath, 200 * 1024L);
                String encodeBase64 = FileUtil.encodeBase64File(bytes);
                jsonArrayPics.put(encodeBase64);

            } catch (Exception e) {
                // A photo that fails is skipped and the loop goes on, so the file array can hold
                // fewer entries than mListFile.
                e.printStackTrace();

            }
        }

        // The loading dialog covers only the local encoding and is closed before the network call.
        mLoadingDialog.dismiss();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("feedBackType", feedbackType);
        baseRequest.putStr("telPhone", UserSaveDataGlobal.getPhoneNumber());
        baseRequest.putStr("realName", UserSaveDataGlobal.getName());
        baseRequest.putStr("channelName", UserSaveDataGlobal.getChannelFullName());
        baseRequest.putStr("opinion", etFeedbackRemark.getText().toString());
        baseRequest.putJsonArray("file", jsonArrayPics);

        LogUtil.d("req=" + baseRequest.toString());
        CommModel.postDataByJson(getActivity(), "apply/appManagement/saveFeedback", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                // On success the activity closes; otherwise the server's message is shown and the
                // button is enabled again for another try.
                if ("0000".equals(response.code)) {
                    showToast("提交成功");

                    finish();
                } else {
                    showToast(response.msg);

                    tvFeedback.setEnabled(true);
                }

            }
        });
    }

    /**
     * 验证数据
     */
    public final boolean checkData() {

        // Checks run in order: type, then remark, then length. The first that fails shows its
        // toast and returns false; for example "abcd" (4 characters) is rejected and "abcde"
        // passes.
        if (!ViewUtils.isNullCharTV(tvFeedbackType)) {
            showToast("反馈类型不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFeedbackRemark)) {
            showToast("反馈的问题不能为空！");
            return false;
        }
        if (etFeedbackRemark.getText().toString().length()<5) {
            showToast("反馈的问题长度不能少于5字！");
            return false;
        }

        return true;
    }
}
