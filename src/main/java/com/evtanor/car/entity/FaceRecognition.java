package com.evtanor.car.entity;

/**
 * Result of the face check (apply/applyAppFace/getApplyAppFace). code "0" means the face matched;
 * any other code comes with a message to show.
 */
public class FaceRecognition {

    public String code;//核验结果 0:通过
    public String message;//核验结果说明

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
