package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 公告: one notice of the notice list. isUrgent "1" marks an urgent notice. In content "^p" stands
 * for a line break.
 */
public class Gg implements Serializable {

    public String title;//标题
    public String content;//内容
    public String createTime;//发布时间
    public String isUrgent;//是否紧急 1:紧急

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsUrgent() {
        return isUrgent;
    }
}
