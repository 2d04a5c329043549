/*
 * Reading the list takes two steps that can each return null, getRspBody and then getDatas. Both
 * return the stored references unchanged, and neither level has a setter.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ContractDownload;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * 合同附件下载列表：rspBody.datas 为可下载的附件
 */
public class BacklogContractBean extends BaseResponse {

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public static class RspBodyBean {

        public List<ContractDownload> datas;

        public List<ContractDownload> getDatas() {
            return datas;
        }
    }
}
