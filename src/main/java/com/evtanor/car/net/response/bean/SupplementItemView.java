/*
 * Describes one input field of a supplement form with eight String properties, from an id and a
 * name to a current value, each with a plain getter and setter.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;

public class SupplementItemView implements Serializable {

    public String fileId;
    public String fileName;
    public String fileType;
    /**
     * maxLength is text, so parse it before using it as a limit and guard against null or
     * non-numeric content.
     */
    public String maxLength;
    public String placeholder;
    /**
     * required and showHide are string flags, so test them with String.equals against the expected
     * literal; null means unset.
     */
    public String required;
    public String showHide;
    /**
     * value can be changed through setValue while the other descriptors stay as set.
     */
    public String value;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getShowHide() {
        return showHide;
    }

    public void setShowHide(String showHide) {
        this.showHide = showHide;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
