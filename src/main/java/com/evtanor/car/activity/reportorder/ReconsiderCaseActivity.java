/*
 * Collects a reason and attached files, then submits both for the order whose number arrives in
 * the sqbh intent extra. Picking an image uses request code 4. onActivityResult uploads one chosen
 * path, and the upload callback appends the returned record to mListFile and shows it in ivChoice.
 * mListFile and the image view share positions, so delete, preview and add all index both by the
 * same number. Submitting tags each file, posts the reason and files as JSON, and closes the
 * screen on a 0000 response.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.activity.ShowLargeImageActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.OtherFileBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageTwoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReconsiderCaseActivity extends BaseActivity {
  public TextView tvNext;
  public TextView tvSave;
  public EditText editText;
  public EvaluationChoiceImageTwoView ivChoice;
  /**
   * Uploaded attachments, kept in the same order as the thumbnails in ivChoice. A position from a
   * click listener indexes this list directly.
   */
  public List<OtherFileBean> mListFile = new ArrayList<>();
  public String sqbh;


  @Override
  public void init() {
    sqbh = getIntent().getStringExtra("sqbh");
    setTitle("复议");
    tvSave.setVisibility(View.GONE);
    tvNext.setText("提交");
    tvNext.setOnClickListener(this);
    ivChoice = (EvaluationChoiceImageTwoView) findViewById(R.id.eciv_image_update_item_choiceiv);

    ivChoice.setImgAddWidth(30);
    ivChoice.showAddIv();
    ivChoice.setMaxChoicesImage(12);

    ivChoice.setOnClickAddImageListener(new EvaluationChoiceImageTwoView.OnClickAddImageListener() {
      @Override
      public void onClickAddImage(View v) {
        // Request code 4 must match the check in onActivityResult, or the picked image is never
        // uploaded.
        choiceImage(4);
      }
    });
    ivChoice.setOnClickDeleteImageListener(new EvaluationChoiceImageTwoView.OnClickDeleteImageListener() {
      @Override
      public void onClickDeleteImage(View v, int position) {
        // Removes the thumbnail and the record at the same position, which keeps the two aligned.
        ivChoice.deleteImage(v);
        mListFile.remove(position);
      }
    });
    ivChoice.setOnClickImageListener(new EvaluationChoiceImageTwoView.OnClickImageListener() {
      @Override
      public void onClickImage(View v, int position) {
        OtherFileBean fileBean = mListFile.get(position);
        String url = UrlConfig.getBlob_URL + "/" + fileBean.getSuffix() + "/"
                + fileBean.getMd5();
        if ("png".equalsIgnoreCase
                (fileBean.getSuffix()) || "jpg".equalsIgnoreCase(fileBean.getSuffix()) || "jpeg".equalsIgnoreCase(fileBean.getSuffix())) {
          // Every attached file is converted, not only the images, so position still points at the
          // tapped item. For example, a tap at position 2 opens the third entry.
          List<FileBean> list = new ArrayList<FileBean>();
          for (int i = 0; i < mListFile.size(); i++) {
            OtherFileBean item = mListFile.get(i);
            list.add(new FileBean(item.getSuffix(), item.getMd5()));
          }
          ShowLargeImageActivity.toShowLargeImageActivity(getActivity(),
                  "文件", list, position);
        } else if ("pdf".equalsIgnoreCase(fileBean.getSuffix())) {
          PdfShowActivity.toActivity(getActivity(), "文件",
                  url);
        } else {
          showToast("该类型暂不支持在线预览");
        }
      }
    });

  }


  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      List<String> select = new ArrayList<>();
      // Only the first path is uploaded, even when several come back. An empty or missing list
      // does nothing.
      if (4 == requestCode) {// 选择图片
        select = data
                .getStringArrayListExtra("select_result");
        if (select == null || select.size() == 0) {
          return;
        }
        upload(select.get(0));
      }

    }
  }

  @Override
  public int setContentViewId() {
    return R.layout.ruimin_activity_reconsider_case;
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.tv_report_next:
        // When ViewUtils.isNullCharTV returns false, a prompt is shown and nothing is submitted.
        // Otherwise the trimmed text is sent.
        if(!ViewUtils.isNullCharTV(editText)){
          showToast("请输入复议理由");
        }else {
          saveReconsiderCaseSubmit(editText.getText().toString().trim());
        }
    }
  }

  /**
   * 上传附件
   *
   * @param path
   */
  public final void upload(String path) {
    File file = TakePictureUtil.compressImage(path);
    CommModel.uploadFile(getActivity(), "apply/contract/fileToMD5",
            file,
            new HashMap<String, String>(),
            new RetrofitClient.ResponseCallBack<BaseResponse<OtherFileBean>>() {
              @Override
              public void onSuccess(
                      final BaseResponse<OtherFileBean> response) {
                if ("0000".equals(response.code)) {
                  OtherFileBean fileBean = response.data;
                  // Added before addImage, so size() - 1 is the new record's index and becomes its
                  // position in ivChoice.
                  mListFile.add(fileBean);
                  String url = UrlConfig.getBlob_URL + "/" + fileBean.getSuffix() + "/"
                          + fileBean.getMd5();
                  ivChoice.addImage(url, mListFile.size() - 1,
                          fileBean.getFileName());
                } else {
                  showToast(response.msg);
                }
              }
            });
  }
  /**
   * 复议申请
   * @param reason
   */
  public final void saveReconsiderCaseSubmit(String reason) {
    // Sets the type on the objects held in mListFile, so after a failed submit they stay tagged
    // for the next try.
    for (int i = 0; i < mListFile.size(); i++) {
      OtherFileBean item = mListFile.get(i);
      item.setType("reconsiderApply");
    }
    BaseRequest baseRequest = new BaseRequest();
    baseRequest.putStr("applyNo",sqbh);
    baseRequest.putStr("reconsiderReason",reason);
    baseRequest.putJsonArray("contractFileVos",
            JsonUtil.toJsonArr(mListFile));
    CommModel.postDataByJson(getActivity(),"apply/applyReport/saveReconsiderCaseSubmit",baseRequest,
            new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
      @Override
      public void onSuccess(BaseResponse<String> response) {
        if ("0000".equals(response.code)){
          showToast("订单复议成功");
          // Closes only on 0000. Any other code shows the server message and keeps the entered
          // data.
          finish();
        }else {
          showToast(response.msg);
        }
      }
    });



  }

}
