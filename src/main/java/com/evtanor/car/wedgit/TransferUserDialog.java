/*
 * Shows a bottom-anchored, full-width dialog listing users that a pending item can be transferred
 * to, loaded by POSTing role, search name, business type and the saved department and user name to
 * a transfer-user endpoint. Each load replaces the shared list, resets the selected position to -1
 * and refreshes the adapter. Tapping a row only records its index. The transfer button passes the
 * user at that index to the callback, then dismisses. Enter on the search box or clearing it
 * reloads with the current text.
 */
package com.evtanor.car.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.TransferUserAdapter;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.TransferUserBean;
import com.evtanor.car.entity.TransferUserBeanRsp;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.ViewTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferUserDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public View view;

    // 选择产品信息
    public MaxHeightRecyclerView recyclerView;
    // 搜索框
    public EditText etSearch;
    public ImageView ivDelete;
    public TransferUserAdapter adapter;
    public TextView tvTransferOrder;
    public List<TransferUserBean> list;

    public CallBackBacklog callback;
    /**
     * -1 means nothing is selected; onClick checks this against the list bounds before reading
     * list.get(position).
     */
    public int position = -1;
    public String roleCode;
    public String businessType;

    public TransferUserDialog(@NonNull Context context, String roleCode, String businessType, CallBackBacklog callback) {
        super(context);
        this.context = context;
        this.roleCode = roleCode;
        this.businessType = businessType;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs from onCreate, so the views exist before the first getTransferUser call, which reads
     * etSearch.
     */
    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_transfer_user, null);
        setContentView(view);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_transfer_user_select_product);
        tvTransferOrder = (TextView) view.findViewById(R.id.tv_transfer_order);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        ivDelete = (ImageView) view.findViewById(R.id.iv_delete_search);

        tvTransferOrder.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new TransferUserAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The lambda's position parameter shadows the field, so this.position is needed to store
        // the tapped row.
        adapter.setItemClickListener((view, position) -> {
            this.position = position;
            adapter.setSelectPosition(position);
        });
        // The first load sends an empty userRealName, since the search box has not been edited
        // yet.
        getTransferUser();

        // 点击搜索框右侧删除按钮
        etSearch.setHint("请输入客户姓名");
        ivDelete.setOnClickListener(this);
        // 清空搜索框后重新加载
        ViewTools.setEdittext(etSearch, ivDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                getTransferUser();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both key-down and key-up reach this listener, so matching only ACTION_UP fires
                // one search per Enter press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The search box's own window token is used, since focus is in the dialog window.
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    getTransferUser();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });


        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the dialog to the full screen width in pixels, so the bottom sheet spans edge to
        // edge.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    // 获取待办转交数据
    public final void getTransferUser(){
        Map<String, String> params = new HashMap<>();
        params.put("roleCode", roleCode);
        params.put("userRealName", etSearch.getText().toString().trim());
        String type;
        // Any value other than exactly "newCar", null included, is sent as "oldCar".
        if ("newCar".equals(businessType)){
            type = "newCar";
        }else{
            type = "oldCar";
        }
        params.put("businessType", type);
        params.put("deptId", UserSaveDataGlobal.getDeptId());
        params.put("username", UserSaveDataGlobal.getUserName());
        // Only the first page of at most 100 users is requested, and no later page is fetched.
        params.put("pageSize", "100");
        params.put("pageNumber", "1");
        CommModel.postDataToMap(context, "admin/applyUser/getTransferUser", params, new RetrofitClient.ResponseCallBack<BaseResponse<TransferUserBeanRsp>>() {
            @Override
            public void onSuccess(BaseResponse<TransferUserBeanRsp> response) {
                if ("0000".equals(response.code)){
                    if (response.data.getRecords() != null && response.data.getRecords().size() > 0){
                        // The field now points at the response's own list, which is the list the
                        // adapter and onClick then use.
                        list = response.data.getRecords();
                        tvTransferOrder.setVisibility(View.VISIBLE);
                    }else{
                        tvTransferOrder.setVisibility(View.GONE);
                        ToastUtils.showShort(context, "暂无数据");
                        // Clears whichever list is current, possibly an earlier response's list,
                        // so the adapter shows no rows.
                        list.clear();
                    }
                    // Indexes from the old list are no longer valid, so the dialog's selection and
                    // the adapter's highlight are both cleared before the refresh.
                    position = -1;
                    adapter.selectPosition = -1;
                    adapter.updata(list);
                }else{
                    // On a failure code the list and selection are left as they were, but the
                    // transfer button is hidden, so onClick cannot pick a stale row.
                    tvTransferOrder.setVisibility(View.GONE);
                    ToastUtils.showShort(context, response.msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // 仅在已选中有效条目时回调
        if (vId == R.id.tv_transfer_order && position >= 0 && position < list.size()){
            callback.onCallBackBacklog(list.get(position));
        }
        // Dismissal runs for every click this listener receives, whether or not a user was handed
        // to the callback.
        dismiss();;
    }

    /**
     * Implemented by the caller to receive the chosen user when the transfer button is pressed
     * with a valid selection.
     */
    public interface CallBackBacklog{
        void onCallBackBacklog(TransferUserBean userBean);
    }
}
