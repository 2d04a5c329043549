/*
 * Maps a dictionary response whose rspBody carries a list of Datas rows. Each row is a set of
 * string codes and names, and every field has a getter and a setter.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ApplyDictionaryBean extends BaseResponse{

    /**
     * Null until it is set through setRspBody or by direct assignment.
     */
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Extends BaseResponse itself, so the body also carries whatever BaseResponse declares. It
     * overrides BaseResponse's getData to return the datas list.
     */
    public static class RspBodyBean extends BaseResponse {

        @Override
        public List<Datas> getData() {
            return datas;
        }

        public List<Datas> datas;

        /**
         * An inner, non-static class, so each Datas instance needs an enclosing RspBodyBean to be
         * created.
         */
        public class Datas implements Serializable {

            public String akplx;
            public String akplxName;
            public String externalMiningFlag;
            public String channel;
            public String channelName;

            public String getAkplx() {
                return akplx;
            }

            public String getAkplxName() {
                return akplxName;
            }

            public String getExternalMiningFlag() {
                return externalMiningFlag;
            }

            public String getChannel() {
                return channel;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setAkplx(String akplx) {
                this.akplx = akplx;
            }

            public void setAkplxName(String akplxName) {
                this.akplxName = akplxName;
            }

            public void setExternalMiningFlag(String externalMiningFlag) {
                this.externalMiningFlag = externalMiningFlag;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

        }

    }
}
