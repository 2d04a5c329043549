/*
 * A general-purpose code and label entry: value is the code, title the label, plus eight spare
 * text slots (temp to temp8), a score string and a boolean disable flag. Several accessor pairs
 * alias the same two fields: getDataNo, getvalue, getValue and getCode all return value, and
 * getDataName, gettitle and getTitle all return title. Constructors fill fields by position; each
 * longer one adds the next temp slot and leaves later slots null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Dictionary implements Serializable {
    public String value;
    public String title;
    /**
     * The spare slots carry meaning only by position: the constructors put remarks in temp,
     * bankcode in temp2, score in temp3 and the disableState text in temp4.
     */
    public String temp;
    public String temp2;
    public String temp3;
    public String temp4;
    public String temp5;
    public String temp6;
    public String temp7;
    public String temp8;
    /**
     * No constructor touches this field; only setScore writes it. For example, new
     * Dictionary("01", "Cash", "note", "B1", "5") leaves score null and stores "5" in temp3, so
     * getScore returns null while getTemp3 returns "5".
     */
    public String score;

    /**
     * Defaults to false and changes only through setDisableState; the constructor argument named
     * disableState is text that lands in temp4, not here.
     */
    public boolean disableState; //是否禁用

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTemp3() {
        return temp3;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public String getTemp4() {
        return temp4;
    }

    public void setTemp4(String temp4) {
        this.temp4 = temp4;
    }

    public String getTemp5() {
        return temp5;
    }

    public void setTemp5(String temp5) {
        this.temp5 = temp5;
    }

    public String getTemp6() {
        return temp6;
    }

    public void setTemp6(String temp6) {
        this.temp6 = temp6;
    }

    public String getTemp7() {
        return temp7;
    }

    public void setTemp7(String temp7) {
        this.temp7 = temp7;
    }

    public String getTemp8() {
        return temp8;
    }

    public void setTemp8(String temp8) {
        this.temp8 = temp8;
    }
    /**
     * Reads the same value field as getValue, so a value set through setCode, setvalue, setValue
     * or setDataNo shows up here.
     */
    public String getDataNo() {
        return value;
    }

    public void setDataNo(String value) {
        this.value = value;
    }

    /**
     * Reads the same title field as getTitle and gettitle.
     */
    public String getDataName() {
        return title;
    }
    public void setDataName(String title) {
        this.title = title;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    /**
     * Leaves every String null and disableState false, for code that fills the entry through
     * setters.
     */
    public Dictionary() {
    }

    /**
     * Minimal code and label pair; every temp slot and score stay null.
     */
    public Dictionary(String code, String dataName) {
        this.value = code;
        this.title = dataName;
    }

    public Dictionary(String code, String dataName, String remarks) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
    }
    public Dictionary(String code, String dataName, String remarks,String bankcode) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
    }

    public Dictionary(String code, String dataName, String remarks,String bankcode,String score) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
    }


    public Dictionary(String dataNo, String dataName, String remarks,String bankcode,String score,String disableState) {
        this.value = dataNo;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
        this.temp4 = disableState;
    }

    public Dictionary(String dataNo, String dataName, String remarks,String bankcode,String score,String disableState,String temp5) {
        this.value = dataNo;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
        this.temp4 = disableState;
        this.temp5 = temp5;
    }

    public Dictionary(String code, String dataName, String remarks,String bankcode,String score,String disableState,String temp5,String temp6) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
        this.temp4 = disableState;
        this.temp5 = temp5;
        this.temp6 = temp6;
    }

    public Dictionary(String code, String dataName, String remarks,String bankcode,String score,String disableState,String temp5,String temp6,String temp7) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
        this.temp4 = disableState;
        this.temp5 = temp5;
        this.temp6 = temp6;
        this.temp7 = temp7;
    }

    public Dictionary(String code, String dataName, String remarks,String bankcode,String score,String disableState,String temp5,String temp6,String temp7,String temp8) {
        this.value = code;
        this.title = dataName;
        this.temp = remarks;
        this.temp2 = bankcode;
        this.temp3 = score;
        this.temp4 = disableState;
        this.temp5 = temp5;
        this.temp6 = temp6;
        this.temp7 = temp7;
        this.temp8 = temp8;
    }

    /**
     * These lower-case accessors behave exactly like getTitle, getValue, setTitle and setValue, so
     * any change to one pair must be matched in the others or the aliases will disagree.
     */
    public String gettitle() {
        return title;
    }

    public String getvalue() {
        return value;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public void setvalue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return value;
    }

    public void setCode(String code) {
        this.value = code;
    }

    public boolean isDisableState() {
        return disableState;
    }

    public void setDisableState(boolean disableState) {
        this.disableState = disableState;
    }


}
