/*
 * Holds a response whose rspBody nests one DataBean with four related parts: CarInfo,
 * InvoiceRentInfo, OldCarInfo and ProductInfo. Callers go through getRspBody().getData() and then
 * pick the part they need. Any level can be null if it was never filled, so each step needs a null
 * check.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.InvoiceRentInfo;
import com.evtanor.car.entity.OldCarInfo;
import com.evtanor.car.entity.ProductInfo;
import com.evtanor.car.net.response.BaseResponse;

public class GetCarInfoBean extends BaseResponse {
    /**
     * carInfo : {}
     * invoiceRentInfoVo : {}
     * oldCarInfo : {}
     * prdInfo : {}
     */

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter, so only code inside GetCarInfoBean or reflection can fill it.
         * getData() is the only way to read it.
         */
        private DataBean data;

        public static class DataBean {
            public CarInfo carInfo;
            /**
             * The field keeps the Vo suffix while its type is InvoiceRentInfo, matching the
             * invoiceRentInfoVo key in the class comment. Renaming the field breaks that match.
             */
            public InvoiceRentInfo invoiceRentInfoVo;
            public OldCarInfo oldCarInfo;
            /**
             * Named prdInfo rather than productInfo, in line with the prdInfo key in the class
             * comment.
             */
            public ProductInfo prdInfo;

            public CarInfo getCarInfo() {
                return carInfo;
            }

            public InvoiceRentInfo getInvoiceRentInfoVo() {
                return invoiceRentInfoVo;
            }

            public OldCarInfo getOldCarInfo() {
                return oldCarInfo;
            }

            public ProductInfo getPrdInfo() {
                return prdInfo;
            }

            /**
             * Unlike the body's data field, every DataBean part has both a getter and a setter, so
             * a part can be replaced after the bean is built.
             */
            public void setCarInfo(CarInfo carInfo) {
                this.carInfo = carInfo;
            }

            public void setInvoiceRentInfoVo(InvoiceRentInfo invoiceRentInfoVo) {
                this.invoiceRentInfoVo = invoiceRentInfoVo;
            }

            public void setOldCarInfo(OldCarInfo oldCarInfo) {
                this.oldCarInfo = oldCarInfo;
            }

            public void setPrdInfo(ProductInfo prdInfo) {
                this.prdInfo = prdInfo;
            }
        }

        public DataBean getData() {
            return data;
        }
    }
}
