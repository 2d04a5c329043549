/*
 * Maps a product-list response in which rspBody holds ProductListBean entries under datas, plus
 * two ApplyProjectItem lists. Each ProductListBean carries product code and text strings and nine
 * lists of TypeBean name/number pairs. ProductListBean and TypeBean implement Parcelable so they
 * can be passed through an Android Parcel. Their write and read steps must mirror each other field
 * for field.
 */
package com.evtanor.car.net.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class ApplyProjectBean extends BaseResponse{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Extends BaseResponse and overrides its getData to return the datas list of products, not the
     * applyList or list fields beside it.
     */
    public static class RspBodyBean extends BaseResponse{

        public List<ProductListBean> datas;
        public List<ApplyProjectItem> applyList;
        public List<ApplyProjectItem> list;

        public List<ApplyProjectItem> getApplyList() {
            return applyList;
        }

        public List<ApplyProjectItem> getList() {
            return list;
        }

        @Override
        public List<ProductListBean> getData() {
            return datas;
        }

        /**
         * prdType, cooperation and businessType have no getters, yet all three are still written
         * to and read from the Parcel.
         */
        public static class ProductListBean implements Parcelable {
            public String prdCode;//产品编号
            public String prdName;//产品名称
            public String prdDesc;//产品说明
            public String prdType;//产品类型
            public List<TypeBean> applyType;//客户类型
            public List<TypeBean> carType;//车辆类型
            public List<TypeBean> deadLine;//租赁期限
            public List<TypeBean> frequency;//支付次数
            public List<TypeBean> payment;//首付比例
            public List<TypeBean> rentType;//租赁方式

            public List<TypeBean> cooperation;//合作渠道
            public List<TypeBean> businessType;//业务类型
            public List<TypeBean> invoiceType;//发票类型

            public List<TypeBean> getApplyType() {
                return applyType;
            }

            public List<TypeBean> getCarType() {
                return carType;
            }

            public List<TypeBean> getDeadLine() {
                return deadLine;
            }

            public List<TypeBean> getFrequency() {
                return frequency;
            }

            public List<TypeBean> getInvoiceType() {
                return invoiceType;
            }

            public List<TypeBean> getPayment() {
                return payment;
            }

            public String getPrdCode() {
                return prdCode;
            }

            public String getPrdDesc() {
                return prdDesc;
            }

            public String getPrdName() {
                return prdName;
            }

            public List<TypeBean> getRentType() {
                return rentType;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(prdCode);
                parcel.writeString(prdName);
                parcel.writeString(prdDesc);
                parcel.writeString(prdType);

                // writeList records a null list as length -1, which readArrayList turns back into
                // null, so null lists survive the round trip. Each TypeBean element is written as
                // its class name followed by its own writeToParcel output.
                parcel.writeList(applyType);
                parcel.writeList(carType);
                parcel.writeList(deadLine);
                parcel.writeList(frequency);
                parcel.writeList(payment);
                parcel.writeList(rentType);
                parcel.writeList(cooperation);
                parcel.writeList(businessType);
                parcel.writeList(invoiceType);

            }
            /**
             * Android looks up this public static CREATOR field to rebuild ProductListBean
             * instances and arrays from a Parcel.
             */
            public static final Parcelable.Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
                @Override
                public ProductListBean[] newArray(int size) {
                    return new ProductListBean[size];
                }

                @Override
                public ProductListBean createFromParcel(Parcel parcel) {
                    return new ProductListBean(parcel);
                }
            };


            /**
             * Reads the values in exactly the order writeToParcel wrote them: prdCode, prdName,
             * prdDesc and prdType, then applyType through invoiceType.
             */
            public  ProductListBean(Parcel parcel){
                this.prdCode=parcel.readString();
                this.prdName=parcel.readString();
                this.prdDesc=parcel.readString();
                this.prdType=parcel.readString();
                // Passes TypeBean's class loader so the Parcel can load the class named in each
                // list entry. readArrayList returns an untyped ArrayList, which is stored here as
                // List<TypeBean>.
                this.applyType=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.carType=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.deadLine=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.frequency=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.payment=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.rentType=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.cooperation=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.businessType=parcel.readArrayList(TypeBean.class.getClassLoader());
                this.invoiceType=parcel.readArrayList(TypeBean.class.getClassLoader());

            }

            /**
             * A dictionary pair of a name and a number, both strings. Its only constructor takes a
             * Parcel and reads dicName then dicNo, the same order writeToParcel writes them.
             */
            public static class TypeBean implements Parcelable {

                public String dicName;
                public String dicNo;

                public  TypeBean(Parcel parcel){
                    this.dicName=parcel.readString();
                    this.dicNo=parcel.readString();
                }

                public String getDicName() {
                    return dicName;
                }

                public String getDicNo() {
                    return dicNo;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(dicName);
                    parcel.writeString(dicNo);
                }

                /**
                 * readArrayList uses this CREATOR, reached through the class name written with
                 * each element, to rebuild TypeBean instances.
                 */
                public static final Parcelable.Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
                    @Override
                    public TypeBean[] newArray(int size) {
                        return new TypeBean[size];
                    }

                    @Override
                    public TypeBean createFromParcel(Parcel parcel) {
                        return new TypeBean(parcel);
                    }
                };
            }
        }
    }
}
