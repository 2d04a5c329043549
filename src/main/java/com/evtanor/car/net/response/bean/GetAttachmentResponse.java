/*
 * Holds attachment data in rspBody as two lists. One is a list of DataBean groups, each with a
 * count, a title, an int title image and its ImageDataItem entries; the other is a list of
 * ImageDataDetail entries.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ImageDataItem;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class GetAttachmentResponse extends BaseResponse {

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * datas and data are private and have getters only; no method or constructor in this class
     * assigns them, so they stay null unless set from outside these methods.
     */
    public static class RspBodyBean {
        private List<DataBean> datas;//附件小类分组（getAttachmentList）
        private List<ImageDataDetail> data;//某一小类下已上传的文件（getAttachmentInfo）

        public List<DataBean> getDatas() {
            return datas;
        }

        public List<ImageDataDetail> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * count is a String, while titleImage is an int that defaults to 0 when it is never
             * assigned.
             */
            public String count;
            public String title;
            public int titleImage;
            public List<ImageDataItem> attachments;

            public String getCount() {
                return count;
            }
            public String getTitle() {
                return title;
            }
            public int getTitleImage() {
                return titleImage;
            }
            public List<ImageDataItem> getAttachments() {
                return attachments;
            }

        }
    }
}
