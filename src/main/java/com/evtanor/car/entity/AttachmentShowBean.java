/*
 * Holds one attachment group for display: a title, an int titleImage, a count string and a list of
 * ImageDataItem, stored as given except by setNumber.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class AttachmentShowBean implements Serializable {
    public String number;
    public int titleImage;
    public String title;
    public List<ImageDataItem> list;

    public List<ImageDataItem> getList() {
        return list;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public void setList(List<ImageDataItem> list) {
        this.list = list;
    }

    /**
     * Only the exact string "0" becomes empty. "3" stays "3", while "00", " 0" and null pass
     * through unchanged, and assigning number directly skips this mapping.
     */
    public void setNumber(String number) {
        // a count of zero is shown as blank
        this.number = "0".equals(number) ? "" : number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }
}
