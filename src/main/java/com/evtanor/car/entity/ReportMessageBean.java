package com.evtanor.car.entity;

/**
 * One reminder of an application (apply/remind/getRemindList): who wrote it, when, and the text.
 */
public class ReportMessageBean {

    public String createBy;//提醒人
    public String createTime;//提醒时间
    public String msgContent;//提醒内容

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
