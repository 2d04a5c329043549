/*
 * Describes one display section: an int type, a title, an int img and a list of WorkFlowInfo
 * entries. Each entry holds a name, several String values and a list of Strings. All accessors
 * read or write fields directly, and the outer class holds the entries but passes nothing down to
 * them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, though its nested WorkFlowInfo does, so only
 * the entries can go through Java object serialization on their own.
 */
public class WorkFlowShowBean {
    public int type;
    public String title;
    public int img;
    /**
     * The getter returns this same list and the setter keeps the caller's list, so changes made
     * through either side are visible in both.
     */
    public List<WorkFlowInfo> list;

    public int getImg() {
        return img;
    }

    public List<WorkFlowInfo> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setList(List<WorkFlowInfo> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }



    public static class WorkFlowInfo implements Serializable{
        public String name;
        public String xm;
        public String bs;
        public List<String> czxms;
        public String sRight1;
        public String sRight2;
        public String sLeft1;
        public String sLeft2;

        public String getBs() {
            return bs;
        }

        public List<String> getCzxms() {
            return czxms;
        }

        public String getName() {
            return name;
        }

        public String getXm() {
            return xm;
        }

        /**
         * These accessors keep a lowercase s after get and set, so under JavaBeans naming rules
         * the derived property name is sLeft1, matching the field. A name like getSLeft1 would
         * instead yield SLeft1.
         */
        public String getsLeft1() {
            return sLeft1;
        }

        public String getsLeft2() {
            return sLeft2;
        }

        public String getsRight1() {
            return sRight1;
        }

        public String getsRight2() {
            return sRight2;
        }

        public void setBs(String bs) {
            this.bs = bs;
        }

        public void setCzxms(List<String> czxms) {
            this.czxms = czxms;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setsLeft1(String sLeft1) {
            this.sLeft1 = sLeft1;
        }

        public void setsLeft2(String sLeft2) {
            this.sLeft2 = sLeft2;
        }

        public void setsRight1(String sRight1) {
            this.sRight1 = sRight1;
        }

        public void setsRight2(String sRight2) {
            this.sRight2 = sRight2;
        }
    }
}
