package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * The lists sit at rspBody.data. The outer level and MyLoanInfo extend BaseResponse; rspBody does
 * not, since its own data field would clash with the base one when Gson reads the reply.
 */
public class LoanfileBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        public MyLoanInfo data;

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
