package com.evtanor.car.wedgit;

import android.app.Activity;

import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ToastUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能介绍 : 先请求数据字典，再弹出字典单选框
 * <p>
 * queryDataDic asks admin/dictdata/getByTypes for one dictionary type. The reply's data maps each
 * requested type to its entries; those of the requested type are shown in a DictionaryDialog,
 * and the entry the user taps goes to the listener.
 */
public class DictionaryRequestListDialog {

    public Activity mActivity;

    public DictionaryRequestListDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 查询数据字典并弹出选择框
     *
     * @param type     字典类型
     * @param title    弹框标题
     * @param con      当前已选内容（用于默认选中）
     * @param listener 选中回调
     */
    public void queryDataDic(final String type, final String title, final String con, final InterfaceManager.ReturnDictionaryListener listener) {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), type);
        CommModel.postDataToIdentityHashMap(mActivity, "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<Map<String, List<Dictionary>>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, List<Dictionary>>> response) {
                if ("0000".equals(response.code)) {
                    List<Dictionary> list = response.data == null ? null : response.data.get(type);
                    new DictionaryDialog(mActivity, title, con, 2, list, listener).show();
                } else {
                    ToastUtils.showShort(mActivity, response.msg);
                }
            }
        });
    }
}
