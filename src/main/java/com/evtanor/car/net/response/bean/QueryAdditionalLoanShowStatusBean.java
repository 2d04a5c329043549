/*
 * A reply that carries one flag, isAddLoanShow, as a String. An absent flag reads as null, so
 * compare it with the literal on the left.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class QueryAdditionalLoanShowStatusBean extends BaseResponse {

    public String isAddLoanShow;//是否展示加贷 (Y/N)



    public String getIsAddLoanShow() {
        return isAddLoanShow;
    }

    public void setIsAddLoanShow(String isAddLoanShow) {
        this.isAddLoanShow = isAddLoanShow;
    }
}
