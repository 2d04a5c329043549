/*
 * Groups the figures of a financial revenue analysis as String fields, amounts included. Each
 * field is public and also has a matching getter and setter that add no logic. Nothing here
 * parses, sums or checks the values, and every field starts as null. The class is Serializable.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 金融收益分析模块
 */
public class RevenueAnalysisBean implements Serializable {

    /**
     * fyjsfs and fyjsfsName are set independently, so changing the code does not update the name.
     */
    public String fyjsfs;              //  费用结算方式
    public String fyjsfsName;          //  费用结算方式名称
    public String fyjszq;              //  费用结算周期
    public String glgqf;
    public String qtfy;                //  其他费用
    public String sjgz;
    public String wxbyf;               //  维修保养费
    public String ybxf;
    public String yfsphc;
    public String yfspqc;
    public String yhkje;
    public String yjsr;
    public String ymsr;
    public String yshwlx;
    public String ysrhj;
    public String ywfts;
    public String yyf;                 //  营运费
    /**
     * This field is stored exactly as given and is not computed from the other fields in this
     * class, so it can disagree with them.
     */
    public String yzchj;               //  支出合计
    public String zyylx;               //  资金占用利息

    /**
     * Every getter returns the field as stored, null included, and every setter overwrites it
     * without checks.
     */
    public String getFyjsfs() {
        return fyjsfs;
    }

    public void setFyjsfs(String fyjsfs) {
        this.fyjsfs = fyjsfs;
    }

    public String getFyjsfsName() {
        return fyjsfsName;
    }

    public void setFyjsfsName(String fyjsfsName) {
        this.fyjsfsName = fyjsfsName;
    }

    public String getFyjszq() {
        return fyjszq;
    }

    public void setFyjszq(String fyjszq) {
        this.fyjszq = fyjszq;
    }

    public String getGlgqf() {
        return glgqf;
    }

    public void setGlgqf(String glgqf) {
        this.glgqf = glgqf;
    }

    public String getQtfy() {
        return qtfy;
    }

    public void setQtfy(String qtfy) {
        this.qtfy = qtfy;
    }

    public String getSjgz() {
        return sjgz;
    }

    public void setSjgz(String sjgz) {
        this.sjgz = sjgz;
    }

    public String getWxbyf() {
        return wxbyf;
    }

    public void setWxbyf(String wxbyf) {
        this.wxbyf = wxbyf;
    }

    public String getYbxf() {
        return ybxf;
    }

    public void setYbxf(String ybxf) {
        this.ybxf = ybxf;
    }

    public String getYfsphc() {
        return yfsphc;
    }

    public void setYfsphc(String yfsphc) {
        this.yfsphc = yfsphc;
    }

    public String getYfspqc() {
        return yfspqc;
    }

    public void setYfspqc(String yfspqc) {
        this.yfspqc = yfspqc;
    }

    public String getYhkje() {
        return yhkje;
    }

    public void setYhkje(String yhkje) {
        this.yhkje = yhkje;
    }

    public String getYjsr() {
        return yjsr;
    }

    public void setYjsr(String yjsr) {
        this.yjsr = yjsr;
    }

    public String getYmsr() {
        return ymsr;
    }

    public void setYmsr(String ymsr) {
        this.ymsr = ymsr;
    }

    public String getYshwlx() {
        return yshwlx;
    }

    public void setYshwlx(String yshwlx) {
        this.yshwlx = yshwlx;
    }

    public String getYsrhj() {
        return ysrhj;
    }

    public void setYsrhj(String ysrhj) {
        this.ysrhj = ysrhj;
    }

    public String getYwfts() {
        return ywfts;
    }

    public void setYwfts(String ywfts) {
        this.ywfts = ywfts;
    }

    public String getYyf() {
        return yyf;
    }

    public void setYyf(String yyf) {
        this.yyf = yyf;
    }

    public String getYzchj() {
        return yzchj;
    }

    public void setYzchj(String yzchj) {
        this.yzchj = yzchj;
    }

    public String getZyylx() {
        return zyylx;
    }

    public void setZyylx(String zyylx) {
        this.zyylx = zyylx;
    }
}
