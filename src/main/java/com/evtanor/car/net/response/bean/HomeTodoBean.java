package com.evtanor.car.net.response.bean;

import java.io.Serializable;

/**
 * 首页待办. Only the nested BacklogBean is used: the home page builds one per backlog kind.
 */
public class HomeTodoBean {

    public static class RspBodyBean {

        /**
         * One backlog entry of the home page, referred to as HomeTodoBean.RspBodyBean.BacklogBean.
         */
        public static class BacklogBean implements Serializable {
            public int irwsl;  //待办数量
            public String nodeId;   //待办id
            public String nodeName;  //待办name

            /**
             * This is the only constructor, so every instance receives all three values when it is
             * created.
             */
            public BacklogBean(int irwsl, String nodeId, String nodeName) {
                this.irwsl = irwsl;
                this.nodeId = nodeId;
                this.nodeName = nodeName;
            }

            public int getIrwsl() {
                return irwsl;
            }

            public String getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public void setIrwsl(int irwsl) {
                this.irwsl = irwsl;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }
        }
    }
}
