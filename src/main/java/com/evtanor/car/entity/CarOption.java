package com.evtanor.car.entity;

/**
 * One car option (选装) of a package page. The price stays text so the dialog can add prices with
 * ExactComputationByLong. select is only the check state of the option list and is not sent by the
 * server.
 */
public class CarOption {

    public String id;//选装id
    public String name;//选装名称
    public String price;//选装价格
    public String des;//选装明细
    public String detail;//备注
    public boolean select;//是否选中

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDes() {
        return des;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
