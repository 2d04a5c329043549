/*
 * Holds identity-card images for the parties to a loan application as sixteen public string fields
 * in four groups: main, guarantor, pre and com borrower. Each group has a front image, its file
 * type, a back image and its file type. Getters and setters only read and write the matching
 * field, so a stored value passes through unchanged. An unset field reads null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class IdData implements Serializable {
    /**
     * Each image field has a companion file-type field and nothing ties the two, so when replacing
     * an image, also set its file type or the pair will disagree.
     */
    public  String mainBorrowerIdCardFront;//主借人身份证正面照
    public  String mainBorrowerFrontFileType;//主借人身份证正面照文件类型
    public  String mainBorrowerIdCardBack;//主借人身份证背面照
    public  String mainBorrowerBackFileType ;//主借人身份证背面照文件类型

    /**
     * The guarantor group mirrors the main-borrower group field for field, so code handling one
     * party can follow the same four-field pattern for each.
     */
    public  String guarantorBorrowerIdCardFront ;//前担保人身份证正面照
    public  String guarantorBorrowerFrontFileType;//前担保人身份证正面照文件类型
    public  String guarantorBorrowerIdCardBack;//前担保人身份证背面照
    public  String guarantorBorrowerBackFileType;//前担保人身份证背面照文件类型

    /**
     * An absent party shows up as a group left entirely null; the class keeps no flag or count of
     * filled groups, so callers must test the fields themselves.
     */
    public  String preBorrowerIdCardFront;//后担保人身份证正面照
    public  String preBorrowerFrontFileType;//后担保人身份证正面照文件类型
    public  String preBorrowerIdCardBack ;//后担保人身份证背面照
    public  String preBorrowerBackFileType;//后担保人身份证背面照文件类型

    /**
     * The com group completes the four; as in the others, front and back are independent, so a
     * front image without a back one can be stored.
     */
    public  String comBorrowerIdCardFront ;//配偶人身份证正面照
    public  String comBorrowerFrontFileType ;//配偶人身份证正面照文件类型
    public  String comBorrowerIdCardBack;//配偶人身份证背面照
    public  String comBorrowerBackFileType ;//配偶人身份证背面照文件类型

    /**
     * Accessors run alphabetically by group (com, guarantor, main, pre) rather than in field
     * order; each getter returns its field unchanged, or null if it was never set.
     */
    public String getComBorrowerBackFileType() {
        return comBorrowerBackFileType;
    }

    public String getComBorrowerFrontFileType() {
        return comBorrowerFrontFileType;
    }

    public String getComBorrowerIdCardBack() {
        return comBorrowerIdCardBack;
    }

    public String getComBorrowerIdCardFront() {
        return comBorrowerIdCardFront;
    }

    public String getGuarantorBorrowerBackFileType() {
        return guarantorBorrowerBackFileType;
    }

    public String getGuarantorBorrowerFrontFileType() {
        return guarantorBorrowerFrontFileType;
    }

    public String getGuarantorBorrowerIdCardBack() {
        return guarantorBorrowerIdCardBack;
    }

    public String getGuarantorBorrowerIdCardFront() {
        return guarantorBorrowerIdCardFront;
    }

    public String getMainBorrowerBackFileType() {
        return mainBorrowerBackFileType;
    }

    public String getMainBorrowerFrontFileType() {
        return mainBorrowerFrontFileType;
    }

    public String getMainBorrowerIdCardBack() {
        return mainBorrowerIdCardBack;
    }

    public String getMainBorrowerIdCardFront() {
        return mainBorrowerIdCardFront;
    }

    public String getPreBorrowerBackFileType() {
        return preBorrowerBackFileType;
    }

    public String getPreBorrowerFrontFileType() {
        return preBorrowerFrontFileType;
    }

    public String getPreBorrowerIdCardBack() {
        return preBorrowerIdCardBack;
    }

    public String getPreBorrowerIdCardFront() {
        return preBorrowerIdCardFront;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and never check the
     * file type against the image.
     */
    public void setComBorrowerBackFileType(String comBorrowerBackFileType) {
        this.comBorrowerBackFileType = comBorrowerBackFileType;
    }

    public void setComBorrowerFrontFileType(String comBorrowerFrontFileType) {
        this.comBorrowerFrontFileType = comBorrowerFrontFileType;
    }

    public void setComBorrowerIdCardBack(String comBorrowerIdCardBack) {
        this.comBorrowerIdCardBack = comBorrowerIdCardBack;
    }

    public void setComBorrowerIdCardFront(String comBorrowerIdCardFront) {
        this.comBorrowerIdCardFront = comBorrowerIdCardFront;
    }

    public void setGuarantorBorrowerBackFileType(String guarantorBorrowerBackFileType) {
        this.guarantorBorrowerBackFileType = guarantorBorrowerBackFileType;
    }

    public void setGuarantorBorrowerFrontFileType(String guarantorBorrowerFrontFileType) {
        this.guarantorBorrowerFrontFileType = guarantorBorrowerFrontFileType;
    }

    public void setGuarantorBorrowerIdCardBack(String guarantorBorrowerIdCardBack) {
        this.guarantorBorrowerIdCardBack = guarantorBorrowerIdCardBack;
    }

    public void setGuarantorBorrowerIdCardFront(String guarantorBorrowerIdCardFront) {
        this.guarantorBorrowerIdCardFront = guarantorBorrowerIdCardFront;
    }

    public void setMainBorrowerBackFileType(String mainBorrowerBackFileType) {
        this.mainBorrowerBackFileType = mainBorrowerBackFileType;
    }

    public void setMainBorrowerFrontFileType(String mainBorrowerFrontFileType) {
        this.mainBorrowerFrontFileType = mainBorrowerFrontFileType;
    }

    public void setMainBorrowerIdCardBack(String mainBorrowerIdCardBack) {
        this.mainBorrowerIdCardBack = mainBorrowerIdCardBack;
    }

    public void setMainBorrowerIdCardFront(String mainBorrowerIdCardFront) {
        this.mainBorrowerIdCardFront = mainBorrowerIdCardFront;
    }

    public void setPreBorrowerBackFileType(String preBorrowerBackFileType) {
        this.preBorrowerBackFileType = preBorrowerBackFileType;
    }

    public void setPreBorrowerFrontFileType(String preBorrowerFrontFileType) {
        this.preBorrowerFrontFileType = preBorrowerFrontFileType;
    }

    public void setPreBorrowerIdCardBack(String preBorrowerIdCardBack) {
        this.preBorrowerIdCardBack = preBorrowerIdCardBack;
    }

    public void setPreBorrowerIdCardFront(String preBorrowerIdCardFront) {
        this.preBorrowerIdCardFront = preBorrowerIdCardFront;
    }
}
