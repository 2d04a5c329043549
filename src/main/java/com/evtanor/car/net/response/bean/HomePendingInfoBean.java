/*
 * Holds eleven counters and a modelName label as plain top-level fields, with no rspBody wrapper,
 * and gives each field a getter and a setter. The counters are ints, so a counter that is never
 * set reads as 0.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class HomePendingInfoBean extends BaseResponse {

    /**
     * again : 2
     * back : 1
     * condition : 2
     * count : 4
     * draft : 0
     * modelName : 个贷
     * pass : 2
     * refuse : 0
     * sign : 0
     * suspend : 0
     * wait : 0
     */

    public int again;
    /**
     * Ints start at 0, so a counter that was never set cannot be told apart from a real zero.
     */
    public int back;
    public int condition;
    /**
     * count is stored as given, and nothing here ties it to the other counters. In the class
     * sample, again, back, condition and pass add up to 7 while count is 4.
     */
    public int count;
    public int draft;
    /**
     * The only text field. It is null, not empty, when never set.
     */
    public String modelName;
    public int pass;
    public int refuse;
    public int sign;
    public int suspend;
    public int wait;

    public int getAgain() {
        return again;
    }

    public int getBack() {
        return back;
    }

    public int getCondition() {
        return condition;
    }

    public int getCount() {
        return count;
    }

    public int getDraft() {
        return draft;
    }

    public String getModelName() {
        return modelName;
    }

    public int getPass() {
        return pass;
    }

    public int getRefuse() {
        return refuse;
    }

    public int getSign() {
        return sign;
    }

    public int getSuspend() {
        return suspend;
    }

    public int getWait() {
        return wait;
    }

    /**
     * The setters let a caller build or adjust the counters locally. None of them checks its
     * input, so negative values are stored as passed.
     */
    public void setAgain(int again) {
        this.again = again;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDraft(int draft) {
        this.draft = draft;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSuspend(int suspend) {
        this.suspend = suspend;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }
}
