/*
 * Edits the add-on loan amounts of the application held in UserSaveDataGlobal. init fetches its
 * ContractInfo, and showData splits the financing items into top-level groups (blank upperId) and
 * children (upperId equal to a group id), inflating one row per group and nesting child rows under
 * it. Each row's tag holds its item, and each shown item remembers its position in the server
 * list, so preData can copy typed amounts back into that list. A group with children is read-only,
 * and its amount is re-summed from the children on every edit. Saving runs checkData, then
 * preData, then checkChange, which may ask for confirmation before saveInfo posts the whole
 * contract as a temporary save.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附加贷信息
 */

public class FinancingItemsActivity extends BaseActivity {

  /**
   * Set by the fetch reply; onViewClicked ignores clicks while it is still null.
   */
  public ContractInfo bean;
  public LinearLayout applyFinancingItems;
  // 分期项目，第一个参数FinancingItemsBean 是顶级分组，第二个FinancingItemsBean是顶级分组下边的子节点，组成两个数组，一个是分组，一个是子节点。
  public List<ContractInfo.FinancingItemsBean> groupList = new ArrayList<>();
  /**
   * Keyed by group id; showData stores a list for every group, empty when it has no children, so a
   * lookup for any shown group is non-null.
   */
  public Map<String, List<ContractInfo.FinancingItemsBean>> childMap = new HashMap<>();
  // view对象集合
  public List<View> groupViewList = new ArrayList<>();
  /**
   * Keyed by group id but filled only for groups that have children. groupViewList, by contrast,
   * lines up index for index with groupList because both are appended in the same branch.
   */
  public Map<String, List<View>> childViewMap = new HashMap<>();
  // 备份list
  public List<ContractInfo.FinancingItemsBean>  bfList=new ArrayList<>();

  /**
   * Does nothing when act is null; the LoanStateBean extra is read back in onViewClicked for the
   * next button.
   */
  public static void toActivity(Activity act, String sqbh, String bussinessType, LoanStateBean bean) {
    if (act != null) {
      Intent intent = new Intent(act, FinancingItemsActivity.class);
      intent.putExtra("sqbh", sqbh);
      intent.putExtra("BusinessTypeStatus", bussinessType);
      intent.putExtra("LoanStateBean", bean);
      act.startActivity(intent);
    }
  }

  @Override
  public int setContentViewId() {
    return R.layout.ruimin_activity_apply_financing_items_info;
  }

  @Override
  public void init() {
    // In "select" mode the bottom buttons are hidden and onViewClicked also returns at once, so
    // the screen is view-only.
    if ("select".equals(getBusinessType())) {
      setNodeOck();
    }
    setTitle("附加贷信息");
    applyFinancingItems=findViewById(R.id.ll_apply_financing_items);
    getInfo();
    findViewById(R.id.tv_apply_financing_items_next).setVisibility(View.GONE);
  }

  public final void getInfo() {
    Map<String, Object> req = new HashMap<>();
    // The application number comes from saved global data, not from the sqbh extra passed to
    // toActivity.
    req.put("applyNo", UserSaveDataGlobal.getSqbh());
    CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
      @Override
      public void onSuccess(BaseResponse<ContractInfo> response) {
        if("0000".equals(response.code)) {
          bean = response.getData();
          showData();
        }
        else{
          showToast(response.msg);
        }
      }

    });
  }

  public final void showData() {
    List<ContractInfo.FinancingItemsBean> list = bean.getFinancingItems();
    // Holds the same item objects as the server list, in the same order, so checkChange can
    // compare position by position.
    bfList.addAll(list);
    for (int index=0;index<list.size();index++) {
      ContractInfo.FinancingItemsBean muc = list.get(index);
      // 1 再判断是否有上层ID，没有是顶层
      if (muc.isIsView() && StringUtil.isBlank(muc.getUpperId())) {
        muc.setIndex(index);
        groupList.add(muc);
        View groupView = newGroupView(muc);
        EditText et = groupView.findViewById(R.id.et_apply_financing_items_group_con);
        et.setText(muc.getFinanceItemAmt());
        applyFinancingItems.addView(groupView);
        groupViewList.add(groupView);
      }
    }

    // 2 循环group 组
    for (int i = 0; i < groupList.size(); i++) {

      // 准备child和chidView
      List<ContractInfo.FinancingItemsBean> childs = new ArrayList<>();
      ContractInfo.FinancingItemsBean group = groupList.get(i);
      // 3 循环list, 用于匹配child
      for (int j = 0; j < list.size(); j++) {
        ContractInfo.FinancingItemsBean child = list.get(j);
        //进行过滤没有用到的数据 && 上边id是存在的
        if (child.isIsView() && child.getUpperId()!=null) {
          //判断顶层的Id等于子集的UpperId 存
          if (group.getId().equals(child.getUpperId())) {
            child.setIndex(j);
            childs.add(child);
          }
        }
      }

      childMap.put(group.getId(),childs);
    }

    // 5 生成view ， view对象与ListView类似。
    for (int i = 0; i < groupList.size(); i++) {
      ContractInfo.FinancingItemsBean group = groupList.get(i);
      List<ContractInfo.FinancingItemsBean> childs = childMap.get(group.getId());
      // Groups without children keep an editable amount field and get no childViewMap entry.
      if(childs.size()!=0) {
        setGroupViewEnabled(group.getId());
        View groupView = groupViewList.get(i);
        List<View> childViews = new ArrayList<>();
        LinearLayout layout = groupView.findViewById(R.id.ll_apply_financing_items_child);
        for (int j = 0; j < childs.size(); j++) {
          ContractInfo.FinancingItemsBean child = childs.get(j);
          View childView = newChildView(child);
          EditText et = childView.findViewById(R.id.et_apply_financing_items_child_con);
          et.setText(child.getFinanceItemAmt());

          // Every change to a child amount re-sums all children of its group into the group field.
          et.addTextChangedListener(new MoneyTextWatcher(et, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
              getAllChildViewVal(group.getId());
            }
          }));
          childViews.add(childView);
          layout.addView(childView);
        }
        childViewMap.put(group.getId(), childViews);
      }
    }
  }

  /**
   * 父评视图
   */
  public final View newGroupView(ContractInfo.FinancingItemsBean group) {
    View groupView = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_apply_financing_items_group, null);
    group.setApplyNo(UserSaveDataGlobal.getSqbh());
    // Snapshot of the loaded amount as a double; checkChange later compares the edited text
    // against it.
    group.setFinancingItemsAmt( StringUtil.str2Double(group.getFinanceItemAmt()));
    // The tag is how the summing, validation and save methods get from a row back to its item.
    groupView.setTag(group);
    TextView tvTitle = groupView.findViewById(R.id.tv_apply_financing_items_group_title);
    tvTitle.setText(group.getFinanceItemName());
    EditText et = groupView.findViewById(R.id.et_apply_financing_items_group_con);

    LinearLayout lltitleLayout = groupView.findViewById(R.id.ll_apply_financing_items_child);

    TextView tvTitleMx = groupView.findViewById(R.id.tv_apply_financing_items_group_title_mx);
    tvTitleMx.setText(group.getFinanceItemName()+"明细");

    return groupView;
  }

  /**
   * 子评视图
   */
  public final View newChildView(ContractInfo.FinancingItemsBean child) {
    View childView = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_apply_financing_items_child, null);
    child.setApplyNo(UserSaveDataGlobal.getSqbh());
    child.setFinancingItemsAmt( StringUtil.str2Double(child.getFinanceItemAmt()));
    childView.setTag(child);//关联起来
    TextView tvTitle = childView.findViewById(R.id.tv_apply_financing_items_child_title);
    tvTitle.setText(child.getFinanceItemName());
    EditText et = childView.findViewById(R.id.et_apply_financing_items_child_con);
    return childView;
  }

  /**
   * 设置 group 编辑不可用，有子节点的金额是计算出来的
   */
  public final void setGroupViewEnabled(String groupId) {
    // Matches by id rather than by position, so every group row carrying that id is disabled.
    for (View view : groupViewList) {
      ContractInfo.FinancingItemsBean group = (ContractInfo.FinancingItemsBean) view.getTag();
      if (group.getId().equals(groupId)) {
        EditText et = view.findViewById(R.id.et_apply_financing_items_group_con);
        LinearLayout layout = view.findViewById(R.id.ll_apply_financing_items_group);
        et.setEnabled(false);
        et.setHint("");
        layout.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
        LinearLayout titleMx = view.findViewById(R.id.ll_apply_financing_items_group_title_mx);
        titleMx.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * 动态刷新 子项 合计
   */
  public final void getAllChildViewVal(String groupId) {
    // Sums the child fields of one group exactly with BigDecimal. Only fields for which
    // ViewUtils.isNullCharET returns true are added, and a lone "." or "-" is skipped.
    BigDecimal sumPrice = BigDecimal.ZERO;
    // 子对象集合
    List<View> childViews = childViewMap.get(groupId);
    // 遍历子对象 统计总合计 刷新当前组
    for (View view : childViews) {
      EditText et = view.findViewById(R.id.et_apply_financing_items_child_con);
      if (ViewUtils.isNullCharET(et)) {
        String etVal = et.getText().toString();
        if (".".equals(etVal) || "-".equals(etVal)) continue;
        sumPrice = sumPrice.add(new BigDecimal(etVal));
      }
    }
    // 刷新当前组合计
    BigDecimal total = sumPrice.stripTrailingZeros();
    for (View groupView : groupViewList) {
      ContractInfo.FinancingItemsBean group = (ContractInfo.FinancingItemsBean) groupView.getTag();
      if (group.getId().equals(groupId)) {
        EditText groupVal = groupView.findViewById(R.id.et_apply_financing_items_group_con);
        // Example: children "100" and "200" sum to 300, which stripTrailingZeros makes 3E+2 with
        // scale -2; setScale(max(-2, 1)) turns it into 300.0, so the field shows "300.0". Children
        // "12.50" and "." give "12.5", and no usable children give "0.0".
        groupVal.setText(total.setScale(Math.max(total.scale(), 1)).toPlainString());
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) return;
  }

  public void onViewClicked(View view) {

    if ("select".equals(getBusinessType())) {
      return;
    }

    if (DisplayUtil.isFastDoubleClick()) {
      return;
    }

    if (bean == null) {
      return;
    }

    int id = view.getId();
    // Save validates and copies the fields into bean. It then saves directly or, when checkChange
    // returns false, only after the dialog's confirm button; with null passed, saveInfo just
    // finishes the screen after success.
    if (id == R.id.tv_apply_financing_items_save) {
      if(!checkData()) return;
      preData();
      if(!checkChange()) {
        View.OnClickListener listener = v -> saveInfo(null);
        CommonSimpleDialog msgDialog = new CommonSimpleDialog(getActivity());
        msgDialog.setTitle("提示");
        msgDialog.setContent("修改GPS、装潢、精品实际成交价《分期知情确认函》文件重新签署");
        msgDialog.setButton("再想想", "确认", listener);
        msgDialog.build();
        msgDialog.show();
      }else{
        saveInfo(null);
      }
    } else if (id == R.id.tv_apply_financing_items_next) {
      if(!checkData()) return;
      preData();
      LoanStateBean loanstateBean = (LoanStateBean)getSerializableExtra("LoanStateBean");
      if(!checkChange()) {
        View.OnClickListener listener = v -> saveInfo(loanstateBean);
        CommonSimpleDialog msgDialog = new CommonSimpleDialog(getActivity());
        msgDialog.setTitle("提示");
        msgDialog.setContent("修改GPS、装潢、精品实际成交价《分期知情确认函》文件重新签署");
        msgDialog.setButton("再想想", "确认", listener);
        msgDialog.build();
        msgDialog.show();
      }else{
        saveInfo(loanstateBean);
      }
    }
  }

  public final void setNodeOck() {
    findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);

  }

  /**
   * Copies each group's and child's text into its item and puts the item back at its recorded
   * index, so the list sent by saveInfo carries the edited amounts; items without a row are left
   * as loaded.
   */
  public final void preData() {
    List<ContractInfo.FinancingItemsBean> fbList = bean.getFinancingItems();
    for (View groupView : groupViewList) {
      ContractInfo.FinancingItemsBean group = (ContractInfo.FinancingItemsBean) groupView.getTag();
      EditText et = groupView.findViewById(R.id.et_apply_financing_items_group_con);
      group.setFinanceItemAmt(et.getText().toString());
      fbList.set(group.getIndex(),group);
      //  子对象集合
      List<View> childViews = childViewMap.get(group.getId());
      if(childViews!=null&&childViews.size()>0) {

        for (View view : childViews) {
          ContractInfo.FinancingItemsBean child = (ContractInfo.FinancingItemsBean) view.getTag();
          EditText etChild = view.findViewById(R.id.et_apply_financing_items_child_con);
          child.setFinanceItemAmt(etChild.getText().toString());
          fbList.set(child.getIndex(),child);
        }
      }
    }

    bean.setFinancingItems(fbList);
  }

  /**
   * Stops at the first problem with a toast and false. A group amount must be non-empty and not a
   * lone "." or "-". If the group has children, each child must pass the same test and the minimum
   * check; otherwise the group's own amount goes through the minimum check.
   */
  public final boolean checkData() {
    for (View groupView : groupViewList) {
      ContractInfo.FinancingItemsBean group = (ContractInfo.FinancingItemsBean) groupView.getTag();
      EditText et = groupView.findViewById(R.id.et_apply_financing_items_group_con);
      if (!ViewUtils.isNullCharTV(et)) {
        showToast(group.getFinanceItemName()+"不能为空！");
        return false;
      }else if(".".equals(et.getText().toString())||"-".equals(et.getText().toString())){
        showToast(group.getFinanceItemName()+"不能为空！");
        return false;
      }else{
        //  子对象集合
        List<View> childViews = childViewMap.get(group.getId());
        if(childViews!=null&&childViews.size()>0){
          for (View view : childViews) {
            ContractInfo.FinancingItemsBean child = (ContractInfo.FinancingItemsBean) view.getTag();
            EditText etChild = view.findViewById(R.id.et_apply_financing_items_child_con);
            if (!ViewUtils.isNullCharTV(etChild)) {
              showToast(child.getFinanceItemName()+"不能为空！");
              return false;
            }else if(".".equals(etChild.getText().toString())||"-".equals(etChild.getText().toString())) {
              showToast(group.getFinanceItemName()+"不能为空！");
              return false;
            }
            if(!checkApply(child.getFinanceItemCode(),etChild.getText().toString())){
              return false;
            }
          }
        }else{
          if(!checkApply(group.getFinanceItemCode(),et.getText().toString())){
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * 检查GPS、装潢、精品实际成交价格是否做过修改;
   */
  public final boolean checkChange() {
      // Returns true, so no confirmation is asked, when the global LoanStateBean exists and its
      // signMainManState is not "1".
      LoanStateBean loanStateBean = AppGlobalVariable.LoanStateBean;

    if(loanStateBean!=null && !"1".equals(loanStateBean.getSignMainManState())) {
      return true;
    }

    // Otherwise compares, position by position, the double stored when each row was built with the
    // amount now in the item's text. The first difference returns false, which makes onViewClicked
    // ask for confirmation, and a null or empty list returns true.
    List<ContractInfo.FinancingItemsBean> list = bean.getFinancingItems();
    if(list!=null&&list.size()>0) {

      for (int i=0;i<list.size();i++) {
        if(bfList.get(i).getFinancingItemsAmt() != StringUtil.str2Double(list.get(i).getFinanceItemAmt())){
          return false;
        }
      }
    }

    return true;
  }

  /**
   * 检查申请书里的最小签订
   */
  public final boolean checkApply(String financeItemCode, String addAmount){
    // Checks the amount against every entry of financingItemsApply with the same code. Example: an
    // entry with minimum "500" and an input of "300" shows the entry name plus "不能小于500" and
    // returns false. With no such entry, or a null list, the result is true.
    List<ContractInfo.FinancingItemsBean> applyList = bean.getFinancingItemsApply();

    if(applyList!=null) {
      for (ContractInfo.FinancingItemsBean bean : applyList) {
        String code =bean.getFinanceItemCode();
        if(financeItemCode.equals(code)) {
          if (ExactComputationByLong.compareLessThan(addAmount,bean.getFinanceItemAmt())) {
            showToast(bean.getFinanceItemName()+"不能小于"+bean.getFinanceItemAmt());
            return false;
          }
        }
      }
    }

    return true;
  }

  public final void saveInfo(LoanStateBean loanstateBean) {
    bean.setApplyNo(UserSaveDataGlobal.getSqbh());
    // Marks the save as "temp" and sends the whole contract, including the edited financingItems
    // list, as JSON to apply/contract/save.
    bean.setFlag("temp");
    BaseRequest baseRequest = new BaseRequest(bean);
    LogUtil.d("req="+baseRequest.toString());
    CommModel.postDataByJson(getActivity(), "apply/contract/save", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
      @Override
      public void onSuccess(BaseResponse<ContractInfo> response) {

        if("0000".equals(response.code)) {
          if(loanstateBean!=null) {
            ApplyCertificateRenewalActivity.toActivity(
                    FinancingItemsActivity.this.getActivity(),
                    UserSaveDataGlobal.getSqbh(),
                    FinancingItemsActivity.this.getBusinessType(),loanstateBean);
          }
          finish();
        }

        // The reply message is shown on success as well as on failure; on "0000" the screen also
        // finishes.
        showToast(response.getMsg());
      }
    });

  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
