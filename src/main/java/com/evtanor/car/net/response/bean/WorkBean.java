/*
 * A data holder for work-bench cards; only the nested item type carries fields, each card being a
 * type code, its display name and an int image value.
 */
package com.evtanor.car.net.response.bean;

/**
 * 工作台. Only the nested WorkItemBean is used: the home page builds its manager cards from it.
 */
public class WorkBean {

    public static class RspBodyBean {

        /**
         * 工作台事项卡片
         */
        public static class WorkItemBean {
            public String totalType;
            public String totalTypeName;
            public int img;

            /**
             * Leaves both strings null and img 0; with no setters, such an item can only be filled
             * by writing the public fields.
             */
            public WorkItemBean() {

            }

            public int getImg() {
                return img;
            }

            public String getTotalType() {
                return totalType;
            }

            public String getTotalTypeName() {
                return totalTypeName;
            }

            public WorkItemBean(String totalType, String totalTypeName, int img) {
                this.totalType = totalType;
                this.totalTypeName = totalTypeName;
                this.img = img;
            }
        }
    }
}
