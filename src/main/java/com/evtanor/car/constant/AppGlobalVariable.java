/*
 * Holds process-wide mutable state as public static fields that any code may read or replace; the
 * values last only while the process lives.
 */
package com.evtanor.car.constant;

import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;

public class AppGlobalVariable {
    public static ItemFlagBean applyStateBean=new ItemFlagBean();
    /**
     * Stays null until some caller assigns it, so readers must check for null first.
     */
    public static DictionaryBean dictionaryBean=null;
    public static DictionaryBean loanDictionaryBean=null;
    /**申请贷款条件信息*/
    public static LoanStateBean LoanStateBean;
}
