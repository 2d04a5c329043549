/*
 * Shows the attachment rows of one application item and lets the user view, add and delete their
 * files. init reads the intent extras and picks read-only ("select") or editable mode; initView
 * then builds one row per attachment with newView, and addData fills each row from its FileBean
 * list. Rows are matched by position: mImageDataBeanList and ivChoiceList are appended in the same
 * order, and mIndex records which row the latest tap came from. An added picture goes through the
 * picker, onActivityResult, upload (store), optionally upload2, commitFile (merge) and
 * saveAttachmentFile. Each step starts only from the previous step's success callback.
 */
package com.evtanor.car.activity.apply;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.activity.ShowLargeImageActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.ImageDataBean;
import com.evtanor.car.net.response.bean.UploadFileBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ImageUpdateActivity extends BaseActivity {
  public LinearLayout llImageUpdate;
  /**
   * 主数据
   */
  public ImageDataBean imageDataBean;
  /**
   * Sent as both belongNo and applyNo when an attachment is saved.
   */
  public String mBusinessId;
  public String mBusinessType;
  /**
   * True when the screen is editable; set in init from the business type and read by addData.
   */
  public boolean flag = false;
  /**
   * Attachment rows in display order. A row's position here is the row index used by every
   * callback, so it must stay aligned with ivChoiceList.
   */
  public List<ImageDataBean> mImageDataBeanList = new ArrayList<>();
  /**
   * One picker view per row, added by newView in the same order the rows are added to
   * mImageDataBeanList.
   */
  public List<EvaluationChoiceImageView> ivChoiceList = new ArrayList<>();
  /**
   * Row of the most recent add, delete or preview tap; also the request code of the picker
   * launched from that row.
   */
  public int mIndex = 0;

  public ImageUpdateActivity() {
  }


  /**
   * Puts the extras under the keys init reads back; a null activity starts nothing.
   */
  public static void toActivity(Activity activity, String sqbh, String businessId, String businessType, ImageDataBean imageDataBean) {
    if (activity != null) {
      Intent intent = new Intent(activity, ImageUpdateActivity.class);
      intent.putExtra("BusinessId", businessId);
      intent.putExtra("BusinessTypeStatus", businessType);
      intent.putExtra("sqbh", sqbh);
      intent.putExtra("bean", imageDataBean);
      activity.startActivity(intent);
    }
  }


  /**
   * In editable mode, electronic files and files whose status is standard, discard or notStandard
   * go to showImage2 with their status, and other files go to addImage; in read-only mode every
   * file goes to showImage. A row with no files gets showAddIv only when editable. The j passed
   * with each file is its position in the list, which the click callbacks later use to find it.
   */
  public final void addData() {

    for (int i = 0; i < mImageDataBeanList.size(); i++) {

      List<FileBean> fileList = mImageDataBeanList.get(i).getFileList();

      if (null != fileList && fileList.size() > 0) {
        for (int j = 0; j < fileList.size(); j++) {

          FileBean fileBean = fileList.get(j);

          // URL is the blob base plus type and id, e.g. type jpg and id 7f give base/jpg/7f.
          String imgUrl = UrlConfig.getBlob_URL
              + "/" + fileBean.getFileType()
              + "/" + fileBean.getFileId();

          if (flag) {
            //上传可修改
            if (("1".equals(fileBean.getIsElectronic()) || "standard".equals(fileBean.getFileStatus()) || "discard".equals(fileBean.getFileStatus()) || "notStandard".equals(fileBean.getFileStatus()))) {
              ivChoiceList.get(i).showImage2(imgUrl, j, fileBean.getFileName(), fileBean.getFileStatus());
            } else {
              ivChoiceList.get(i).addImage(imgUrl, j, fileBean.getFileName());
            }

          } else {
            //不可修改
            ivChoiceList.get(i).showImage(imgUrl, j, fileBean.getFileName(), fileBean.getFileStatus());
          }
        }
      } else {
        if (flag) {
          ivChoiceList.get(i).showAddIv();
        }
      }
    }
  }

  @Override
  public void init() {
    llImageUpdate = (LinearLayout) findViewById(R.id.ll_image_update);
    imageDataBean = (ImageDataBean) getIntent().getSerializableExtra("bean");
    mBusinessId = getIntent().getStringExtra("BusinessId");
    mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
    // Any type other than "select", null included, makes the screen editable and clears the type
    // to "", so the listeners' "select" checks block only in read-only mode.
    if (mBusinessType != null && "select".equals(mBusinessType)) {
      flag = false;
    } else {
      mBusinessType = "";
      flag = true;
    }

    // Permissions are requested with code 0, but init does not wait for the answer; the rows are
    // built right away.
    if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED)
        || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED)
        || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED)) {

      ActivityCompat.requestPermissions(this, new String[]{
          Manifest.permission.CAMERA
          , Manifest.permission.WRITE_EXTERNAL_STORAGE
          , Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    }
    // The "bean" extra is required here, since imageDataBean is dereferenced without a null check.
    setTitle(imageDataBean.getAttachmentName());
    initView();
  }

  public final void initView() {
    // Class 2 shows each child as its own row at indexes 0..n-1; class 3 shows the bean itself as
    // row 0; any other class adds no rows, so addData has nothing to fill.
    if (2 == imageDataBean.getAttachmentClass()) {
      mImageDataBeanList.addAll(imageDataBean.getChildren());
      for (int i = 0; i < mImageDataBeanList.size(); i++) {
        View view = newView(i, mImageDataBeanList.get(i));
        llImageUpdate.addView(view);
      }
    } else if (3 == imageDataBean.getAttachmentClass()) {
      mImageDataBeanList.add(imageDataBean);
      View view = newView(0, imageDataBean);
      llImageUpdate.addView(view);
    }
    addData();
  }


  /**
   * A null or empty list gives 0; statuses standard, discard, notStandard give 2. These files are
   * still counted in a row's file list, so callers add this count back to the row's limit.
   */
  public final int getNotStandardSize(List<FileBean> fileBeanList) {
    int size = 0;
    if (null != fileBeanList && fileBeanList.size() > 0) {
      for (int i = 0; i < fileBeanList.size(); i++) {
        FileBean fileBean = fileBeanList.get(i);
        if ("notStandard".equals(fileBean.getFileStatus()) || "discard".equals(fileBean.getFileStatus())) {
          size = size + 1;
        }
      }
    }
    return size;
  }


  /**
   * 创建小项
   */
  public final View newView(final int index, final ImageDataBean itemBean) {

    // Inflated without a parent; initView adds the returned view to llImageUpdate.
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_image_update_item, null);

    TextView tvTitle = (TextView) view.findViewById(R.id.tv_image_update_item_title);

    tvTitle.setText(itemBean.getAttachmentName());
    /**
     * 可上传数量
     */
    final EvaluationChoiceImageView ivChoice = (EvaluationChoiceImageView) view.findViewById(R.id.eciv_image_update_item_choiceiv);
    // E.g. a maximum of 3 with one discard file allows 4 images.
    ivChoice.setMaxChoicesImage(itemBean.getMaxFileNums() + getNotStandardSize(itemBean.getFileList()));
    ivChoice.setTag(itemBean);
    // Each listener reads this index back into mIndex, so the callbacks know their row.
    ivChoice.setIndex(index);
    /**
     * 点击添加监听
     */
    ivChoice.setOnClickAddImageListener(new EvaluationChoiceImageView.OnClickAddImageListener() {
      @Override
      public void onClickAddImage(View v) {
        if (mBusinessType != null && "select".equals(mBusinessType)) {
          return;
        }
        mIndex = ivChoice.getIndex();

        /**
         * 可上传数量 = 可上传+退回数量 - 已上传数量
         */
        int size = 0;
        if (itemBean.getFileList() != null) {
          size = itemBean.getFileList().size();
        }
        // Example: max 10, one notStandard file and 3 files in total give 10 + 1 - 3 = 8 free
        // places, capped at 6 below; 4 free places open multi-select with 4; 1 or fewer falls back
        // to single selection.
        int num = itemBean.getMaxFileNums() + getNotStandardSize(itemBean.getFileList()) - size;

        if (num > 5) {
          choiceImage(mIndex, true, 6);
        } else if (num > 1 && num < 6) {
          choiceImage(mIndex, true, num);
        } else {
          choiceImage(mIndex);
        }
      }
    });

    /**
     * 点击删除监听
     */
    ivChoice.setOnClickDeleteImageListener(new EvaluationChoiceImageView.OnClickDeleteImageListener() {
      @Override
      public void onClickDeleteImage(View v, int index) {

        if (mBusinessType != null && "select".equals(mBusinessType)) {
          return;
        }
        mIndex = ivChoice.getIndex();
        delete(v, index);
      }
    });

    /**
     * 点击监听
     */
    ivChoice.setOnClickImageListener(new EvaluationChoiceImageView.OnClickImageListener() {
      @Override
      public void onClickImage(View v, int index) {

        // Preview is not blocked in read-only mode; index is the file's position in the row's
        // list, as set by addData or saveAttachmentFile.
        mIndex = ivChoice.getIndex();
        FileBean fileBean = mImageDataBeanList.get(mIndex).getFileList().get(index);
        String imgUrl = UrlConfig.getBlob_URL
            + "/" + fileBean.getFileType()
            + "/" + fileBean.getFileId();
        // Images open the gallery viewer with the whole row list starting at the tapped index; pdf
        // opens a viewer on the blob URL; other types only show a toast.
        if ("png".equalsIgnoreCase(fileBean.getFileType())
            || "jpg".equalsIgnoreCase(fileBean.getFileType())
            || "jpeg".equalsIgnoreCase(fileBean.getFileType())) {
          ShowLargeImageActivity.toShowLargeImageActivity(getActivity(), mImageDataBeanList.get(mIndex).getAttachmentName()
              , mImageDataBeanList.get(mIndex).getFileList(), index);
        } else if ("pdf".equalsIgnoreCase(fileBean.getFileType())) {
          PdfShowActivity.toActivity(getActivity(), "文件", imgUrl);
        } else {
          showToast("该类型暂不支持在线预览");
        }
      }
    });

    ivChoiceList.add(ivChoice);
    return view;
  }


  @Override
  public void choiceImage(int index) {
    // Single selection of at most one picture.
    choiceImage(index, false, 1);
  }

  /**
   * The row index becomes the request code, so onActivityResult can compare it with mIndex; mode 1
   * is multi-select limited to max, mode 0 is single.
   */
  public void choiceImage(int index, boolean isMulti, int max) {
    BaseApplication.setOpenCamera(true);
    Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
    // 是否显示调用相机拍照
    intent.putExtra("show_camera", true);
    // 选择模式
    intent.putExtra("select_count_mode", isMulti ? 1 : 0);
    // 最大可选择图片数量
    intent.putExtra("max_select_count", max);
    startActivityForResult(intent, index);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled pick does nothing.
    if (resultCode != RESULT_OK) {
      return;
    }
    List<String> images = new ArrayList<>();

    // Only a result whose request code equals the current mIndex is used; otherwise images stays
    // empty and the loop uploads nothing.
    if (mIndex == requestCode) {
      images = data.getStringArrayListExtra("select_result");

      if (images == null || images.size() == 0) {
        return;
      }
    }

    // Each selected path starts its own upload chain.
    for (int i = 0; i < images.size(); i++) {
      upload(images.get(i));
    }

  }

  /**
   * Rejects paths for which FileUtil finds no type, then compresses the image and describes it as
   * one chunk of its full length. The store reply either marks the file finished, going straight
   * to merge, or asks for the bytes, going to upload2.
   */
  public final void upload(String faceTmpPath) {

    final File facesFile = new File(faceTmpPath);
    String fileType = FileUtil.getFileType(faceTmpPath);
    if (StringUtil.isBlank(fileType)) {
      showToast(facesFile.getName() + "文件已损坏，请重新拍照或截图图片上传");
      return;
    }

    File file = TakePictureUtil.compressImage(faceTmpPath);
    // Removing the hyphens from the 36-character UUID leaves 32 hex characters, so the substring
    // keeps them all.
    String guid = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 32);
    String md5 = FileUtil.getFileMD5s(file, 16);
    // The lengths are cast to int for the chunk fields, while totalSize keeps the long.
    int chunkSize = (int) file.length();
    int currentChunkSize = (int) file.length();
    long totalSize = file.length();
    int totalChunks = 1;
    String signature = "FFD8FFE000104A46494600010100004800480000FFE100404578696600004D4D002A00000008000187690004000000010000001A000000000002A00200040000";
    final Map<String, Object> req = new HashMap<>();
    req.put("guid", guid);
    req.put("md5", md5);
    req.put("chunkNumber", 1);
    req.put("chunkSize", chunkSize);
    req.put("currentChunkSize", currentChunkSize);
    req.put("totalSize", totalSize);
    req.put("totalChunks", totalChunks);
    req.put("signature", signature);
    req.put("fileType", fileType);
    req.put("filename", file.getName());

    final File file2 = file;
    // row is fixed here, so a later tap on another row that changes mIndex cannot send this file's
    // results to that row.
    final int row = mIndex;

    CommModel.getDataByMap2(getActivity(), "filecenter/filestore/store", req, new RetrofitClient.ResponseCallBack<BaseResponse<UploadFileBean>>() {
      @Override
      public void onSuccess(BaseResponse<UploadFileBean> response) {
        if ("0000".equals(response.code)) {
          if (response.data.isFinished()) {
            //提交文件
            commitFile(req, row);
          } else {
            //继续第二步
            upload2(req, file2, row);
          }
        } else {
          showToast(response.msg);
        }
      }
    });
  }

  /**
   * The public overloads use the current mIndex as the row; the upload chain itself passes row
   * explicitly.
   */
  public final void upload2(final Map<String, Object> req, File file) {
    upload2(req, file, mIndex);
  }

  private void upload2(final Map<String, Object> req, File file, final int row) {

    // Sends the file with the same map; on success only guid, md5, signature, filename and
    // fileType are passed on to merge.
    CommModel.uploadFile(getActivity(), "filecenter/filestore/store", file, req, new RetrofitClient.ResponseCallBack<BaseResponse<UploadFileBean>>() {
      @Override
      public void onSuccess(BaseResponse<UploadFileBean> response) {
        if ("0000".equals(response.code)) {
          //提交文件
          Map<String, Object> req1 = new HashMap<>();
          req1.put("guid", req.get("guid"));
          req1.put("md5", req.get("md5"));
          req1.put("signature", req.get("signature"));
          req1.put("filename", req.get("filename"));
          req1.put("fileType", req.get("fileType"));
          commitFile(req1, row);
        } else {
          showToast(response.msg);
        }
      }
    });
  }

  public final void commitFile(final Map<String, Object> req) {
    commitFile(req, mIndex);
  }

  private void commitFile(final Map<String, Object> req, final int row) {
    // Merge success builds the save request from the row's attachment id and name, the merged
    // file's md5 and the business id.
    CommModel.postDataToMap(getActivity(), "filecenter/filestore/merge", req, new RetrofitClient.ResponseCallBack<BaseResponse<UploadFileBean>>() {
      @Override
      public void onSuccess(BaseResponse<UploadFileBean> response) {
        if ("0000".equals(response.code)) {
          Map<String, Object> reqMap = new HashMap<>();
          // The row is the one that picked the file, taken when the upload started.
          reqMap.put("attachmentId", mImageDataBeanList.get(row).getId());
          reqMap.put("attachmentName", mImageDataBeanList.get(row).getAttachmentName());
          reqMap.put("fileType", mImageDataBeanList.get(row).getAttachmentName());
          reqMap.put("fileName", req.get("filename"));
          reqMap.put("fileMd5", response.data.getFileMd5());
          reqMap.put("belongNo", mBusinessId);
          reqMap.put("applyNo", mBusinessId);
          // This second fileType put replaces the attachment name put above, so the request's file
          // type is what is sent.
          reqMap.put("fileType", req.get("fileType"));

          saveAttachmentFile(reqMap, row);

        } else {
          showToast(response.msg);
        }
      }
    });
  }

  public final void saveAttachmentFile(Map<String, Object> map) {
    saveAttachmentFile(map, mIndex);
  }

  /**
   * Adds the saved file to the row and its view; only the success callback changes local state.
   */
  private void saveAttachmentFile(Map<String, Object> map, final int row) {

    CommModel.postDataToMap(getActivity(), "apply/upload/saveAttachmentFile", map, new RetrofitClient.ResponseCallBack<BaseResponse<FileBean>>() {
      @Override
      public void onSuccess(BaseResponse<FileBean> response) {
        if ("0000".equals(response.code)) {

          FileBean fileBean = response.data;
          List<FileBean> fileList = mImageDataBeanList.get(row).getFileList();
          // A row that had no list gets a new one, stored back with setFileList.
          if (fileList == null) {
            fileList = new ArrayList<>();
          }
          fileList.add(fileBean);

          mImageDataBeanList.get(row).setFileList(fileList);
          String imgUrl = UrlConfig.getBlob_URL
              + "/" + fileBean.getFileType()
              + "/" + fileBean.getFileId();
          EvaluationChoiceImageView evaluationChoiceImageView = ivChoiceList.get(row);

          // size - 1 is the new file's index in the row's list, so a later tap on it finds the
          // same FileBean.
          evaluationChoiceImageView.addImage(imgUrl, fileList.size() - 1, fileBean.getFileName());


        } else {
          showToast(response.msg);
        }

      }
    });

  }

  /**
   * Sends only the file id to the server. The local entry and its view are removed only after
   * success, keeping positions in the list and the view matched.
   */
  public final void delete(final View view, final int index) {


    final int row = mIndex;
    final FileBean fileBean = mImageDataBeanList.get(row).getFileList().get(index);

    List<FileBean> fileBeanList = new ArrayList<>();
    fileBeanList.add(new FileBean(fileBean.getId()));

    ImageDataBean imageDataBean = new ImageDataBean();
    imageDataBean.setFileList(fileBeanList);

    BaseRequest baseRequest = new BaseRequest(imageDataBean);
    CommModel.postDataByJson(getActivity(), "apply/upload/deleteFile", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ImageDataBean>>() {

      @Override
      public void onSuccess(BaseResponse<ImageDataBean> response) {
        if ("0000".equals(response.code)) {
          // Removal by position shifts any later files in the row down by one.
          mImageDataBeanList.get(row).getFileList().remove(index);
          ivChoiceList.get(row).deleteImage(view);
        } else {
          showToast(response.msg);
        }
      }
    });
  }


  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public int setContentViewId() {
    return R.layout.ruimin_activity_image_update;
  }


}
