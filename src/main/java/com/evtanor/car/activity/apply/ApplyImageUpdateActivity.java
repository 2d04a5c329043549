/*
 * Lets the user view, add and remove the attachment files of one attachment subclass of an
 * application, using the serial, class and ImageDataItem passed in the launching Intent. init
 * reads those extras, picks read-only mode when BusinessTypeStatus is "select", wires the grid's
 * click callbacks and then calls getAttachmentCount to load the existing records. Files picked by
 * the user return through onActivityResult to upload, which posts them with FileUploadAsyncTask
 * and, on a zero return code, calls commitFile to add the new record. mImageDataDetails is kept in
 * step with the images in mChoiceIv, so delete and the image-click handler look records up by grid
 * position.
 */
package com.evtanor.car.activity.apply;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.PdfShowActivity;
import com.evtanor.car.asynctask.FileUploadAsyncTask;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.entity.ImageDataItem;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.UpdateModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.RspHead;
import com.evtanor.car.net.response.bean.ImageDataDetail;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.CommonLoadingDialog;
import com.evtanor.car.wedgit.choicemage.EvaluationChoiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyImageUpdateActivity extends BaseActivity {

    /**
     * Puts the four extras that init reads into the Intent; passing "select" as businessType opens
     * the screen read-only. A null activity starts nothing.
     */
    public static void toApplyImageUpdateActivity(Activity activity, String businessType, String applySerial, ImageDataItem imageData, String fjdl) {
        if (activity != null) {
            Intent _intent = new Intent(activity, ApplyImageUpdateActivity.class);
            _intent.putExtra("BusinessTypeStatus", businessType);
            _intent.putExtra("applySerial", applySerial);
            _intent.putExtra("imageData", imageData);
            _intent.putExtra("fjdl", fjdl);
            activity.startActivity(_intent);
        }
    }

    /**
     * Image grid, filled in by ApplyImageUpdateActivity_ViewBinding; init attaches its listeners
     * and every list change is mirrored into it.
     */
    public EvaluationChoiceImageView mChoiceIv;
    public UpdateModel model;
    public String mBusinessType;

    public FileUploadAsyncTask fileUploadAsyncTask;
    /**
     * Attachment records in the same order as the grid images: getAttachmentCount replaces the
     * list and commitFile appends to it.
     */
    public List<ImageDataDetail> mImageDataDetails;
    /**
     * Loading dialog shown by upload and dismissed in its result callback.
     */
    public CommonLoadingDialog mLoadingDialog = null;
    public String mFjdl;
    public String applySerial;
    public ImageDataItem mImageData;
    public String locationAddr = "";
    /**
     * True when the screen is editable, which is any BusinessTypeStatus other than "select";
     * chooses addImage or showImage when records load.
     */
    public boolean flag = false;


    /**
     * Asks the server to commit an uploaded attachment and, when the callback gets a record,
     * appends it to mImageDataDetails and adds its image at index size() - 1, so list and grid
     * grow together. Example: with 3 records loaded, the new one is stored and shown at index 3.
     */
    public final void commitFile(String lsh) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("id", lsh);
        final BaseRequest _param = new BaseRequest(mapParam, applySerial);
        model.commitUploadFile(this, "commitFileAttachment",
                _param, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object obj) {
                        if (obj != null) {
                            ImageDataDetail _detail = (ImageDataDetail) obj;
                            mImageDataDetails.add(_detail);
                            mChoiceIv.addImage(_detail.getFilePath(), mImageDataDetails.size() - 1, _detail.getFileName());
                        }
                    }
                });
    }

    /**
     * Looks up the record id at the tapped grid position and asks the server to delete it; the
     * record and its view are removed only when the callback gets true, so a refused delete leaves
     * both unchanged. Any exception from the lookup is caught and its stack trace printed, and the
     * request is still sent.
     */
    public final void delete(final View view, int _position) {
        String infoId = "";
        try {
            infoId = mImageDataDetails.get(_position).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("id", infoId);

        // Copied into a final local so the anonymous callback can use it.
        final int position = _position;
        final BaseRequest _param = new BaseRequest(mapParam, applySerial);
        model.deleteUploadFile(this, "deleteAttachmentInfo",
                _param, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object obj) {
                        if (obj != null) {
                            boolean bool = (boolean) obj;
                            if (bool) {
                                mImageDataDetails.remove(position);
                                mChoiceIv.deleteImage(view);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the records for class mFjdl and the given subclass. A non-null result replaces
     * mImageDataDetails and each entry is put in the grid at its own index, with addImage when
     * editable and showImage when read-only; a null result in editable mode shows only the add
     * button.
     */
    public final void getAttachmentCount(String type) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("atattachClass", mFjdl);
        mapParam.put("atattachSubclass", type);
        final BaseRequest _param = new BaseRequest(mapParam, applySerial);
        model.getAttachmentInfo(this, "getAttachmentInfo",
                _param, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object obj) {
                        if (obj != null) {
                            // Replacing the list here means later commitFile calls append after
                            // the server's records.
                            mImageDataDetails = (List<ImageDataDetail>) obj;
                            for (int i = 0; i < mImageDataDetails.size(); i++) {
                                if (flag) {
                                    mChoiceIv.addImage(mImageDataDetails.get(i).getFilePath(), i, mImageDataDetails.get(i).getFileName());
                                } else {
                                    mChoiceIv.showImage(mImageDataDetails.get(i).getFilePath(), i, mImageDataDetails.get(i).getFileName());
                                }
                            }
                        } else {
                            if (flag) {
                                mChoiceIv.showAddIv();
                            }
                        }
                    }
                });

    }

    @Override
    public void init() {
        mFjdl = getIntent().getStringExtra("fjdl");
        applySerial = getIntent().getStringExtra("applySerial");
        mImageData = (ImageDataItem) getIntent().getSerializableExtra("imageData");
        //区分传的值
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Only the exact value "select" gives read-only mode; any other or missing value is set to
        // "" and flag becomes true, so the click handlers below treat the screen as editable.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            flag = false;
        } else {
            mBusinessType = "";
            flag = true;
        }

        //获取到权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Requests all three permissions together when any one is missing, with request code
            // 0; the call returns at once, so the rest of init runs before the user answers.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
        // mImageData comes from the "imageData" extra and is dereferenced here and in upload, so
        // the launcher must supply it.
        setTitle(mImageData.getAtattachSubclassName());
        // Starts with an empty list so the click handlers have a list before the fetch returns.
        mImageDataDetails = new ArrayList<>();
        model = UpdateModel.getInstance();
        // Adding is ignored in read-only mode; otherwise choiceImage starts the picker whose
        // result comes back in onActivityResult.
        mChoiceIv.setOnClickAddImageListener(new EvaluationChoiceImageView.OnClickAddImageListener() {
            @Override
            public void onClickAddImage(View _view) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                choiceImage();
            }
        });
        // Deleting is ignored in read-only mode, like adding.
        mChoiceIv.setOnClickDeleteImageListener(new EvaluationChoiceImageView.OnClickDeleteImageListener() {
            @Override
            public void onClickDeleteImage(View view, int _position) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                delete(view, _position);
            }
        });

        // Takes the text after the last dot as the extension: png and jpg do nothing here, pdf
        // opens PdfShowActivity and any other type shows a toast. Example: "a/b.report.pdf" gives
        // "pdf"; the match is case-sensitive, so "PDF" gets the toast.
        mChoiceIv.setOnClickImageListener(new EvaluationChoiceImageView.OnClickImageListener() {
            @Override
            public void onClickImage(View _view, int _position) {
                String _filePath = mImageDataDetails.get(_position).getFilePath();
                String _houZhui = _filePath.substring(_filePath.lastIndexOf(".") + 1);
                // png/jpg 不做处理
                if (!"png".equals(_houZhui) && !"jpg".equals(_houZhui)) {
                    if ("pdf".equals(_houZhui)) {
                        PdfShowActivity.toActivity(getActivity(),
                                "文件", _filePath);
                    } else {
                        showToast("该类型暂不支持在线预览");
                    }
                }
            }
        });

        //获取图片列表
        getAttachmentCount(mImageData.getAtattachSubclass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to an upload.
        switch (resultCode) {
            case RESULT_OK:
                List<String> _list = new ArrayList<>();
                // For request code 4 the paths come from "select_result" and a missing or empty
                // list stops here; for any other request code upload receives an empty list.
                if (requestCode == 4) {
                    _list = data.getStringArrayListExtra("select_result");
                    if (_list == null || _list.size() == 0) {
                        return;
                    }
                }

                upload(_list);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and posts the paths to sAppServer + "uploadFileAttachment" with the
     * serial, class and subclass. In the callback, a null or empty response shows a failure toast;
     * otherwise it is parsed as RspHead, retCode 0 leads to commitFile and any other code shows
     * the server's message.
     */
    public final void upload(final List<String> _list) {
        mLoadingDialog = CommonDialogUtils.showLoadingDialog(this,
                getResources().getString(R.string.ruimin_update_loading));
        fileUploadAsyncTask = new FileUploadAsyncTask(getActivity(), UrlConfig.sAppServer + "uploadFileAttachment",
                null, locationAddr, applySerial, mFjdl, mImageData.getAtattachSubclass(), _list
                , new FileUploadAsyncTask.ResponseListener() {
            @Override
            public void onResult(String result) {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                LogUtil.d("result=" + result);
                if (result != null && !"".equals(result)) {
                    RspHead _rspHead = JsonUtil.json2Obj(result, RspHead.class);
                    if (_rspHead.getRetCode() == 0) {
                        commitFile("");
                    } else {
                        if (mLoadingDialog != null) {
                            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                        }
                        showToast(_rspHead.getRetMsg());
                    }
                } else {
                    showToast("上传失败,请重新上传！");
                }

            }
        });
        // Starts the background task; its response arrives later in onResult.
        fileUploadAsyncTask.execute("");
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_image_update;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
