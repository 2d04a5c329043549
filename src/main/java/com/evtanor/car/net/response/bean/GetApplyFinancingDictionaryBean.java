/*
 * Holds a response body with two parts. The first is a DataBean carrying three codes and a list of
 * PrdInfo name and number pairs. The second is a list of GpsPrd entries, each giving a code, a
 * name and a price. The outer class has a getter and a setter for rspBody, while the nested
 * classes expose public fields, only some of which have accessors.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetApplyFinancingDictionaryBean extends BaseResponse{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean implements Serializable{

        public DataBean data;
        public List<GpsPrd> datas;

        public DataBean getData() {
            return data;
        }

        public List<GpsPrd> getDatas() {
            return datas;
        }

        /**
         * prdCode, sjzd and cslx have no getters or setters and can only be reached through the
         * public fields; prdInfo has a getter but no setter.
         */
        public static class DataBean implements Serializable{

            public String prdCode;
            public String sjzd;
            public String cslx;
            public List<PrdInfo> prdInfo;

            public List<PrdInfo> getPrdInfo() {
                return prdInfo;
            }

            /**
             * Each entry pairs a display name with its number and has a full set of getters and
             * setters.
             */
            public static class PrdInfo implements Serializable{

                public String dicName;
                public String dicNo;

                public String getDicName() {
                    return dicName;
                }

                public void setDicName(String dicName) {
                    this.dicName = dicName;
                }

                public String getDicNo() {
                    return dicNo;
                }

                public void setDicNo(String dicNo) {
                    this.dicNo = dicNo;
                }
            }
        }
        /**
         * gpsPrdCode	    gps产品编码
         * gpsPrdName	    gps名称
         * gpsPrice 	    gps价格
         * */
        public static class GpsPrd implements Serializable{

            public String gpsPrdCode;
            public String gpsPrdName;
            /**
             * The price is held as a String, so a caller must parse it before doing arithmetic and
             * must handle null or non-numeric text itself.
             */
            public String gpsPrice;

            public String getGpsPrdCode() {
                return gpsPrdCode;
            }

            public String getGpsPrdName() {
                return gpsPrdName;
            }

            public String getGpsPrice() {
                return gpsPrice;
            }

            public void setGpsPrdCode(String gpsPrdCode) {
                this.gpsPrdCode = gpsPrdCode;
            }

            public void setGpsPrdName(String gpsPrdName) {
                this.gpsPrdName = gpsPrdName;
            }

            public void setGpsPrice(String gpsPrice) {
                this.gpsPrice = gpsPrice;
            }
        }
    }
}
