/*
 * Describes one finance item that can hold child items of the same type in sonList, so items form
 * a tree of any depth. Fields are public, accessors pass values through, and a boolean selection
 * flag sits alongside the text values. The class is Serializable, and since its children are the
 * same class, a whole tree can be serialized in one call.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class FinanceItemListBean implements Serializable {
    public String delFlag;
    public String applyNo;
    public String id;
    public String financeItemName;//项目名称
    /**
     * financeItemAmt is stored, not computed from financeItemTotal or any other field here.
     */
    public String financeItemAmt;//项目费用 financeItemAmt=financeItemTotal-duty
    public String financeItemCode;//项目代码
    public String financeItemTotal;//项目总额
    /**
     * sonList is null for an item whose children were never set. Recursive walks must stop on null
     * as well as on an empty list.
     */
    public List<FinanceItemListBean> sonList;
    /**
     * isSelect defaults to false. Its accessors are isSelect() and setSelect(boolean), so
     * bean-style tools see the property as "select".
     */
    public boolean isSelect;

    public String getApplyNo() {
        return applyNo;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFinanceItemAmt() {
        return financeItemAmt;
    }

    public String getFinanceItemCode() {
        return financeItemCode;
    }

    public String getFinanceItemName() {
        return financeItemName;
    }

    public String getFinanceItemTotal() {
        return financeItemTotal;
    }

    public String getId() {
        return id;
    }

    public List<FinanceItemListBean> getSonList() {
        return sonList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFinanceItemAmt(String financeItemAmt) {
        this.financeItemAmt = financeItemAmt;
    }

    public void setFinanceItemCode(String financeItemCode) {
        this.financeItemCode = financeItemCode;
    }

    public void setFinanceItemName(String financeItemName) {
        this.financeItemName = financeItemName;
    }

    public void setFinanceItemTotal(String financeItemTotal) {
        this.financeItemTotal = financeItemTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSonList(List<FinanceItemListBean> sonList) {
        this.sonList = sonList;
    }
}
