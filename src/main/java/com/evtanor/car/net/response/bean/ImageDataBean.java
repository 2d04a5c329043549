/*
 * Describes one node in a tree of attachment entries. Each node carries its own settings, a
 * children list of further ImageDataBean nodes and a fileList of FileBean items. The tree is
 * walked by following getChildren() down level by level, while parentId links back by text: in the
 * class sample a child's parentId equals its parent's id. The selected, hit, expand and qualified
 * flags are not in the sample and start false until code calls their setters. Java serialization
 * of a node also walks its children, so the whole subtree is written with it.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class ImageDataBean implements Serializable {

    /**
     * attachmentClass : 0
     * attachmentName : 账户和信息查询报告
     * busiNode : 0
     * children : [{"attachmentClass":0,"attachmentName":"账户情况查询记录","busiNode":"0","createBy":"Admin","createTime":"2021-07-13 19:05:38","delFlag":"0","effectiveDateEnd":"2023-06-30","effectiveDateStart":"2021-07-13","fileList":[],"id":"8abaf521","isArchive":"是","isEnableRule":"否","itemNum":3,"maxFileNums":0,"minFileNums":1,"needNums":1,"needType":"是","parentId":"8d00ca79","sortOrder":50,"synchronizationState":"0","updateBy":"Admin","updateTime":"2021-07-13 19:05:38"}]
     * createBy : Admin
     * createTime : 2021-07-13 18:22:02
     * delFlag : 0
     * effectiveDateEnd : 2023-06-30
     * effectiveDateStart : 2021-07-13
     * id : 8d00ca79
     * isArchive : 否
     * isEnableRule : 否
     * itemNum : 9
     * maxFileNums : 0
     * minFileNums : 1
     * needNums : 2
     * needType : 是
     * parentId : 126
     * sortOrder : 30
     * synchronizationState : 0
     * updateBy : Admin
     * updateTime : 2021-08-03 16:07:26
     */

    public int attachmentClass;
    public String attachmentName;
    /**
     * busiNode is a String while attachmentClass is an int. In the children sample,
     * attachmentClass appears as an unquoted 0 and busiNode as a quoted "0", so changing either
     * type changes what the field accepts.
     */
    public String busiNode;
    public String createBy;
    public String createTime;
    public String delFlag;
    public String effectiveDateEnd;
    public String effectiveDateStart;
    public String id;
    /**
     * isArchive, isEnableRule and needType hold text rather than booleans, so any check on them
     * must compare strings. Their getters are named getIsArchive and getIsEnableRule, not
     * is-getters.
     */
    public String isArchive;
    public String isEnableRule;
    public int itemNum;
    /**
     * The file limits and needNums are ints that read 0 when absent. Nothing in this class
     * compares fileList size against them.
     */
    public int maxFileNums;
    public int minFileNums;
    public int needNums;
    public String needType;
    public String parentId;
    /**
     * Kept as a double. When ordering nodes by it, use Double.compare rather than subtracting and
     * casting to int: for 30.5 against 30, (int)(30.5 - 30) gives 0 and the two would look equal.
     */
    public double sortOrder; //权重
    public String synchronizationState;
    public String updateBy;
    public String updateTime;
    /**
     * Each child may have children of its own, so code that visits every node must recurse or keep
     * a stack. Treat both a null list and an empty list as no children.
     */
    public List<ImageDataBean> children;
    /**
     * For Java serialization of a node to succeed, each non-null element of this list must also be
     * Serializable. The list may be null when nothing fills it.
     */
    public List<FileBean> fileList;
    public boolean selected;  //是否选中
    public boolean hit; //置灰
    public boolean expand;  //是否展示
    public boolean qualified; //是否是父级(大类)

    public boolean isQualified() {
        return qualified;
    }

    /**
     * The four state flags all have setters, so their values can be changed in place on the same
     * object that a parent's children list holds.
     */
    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public int getAttachmentClass() {
        return attachmentClass;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getBusiNode() {
        return busiNode;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEffectiveDateEnd() {
        return effectiveDateEnd;
    }

    public String getEffectiveDateStart() {
        return effectiveDateStart;
    }

    public String getId() {
        return id;
    }

    public String getIsArchive() {
        return isArchive;
    }

    public String getIsEnableRule() {
        return isEnableRule;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getMaxFileNums() {
        return maxFileNums;
    }

    public int getMinFileNums() {
        return minFileNums;
    }

    public int getNeedNums() {
        return needNums;
    }

    public String getNeedType() {
        return needType;
    }

    public String getParentId() {
        return parentId;
    }

    public double getSortOrder() {
        return sortOrder;
    }

    public String getSynchronizationState() {
        return synchronizationState;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes the tree under this
     * node.
     */
    public List<ImageDataBean> getChildren() {
        return children;
    }

    /**
     * Returns the live list, which is null when nothing filled fileList.
     */
    public List<FileBean> getFileList() {
        return fileList;
    }

    public void setAttachmentClass(int attachmentClass) {
        this.attachmentClass = attachmentClass;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setBusiNode(String busiNode) {
        this.busiNode = busiNode;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEffectiveDateEnd(String effectiveDateEnd) {
        this.effectiveDateEnd = effectiveDateEnd;
    }

    public void setEffectiveDateStart(String effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsArchive(String isArchive) {
        this.isArchive = isArchive;
    }

    public void setIsEnableRule(String isEnableRule) {
        this.isEnableRule = isEnableRule;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setMaxFileNums(int maxFileNums) {
        this.maxFileNums = maxFileNums;
    }

    public void setMinFileNums(int minFileNums) {
        this.minFileNums = minFileNums;
    }

    public void setNeedNums(int needNums) {
        this.needNums = needNums;
    }

    public void setNeedType(String needType) {
        this.needType = needType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSortOrder(double sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSynchronizationState(String synchronizationState) {
        this.synchronizationState = synchronizationState;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the given list without copying, so later changes to that list show up among this
     * node's children.
     */
    public void setChildren(List<ImageDataBean> children) {
        this.children = children;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }

}
