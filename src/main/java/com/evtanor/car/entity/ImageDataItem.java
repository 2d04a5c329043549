/*
 * Holds atattachSubclass and atattachSubclassName strings together with an int count and a boolean
 * flag, through public fields and plain accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class ImageDataItem implements Serializable {
    public String atattachSubclassName;
    public String atattachSubclass;
    /**
     * count starts at 0 and flag at false, so a fresh item reads as zero and unflagged.
     */
    public int count;
    public boolean flag;

    public String getAtattachSubclass() {
        return atattachSubclass;
    }

    public String getAtattachSubclassName() {
        return atattachSubclassName;
    }

    public int getCount() {
        return count;
    }

    /**
     * The is prefix follows the JavaBeans rule for boolean getters, so bean-based tools expose
     * this as a property named flag.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setAtattachSubclass(String atattachSubclass) {
        this.atattachSubclass = atattachSubclass;
    }

    public void setAtattachSubclassName(String atattachSubclassName) {
        this.atattachSubclassName = atattachSubclassName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
