/*
 * Holds a response whose rspBody nests one DataBean that gathers eight parts, from a KhJbxx object
 * to a list of CollateralInfoBean entries. Callers reach a part through getRspBody().getData() and
 * then that part's getter. The body's data field has no setter. DataBean exposes public fields, a
 * getter for each of the eight parts and setters for three of them.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.CollateralInfoBean;
import com.evtanor.car.entity.CreditBean;
import com.evtanor.car.entity.DiagnosesBean;
import com.evtanor.car.entity.HomeVisitInfo;
import com.evtanor.car.entity.KhJbxx;
import com.evtanor.car.entity.KhJzxx;
import com.evtanor.car.entity.KhZyxx;
import com.evtanor.car.entity.RevenueAnalysisBean;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * description ：客户所有相关信息
 */
public class GetCustInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter, so it stays null unless code in GetCustInfoBean or reflection
         * fills it. Check it before calling any DataBean getter.
         */
        private DataBean data;

        public static class DataBean {
            public KhJbxx baseInfo;
            public KhJzxx addressInfo;
            public KhZyxx occupationInfo;
            public HomeVisitInfo jfxxInfo;
            public DiagnosesBean dcryjbxx;
            public CreditBean zxyhls;
            /**
             * The only collection in DataBean. It may be null or empty, and getDywxxList() returns
             * this same list, so a caller's edits change the bean.
             */
            public List<CollateralInfoBean> dywxxList;
            public RevenueAnalysisBean syfx;

            public KhJbxx getBaseInfo() {
                return baseInfo;
            }

            public KhJzxx getAddressInfo() {
                return addressInfo;
            }

            public KhZyxx getOccupationInfo() {
                return occupationInfo;
            }

            public HomeVisitInfo getJfxxInfo() {
                return jfxxInfo;
            }

            public DiagnosesBean getDcryjbxx() {
                return dcryjbxx;
            }

            public CreditBean getZxyhls() {
                return zxyhls;
            }

            public List<CollateralInfoBean> getDywxxList() {
                return dywxxList;
            }

            public RevenueAnalysisBean getSyfx() {
                return syfx;
            }

            /**
             * Setters exist only for baseInfo, addressInfo and occupationInfo. The other five
             * parts change only when their public fields are assigned directly.
             */
            public void setBaseInfo(KhJbxx baseInfo) {
                this.baseInfo = baseInfo;
            }

            public void setAddressInfo(KhJzxx addressInfo) {
                this.addressInfo = addressInfo;
            }

            public void setOccupationInfo(KhZyxx occupationInfo) {
                this.occupationInfo = occupationInfo;
            }
        }

        public DataBean getData() {
            return data;
        }
    }
}
