package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * The lists sit at rspBody.data. Every level extends BaseResponse, so the nested levels carry the
 * base fields too.
 */
public class LoanfileBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean extends BaseResponse {

        public MyLoanInfo data;

        /**
         * This override narrows the return type to MyLoanInfo. Java allows that only while the
         * base getData returns a supertype of it.
         */
        @Override
        public MyLoanInfo getData() {
            return data;
        }

        public static class MyLoanInfo extends BaseResponse {

            /**
             * Both lists start null and have no setters, so only the public fields fill them.
             */
            public List<DbDhxx> carMortgageRegList;
            public List<DbDhxx> contractInfoList;

            public List<DbDhxx> getCarMortgageRegList() {
                return carMortgageRegList;
            }

            public List<DbDhxx> getContractInfoList() {
                return contractInfoList;
            }
        }
    }
}
