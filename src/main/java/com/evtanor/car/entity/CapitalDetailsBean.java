/*
 * Describes one capital source with a code, name, status, icon path and a signing validity window,
 * all as public Strings with plain accessors.
 */
package com.evtanor.car.entity;

/**
 * Unlike the other entity classes in this package, it does not implement Serializable. It cannot
 * be written to an ObjectOutputStream or passed where a Serializable is required.
 */
public class CapitalDetailsBean {

    public String capitalCode; // 代码
    public String capitalName; // 名称
    public String capitalStatus; // 状态
    public String icon; // 图标路径
    /**
     * The validity window is two free-text Strings; nothing parses them or checks that the start
     * comes before the end.
     */
    public String signVilidityTermEnd;
    public String signVilidityTermStart;

    public String getCapitalCode() {
        return capitalCode;
    }

    public String getCapitalName() {
        return capitalName;
    }

    public String getCapitalStatus() {
        return capitalStatus;
    }

    public String getIcon() {
        return icon;
    }

    public String getSignVilidityTermEnd() {
        return signVilidityTermEnd;
    }

    public String getSignVilidityTermStart() {
        return signVilidityTermStart;
    }

    public void setCapitalCode(String capitalCode) {
        this.capitalCode = capitalCode;
    }

    public void setCapitalName(String capitalName) {
        this.capitalName = capitalName;
    }

    public void setCapitalStatus(String capitalStatus) {
        this.capitalStatus = capitalStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSignVilidityTermEnd(String signVilidityTermEnd) {
        this.signVilidityTermEnd = signVilidityTermEnd;
    }

    public void setSignVilidityTermStart(String signVilidityTermStart) {
        this.signVilidityTermStart = signVilidityTermStart;
    }
}
