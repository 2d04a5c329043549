package com.evtanor.car.entity;

/**
 * Reply of the signing steps: content is the agreement text shown before signing, code and msg
 * answer the attempt count check ("00" go on, "01" offer paper signing with msg).
 */
public class GetFaceContent {

    public String code;
    public String msg;
    public String content;//签约告知内容

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }
}
