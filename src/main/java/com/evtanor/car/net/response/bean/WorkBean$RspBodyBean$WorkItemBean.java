package com.evtanor.car.net.response.bean;

/**
 * 工作台事项卡片
 */
public class WorkBean$RspBodyBean$WorkItemBean {
    public String totalType;
    public String totalTypeName;
    /**
     * img is an int, not a path. The no-argument constructor leaves it 0 and both strings null.
     */
    public int img;

    public WorkBean$RspBodyBean$WorkItemBean() {

    }

    public int getImg() {
        return img;
    }

    public String getTotalType() {
        return totalType;
    }

    public String getTotalTypeName() {
        return totalTypeName;
    }

    public WorkBean$RspBodyBean$WorkItemBean(String totalType, String totalTypeName, int img) {
        this.totalType = totalType;
        this.totalTypeName = totalTypeName;
        this.img = img;
    }
}
