package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * One message of the message centre, or one dealer reminder (remind* fields). status "1" means
 * read; the centre sets it locally once the message was marked read on the server.
 */
public class Msg implements Serializable {

    public String id;//消息id
    public String content;//消息内容
    public String createTime;//创建时间
    public String status;//状态 1:已读
    public String remindPeople;//提醒人
    public String remindTime;//提醒时间
    public String remindContent;//提醒内容

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemindPeople() {
        return remindPeople;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindContent() {
        return remindContent;
    }
}
