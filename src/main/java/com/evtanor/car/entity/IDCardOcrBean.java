package com.evtanor.car.entity;

/**
 * What the ID card OCR (apply/contract/readIdCard) read from the front of a card. province, city
 * and county are area codes; detailAddressName is their names joined, address the rest of the
 * address.
 */
public class IDCardOcrBean {

    public String name;//姓名
    public String num;//身份证号
    public String birthDate;//出生日期
    public String nationality;//民族
    public String province;//户籍省份
    public String city;//户籍城市
    public String county;//户籍区县
    public String detailAddressName;//户籍省市区名称
    public String address;//详细地址
    public String postCode;//邮编

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getNationality() {
        return nationality;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetailAddressName() {
        return detailAddressName;
    }

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }
}
